/*
 * Shows a checkbox beside a sentence made of a fixed leading phrase followed by a link for each
 * agreement in Constant.AGREEMENTS, all built once in init. Tapping the leading phrase flips the
 * checkbox, and tapping a link opens WebActivity with that agreement's title and url. setChecked
 * and setCheckedListener act on the same checkbox that the phrase toggles.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.core.view.SmoothCheckBox
import com.bank.jilin.constant.Constant
import com.bank.jilin.databinding.ViewProtocolBinding
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.web.WebActivity

class ProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewProtocolBinding::class.java, this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        // Runs while the view is constructed, so the text is fixed once the view exists; a null or
        // empty list leaves tvProtocol without text.
        initProtocol(Constant.AGREEMENTS)
    }

    /**
     * Converts dp to px with +0.5 rounding, e.g. 16 at density 2.75 gives 44.5, which becomes 44;
     * does nothing while layoutParams is null or not a MarginLayoutParams.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setCheckedListener(listener: SmoothCheckBox.OnCheckedChangeListener?) {
        binding.cbProtocol.setOnCheckedChangeListener(listener)
    }

    /**
     * Skips the write when the checkbox is already in the requested state; with no argument it
     * unchecks.
     */
    @JvmOverloads
    fun setChecked(value: Boolean = false) {
        if (value == binding.cbProtocol.isChecked) return
        binding.cbProtocol.isChecked = value
    }

    private fun initProtocol(protocols: List<Protocol>?) {
        if (protocols.isNullOrEmpty()) {
            return
        }
        // Builds "《A》、《B》、" for titles A and B.
        val result = StringBuilder()
        protocols.forEach { protocol ->
            result.append("《${protocol.title}》、")
        }
        // Cuts the trailing separator, leaving "《A》、《B》".
        val text = result.substring(0, result.toString().lastIndexOf("、"))
        val oldValue = "我已阅读并同意"
        val sb = SpannableStringBuilder()
        sb.append(oldValue)
        // Tapping the leading text toggles the checkbox
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cb: SmoothCheckBox = binding.cbProtocol
                cb.setChecked(!cb.isChecked, true)
            }

            // Left empty, so the leading phrase keeps the TextView's normal paint, with no link
            // colour or underline.
            override fun updateDrawState(ds: TextPaint) {
                // do nothing
            }
        }, 0, oldValue.length, 0)

        // Each piece, e.g. "《B》", is paired with protocols[index] by position, so the pieces must
        // stay in the same order and count as the list; every link is tagged USER_PROTOCOL.
        text.split("、").toTypedArray().forEachIndexed { index, value ->
            val startindex = sb.length
            sb.append(value)
            sb.setSpan(
                ProtocolClickableSpan(ProtocolClickableSpan.USER_PROTOCOL, protocols[index].url, value),
                startindex,
                startindex + value.length,
                0
            )
        }
        // 对TextView设置setMovementMethod 否则点击事件无效
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.setText(sb, TextView.BufferType.SPANNABLE)
        // 对TextView 不设置高亮背景
        binding.tvProtocol.highlightColor = 0
    }

    /**
     * Each instance carries one agreement's title and url into its click; type is stored for
     * callers but onClick does not read it.
     */
    class ProtocolClickableSpan(val type: Int, private val url: String, private val title: String) :
        ClickableSpan() {

        override fun onClick(v: View) {
            val context = v.context
            // Starts from the clicked view's own context and passes the values under the keys
            // "title" and "url".
            val intent = Intent(v.context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#489ef8") //自定义文字颜色
            ds.isUnderlineText = false //是否要下划线
        }

        companion object {
            const val USER_PROTOCOL = 0// 用户协议
            const val EMPOWER_PROTOCOL = 1 // 授权服务协议
        }
    }

}
