/*
 * Builds a white row that shows a label above or beside a group of radio buttons, one button per
 * RadioData entry. setData rebuilds the buttons and gives each an id equal to its list index, so
 * checkId, the checked button and the index passed to onItemClick all use the same numbering.
 * Clicking a button whose id differs from checkId calls onItemClick. The view never updates
 * checkId on a click, so callers call setChecked to move the selection.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelRadioBinding
import com.bank.jilin.view.models.helper.Margin

class LabelRadio@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLabelRadioBinding::class.java, this)

    /**
     * Index of the button to check, because button ids are list indexes; the default 0 checks the
     * first entry.
     */
    var checkId: Int = 0

    var onItemClick: ((Int, RadioButton) -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Converts 14dp to pixels, rounding to the nearest pixel: at density 3.0, 14 * 3.0 + 0.5 =
        // 42.5, which truncates to 42.
        val size = (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        binding.label.setPadding(0,size,0,size)
    }

    @JvmOverloads

    fun setData(data: List<RadioData> = emptyList()) {
        // Clears old buttons so a second setData call replaces the buttons instead of adding to
        // them.
        binding.group.removeAllViews()
        // Parses the colour selector once and shares it across every button.
        val colorStateList = ColorStateList.createFromXml(resources, resources.getXml(R.drawable.selector_radio_button_txt_color_2))
        data.forEachIndexed { index, it ->
            val width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            val height = (29 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val layoutParams = ConstraintLayout.LayoutParams(
                width, height
            )
            val radioButton = RadioButton(context)
            // Ids run from 0 to n-1, matching the index given to onItemClick.
            radioButton.id = index
            radioButton.paint.isFakeBoldText = true
            radioButton.textSize = 12f
            radioButton.setTextColor(colorStateList)
            radioButton.gravity = Gravity.CENTER
            // Only buttons after the first get a 5dp left gap, so the first button stays flush.
            if (index > 0) {
                layoutParams.leftMargin = (5 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            }
            radioButton.text = it.text
            // Only report clicks on a button other than the currently checked one
            radioButton.setOnClickListener {
                if (checkId != radioButton.id) {
                    onItemClick?.invoke(index, radioButton)
                }
            }
            binding.group.addView(radioButton, layoutParams)
        }
        // Clears any earlier check, then checks checkId again against the new buttons. If checkId
        // is past the end of the list, no button looks checked.
        binding.group.clearCheck()
        binding.group.check(checkId)
    }

    fun setChecked(checkId:Int) {
        // Stores the id so the click filter and the next setData call both use it.
        this.checkId = checkId
        binding.group.clearCheck()
        binding.group.check(checkId)
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // Margin values are in dp and are converted with the same rounding used in init.
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins((margin.left * density + 0.5f).toInt(),(margin.top * density + 0.5f).toInt(),(margin.right * density + 0.5f).toInt(),(margin.bottom * density + 0.5f).toInt())
    }

    fun setLabel(value: CharSequence) {
       binding.label.text = value
    }

    data class RadioData(val text: String = "", val isEnabled: Boolean = true)

}
