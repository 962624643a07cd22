/*
 * Adds Android view helpers: showing and hiding the soft keyboard, switching visibility and
 * enabled state, a click debounce, a toast throttle, a text-change callback and precomputed-text
 * setters. For the debounce, clickWithTrigger stores the delay in a view tag, and each click reads
 * that tag and a last-click timestamp tag. makeToast throttles through the top-level
 * lastToastTime, which is one value shared by every Context in the process.
 */
package com.bank.jilin.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.bank.jilin.R

/**
 * 显示输入法
 * @receiver View
 */
fun View.showKeyboard() {
    // The safe cast gives null if the service is not an InputMethodManager, and then the call
    // below is skipped.
    val manager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(this, 0)
}

/**
 * 隐藏输入法
 * @receiver View
 */
fun View.hideKeyboard() {
    val manager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // This uses the view's window token, so the view must be attached to a window for the keyboard
    // to be hidden.
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 显示view
 * @receiver View
 */
fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏view且不占用布局
 * @receiver View
 */
fun View.toGone() {
    visibility = View.GONE
}

/**
 * 隐藏view不可见但占用布局
 * @receiver View
 */
fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/**
 * view可点击状态
 * @receiver View
 */
fun View.toEnable() {
    isEnabled = true
}

/**
 * view不可点击状态
 * @receiver View
 */
fun View.toDisable() {
    isEnabled = false
}

/**
 * With no tag yet stored, this returns 0, so the first click always passes because the current
 * time minus 0 is at least any ordinary delay.
 */
private fun <T : View> T.getTriggerLastTime(): Long =
    if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long else 0

private fun <T : View> T.setTriggerLastTime(triggerLastTime: Long) {
    setTag(R.id.triggerLastTimeKey, triggerLastTime)
}

/**
 * With no delay tag, this returns -1, so any time difference passes and clicks are never blocked.
 */
private fun <T : View> T.getTriggerDelay(): Long =
    if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long else -1

private fun <T : View> T.setTriggerDelay(triggerDelay: Long) {
    setTag(R.id.triggerDelayKey, triggerDelay)
}

private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Example with delay 500: a click at 1000 passes and a click at 1300 is rejected because 300 <
    // 500.
    val canClick = currentTime - getTriggerLastTime() >= getTriggerDelay()
    // The timestamp is updated even when the click is rejected, so repeated taps keep pushing the
    // window forward. Continuing the example, a click at 1700 is also rejected because 1700 − 1300
    // = 400.
    setTriggerLastTime(currentTime)
    return canClick
}

/**
 * 避免多次点击的快速点击，设置默认间隔500毫秒
 * @receiver T
 * @param delay Long
 * @param block Function1<T, Unit>
 */
fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit) {
    // Calling this again on the same view replaces both the stored delay and the click listener.
    setTriggerDelay(delay)
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}

/**
 * 为避免toast连续点击出现过仍提示的现象，添加2000毫秒无法重复点击处理
 */
var lastToastTime = 0L

/**
 * 防止吐司多次弹出
 *
 * @receiver Context
 * @param msg     消息
 * @param isLong  是否长消息
 */
fun Context.makeToast(msg: String, isLong: Boolean = false) {
    // Any toast requested within 2000 ms of the last one shown is dropped silently, whatever its
    // message or Context.
    if (System.currentTimeMillis() - lastToastTime < 2000) {
        return
    }
    lastToastTime = System.currentTimeMillis()

    if (isLong) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 配合kotii的editText改变事件的扩展
 * @receiver EditText
 * @param afterTextChanged Function1<String, Unit>
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the string "null" through Kotlin's nullable toString.
            afterTextChanged.invoke(s.toString())
        }
    })
}

// boost TextView's first setText cost.

// 文字显示逻辑
fun AppCompatTextView.setTextFutureExt(text: String) {
    // With a null executor, the library lays out the text on its default background executor. The
    // metrics params are read from this view now, so they must still match the view when the
    // future is applied.
    setTextFuture(
        PrecomputedTextCompat.getTextFuture(
            text, TextViewCompat.getTextMetricsParams(this), null
        )
    )
}

// boost EditText's first setText cost.
fun AppCompatEditText.setTextFutureExt(text: String) {
    // Unlike the TextView variant, the text is precomputed synchronously on the calling thread.
    setText(
        PrecomputedTextCompat.create(
            text, TextViewCompat.getTextMetricsParams(this)
        )
    )
}
