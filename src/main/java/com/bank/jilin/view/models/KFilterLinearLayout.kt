/*
 * Builds a horizontal row of tappable text chips from a list of FilterData and highlights one of
 * them. Callers set data, checked and textPadding, then call initRadio, which discards the old
 * chips and rebuilds them. Later changes to those properties show only after initRadio runs again.
 * A tap only reports the chip's position through selectPosClickListener, so moving the highlight
 * is up to the caller.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.view.models.helper.Margin

class KFilterLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val buttons: MutableList<TextView> = mutableListOf()

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_HORIZONTAL
  }

  /**
   * Position of the chip drawn as selected; it is also that chip's view id, so a value outside 0
   * until data.size highlights nothing.
   */
  var checked: Int = 0

  var data: List<FilterData> = emptyList()

  /**
   * Horizontal padding in dp. With an arrow it applies to the left side only, and the right side
   * is fixed at 7dp.
   */
  var textPadding = 18

  var selectPosClickListener: SelectPosClickListener? = null

  fun initRadio() {
    removeAllViews()
    // Each chip is 29dp tall, rounded to whole pixels: at density 3.0, 29 * 3 + 0.5 = 87.5,
    // truncated to 87px.
    this.data.forEachIndexed { index, filterData ->
      val params = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        (BaseApplication.INSTANCE.resources.displayMetrics.density * 29 + 0.5f).toInt()
      )
      val textView = TextView(context).apply {
        // The view id is the list index, which the highlight lookup after the loop relies on.
        id = index
        paint.isFakeBoldText = true
        textSize = 12f
        setTextColor(resources.getColor(R.color.text_grey))
        setBackgroundResource(R.drawable.shape_rectangle_radius6_grey)

        if (filterData.showArrow) {
          val icon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_arrow_down
          ) ?: return
          icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
          setCompoundDrawables(null, null, icon, null)
          compoundDrawablePadding = (BaseApplication.INSTANCE.resources.displayMetrics.density * 6 + 0.5f).toInt()

          setPadding(
            (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
            0,
            (BaseApplication.INSTANCE.resources.displayMetrics.density * 7 + 0.5f).toInt(),
            0
          )
        } else {
          setPadding(
            (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
            0,
            (BaseApplication.INSTANCE.resources.displayMetrics.density * textPadding + 0.5f).toInt(),
            0
          )
        }
        gravity = Gravity.CENTER

        text = filterData.title
        setOnClickListener {
          selectPosClickListener?.selectPos(index)
        }
      }
      buttons += textView
      if (index > 0) {
        // The first chip gets no left margin. Later chips are spaced 18dp apart when there are
        // fewer than five chips and 5dp apart otherwise.
        params.leftMargin = if (this.data.size < 5) {
          (BaseApplication.INSTANCE.resources.displayMetrics.density * 18 + 0.5f).toInt()
        } else {
          (BaseApplication.INSTANCE.resources.displayMetrics.density * 5 + 0.5f).toInt()
        }
      }
      addView(textView, params)
    }

    // Highlight the selected item
    val index = checked
    // Only the checked chip is recoloured; the others keep the grey background and text colour set
    // in the loop.
    findViewById<TextView?>(index)?.setBackgroundResource(R.drawable.shape_rectangle_radius6_red)
    findViewById<TextView?>(index)?.setTextColor(ContextCompat.getColor(context, R.color.white))
  }

  @JvmOverloads
  fun setMargins(margin: Margin = Margin()) {
    // Margins are given in dp and converted like the chip sizes. If the view has no
    // MarginLayoutParams, for example before it is added to a parent, the call does nothing.
    val params = layoutParams as? MarginLayoutParams
    params?.setMargins(
      (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
      (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
    )
  }

  interface SelectPosClickListener {
    fun selectPos(pos: Int)
  }
}
