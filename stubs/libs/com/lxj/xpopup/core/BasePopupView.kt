// Stand-in for XPopup (com.lxj.xpopup): the base of all popups. It builds its content once
// (addInnerContent, then onCreate), shows it in a dialog window, or over the activity's content in
// view mode, and removes it again on dismiss.
package com.lxj.xpopup.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

open class BasePopupView(context: Context) : FrameLayout(context) {
    internal var destroyOnDismiss = false
    internal var viewMode = false
    internal var moveUpToKeyboard = true
    private var created = false
    private var dialog: Dialog? = null
    private var overlay: FrameLayout? = null

    protected open fun getImplLayoutId(): Int = 0

    /** Inflates the layout of getImplLayoutId into the popup. */
    protected open fun addInnerContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), contentHost(), true)
    }

    /** Runs once the content exists, before the popup is first shown. */
    protected open fun onCreate() {}

    internal open fun contentHost(): ViewGroup = this

    internal open fun popupGravity(): Int = Gravity.CENTER

    private fun popupWidth(): Int =
        if (popupGravity() == Gravity.BOTTOM) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Shows at once, without the entry animation XPopup plays.
     */
    open fun show(): BasePopupView {
        if (dialog != null || overlay != null) return this
        if (!created) {
            addInnerContent()
            created = true
            onCreate()
        }
        (parent as? ViewGroup)?.removeView(this)
        val activity = context.findActivity()
        if (viewMode && activity != null) showOverContent(activity) else showInDialog()
        return this
    }

    /**
     * Removes the popup at once; XPopup first plays an exit animation.
     */
    open fun dismiss() {
        dialog?.let {
            dialog = null
            it.dismiss()
            afterDismiss()
        }
        overlay?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            afterDismiss()
        }
    }

    private fun showInDialog() {
        val window = Dialog(context).also { dialog = it }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(this@BasePopupView)
            setOnDismissListener { if (dialog === this) afterDismiss() }
            show()
        }.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(popupGravity())
        window.setLayout(popupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setSoftInputMode(
            if (moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    private fun showOverContent(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return showInDialog()
        val shade = FrameLayout(context)
        shade.setBackgroundColor(0x80000000.toInt())
        shade.setOnClickListener { dismiss() }
        isClickable = true
        shade.addView(this, LayoutParams(popupWidth(), LayoutParams.WRAP_CONTENT, popupGravity()))
        content.addView(shade, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = shade
    }

    private fun afterDismiss() {
        dialog = null
        overlay = null
        (parent as? ViewGroup)?.removeView(this)
        if (destroyOnDismiss) {
            contentHost().removeAllViews()
            created = false
        }
    }

    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
