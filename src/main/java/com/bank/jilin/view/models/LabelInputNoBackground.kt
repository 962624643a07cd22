/*
 * Builds a white form row with a bold label beside an editable input, with each part set up
 * through separate setter calls. The constructor attaches a watcher, so every edit is passed on to
 * onTextChanged. The text and maxLength properties reach the input only when initView runs, so
 * callers set them first and then call initView. Both setClick and setReadOnly write the input's
 * focusability, so whichever is called last decides whether the input can take the keyboard.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputNoBackgroundBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class LabelInputNoBackground : ConstraintLayout {

  /**
   * The watcher reads this on every edit, so it can be assigned or replaced at any time after
   * construction; when it is null, edits are dropped.
   */
  var onTextChanged: ((text: String) -> Unit)? = null

  private val binding: ViewLabelInputNoBackgroundBinding by ViewBindingDelegate(
    ViewLabelInputNoBackgroundBinding::class.java,
    this
  )

  /**
   * Holds the initial value only. Typing never writes back here, so callers get the current input
   * through onTextChanged.
   */
  var text: CharSequence? = ""

  /**
   * Goes into a LengthFilter in initView; changing it later has no effect until initView runs
   * again.
   */
  var maxLength: Int = DEFAULT_LENGTH

  private val textWatcher: SimpleTextWatcher = SimpleTextWatcher {
    onTextChanged?.invoke(it)
  }

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    setBackgroundColor(Color.WHITE)
    // Replaces the hint's color state list with the one color shown now, so the hint keeps that
    // color in every view state until setHintColor changes it.
    binding.input.setHintTextColor(binding.input.currentHintTextColor)
    binding.input.addTextChangedListener(textWatcher)
    // The 0.5 in dpToPx rounds to the nearest pixel: 14 dp at density 2.625 is 14 * 2.625 + 0.5 =
    // 37.25, which truncates to 37 px.
    binding.label.setPadding(0, 14.dpToPx(), 0, 14.dpToPx())
    binding.label.typeface = Typeface.DEFAULT_BOLD
  }

  /**
   * Does nothing unless the view already has margin layout params, as happens when it is called
   * before the view is added to a parent; margin values are in dp.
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

  @JvmOverloads
  fun setHintColor(
    @ColorRes colorRes: Int = R.color.right_text_hint_color
  ) {
    // Zero means no color resource, and the hint keeps its current color.
    if (colorRes == 0) return
    binding.input.setHintTextColor(ContextCompat.getColor(context, colorRes))
  }

  fun initView() {
    // Replaces any earlier filters on the input with this single length cap.
    binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    binding.input.setTextIfDifferent(text ?: "")
  }

  @JvmOverloads
  fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
    // A bare password variation has no input class, so the text class and the no-suggestions flag
    // are added: 0x80 becomes 0x80 | 0x1 | 0x80000 = 0x80081. Any other value is applied
    // unchanged, including a password variation already combined with other bits.
    if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
      binding.input.inputType = value or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    } else {
      binding.input.inputType = value
    }
  }

  @JvmOverloads
  fun setReadOnly(value: Boolean? = null) {
    // Null keeps the current focus settings; true removes focus so the keyboard cannot open, and
    // false restores it.
    if (value != null) {
      binding.input.run {
        isFocusable = !value
        isFocusableInTouchMode = !value
      }
    }
  }

  @JvmOverloads
  fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
    if (colorRes == 0) return
    binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
  }

  @JvmOverloads
  fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
    binding.label.setTextColor(ContextCompat.getColor(context, colorRes))
  }

  fun setBackgroundRes(@DrawableRes drawableRes: Int) {
    setBackgroundResource(drawableRes)
  }

  /**
   * A non-null listener makes the input a tap target: it loses focus so taps reach the listener,
   * the arrow appears, and the right padding drops from 16 dp to 5 dp. Null reverses all of this.
   * Either way, it overrides focus set earlier by setReadOnly.
   */
  fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
    binding.input.isFocusable = listener == null
    binding.input.isFocusableInTouchMode = listener == null
    binding.arrow.isVisible = listener != null
    binding.input.setOnClickListener(listener?.callback)
    binding.input.setPadding(0, 0, if (listener != null) 5.dpToPx() else 16.dpToPx(), 0)
  }

  @JvmOverloads
  fun showLine(isShow: Boolean = false) {
    // Hiding uses INVISIBLE, so the line still takes up its space in the layout.
    binding.line.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
  }

  fun setTipClick(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
      // If the icon fails to load, the method returns before the listener is attached, and the
      // label stays as it was.
      val drawable = ContextCompat.getDrawable(context, R.drawable.ic_tip) ?: return
      // setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
      // minimum size.
      drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
      binding.label.setCompoundDrawables(null, null, drawable, null)
      binding.label.compoundDrawablePadding = 3.dpToPx()
    } else {
      binding.label.setCompoundDrawables(null, null, null, null)
    }
    // Passing null also removes any tip listener set earlier.
    binding.label.setOnClickListener(clickListener)
  }

  companion object {
    /**
     * Used as maxLength when the caller sets none.
     */
    const val DEFAULT_LENGTH = 999
  }
}

// Converts a dp value to pixels using the application's display density.
private fun Int.dpToPx(): Int =
  (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
