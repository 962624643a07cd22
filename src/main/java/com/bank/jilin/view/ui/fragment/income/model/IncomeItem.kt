/*
 * Shows one offline income transaction as a row: its channel text, transaction number, reformatted
 * date, amount and a channel icon. The init block sets fixed vertical padding and a selector
 * background, and `setData` fills the bound child views. `setMargins` and `setClick` adjust layout
 * and click handling separately, so callers can invoke them in any order.
 */
package com.bank.jilin.view.ui.fragment.income.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewIncomeItemBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.view.models.helper.Margin

class IncomeItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewIncomeItemBinding by ViewBindingDelegate(ViewIncomeItemBinding::class.java, this)
    init {
        // 20 dp becomes pixels using the application's display density, plus 0.5 to round. For
        // example, density 2.75 gives 55.5, which truncates to 55 px.
        setPadding(
            0,
            (20f * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            0,
            (20f * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
    }

    @JvmOverloads

    fun setMargins(margin: Margin = Margin()) {
        // Before the view has layout params, or when they are not margin params, the safe cast
        // yields null and no margins are set.
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setData(data: TxnOfflineDetailModel) {
        binding.channel.text = data.channelNoResp
        binding.transNo.text = data.txnNo
        // The date and time strings are concatenated, read with the pattern `yyyyMMddHHmmss` and
        // rewritten with separators.
        binding.transDate.text = (data.txnDate + data.txnTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // The amount is shown as given, prefixed with "+" and followed by the yuan character.
        binding.transStatus.text = "+${data.amount}元"
        // Only these four codes set an icon. Any other code leaves the image view unchanged.
        when (data.channelNo) {
            "UN" -> { binding.transIcon.setImageResource(R.drawable.ic_unionpay)}
            "WX" -> { binding.transIcon.setImageResource(R.drawable.ic_wechat)}
            "AL" -> { binding.transIcon.setImageResource(R.drawable.ic_alipay)}
            "TN" -> { binding.transIcon.setImageResource(R.drawable.ic_pos)}
        }
    }

    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
