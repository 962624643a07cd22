/*
 * Shows a white row with a label and a second text line for a value, with no editing and no change
 * callback. The value in text is copied into the view only when initView is called, so text must
 * be set first. Later changes to text stay hidden until initView runs again. Padding and margins
 * are in dp and go through dpToPx, which rounds to the nearest pixel using the application's
 * display density.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelItemBinding
import com.bank.jilin.view.models.helper.Margin

class LabelItem : ConstraintLayout {

  private val binding: ViewLabelItemBinding by ViewBindingDelegate(ViewLabelItemBinding::class.java, this)

  /**
   * Shown by initView, where null appears as empty text.
   */
  var text: CharSequence? = ""

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    setBackgroundColor(Color.WHITE)
    binding.label.setPadding(0, 14.dpToPx(), 0, 14.dpToPx())
  }

  /**
   * Has no effect unless the view already has margin layout params, for example when called before
   * the view is added to a parent; margin values are in dp.
   */
  @JvmOverloads
  fun setMargins(margin: Margin = Margin()) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
      margin.left.dpToPx(),
      margin.top.dpToPx(),
      margin.right.dpToPx(),
      margin.bottom.dpToPx()
    )
  }

  fun setLabel(value: CharSequence?) {
    binding.label.text = value
  }

  fun hint(value: CharSequence?) {
    binding.input.hint = value
  }

  fun initView() {
    binding.input.text = text ?: ""
  }

  @JvmOverloads
  fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
    // Zero means no color resource, and the value keeps its current text color.
    if (colorRes == 0) return
    binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
  }

  @JvmOverloads
  fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
    binding.label.setTextColor(ContextCompat.getColor(context, colorRes))
  }
}

// Converts a dp value to pixels using the application's display density.
private fun Int.dpToPx(): Int =
  (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
