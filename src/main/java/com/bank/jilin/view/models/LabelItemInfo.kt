/*
 * Shows the same read-only label-and-value row as LabelItem, but over the shape_gradient_bg
 * drawable instead of a white fill. The value in text reaches the view only when initView is
 * called, so callers set text and then call initView. Padding and margins are given in dp and
 * converted with dpToPx using the application's display density, rounded to the nearest pixel.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelItemInfoBinding
import com.bank.jilin.view.models.helper.Margin
import org.jetbrains.anko.backgroundResource

class LabelItemInfo : ConstraintLayout {

  private val binding: ViewLabelItemInfoBinding by ViewBindingDelegate(ViewLabelItemInfoBinding::class.java, this)

  var text: CharSequence? = ""

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    // Anko's backgroundResource setter, which sets the background from a drawable resource.
    backgroundResource = R.drawable.shape_gradient_bg
    binding.label.setPadding(0, 14.dpToPx(), 0, 14.dpToPx())
  }

  /**
   * Does nothing if the view has no margin layout params yet, which is the case before it is added
   * to a parent.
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

  /**
   * Copies text into the value line, where null shows as empty; later changes to text need another
   * call.
   */
  fun initView() {
    binding.input.text = text ?: ""
  }

  @JvmOverloads
  fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
    // Zero means no color resource, and the value keeps its current color.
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
