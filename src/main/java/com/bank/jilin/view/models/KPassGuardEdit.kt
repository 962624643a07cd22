/*
 * A LinearLayout that wraps one PassGuard secure-input edit text from its view binding. It
 * configures the PassGuard keyboard once during construction. It passes each text change to
 * onTextChanged and exposes setters for margins, background, text, hint, max length, input type
 * and IME action, each applied directly to the inner edit text.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import cn.passguard.PassGuardEdit
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewPassguardeditBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

/**
 * 安全鍵盤
 */
class KPassGuardEdit : LinearLayout {

    private val binding: ViewPassguardeditBinding by ViewBindingDelegate(ViewPassguardeditBinding::class.java, this)

    var onTextChanged: ((text: String) -> Unit)? = null
    /**
     * Forwards every text change as a String. onTextChanged is looked up at each change, so
     * assigning it after construction still takes effect.
     */
    private val textWatcher = SimpleTextWatcher {
        onTextChanged?.invoke(it)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the binding and textWatcher are initialised, because they are declared above, so
     * the listener is never null here.
     */
    init {
        binding.edittext.addTextChangedListener(textWatcher)
        // Fixes the hint color at whatever the inner edit text currently resolves it to.
        binding.edittext.setHintTextColor(binding.edittext.currentHintTextColor)
        initPassGuard()
    }

    /**
     * Sets the PassGuard options first and calls initPassGuardKeyBoard only after them. setNO_OFF
     * is called on the PassGuardEdit class rather than on this instance.
     */
    private fun initPassGuard() {
        PassGuardEdit.setNO_OFF(false)
        binding.edittext.setEncrypt(false)
        binding.edittext.setClip(false)
        binding.edittext.setWatchOutside(true)
        binding.edittext.initPassGuardKeyBoard()
    }

    /**
     * Converts dp to px with +0.5 rounding. At density 2.0, a margin of 10 gives 20.5, which
     * becomes 20. Nothing happens when layoutParams is null or is not a MarginLayoutParams, for
     * example before the view is attached to a parent.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    @JvmOverloads
    fun setBackground(resId: Int = R.drawable.rectangle_edit) {
        binding.edittext.setBackgroundResource(resId)
    }

    fun text(value: CharSequence?) {
        binding.edittext.setTextIfDifferent(value)
    }

    fun hint(value: CharSequence?) {
        binding.edittext.hint = value
    }

    /**
     * Replaces every existing input filter with a single length filter. The default of 99999
     * leaves length effectively unlimited.
     */
    @JvmOverloads
    fun setMaxLength(value: Int = 99999) {
        binding.edittext.filters = arrayOf(InputFilter.LengthFilter(value))
    }

    /**
     * The special case applies only when the value is exactly the password variation on its own.
     * It adds the text class and the no-suggestions flag. Any other value, including one that
     * already combines the password variation with a class, is applied unchanged.
     */
    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.inputType =
                (value.or(InputType.TYPE_CLASS_TEXT).or(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS))
        } else {
            binding.edittext.inputType = value
        }
    }

    @JvmOverloads
    fun setImeOptions(imeOptions: Int = EditorInfo.IME_ACTION_NEXT) {
        binding.edittext.imeOptions = imeOptions
    }

}
