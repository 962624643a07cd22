/*
 * A labelled text field that inflates a label, an input and an underline and forwards every edit
 * to onTextChanged through one shared watcher. The maxLength and text properties are only read by
 * initView, which installs the length filter and copies text into the input, so set them first and
 * call initView again after changing them. The other setters write straight to the bound views and
 * take effect at once.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class LocationInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLabelInputBinding::class.java, this)

    /**
     * The lambda reads onTextChanged on each edit, so the callback can be assigned or replaced
     * after construction; while it is null, edits are dropped.
     */
    private val textWatcher = SimpleTextWatcher({
        this.onTextChanged?.invoke(it)
    })

    var maxLength: Int = DEFAULT_LENGTH

    /**
     * Only initView copies this into the input; typing never writes back here.
     */
    var text: CharSequence? = ""

    var onTextChanged: ((String) -> Unit)? = null

    init {
        binding.input.addTextChangedListener(textWatcher)

        // Converts 14 dp to pixels with +0.5 rounding: at density 2.0, 14 * 2 + 0.5 = 28.5 becomes
        // 28 px of top and bottom padding.
        val margin = BaseApplication.INSTANCE.resources.displayMetrics.density
        binding.label.setPadding(0, (14 * margin + 0.5f).toInt(), 0, (14 * margin + 0.5f).toInt())
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // Does nothing until the view has margin-capable layout params, so call it after the view
        // is added to its parent; Margin values are treated as dp.
        val layout: MarginLayoutParams = layoutParams as? MarginLayoutParams ?: return
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        layout.setMargins((margin.left * density + 0.5f).toInt(),
            (margin.top * density + 0.5f).toInt(),
            (margin.right * density + 0.5f).toInt(),
            (margin.bottom * density + 0.5f).toInt()
        )
    }

    fun setLabel(value: CharSequence?) {
        binding.label.text = value
    }

    fun hint(value: CharSequence?) {
        binding.input.hint = value
    }

    fun initView() {
        // Assigning the array replaces any filters already on the input; without a set maxLength
        // the limit is 999 characters.
        val inputFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        binding.input.filters = inputFilter
        binding.input.setTextIfDifferent(text)
    }

    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        binding.input.inputType = value
        // The password variation masks the text whether or not it is combined with a class; any
        // other variation falls through to plain display.
        binding.input.transformationMethod = if ((value and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // For example, TYPE_CLASS_NUMBER or TYPE_NUMBER_VARIATION_PASSWORD gives 0x12 and 0x12
            // and 0xff0 = 0x10, which is not 0x80, so a numeric password shows plainly.
            PasswordTransformationMethod.getInstance()
        else
            HideReturnsTransformationMethod.getInstance()
    }

    @JvmOverloads
    fun setReadOnly(value: Boolean? = null) {
        // Null leaves focus as it is; true stops the input taking focus, so it cannot be edited,
        // and false restores it.
        if (value == null) return
        binding.input.isFocusable = !value
        binding.input.isFocusableInTouchMode = !value
    }

    @JvmOverloads
    fun setTextColor(@ColorRes color: Int = R.color.black_333) {
        // An id of 0 is skipped, because resolving it would throw a resource-not-found error.
        if (color == 0) return
        binding.input.setTextColor(ContextCompat.getColor(context, color))
    }

    @JvmOverloads
    fun setLabelTextColor(@ColorRes color: Int = R.color.black) {
        binding.label.setTextColor(ContextCompat.getColor(context, color))
    }

    @JvmOverloads
    fun showLine(isShow: Boolean = true) {
        // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift.
        binding.line.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val DEFAULT_LENGTH = 999
    }
}
