/*
 * View helpers that widen a view's touch area through its parent, style a TextView as a red count
 * badge, and animate a TextView's number up from zero. showBadge needs the view's layout params to
 * be set already, and the touch helper needs bounds from a finished layout.
 */
package com.bank.jilin.extension

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.orhanobut.logger.Logger

fun View.toSetBigClickArea() {
    val rect = Rect()
    // post waits until after layout so getHitRect returns real bounds; the 80 is raw pixels on
    // each side. A parent holds only one TouchDelegate, so calling this on a second child replaces
    // the first.
    post {
        getHitRect(rect)
        rect.top -= 80;
        //上下左右都增加触摸范围
        rect.bottom += 80
        rect.left -= 80
        rect.right += 80
        val touchDelegate: TouchDelegate = TouchDelegate(rect, this)
        val parent = parent as? View
        parent?.touchDelegate = touchDelegate
    }
}

/**
 * The corner radius is half of 15dp, for example 22.5px at density 3. Counts outside 1..99,
 * including 100 and above, show 99+.
 */
fun showBadge(textView: TextView, num: Int) = with(textView) {
    val lp = this.layoutParams
    val mDisplayMetrics = this.resources.displayMetrics
    val badge = GradientDrawable()
    badge.setColor(Color.parseColor("#ff2a39"))
    if (num in 1..9) {//圆形：设置固定大小；高度同，宽度仅够显示单个数字
        badge.setShape(GradientDrawable.OVAL)
        lp.width = (15 * mDisplayMetrics.density).toInt()
        text = num.toString()
    } else if (num in 10..99) {//圆角矩形：圆角是高度的一半，设置wrap_content
        badge.setCornerRadius((15 * mDisplayMetrics.density * 0.5).toFloat())//设置圆角
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT //宽度为wrap_content
        val padding = (6 * mDisplayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)//内距
        text = num.toString()
    } else {//圆角矩形：圆角是高度的一半，设置wrap_content
        badge.setCornerRadius((15 * mDisplayMetrics.density * 0.5).toFloat())
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val padding = (6 * mDisplayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        text = "99+"
    }
    background = badge
    layoutParams = lp
}

fun TextView.startNumberDanceAnimation(number: Number, duration: Long) {
    if (this.text.toString().length < 5000) {
        Logger.d(this.text)
    } else {
        Logger.d("")
    }
    if (this.text.toString() == number.toString()) return
    val animator = ValueAnimator.ofFloat(0F, number.toFloat()).setDuration(duration)
    // Floats show two decimals and other numbers none, so an Int 250 passing 124.6 shows 125.
    // Counting always starts from 0, not from the current text.
    val formatStr = "%1\$01." + (if (number is Float) "2" else "0") + "f"
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener {
        this.text = String.format(formatStr, it.animatedValue)
    }
    animator.start()
}
