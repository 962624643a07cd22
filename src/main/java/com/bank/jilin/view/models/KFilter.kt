/*
 * A horizontal RadioGroup that builds one styled RadioButton per FilterData entry and reports taps
 * by position. Callers set data, checked, textPadding and bgResId, then call initRadio, which
 * removes the current children, recreates the buttons with ids equal to their list index and
 * re-selects the one whose id matches checked. Taps go to onItemClick with that index, while
 * selection changes go to any listener installed through setOnCheckedChange.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import org.jetbrains.anko.singleLine

class KFilter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    private val buttons = mutableListOf<RadioButton>()

    /**
     * A list index that doubles as a view id, so a value outside data's indices leaves nothing
     * checked.
     */
    var checked = 0
    var data = listOf<FilterData>()
    var textPadding = 18

    @DrawableRes
    var bgResId = R.drawable.selector_radio_button_bg_color_380dp

    var onItemClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setPadding(
            0,
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(14).plus(0.5f).toInt(),
            0,
            0
        )
    }

    fun initRadio() {
        removeAllViews()

        data.forEachIndexed { i, insuranceFilterData ->
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {

                val rb = RadioButton(context)

                // Using the index as id lets findViewById(checked) locate the selected button and
                // makes the id reported to OnCheckedChangeListener equal to the position.
                rb.id = i
                rb.paint.isFakeBoldText = true
                rb.textSize = 13f
                rb.setBackgroundResource(bgResId)
                rb.setTextColor(Color.parseColor("#292B3D"))
                rb.singleLine = true

                if (insuranceFilterData.showArrow) {
                    rb.setArrowDrawable(R.drawable.ic_arrow_down)
                }

                val symmetricalPadding = BaseApplication.INSTANCE.resources.displayMetrics.density.times(textPadding).plus(0.5f).toInt()

                rb.setPadding(
                    symmetricalPadding,
                    0,
                    symmetricalPadding,
                    BaseApplication.INSTANCE.resources.displayMetrics.density.times(18).plus(0.5f).toInt()
                )
                rb.buttonDrawable = null
                rb.gravity = Gravity.CENTER

                // Only buttons after the first get a left margin: 25 dp with fewer than five
                // items, otherwise 15 dp. With four items at density 2, each gap is 25 × 2 + 0.5 =
                // 50.5, truncated to 50 px.
                if (i > 0) this.leftMargin = if (data.size < 5) 25F.times(BaseApplication.INSTANCE.resources.displayMetrics.density).plus(0.5F).toInt()
                else
                    15F.times(BaseApplication.INSTANCE.resources.displayMetrics.density).plus(0.5F).toInt()

                rb.text = insuranceFilterData.title
                rb.setOnClickListener {

                    onItemClick?.invoke(i)
                }

                buttons.add(rb)
                // The LayoutParams built by apply are passed as this, giving each button
                // WRAP_CONTENT width, MATCH_PARENT height and the margin set above.
                addView(rb, this)

                if (insuranceFilterData.showArrow) {

                    rb.setOnCheckedChangeListener { button, isChecked ->

                    }
                }
            }
        }
        // Clearing first drops any selection left from an earlier build before the button whose id
        // equals checked is checked.
        clearCheck()
        findViewById<RadioButton>(checked)?.isChecked = true
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so they are set from its minimum
     * size first. The method returns with no change if the resource cannot be loaded.
     */
    private fun RadioButton.setArrowDrawable(@DrawableRes drawableId: Int) {
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableId) ?: return
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Set drawables
        this.setCompoundDrawables(null, null, drawable, null)
        this.compoundDrawablePadding =
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(7 - 1).plus(0.5f).toInt()
        this.setPadding(
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(textPadding).plus(0.5f).toInt(), 0,
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(7).plus(0.5f).toInt(), 0
        )
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {

        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.left).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.top).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.right).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.bottom).plus(0.5f).toInt(),
        )
    }

    /**
     * Installs the callback held by the KeyedListener as the group's checked-change listener;
     * passing null removes the current one.
     */
    fun setOnCheckedChange(listener: KeyedListener<*, OnCheckedChangeListener>?) {
        setOnCheckedChangeListener(listener?.callback)
    }
}
