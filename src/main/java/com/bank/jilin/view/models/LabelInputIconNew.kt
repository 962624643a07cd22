/*
 * A labeled row whose content text, colors and click handlers are set from outside. Callers assign
 * text and then call initView to push it into the content view. A click listener can be set on the
 * whole row, and another can be set separately on the arrow icon. Edits in the content view reach
 * onTextChanged through a watcher registered in init, and the view paints itself white when
 * created.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelIconNewBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class LabelInputIconNew @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: ViewLabelIconNewBinding by ViewBindingDelegate(ViewLabelIconNewBinding::class.java, this)

  @JvmOverloads
  fun setMargins(margin: Margin = Margin()) {
    // Does nothing unless the current layout params are MarginLayoutParams; each side is converted
    // from dp to rounded px.
    val params: MarginLayoutParams? = this.layoutParams as? MarginLayoutParams
    params?.let {
      val marginLeft = (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginTop = (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginRight = (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      val marginBottom = (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }
  }

  fun setLabel(value: CharSequence) = binding.tvLabel.run { text = value }

  fun hint(value: CharSequence) = binding.tvContent.run { hint = value }

  /**
   * Only read by initView, so assigning it alone does not change what is shown.
   */
  var text: CharSequence? = ""
  // 获取赋值且更改数据状态
  fun initView() {
    // Maps null to an empty string before handing it to setTextIfDifferent.
    val text = text ?: ""
    binding.run {
      tvContent.setTextIfDifferent(text)
    }
  }

  @JvmOverloads
  fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
    // Zero is skipped because it is not a valid color resource id.
    if (colorRes == 0) {
      return
    }
    binding.tvContent.setTextColor(
      ContextCompat.getColor(context, colorRes)
    )
  }

  @JvmOverloads
  fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
    binding.tvLabel.setTextColor(
      ContextCompat.getColor(context, colorRes)
    )
  }

  fun setClick(listener: KeyedListener<*, OnClickListener>?) {
    // A null listener clears the row's click handler.
    binding.llRoot.setOnClickListener(listener?.callback)
  }

  fun setTipClick(clickListener: View.OnClickListener?){
    // Only the arrow icon gets this listener; it is independent of the row handler set by
    // setClick.
    binding.ivArrow.setOnClickListener(clickListener)
  }

  var onTextChanged: ((text: String) -> Unit)? = null
  /**
   * Forwards every edit to whatever onTextChanged holds at that moment.
   */
  private val textWatcher = SimpleTextWatcher {
    onTextChanged?.invoke(it)
  }

  init {
    binding.run {
      // 把背景色提上来
      setBackgroundColor(Color.WHITE)
      // Gives the label 14 dp of vertical padding, converted to px with rounding.
      binding.tvLabel.setPadding(
        0,
        (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
        0,
        (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
      )
      // textWatcher must stay declared above this block; Kotlin runs initializers in declaration
      // order, so it would otherwise still be null here.
      binding.tvContent.addTextChangedListener(textWatcher)
    }
  }
}
