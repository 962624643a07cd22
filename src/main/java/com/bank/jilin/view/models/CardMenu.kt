/*
 * Shows a flat menu card with an icon, a text and an optional right arrow, drawn as compound
 * drawables of one text view. Callers set icon and showArrow first and then call init(), which
 * reads both once. Changing them later has no effect until init() runs again. Clicks go to the
 * whole card.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewCardMenuBinding
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

class CardMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {
    private val binding by ViewBindingDelegate(ViewCardMenuBinding::class.java, this)

    var showArrow: Boolean = false
    var icon: Int = R.drawable.ic_home

    init {
        // 0 dp times any density, plus 0.5, truncates to 0, so elevation and corner radius are
        // both zero.
        cardElevation = (0f * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        radius = (0f * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt().toFloat()
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            val left = (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val top = (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val right = (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            val bottom = (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            params.setMargins(left, top, right, bottom)
        }
    }

    fun setText(value: CharSequence?) {
        binding.text.text = value
    }

    fun init() {
        // If the icon cannot be loaded, the method returns and leaves the text's current drawables
        // unchanged.
        val imgMenu: Drawable = ContextCompat.getDrawable(context, icon) ?: return
        // setCompoundDrawables draws with the bounds it is given, so each drawable is sized here
        // to its minimum width and height.
        imgMenu.setBounds(0, 0, imgMenu.minimumWidth, imgMenu.minimumHeight)
        if (showArrow) {
            // A missing arrow drawable also returns early, so the icon is not applied either.
            val imgEnd: Drawable = ContextCompat.getDrawable(
                context, R.drawable.ic_arrow_right_black
            ) ?: return
            imgEnd.setBounds(0, 0, imgEnd.minimumWidth, imgEnd.minimumHeight)
            binding.text.setCompoundDrawables(imgMenu, null, imgEnd, null)
        } else {
            binding.text.setCompoundDrawables(imgMenu, null, null, null)
        }
    }


    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * Only the listener's callback is attached. A null listener clears the card's click handler.
     */
    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

}
