/*
 * Renders a list of FilterData as a horizontal RadioGroup of buttons, used as an Epoxy model view.
 * Selection colours come from state selectors, so the group itself moves the checked look when a
 * button is tapped. initRadio rebuilds the buttons from data, checked and textPadding, and Epoxy
 * triggers it through setInitView(true). Taps are reported as positions to onItemClick, while
 * group-wide check changes go to the listener passed to setOnCheckedChange.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class KFilterNew @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

  private val buttons: MutableList<RadioButton> = mutableListOf()

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_HORIZONTAL
    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    // 14dp of vertical padding above and below the row; at density 2.0 that is 28 + 0.5, truncated
    // to 28px.
    setPadding(
      0, (BaseApplication.INSTANCE.resources.displayMetrics.density * 14 + 0.5f).toInt(),
      0, (BaseApplication.INSTANCE.resources.displayMetrics.density * 14 + 0.5f).toInt()
    )
  }

  var checked: Int = 0

  var data: List<FilterData> = emptyList()

  var textPadding = 18

  var onItemClick: ((Int) -> Unit)? = null

  fun initRadio() {
    removeAllViews()
    // The text colour selector is parsed once per rebuild, and the same ColorStateList is shared
    // by every button.
    val xmlResId = R.drawable.selector_radio_button_txt_color
    val xmlParser = resources.getXml(xmlResId)
    val txtColor = ColorStateList.createFromXml(resources, xmlParser)
    this.data.forEachIndexed { index, filterData ->
      val params = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        (BaseApplication.INSTANCE.resources.displayMetrics.density * 29 + 0.5f).toInt()
      )
      val radioButton = RadioButton(context).apply {
        // Ids are list indexes, so the final check by id and the RadioGroup's checked-id tracking
        // both refer to positions in data.
        id = index
        paint.isFakeBoldText = true
        textSize = 12f
        setBackgroundResource(R.drawable.selector_radio_button_bg_color)
        setTextColor(txtColor)

        if (filterData.showArrow) {
          setArrowDrawable(this, R.drawable.ic_arrow_down)
        } else {
          setPadding(
            (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
            0,
            (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
            0
          )
        }
        // Removes the radio circle, so only the background and text selectors show the checked
        // state.
        buttonDrawable = null

        gravity = Gravity.CENTER

        text = filterData.title
        setOnClickListener {
          onItemClick?.invoke(index)
        }

        // The listener is attached before the button is added and checked, so the initial check at
        // the end of initRadio already swaps in the white arrow.
        if (filterData.showArrow) {
          // Swap the arrow icon to match the checked state
          setOnCheckedChangeListener { buttonView, isChecked ->
            setArrowDrawable(this, if (isChecked) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_down)
          }
        }
      }
      buttons += radioButton
      if (index > 0) {
        params.leftMargin = if (this.data.size < 5) {
          (BaseApplication.INSTANCE.resources.displayMetrics.density * 18 + 0.5f).toInt()
        } else {
          (BaseApplication.INSTANCE.resources.displayMetrics.density * 5 + 0.5f).toInt()
        }
      }
      addView(radioButton, params)
    }
    // Clears the group's recorded selection before checking the button whose id is checked. If
    // checked is out of range, no button ends up selected.
    clearCheck()
    findViewById<RadioButton>(checked)?.isChecked = true
  }

  /**
   * Sets the right-hand arrow with textPadding dp on the left, 7dp on the right and 6dp between
   * text and icon. Returns without changes if the drawable cannot be loaded.
   */
  private fun setArrowDrawable(radioButton: RadioButton, resId: Int) {
    val icon = ContextCompat.getDrawable(
      radioButton.context,
      resId
    ) ?: return
    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
    radioButton.setCompoundDrawables(null, null, icon, null)
    radioButton.compoundDrawablePadding = (BaseApplication.INSTANCE.resources.displayMetrics.density * 6 + 0.5f).toInt()

    radioButton.setPadding(
      (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
      0,
      (BaseApplication.INSTANCE.resources.displayMetrics.density * 7 + 0.5f).toInt(),
      0
    )
  }

  @JvmOverloads
  fun setMargins(margin: Margin = Margin()) {
    val params = layoutParams as? MarginLayoutParams
    params?.setMargins(
      (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
    )
  }

  /**
   * Hands only the keyed listener's callback to the RadioGroup; null removes it.
   */
  fun setOnCheckedChange(listener: KeyedListener<*, OnCheckedChangeListener>?) {
    setOnCheckedChangeListener(listener?.callback)
  }

  @JvmOverloads
  @ModelProp
  fun setInitView(isInit: Boolean = false) {
    if (isInit) {
      initRadio()
    }
  }
}
