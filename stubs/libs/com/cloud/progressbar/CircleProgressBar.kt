// Stand-in for CircleProgressBar (com.cloud.progressbar): a TextView that draws a ring filled to its
// progress out of max, with its text in the middle.
package com.cloud.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var progress = 0
    private val max = 100
    private val ring = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        val side = minOf(width, height).toFloat()
        ring.set((width - side) / 2 + inset, (height - side) / 2 + inset, (width + side) / 2 - inset, (height + side) / 2 - inset)
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawArc(ring, 0f, 360f, false, paint)
        paint.color = currentTextColor
        canvas.drawArc(ring, -90f, 360f * progress / max, false, paint)
        super.onDraw(canvas)
    }
}
