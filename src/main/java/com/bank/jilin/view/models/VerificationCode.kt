/*
 * Combines a code input field with a send button that doubles as a 60-second resend countdown.
 * Text edits are forwarded through onCodeChanged. startCountdown launches a main-thread coroutine
 * that disables and relabels the button, then fires onCountdownComplete and restores it. Assigning
 * lifecycle registers the view as an observer so ON_DESTROY cancels a running countdown, so set it
 * before starting one.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewVerificationCodeBinding
import com.bank.jilin.extension.setTextIfDifferent
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.SimpleTextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationCode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    companion object {
        const val RESET_STATE = "reset"
    }

    private val binding by ViewBindingDelegate(ViewVerificationCodeBinding::class.java, this)

    var lifecycle: Lifecycle? = null
        set(value) {
            field = value.apply {
                this?.addObserver(this@VerificationCode)
            }
        }

    var onCodeChanged: ((String) -> Unit)? = null

    var onCountdownComplete: (() -> Unit)? = null

    private var job: Job? = null

    /**
     * Forwards every text change to whatever onCodeChanged holds at that moment, so the callback
     * can be assigned after construction.
     */
    private val textWatcher = SimpleTextWatcher {
        onCodeChanged?.invoke(it)
    }

    init {
        binding.code.addTextChangedListener(textWatcher)
        binding.code.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.code.setHintTextColor(binding.code.currentHintTextColor)
    }

    @JvmOverloads
    fun setImeOptions(imeOptions: Int = EditorInfo.IME_ACTION_DONE) {
        binding.code.setImeOptions(imeOptions)
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun text(text: CharSequence?) {
        binding.code.setTextIfDifferent(text)
    }
    fun setSendCode(click: View.OnClickListener?) {
        binding.sendCode.setOnClickListener(click)
    }

    @JvmOverloads
    fun startCountdown(state: String? = null) {
        // RESET_STATE stops the countdown at once and null does nothing. Any other value starts a
        // countdown, but only while the button shows its idle label, so repeated calls during a
        // countdown do not launch a second job.
        if (state == RESET_STATE) {
            reset()
        } else {
            if (state != null && binding.sendCode.text == "获取验证码") {
                // 60-second countdown, updating the button label once per second
                job = MainScope().launch {
                    binding.sendCode.isEnabled = false
                    // Indices 0 to 59 show labels from 60s down to 1s, each held for one second,
                    // so completion arrives after about 60 seconds.
                    for (i in 0..59) {
                        binding.sendCode.text = "${60 - i}s后重发"
                        delay(1000)
                    }
                    onCountdownComplete?.invoke()
                    reset()
                }
            }
        }
    }

    /**
     * Cancels the stored job and restores the enabled idle label. startCountdown relies on that
     * exact label to allow the next countdown.
     */
    private fun reset() {
        job?.cancel()
        binding.sendCode.isEnabled = true
        binding.sendCode.text = "获取验证码"
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters before resetting so the destroyed owner stops notifying this view and no
            // countdown keeps updating it.
            lifecycle?.removeObserver(this)
            reset()
        }
    }
}
