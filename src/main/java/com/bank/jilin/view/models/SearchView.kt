/*
 * Wraps a search input and a search button on a white background. Each text change is forwarded to
 * the onTextChanged lambda. The keyboard's search action triggers the button's click listener set
 * through setClick, so both routes run the same handler.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewSearchBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSearchBinding::class.java, this)

    /**
     * Read each time the text changes, so it can be assigned or replaced at any time after
     * construction; while it is null, changes are ignored.
     */
    var onTextChanged: ((text: String) -> Unit)? = null

    private val textWatcher = SimpleTextWatcher {
        onTextChanged?.invoke(it)
    }

    init {
        binding.input.addTextChangedListener(textWatcher)
        //监听键盘回车事件
        binding.input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        isFocusableInTouchMode = true
        // Pins the hint colour to the value the input currently resolves to.
        binding.input.setHintTextColor(binding.input.currentHintTextColor)
        // Returns true for every editor action, so all of them are consumed here; only
        // IME_ACTION_SEARCH goes on to the button.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            // 判断是否为搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 处理搜索事件
                binding.search.performClick()
            }
            true
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Despite its name, applies the dp values as padding inside this view, converted with +0.5
     * rounding, so it works even before layoutParams exist.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        setPadding(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun text(value: CharSequence?) {
        // Setting text here goes through the same input that the watcher observes.
        binding.input.setTextIfDifferent(value)
    }

    fun hint(value: CharSequence?) {
        binding.input.hint = value
    }

    fun setClick(clickListener: OnClickListener?) {
        binding.search.setOnClickListener(clickListener)
    }

}
