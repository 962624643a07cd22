/*
 * A labeled text-input row with a copy button beside the field. Callers set the public text and
 * maxLength properties, then call initView. initView applies the length limit, pushes the text
 * into the input and hides the copy button when the text is empty. Edits reach onTextChanged
 * through one watcher registered in init. Tapping the copy button shows a toast and copies
 * whatever the input holds at that moment.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputCopyBinding
import com.bank.jilin.extension.copy
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import com.hjq.toast.ToastUtils

class LabelInputCopy @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


  private val binding: ViewLabelInputCopyBinding by ViewBindingDelegate(ViewLabelInputCopyBinding::class.java, this)

  @JvmOverloads
  fun setMargins(margin: Margin = Margin()) {
    // Margins are applied only when the current layout params are MarginLayoutParams; otherwise
    // the call does nothing, so call it after the parent has given the view its params.
    val params: MarginLayoutParams? = this.layoutParams as? MarginLayoutParams
    params?.let {
      // Converts dp to px with rounding: at density 3.0, 10 dp becomes (30 + 0.5).toInt() = 30.
      val marginLeft = (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginTop = (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginRight = (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginBottom = (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }
  }

  fun setLabel(value: CharSequence) = binding.label.run { text = value }

  fun hint(value: CharSequence?) = binding.input.run { hint = value }

  var onTextChanged: ((text: String) -> Unit)? = null
  /**
   * Forwards every edit to whatever onTextChanged holds at that moment, including the edit made by
   * initView.
   */
  private val textWatcher = SimpleTextWatcher {
    onTextChanged?.invoke(it)
  }
  var text: CharSequence? = ""
  /**
   * Neither maxLength nor text has any effect until initView runs; changing them later needs
   * another initView call.
   */
  var maxLength = DEFAULT_LENGTH

  fun initView() {
    binding.input.run {
      // Replaces all existing input filters with this single length filter.
      val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
      this.filters = filters
      setTextIfDifferent(this@LabelInputCopy.text)
    }
    // A null text leaves the copy button visible; only a non-null empty text hides it.
    if (text != null && text!!.isEmpty()) {
      binding.copy.visibility = View.GONE
    } else {
      binding.copy.visibility = View.VISIBLE
    }
  }

  @JvmOverloads
  fun setReadOnly(value: Boolean? = null) {
    // Null leaves focusability unchanged.
    value?.let {
      binding.input.run {
        isFocusable = !value
        isFocusableInTouchMode = !value
      }
    }
  }

  @JvmOverloads
  fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
    // Zero is skipped because it is not a valid color resource id.
    if (colorRes == 0) {
      return
    }
    binding.input.setTextColor(
      ContextCompat.getColor(context, colorRes)
    )
  }

  @JvmOverloads
  fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
    binding.label.setTextColor(
      ContextCompat.getColor(context, colorRes)
    )
  }

  @JvmOverloads
  fun showLine(isShow: Boolean = true){
    // INVISIBLE keeps the line's space in the layout, so hiding it does not shift the row.
    binding.line.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
  }

  companion object {
    const val DEFAULT_LENGTH = 999
  }

  init {
    binding.run {
      binding.input.setHintTextColor(binding.input.currentHintTextColor)
      // textWatcher is declared above this block; Kotlin runs initializers in declaration order,
      // so moving it below would leave it null here.
      binding.input.addTextChangedListener(textWatcher)
      // Gives the label 14 dp of top and bottom padding, converted to px the same way as in
      // setMargins.
      binding.label.setPadding(
        0,
        (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
        0,
        (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      )
      binding.copy.setOnClickListener {
        // The toast is wrapped so that a failure to show it still lets the copy go ahead.
        try {
          ToastUtils.show("复制成功")
        } catch (e: Exception) {
        }
        copy(binding.input.text.toString())
      }
    }
  }

}
