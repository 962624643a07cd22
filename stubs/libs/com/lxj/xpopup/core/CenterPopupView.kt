// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits centred in centerPopupContainer.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : BasePopupView(context) {
    @JvmField
    protected val centerPopupContainer: FrameLayout = FrameLayout(context)

    init {
        addView(centerPopupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun addInnerContent() {
        if (getImplLayoutId() == 0) return
        val view = LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, false)
        (view.layoutParams as LayoutParams).gravity = Gravity.CENTER
        centerPopupContainer.addView(view)
    }

    override fun contentHost(): ViewGroup = centerPopupContainer
}
