/*
 * Toolbar that shows its title in its own centered text view instead of the standard title, and
 * can add clickable text at the end. A theme read from layout attributes sets the background, back
 * icon and title color. The color is kept in titleColor so titles and right-side text created
 * later pick it up.
 */
package com.bank.jilin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.jilin.R

class KToolbar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    /**
     * Stays 0 until a WHITE or RED theme sets it; DEFAULT leaves it unchanged.
     */
    private var titleColor: Int = 0

    enum class Theme(private val mValue: Int) {
        DEFAULT(-1),
        WHITE(0),
        RED(1);

        companion object {

            /**
             * Any unknown value falls back to WHITE, so 5 gives WHITE just as 0 does.
             */
            fun getFromInt(value: Int): Theme {
                values()
                        .filter { it.mValue == value }
                        .forEach { return it }
                return WHITE
            }
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KToolbar)

        // The attribute defaults to 0, which gives WHITE. This runs before the hide-back check
        // because the theme assigns the back icon and would otherwise restore it.
        setTheme(Theme.getFromInt(typedArray.getInt(R.styleable.KToolbar_ktheme, 0)))

        if (typedArray.getBoolean(R.styleable.KToolbar_kHideBack, false)) {
            navigationIcon = null
        }

        typedArray.recycle()
    }

    private var titleView: AppCompatTextView? = null

    /**
     * The base implementation is not called, so the title appears only in the custom view. An
     * empty title is ignored and keeps the previous text.
     */
    override fun setTitle(title: CharSequence?) {
        if (title != null) {
            if (title.isEmpty()) return
        }

        if (titleView == null) {
            titleView = AppCompatTextView(context).apply {
                id = R.id.toolbar_title
                textSize = 16f
                gravity = Gravity.CENTER
                paint.isFakeBoldText = true

                setTextColor(titleColor)
                text = title

                layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                        Toolbar.LayoutParams.WRAP_CONTENT).also { it.gravity = Gravity.CENTER }
            }
            addView(titleView as View)
        } else titleView?.text = title
    }

    /**
     * Each call adds another view, and a color of 0 means use titleColor.
     */
    fun addRightText(str: CharSequence?, color: Int = 0, clickListener: OnClickListener) {
        addView(AppCompatTextView(context).apply {
            id = R.id.toolbar_title
            gravity = Gravity.CENTER
            setTextColor(if (color == 0) titleColor else color)
            text = str
            layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
                // Converts 16dp to pixels, rounding to nearest: density 2.0 gives 32.5, truncated
                // to 32.
                marginEnd = (16 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            }
            setOnClickListener(clickListener)
        })
    }

    /**
     * WHITE and RED apply the same colors and icon. An existing title view is recolored, but right
     * text already added keeps its color.
     */
    fun setTheme(theme: Theme) {
        when (theme) {
            Theme.WHITE -> {
                titleColor = ContextCompat.getColor(context, R.color.black)
                titleView?.setTextColor(titleColor)
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_black)
            }
            Theme.RED -> {
                titleColor = ContextCompat.getColor(context, R.color.black)
                titleView?.setTextColor(titleColor)
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_black)
            }
            Theme.DEFAULT -> {
            }
        }
    }
}
