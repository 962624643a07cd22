// Stand-in for XPopup (com.lxj.xpopup): the confirm popup of XPopup.Builder.asConfirm, a card with a
// title, a message and cancel/confirm buttons; either button calls its listener and closes it.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var hideCancel = false
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null

    fun setTitleContent(title: CharSequence?, content: CharSequence?) = apply {
        this.title = title
        this.content = content
    }

    fun setButtons(cancelText: CharSequence?, confirmText: CharSequence?, hideCancel: Boolean) = apply {
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.hideCancel = hideCancel
    }

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?) = apply {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun addInnerContent() {
        val density = resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(pad, pad, pad, pad / 2)
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10 * density
        }
        if (!title.isNullOrEmpty()) {
            card.addView(TextView(context).apply {
                text = title
                textSize = 17f
                setTextColor(Color.parseColor("#333333"))
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
            })
        }
        // The message view is added even when content is null or empty, unlike XPopup, which hides
        // it then.
        card.addView(TextView(context).apply {
            text = content
            textSize = 15f
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, pad / 2, 0, pad / 2)
        })
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        buttons.addView(button(cancelText ?: "取消", Color.parseColor("#999999")) {
            cancelListener?.onCancel()
            dismiss()
        }.apply { visibility = if (hideCancel) View.GONE else View.VISIBLE })
        // Confirm always dismisses the popup here, while XPopup dismisses after confirm only when
        // the popup's autoDismiss is set; cancel dismisses in both.
        buttons.addView(button(confirmText ?: "确定", Color.parseColor("#007AFF")) {
            confirmListener?.onConfirm()
            dismiss()
        })
        card.addView(buttons)
        val width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        centerPopupContainer.addView(card, LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun button(label: CharSequence, color: Int, onClick: () -> Unit) = TextView(context).apply {
        text = label
        textSize = 15f
        setTextColor(color)
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }
}
