/*
 * Shows a confirmation dialog whose icon, text, buttons and callbacks all come from a Builder held
 * by the fragment. initWidget fills the views with either plain content or a privacy notice whose
 * agreement titles are clickable links. setListener wires the buttons so that they dismiss the
 * dialog and run the callbacks. Instances come from the companion build, which applies a
 * configuration block to a fresh Builder.
 */
package com.bank.jilin.view.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import com.bank.core.base.page.BaseDialogFragment
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.FragmentDialogBinding
import com.bank.jilin.view.models.Protocol
import com.bank.jilin.view.models.ProtocolView
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.address.setVisible

class DialogFragment(private val builder: Builder) : BaseDialogFragment() {

    private val binding: FragmentDialogBinding by FragmentViewBindingDelegate(FragmentDialogBinding::class.java, this)

    // The system rebuilds a shown dialog through this constructor, without the caller's builder.
    constructor() : this(Builder())

    /**
     * A non-empty protocol list replaces the plain content text; text size and gravity apply to
     * the content view in both cases.
     */
    override fun initWidget() {
        binding.icon.setImageResource(builder.iconRes)
        if (builder.protocols.isNotEmpty()) {
            initProtocol(builder.protocols)
        } else {
            binding.content.text = builder.content
        }
        binding.confirm.text = builder.confirmText
        binding.cancel.text = builder.cancelText
        binding.content.textSize = builder.textSize
        binding.content.gravity = builder.gravity
    }

    /**
     * Requires a non-empty list. Titles A and B first become "《A》、《B》、", and everything from the
     * last separator on is cut off to give "《A》、《B》". The pieces from splitting that text are
     * appended back to back, and each piece spans a link to the protocol at the same index.
     */
    fun initProtocol(protocols: List<Protocol>) {
        val sb = StringBuilder()
        protocols.forEach {
            sb.append("《${it.title}》、")
        }
        val tags = sb.toString()
        val title = sb.substring(0, tags.lastIndexOf("、"))
        val content =
            SpannableStringBuilder().append("　　感谢您使用示例银行易商通！为了提供更好的服务，我们可能会根据具体功能需要收集您的设备信息、地理位置等个人信息。我们非常重视您的隐私保护和个人信息保护，请您在使用易商通服务前认真阅读")
        val split = title.split("、").toTypedArray()
        for (i in split.indices) {
            val s = split[i]
            val start = content.length
            content.append(s)
            content.setSpan(
                ProtocolView.ProtocolClickableSpan(ProtocolView.ProtocolClickableSpan.USER_PROTOCOL, protocols[i].url, s),
                start,
                start + s.length,
                0
            )
        }
        content.append("等全部条款，确认同意后即可开启我行金融服务。")
        // Without this movement method the clickable spans would not react to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.setText(content, TextView.BufferType.SPANNABLE)
        // Keeps a tapped link from being drawn with a colored highlight.
        binding.content.highlightColor = Color.TRANSPARENT
    }

    override fun onCreateView(): Int {
        return R.layout.fragment_dialog
    }

    /**
     * The cancel button is made visible and wired only when onCancel is set. When autoDismiss is
     * true, each click dismisses the dialog before running the callback, and a missing callback
     * always dismisses it.
     */
    override fun setListener() {
        builder.onCancel?.let {
            binding.cancel.setVisible(true)
            binding.cancel.setOnClickListener {
                if (builder.onCancel == null || builder.autoDismiss) dismiss()
                builder.onCancel?.invoke(this@DialogFragment)
            }
        }
        binding.confirm.setOnClickListener {
            if (builder.onConfirm == null || builder.autoDismiss) dismiss()
            builder.onConfirm?.invoke(this@DialogFragment)
        }
    }

    companion object {
        /**
         * Runs the block on a new Builder, so properties can be assigned directly inside it, then
         * wraps the result in a new fragment.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Defaults give a warning icon, centered 14sp text and dialogs that dismiss themselves on any
     * button click.
     */
    class Builder {
        var iconRes: Int = R.drawable.ic_warn
        var content: String = ""
        var protocols = listOf<Protocol>()
        var confirmText = "确定"
        var cancelText = "取消"
        var autoDismiss = true
        var textSize: Float = 14f
        var gravity: Int = Gravity.CENTER
        var margin: Margin = Margin()
        var onCancel: ((DialogFragment) -> Unit)? = null
        var onConfirm: ((DialogFragment) -> Unit)? = null

        // Chained forms of the settings above.
        fun setIconRes(value: Int) = apply { iconRes = value }
        fun setContent(value: String) = apply { content = value }
        fun setProtocols(value: List<Protocol>) = apply { protocols = value }
        fun setConfirmText(value: String) = apply { confirmText = value }
        fun setCancelText(value: String) = apply { cancelText = value }
        fun setTextSize(value: Float) = apply { textSize = value }
        fun setGravity(value: Int) = apply { gravity = value }
        fun setMargin(value: Margin) = apply { margin = value }
        fun setOnCancel(value: (DialogFragment) -> Unit) = apply { onCancel = value }
        fun setOnConfirm(value: (DialogFragment) -> Unit) = apply { onConfirm = value }

        fun build(): DialogFragment {
            return DialogFragment(this)
        }
    }
}
