/*
 * Builds a labelled input row from a label, an editable field, an optional trailing icon and a
 * divider line, all reached through the binding. Listeners are wired once in init, so text edits
 * reach onTextChanged and focus changes reach onFocusChanged. The text and maxLength properties
 * are plain fields and reach the field only when initView runs, so assign them first. Sizes in dp
 * become pixels by multiplying by the display density, adding 0.5 and truncating.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewIconLabelInputBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class IconLabelInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_LENGTH = 999
    }

    private val binding: ViewIconLabelInputBinding by ViewBindingDelegate(ViewIconLabelInputBinding::class.java, this)
    /**
     * The lambda is read at each edit, so onTextChanged can be assigned or replaced after
     * construction.
     */
    private val textWatcher = SimpleTextWatcher {
        onTextChanged?.invoke(it)
    }

    var onFocusChanged: ((Boolean) -> Unit)? = null
    var onTextChanged: ((String) -> Unit)? = null
    var text: CharSequence = ""
    var maxLength: Int = DEFAULT_LENGTH

    init {
        binding.input.addTextChangedListener(textWatcher)
        // Gives the label 14dp of top and bottom padding. At density 2.0 that is 14*2.0+0.5 =
        // 28.5, truncated to 28 px.
        binding.label.setPadding(
            0,
            (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            0,
            (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
        binding.input.setHintTextColor(binding.input.currentHintTextColor)

        binding.input.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged?.invoke(hasFocus)
        }
    }

    /**
     * Applies only when layoutParams are MarginLayoutParams. When they are null or of another
     * type, nothing happens.
     */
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

    fun setLabel(value: CharSequence) {
        binding.label.text = value
    }

    fun hint(value: CharSequence) {
        binding.input.hint = value
    }

    /**
     * Replaces any earlier filters with a single length filter, so DEFAULT_LENGTH caps input at
     * 999 characters. It then writes text into the field.
     */
    fun initView() {
        binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.input.setTextIfDifferent(text)
    }

    @JvmOverloads

    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        binding.input.inputType = value
        // The password variation masks the text, alone or combined with TYPE_CLASS_TEXT; other
        // values fall through to the plain transformation.
        binding.input.transformationMethod = when (value and InputType.TYPE_MASK_VARIATION) {
            InputType.TYPE_TEXT_VARIATION_PASSWORD -> PasswordTransformationMethod.getInstance()
            else -> HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * A null value leaves focusability untouched. True blocks focus by key and by touch, and false
     * restores both.
     */
    @JvmOverloads

    fun setReadOnly(value: Boolean? = null) {
        value?.let {
            binding.input.isFocusable = !value
            binding.input.isFocusableInTouchMode = !value
        }
    }

    /**
     * A resource id of 0 keeps the current text color.
     */
    @JvmOverloads

    fun setTextColor(colorRes: Int = R.color.black_333) {
        if (colorRes == 0) {
            return
        }
        binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads

    fun setLabelTextColor(colorRes: Int = R.color.black) {
        binding.label.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * A non-null listener shows the icon and cuts the field's right padding to 5dp. Null hides the
     * icon with GONE, restores 14dp and clears the icon's click listener. The other three paddings
     * are reset to 0 either way.
     */
    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        binding.icon.visibility = listener?.let { VISIBLE } ?: GONE
        binding.input.setPadding(
            0,
            0,
            ((if (listener != null) 5 else 14) * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            0
        )
        binding.icon.setOnClickListener(listener?.callback)
    }

    fun setBackgroundRes(drawableRes: Int) {
        setBackgroundResource(drawableRes)
    }

    @JvmOverloads

    fun setIcon(resId: Int = R.drawable.ic_right_select) {
        binding.icon.setImageResource(resId)
    }

    @JvmOverloads

    fun setTypeface(typeface: Typeface = Typeface.DEFAULT) {
        binding.label.typeface = typeface
    }

    /**
     * INVISIBLE keeps the line's space in the layout.
     */
    @JvmOverloads

    fun showLine(isShow: Boolean = true) {
        binding.line.visibility = if (isShow) VISIBLE else INVISIBLE
    }
}
