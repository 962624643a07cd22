/*
 * Shows a card with two label and value pairs filled from TurnoverData, plus an optional tip icon
 * on the first label. The init block fixes elevation and corner radius at 5dp converted to pixels.
 * Each setter acts on the bound child views or on the card itself, so they can be called in any
 * order after construction.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewTurnoverBinding
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin

class Turnover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {
    private val binding by ViewBindingDelegate(ViewTurnoverBinding::class.java, this)

    init {
        // Converts 5dp to whole pixels by rounding. At density 2.0, 5*2+0.5 = 10.5, which
        // truncates to 10.
        cardElevation =
            (5 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        radius = (5 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt().toFloat()
    }

    /**
     * Margin values are in dp and are converted the same way. Nothing happens unless layoutParams
     * is already a MarginLayoutParams, so call this after the view has a parent.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
        )
    }

    fun setClick(clickListener: KeyedListener<*, View.OnClickListener?>?) {
        setOnClickListener(clickListener?.callback)
    }

    @JvmOverloads
    fun setBackground(id: Int = R.drawable.shape_blue_bg) {
        binding.root.setBackgroundResource(id)
    }

    /**
     * A null argument leaves every label unchanged. The left values go to label1 and amount, and
     * the right values go to label2 and number.
     */
    fun setData(data: TurnoverData?) {
        data?.let {
            binding.label1.setText(it.lt)
            binding.label2.setText(it.rt)
            binding.amount.setText(it.lv)
            binding.number.setText(it.rv)
        }
    }

    fun setTipClick(clickListener: OnClickListener?) {
        if (clickListener != null) {
            // The icon is given its intrinsic minimum bounds, which setCompoundDrawables needs. If
            // the drawable cannot be loaded, the method returns without attaching the listener.
            ContextCompat.getDrawable(context, R.drawable.ic_tip_white)?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                binding.label1.setCompoundDrawables(null, null, it, null)
                binding.label1.compoundDrawablePadding = (3 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            } ?: return
        } else {
            binding.label1.setCompoundDrawables(null, null, null, null)
        }
        binding.label1.setOnClickListener(clickListener)
    }
}
