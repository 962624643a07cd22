/*
 * Renders one point-of-interest row that shows a name and an address. setData fills in the text.
 * checked switches the name color and the icon between the selected and unselected looks. setClick
 * attaches the listener to the whole row, which init has already made clickable and given a
 * selector background.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.extension.dp
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewPoiBinding
import com.bank.jilin.model.KPoiInfo
import com.bank.jilin.view.models.helper.Margin

class PoiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPoiBinding by ViewBindingDelegate(ViewPoiBinding::class.java, this)

    /**
     * Text color and icon are set in the same call, so the selected and unselected looks stay
     * paired.
     */
    fun checked(value: Boolean) {
        binding.poiName.setTextColor(Color.parseColor(if (value) "#D9534D" else "#333333"))
        binding.image.setImageResource(if (value) R.drawable.ic_location else R.drawable.ic_circle)
    }

    init {
        isClickable = true
        // Adds vertical padding only; the horizontal padding stays zero.
        setPadding(0, 10.dp, 0, 10.dp)
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
    }

    fun setData(data: KPoiInfo) {
        binding.poiName.text = data.name
        binding.address.text = data.address
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            this.setMargins(margin.left.dp, margin.top.dp, margin.right.dp, margin.bottom.dp)
        }
    }

    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

}
