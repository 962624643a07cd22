/*
 * Shows a dialog that asks for an SMS verification code sent to the user's phone. A Builder
 * collects the icon, title, phone, button texts and callbacks, and build() hands it to the
 * fragment. initWidget fills the views from it, and setListener wires the buttons. Confirm trims
 * the input and refuses an empty code with a toast. Otherwise it may dismiss the dialog and then
 * passes the code to onConfirm. The no-argument constructor gives a Builder with default values
 * and no callbacks.
 */
package com.bank.jilin.view.dialog

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.bank.core.base.page.BaseDialogFragment
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.FragmentDialogInputBinding
import com.bank.jilin.view.models.Protocol
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.address.setVisible

class DialogInputFragment(private val builder: Builder) : BaseDialogFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentDialogInputBinding::class.java, this)

    // The system rebuilds a shown dialog through this constructor, without the caller's builder.
    constructor() : this(Builder())

    companion object {
        // Applies the caller's block to a fresh Builder, then creates the fragment from it.
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun onCreateView() = R.layout.fragment_dialog_input

    class Builder {
        @DrawableRes
        var iconRes: Int = R.drawable.ic_warn
        var title : String = ""
        var content: String = ""
        var phone: String = ""
        var protocols: List<Protocol> = emptyList()
        /**
         * Receives the dialog itself and the trimmed code, so it can dismiss the dialog when
         * autoDismiss is false.
         */
        var onConfirm: ((DialogInputFragment, String) -> Unit)? = null
        var confirmText : String = "确定"
        var onCancel: ((DialogInputFragment) -> Unit)? = null
        var cancelText : String = "取消"
        /**
         * When false, the buttons leave closing the dialog to the callbacks.
         */
        var autoDismiss: Boolean = true

        var textSize: Float = 14f
        var gravity: Int = Gravity.CENTER
        var margin: Margin = Margin()

        // Chained forms of the settings above.
        fun setTitle(value: String) = apply { title = value }
        fun setPhone(value: String) = apply { phone = value }
        fun setOnConfirm(value: (DialogInputFragment, String) -> Unit) = apply { onConfirm = value }
        fun setOnCancel(value: (DialogInputFragment) -> Unit) = apply { onCancel = value }

        fun build() = DialogInputFragment(this)
    }

    override fun initWidget() {

        binding.icon.setImageResource(builder.iconRes)
        // Only an 11-digit phone is masked to its last four digits, so "12345678901" shows "8901".
        // Any other length is shown whole.
        val endNumber = if(builder.phone.length==11){
            builder.phone.substring(7,11)
        }else{
            builder.phone
        }

        binding.tvNotify.text = "${6}位数短信验证码已发送至尾号${endNumber}的手机"
        binding.confirm.text = builder.confirmText
        binding.cancel.text = builder.cancelText
        // A blank title leaves the layout's own title text in place.
        if (builder.title.isNotEmpty()) binding.tvTitle.text = builder.title

    }

    override fun setListener() {
        // The cancel button is only made visible and wired when a cancel callback was given.
        if (builder.onCancel != null) {
            binding.cancel.setVisible(true)
            binding.cancel.setOnClickListener {
                if (builder.onCancel == null || builder.autoDismiss) dismiss()
                builder.onCancel?.invoke(this)
            }
        }
        binding.confirm.setOnClickListener {
            // Only hand the code on when the user actually typed one; without one the dialog stays
            if(binding.etCode.text.trim().toString().isNotEmpty()){
                // Dismissal happens before the callback runs, so onConfirm is handed a dialog that
                // is already closing.
                if (builder.onConfirm == null || builder.autoDismiss) dismiss()
                if (builder.onConfirm != null) {
                    builder.onConfirm?.invoke(this, binding.etCode.text.trim().toString())
                }
            }else{
                Toast.makeText(requireActivity(),"请输入短信验证码",Toast.LENGTH_SHORT).show()
            }

        }
    }
}
