/*
 * Shows a white labelled text field that can also act as a tappable selector with an arrow, plus
 * an optional tip icon next to the label. Typed text reaches callers through onTextChanged, using
 * a text watcher added once in init. The length limit, the Chinese-only filter and the starting
 * text are kept in fields and applied together by initView, so they must be set before it is
 * called. setClick switches between editable input and click-only selection by changing
 * focusability, arrow visibility and right padding.
 */
package com.bank.jilin.view.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import java.util.regex.Pattern

/** Converts dp to px, adding 0.5 so that truncation rounds. */
private fun Number.dpToPx(): Float =
    toFloat() * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f

class LabelInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLabelInputBinding::class.java, this)

    /**
     * Reads onTextChanged on every change, so a callback assigned after construction still
     * receives updates. While it is null, changes are ignored.
     */
    private val textWatcher = SimpleTextWatcher {
        onTextChanged?.invoke(it)
    }
    var onTextChanged: ((text: String) -> Unit)? = null
    var maxLength = DEFAULT_LENGTH
    var text: CharSequence? = ""
    var isLimitChineseInput = false

    init {
        setBackgroundColor(Color.WHITE)
        binding.input.setHintTextColor(binding.input.currentHintTextColor)
        binding.input.addTextChangedListener(textWatcher)
        binding.label.setPadding(
            0,
            14.dpToPx().toInt(),
            0,
            14.dpToPx().toInt()
        )

    }


    @JvmOverloads
    fun setMargins(
        margin: Margin = Margin()
    ) {
        (layoutParams as? MarginLayoutParams)?.setMargins(
            margin.left.dpToPx().toInt(),
            margin.top.dpToPx().toInt(),
            margin.right.dpToPx().toInt(),
            margin.bottom.dpToPx().toInt(),
        )
    }

    fun setLabel(value: CharSequence?) {
        binding.label.text = value
    }

    /**
     * input hint
     */
    fun hint(value: CharSequence?) {
        binding.input.hint = value
    }

    @JvmOverloads
    @UiThread
    fun setHintColor(@ColorRes colorRes: Int = R.color.right_text_hint_color) {
        if (colorRes == 0) return
        binding.input.setHintTextColor(ContextCompat.getColor(context, colorRes))
    }

    @SuppressLint("SetTextI18n")
    @UiThread
    fun initView() {
        // The Chinese filter comes first in the array, so LengthFilter trims only what that filter
        // keeps.
        if (isLimitChineseInput) {
            binding.input.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val regex = "[\u4e00-\u9fa5]+"
                val p = Pattern.compile(regex)
                val m = p.matcher(source)
                // An inserted chunk is kept only if every one of its characters is in the range. A
                // mixed paste such as "ab中" is dropped whole. A deletion passes an empty source,
                // which fails the + pattern, but the filter returns "" anyway, so deleting still
                // works.
                if (m.matches()) source else ""
            }, LengthFilter(maxLength))
        } else {
            binding.input.filters = arrayOf(LengthFilter(maxLength))
        }
        // A null text is applied as an empty string.
        binding.input.setTextIfDifferent(text ?: "")
    }

    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        value.apply {
            // Only the bare password variation gets the text class and the no-suggestions flag
            // added. Any other value, including a password variation already combined with a
            // class, is used as given.
            binding.input.inputType = when (this) {
                TYPE_TEXT_VARIATION_PASSWORD -> (TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD or TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                else -> this
            }
        }
    }

    /**
     * input read only value
     */
    @JvmOverloads
    fun setReadOnly(value: Boolean? = null) {
        // Null leaves focusability unchanged. True stops the field from taking focus by touch or
        // keyboard, and false allows it again.
        value?.let {
            binding.input.isFocusable = !value
            binding.input.isFocusableInTouchMode = !value
        }
    }


    @JvmOverloads
    fun setTypeface(value: Typeface = Typeface.DEFAULT_BOLD) {
        binding.label.typeface = value
    }

    @JvmOverloads
    @UiThread
    fun setTextColor(@ColorRes colorRes: Int = R.color.black_333) {
        if (colorRes == 0) return
        binding.input.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads
    @UiThread
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.black) {
        binding.label.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBackgroundRes(@DrawableRes drawableRes: Int) {
        setBackgroundResource(drawableRes)
    }

    @UiThread
    fun setClick(listener: KeyedListener<*, OnClickListener?>?) {
        // With a listener, the field cannot take focus, so a tap fires the click instead of
        // opening the keyboard, and the arrow is shown. Null makes the field editable again and
        // hides the arrow.
        binding.input.isFocusable = listener == null
        binding.input.isFocusableInTouchMode = listener == null
        binding.arrow.visibility = if (listener == null) View.GONE else VISIBLE
        binding.input.setOnClickListener(listener?.callback)
        // The right padding leaves room for the arrow only when it is shown. At density 2 this is
        // 5 × 2 + 0.5 = 10.5, truncated to 10 px, with a listener, and 32 px without one.
        val padding = (if (listener != null) 5.dpToPx() else 16.dpToPx()).toInt()
        binding.input.setPadding(0, 0, padding, 0)
    }

    @JvmOverloads
    @UiThread
    fun showLine(isShow: Boolean = false) {
        binding.line.visibility = if (isShow) VISIBLE else INVISIBLE
    }


    @UiThread
    fun setTipClick(clickListener: OnClickListener?) {
        if (clickListener != null) {
            // If the icon cannot be loaded, the method returns before the listener is set, so the
            // previous listener stays.
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_tip) ?: return
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first
            // set to its minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.label.setCompoundDrawables(null, null, drawable, null)
            binding.label.compoundDrawablePadding = 3.dpToPx().toInt()
        } else {
            binding.label.setCompoundDrawables(null, null, null, null)
        }
        binding.label.setOnClickListener(clickListener)
    }

    companion object {
        const val DEFAULT_LENGTH = 999
    }
}
