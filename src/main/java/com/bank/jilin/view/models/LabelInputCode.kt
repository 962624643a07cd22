/*
 * A labeled verification-code input row: a bold label, an edit field whose every text change is
 * passed to onTextChanged, and a send-code button that runs a 60-second countdown. startCountdown
 * launches a main-thread coroutine that disables the button, rewrites its text once per second,
 * then calls onCountdownComplete and restores the initial text. Assigning lifecycle registers the
 * view as an observer, and on ON_DESTROY reset cancels the running job, restores the button and
 * unregisters, so a caller must set lifecycle for the countdown to be stopped with its owner.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewLabelInputCodeBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** dp 转 px，四舍五入 */
private fun Int.dp2px(): Int =
        (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()

class LabelInputCode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    private val binding by ViewBindingDelegate(ViewLabelInputCodeBinding::class.java, this)

    fun text(value: CharSequence?) {
        binding.codeInput.setTextIfDifferent(value)
    }

    fun setLabel(value: CharSequence?) {
        binding.codeLabel.text = value
    }

    @JvmOverloads
    fun setLabelTextColor(@ColorRes colorRes: Int = R.color.text_grey) {
        binding.codeLabel.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    // Only a non-null value is registered; assigning another lifecycle adds a second registration
    // and does not remove the earlier one.
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Margin fields are in dp; when layoutParams is null or not MarginLayoutParams, the
            // call does nothing.
            it.setMargins(
                    margin.left.dp2px(), margin.top.dp2px(),
                    margin.right.dp2px(), margin.bottom.dp2px()
            )
        }
    }

    fun hint(value: CharSequence?) {
        binding.codeInput.hint = value
    }

    fun setClick(clickListener: View.OnClickListener?) {
        binding.sendCode.setOnClickListener(clickListener)
    }

    fun setBackgroundRes(@DrawableRes drawableRes: Int) {
        setBackgroundResource(drawableRes)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmOverloads
    fun showLine(isShow: Boolean = true) {
    }

    var onTextChanged: ((text: String) -> Unit)? = null

    private val textWatcher = SimpleTextWatcher { onTextChanged?.invoke(it) }

    init {
        binding.codeInput.setHintTextColor(binding.codeInput.currentHintTextColor)
        binding.codeLabel.typeface = Typeface.DEFAULT_BOLD
        binding.codeInput.addTextChangedListener(textWatcher)
        // 14 dp top and bottom, e.g. at density 2.0 this is 28 px each side.
        binding.codeLabel.setPadding(0, 14.dp2px(), 0, 14.dp2px())
        binding.sendCode.setTextColor(Color.parseColor("#FF2E2E"))
        binding.sendCode.typeface = Typeface.DEFAULT_BOLD
    }

    var onCountdownComplete: (() -> Unit)? = null

    private var job: Job? = null

    /** 仅在按钮处于初始状态时开始 60 秒倒计时 */
    @JvmOverloads
    fun startCountdown(value: String? = null) {
        // A second call while a countdown runs is ignored, because the button text then reads like
        // "60s后重发" rather than the initial text; a null value never starts one.
        if (value != null && binding.sendCode.text == "获取验证码") {
            // The job is kept so reset can cancel it; MainScope runs on the main thread, so the
            // view is updated safely from here.
            job = MainScope().launch {
                binding.sendCode.apply {
                    isEnabled = false
                    // Shows 60 down to 1, one per second, so the text never shows 0 and completion
                    // comes after about 60 seconds.
                    for (i in 0 until 60) {
                        text = "${60 - i}s后重发"
                        delay(1000)
                    }
                    // The callback runs while the button is still disabled, before its text is
                    // restored.
                    onCountdownComplete?.invoke()
                    isEnabled = true
                    text = "获取验证码"
                }
            }
        }
    }

    private fun reset() {
        // Cancelling stops the coroutine at its next delay, so onCountdownComplete is not called
        // for a cancelled countdown.
        job?.cancel()
        binding.sendCode.apply {
            isEnabled = true
            text = "获取验证码"
        }
        // After this the view receives no lifecycle events until lifecycle is assigned again.
        lifecycle?.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> reset()
            else -> Unit
        }
    }
}
