/*
 * A ConstraintLayout card with a date-range label and two totals read from a
 * HomeTransDataResponse. The label starts as today-to-today, formatted yyyy-MM-dd. setText
 * replaces the label, or resets it to that default when given null or empty text. setData fills
 * the totals, and setClick attaches a listener to the date label only.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewTrageLayoutYyeBinding
import com.bank.jilin.extension.today
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.view.models.helper.Margin

class TransDataView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewTrageLayoutYyeBinding::class.java, this)
    init {
        // The default range is set at construction, so the label is never blank before setText
        // runs.
        binding.tvDate.text = today("yyyy-MM-dd") + " 至 " + today("yyyy-MM-dd")
    }

    /***
     *  设置边距
     *  @param margin 边距(dp)
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Rounds dp × density + 0.5 down to whole pixels. It only applies once margin layout
            // params exist.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }
    fun initView(){

    }
    fun setText(value: CharSequence?) {
        // Null and empty text both restore the today-to-today default.
        if (value.isNullOrEmpty()){
            binding.tvDate.text = today("yyyy-MM-dd") + " 至 " + today("yyyy-MM-dd")
        }else{
            binding.tvDate.text = value
        }

    }
    fun setData(data: HomeTransDataResponse?) {
        // Null data leaves the previous totals on screen. Otherwise receivablecount goes to
        // totalMoney and tradecount to totalTimes.
        if (data != null){
           binding.totalMoney.text = data.allModel.receivablecount
           binding.totalTimes.text = data.allModel.tradecount
        }
    }
    /**
     * Only the date label responds to the listener. Passing null removes it.
     */
    fun setClick(clickListener: OnClickListener?) {
        binding.tvDate.setOnClickListener(clickListener)
    }
}
