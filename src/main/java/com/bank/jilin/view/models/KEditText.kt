/*
 * A LinearLayout wrapping the EditText from ViewEdittextBinding, with setters for its text, hint,
 * background, length limit, input type and IME action. Edits reach callers through onTextChanged,
 * which the watcher registered in init reads on each change, so the callback can be assigned or
 * replaced at any time after construction.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewEdittextBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class KEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewEdittextBinding by ViewBindingDelegate(ViewEdittextBinding::class.java, this)

    var onTextChanged: ((String) -> Unit)? = null

    /**
     * The lambda reads onTextChanged at call time, so while it is null changes are simply dropped.
     */
    private val textWatcher = SimpleTextWatcher(action = { onTextChanged?.invoke(it) })

    init {
        binding.edittext.addTextChangedListener(textWatcher)
        binding.edittext.setHintTextColor(binding.edittext.currentHintTextColor)

    }

    /**
     * Each Margin side is converted from dp to pixels as density × dp + 0.5, truncated, which
     * rounds to the nearest pixel: at density 1.5, 5 dp gives 8 px. Nothing happens unless
     * layoutParams are already MarginLayoutParams.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {

        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.left).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.top).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.right).plus(0.5f).toInt(),
            BaseApplication.INSTANCE.resources.displayMetrics.density.times(margin.bottom).plus(0.5f).toInt(),
        )
    }

    @JvmOverloads
    fun setBackground(@DrawableRes resId: Int = R.drawable.rectangle_edit) {
        binding.edittext.setBackgroundResource(resId)
    }

    fun text(value: CharSequence?) {
        binding.edittext.setTextIfDifferent(value)
    }

    fun hint(value: CharSequence?) {
        binding.edittext.hint = value
    }

    /**
     * Replaces the whole filter array with this one length filter, so any other InputFilter set
     * earlier is dropped.
     */
    @JvmOverloads
    fun setMaxLength(value: Int = 99999) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(value)
        binding.edittext.filters = filterArray
    }

    @JvmOverloads
    fun inputType(value: Int = InputType.TYPE_CLASS_TEXT) {
        // TYPE_TEXT_VARIATION_PASSWORD alone carries no input class, so it is combined with
        // TYPE_CLASS_TEXT and the no-suggestions flag; any other value is applied unchanged.
        if (value == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.inputType = value or
                    InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else binding.edittext.inputType = value
    }

    @JvmOverloads
    fun setImeOptions(imeOptions: Int = EditorInfo.IME_ACTION_NEXT) {
        binding.edittext.imeOptions = imeOptions
    }

}
