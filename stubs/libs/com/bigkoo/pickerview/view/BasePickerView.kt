// Stand-in for Android-PickerView (com.bigkoo.pickerview): the dialog that holds a picker's wheels,
// from the caller's custom layout or a default header with cancel, title and confirm.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.view.WheelView

abstract class BasePickerView(protected val options: PickerOptions, wheelCount: Int) {
    private val root = LinearLayout(options.context)
    private var dialog: Dialog? = null
    protected val wheels = ArrayList<WheelView>()

    init {
        val context = options.context
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        if (options.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false)
            root.addView(custom)
            collectWheels(custom)
            options.customListener?.customLayout(custom)
        } else {
            root.addView(defaultHeader())
            val row = LinearLayout(context)
            repeat(wheelCount) {
                val wheel = WheelView(context)
                row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                wheels.add(wheel)
            }
            root.addView(row)
        }
        while (wheels.size < wheelCount) wheels.add(WheelView(context))
        wheels.forEach { it.setTextStyle(options.contentTextSize, options.textColorCenter) }
    }

    /**
     * Wheels are found by walking the custom layout and are taken in the order they appear,
     * whereas Android-PickerView looks its wheels up by their view ids.
     */
    private fun collectWheels(view: View) {
        if (view is WheelView) wheels.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) collectWheels(view.getChildAt(i))
    }

    private fun defaultHeader(): View {
        val context = options.context
        val pad = (14 * context.resources.displayMetrics.density).toInt()
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        header.setBackgroundColor(options.titleBgColor ?: Color.parseColor("#F5F5F5"))
        fun text(value: String?, color: Int?, weight: Float) = TextView(context).apply {
            text = value
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(color ?: Color.parseColor("#333333"))
            setPadding(pad, pad, pad, pad)
            header.addView(this, LinearLayout.LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
        }
        text("取消", options.cancelColor, 0f).setOnClickListener { dismiss() }
        text(options.titleText, null, 1f)
        text("确定", options.submitColor, 0f).setOnClickListener {
            returnData()
            dismiss()
        }
        return header
    }

    /**
     * The picker is shown in its own Dialog at the bottom of the screen, whereas
     * Android-PickerView by default adds its view to the activity's decor view.
     */
    fun show() {
        if (dialog != null) return
        (root.parent as? ViewGroup)?.removeView(root)
        val shown = Dialog(options.context)
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shown.setContentView(root)
        shown.setCanceledOnTouchOutside(options.outSideCancelable)
        shown.setOnDismissListener { if (dialog === shown) dialog = null }
        dialog = shown
        shown.show()
        shown.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dismiss() {
        val shown = dialog ?: return
        dialog = null
        shown.dismiss()
    }

    /** Reports the wheels' current choice to the select listener. */
    abstract fun returnData()
}
