/*
 * Renders one clickable place search result as a padded row with a highlighted name, a distance
 * and an address. setData fills the row from a KPoiInfo. setClick and setMargins adjust the row
 * itself, not its child views.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewSearchPoiBinding
import com.bank.jilin.extension.highlight
import com.bank.jilin.extension.roundTo2DecimalPlaces
import com.bank.jilin.model.KPoiInfo
import com.bank.jilin.view.models.helper.Margin

class SearchPoiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSearchPoiBinding::class.java, this)

    init {
        isClickable = true
        // Padding of 20/10/10/15 dp (left, top, right, bottom) is converted to px with +0.5
        // rounding.
        setPadding((20 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(), (10f* BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(), (10f*BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(), (
                15 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
    }

    fun setData(data: KPoiInfo) {
        // The name is passed through highlight together with the search text.
        binding.name.text = highlight(data.name, data.search)
        // Only distances strictly above 1000 are divided by 1000 and shown in km, so exactly 1000
        // shows "1000m"; the metres branch drops any fraction through toInt.
        binding.range.text = if (data.range > 1000) {
            "${(data.range / 1000).roundTo2DecimalPlaces()}km"
        } else {
            "${data.range.toInt()}m"
        }
        // Removes every "-" from the address, not only the first one.
        binding.address.text = data.address.replace("-", "")
    }


    /**
     * Same dp-to-px rounding as the padding; has no effect until the row has MarginLayoutParams.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setClick(clickListener: OnClickListener?) {
        // The row is clickable from init, so this listener receives taps anywhere on it.
        setOnClickListener(clickListener)
    }

}
