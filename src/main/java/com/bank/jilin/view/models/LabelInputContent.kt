/*
 * A white text input row whose edit field passes every change to onTextChanged. maxLength and text
 * are plain properties that reach the edit field only when initView is called, so callers set them
 * first and then call initView. setClick switches the field between typing mode and a click-only
 * mode by toggling focusability and changing its right padding. The other setters style the field
 * directly, and color setters ignore a resource id of 0.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputContentBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

/** dp 转 px，四舍五入 */
private fun Int.dp2px(): Int =
        (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()

@Suppress("UNUSED_PARAMETER")
class LabelInputContent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLabelInputContentBinding::class.java, this)

    fun setLabel(value: CharSequence?) {
    }

    @JvmOverloads
    fun setMargins(
            margin: Margin = Margin()
    ) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                    margin.left.dp2px(), margin.top.dp2px(),
                    margin.right.dp2px(), margin.bottom.dp2px()
            )
        }
    }

    fun setHint(value: CharSequence?) {
        binding.input.hint = value
    }

    fun setTipClick(clickListener: View.OnClickListener?) {
    }

    @JvmOverloads
    fun setHintColor(@ColorRes colorRes: Int = R.color.right_text_hint_color) {
        // A resource id of 0 leaves the current hint color in place instead of failing the color
        // lookup.
        if (colorRes == 0) {
            return
        }
        binding.input.setHintTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun initView() {
        // Assigning the array replaces any filters set earlier, such as ones from the layout; the
        // default limit is 999 characters.
        binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // A null text is written as an empty string, clearing the field.
        binding.input.setTextIfDifferent(text ?: "")
    }

    /**
     * 设置编辑框 输入类型
     * 密码类型时追加文本类别与无联想标志
     */
    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL) {
        // Only the bare password variation is widened: 128 becomes 128 | 1 | 524288 = 524417; a
        // value already combined with the text class passes through unchanged.
        if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.input.inputType = value or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            binding.input.inputType = value
        }
    }

    @JvmOverloads
    fun setReadOnly(value: Boolean? = null) {
        // null leaves focusability as it is; true stops the field from taking focus, so the
        // keyboard cannot edit it.
        value?.let {
            binding.input.isFocusable = !value
            binding.input.isFocusableInTouchMode = !value
        }
    }

    @JvmOverloads
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        if (colorRes == 0) {
            return
        }
        binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {

    }

    fun setBackgroundRes(@DrawableRes drawableRes: Int) {
        setBackgroundResource(drawableRes)
    }

    // Read only by initView; changing this later does not update the field until initView runs
    // again.
    var text: CharSequence? = ""

    var onTextChanged: ((text: String) -> Unit)? = null

    private val textWatcher = SimpleTextWatcher { onTextChanged?.invoke(it) }

    var maxLength = DEFAULT_LENGTH

    init {
        setBackgroundColor(Color.WHITE)
        binding.input.setHintTextColor(binding.input.currentHintTextColor)
        binding.input.addTextChangedListener(textWatcher)
        // Lets long text wrap onto more lines instead of scrolling sideways.
        binding.input.setHorizontallyScrolling(false)
    }

    fun setClick(listener: KeyedListener<*, View.OnClickListener?>?) {
        // With a listener the field cannot take focus, so a tap runs the callback instead of
        // opening the keyboard; passing null restores typing.
        binding.input.isFocusable = listener == null
        binding.input.isFocusableInTouchMode = listener == null
        binding.input.setOnClickListener(listener?.callback)
        // Right padding is 5 dp with a listener and 16 dp without, e.g. at density 3.0 that is 15
        // px versus 48 px.
        binding.input.setPadding(0, 0, (if (listener != null) 5 else 16).dp2px(), 0)
    }

    companion object {
        const val DEFAULT_LENGTH = 999
    }
}
