/*
 * An AppCompatTextView with chainable-style setters for text, color, size, gravity, weight,
 * margins and click handling. It makes itself clickable at construction. Each setter writes
 * straight to the TextView or its layout params and keeps no state of its own.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

class KTextView : AppCompatTextView {

    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Makes the view consume touches even when no click listener is set.
     */
    init {
        isClickable = true
    }

    fun text(value: CharSequence?) {
        text = value
    }

    /**
     * Same dp-to-px conversion as the other views. At density 3.0, a margin of 5 gives 15.5, which
     * becomes 15. Nothing happens if layoutParams is not a MarginLayoutParams.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, for example a
     * missing '#'.
     */
    fun textColor(color: String) {
        setTextColor(Color.parseColor(color))
    }

    @JvmOverloads
    fun textColor(@ColorRes colorRes: Int = R.color.text_black) {
        if (colorRes == 0) {
            return
        }
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmOverloads
    fun textSize(value: Float = 14f) {
        textSize = value
    }

    @JvmOverloads
    fun gravity(value: Int = Gravity.NO_GRAVITY) {
        gravity = value
    }

    /**
     * Replaces the typeface with the default family in bold or normal, which drops any custom font
     * set earlier.
     */
    @JvmOverloads
    fun setTextBold(value: Boolean = false) {
        typeface = Typeface.defaultFromStyle(if (value) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * A null KeyedListener clears the click listener. Otherwise only its callback is installed,
     * and the key is not used.
     */
    fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

}
