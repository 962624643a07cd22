/*
 * Renders one offline transaction as a row in an Epoxy list, filled by the generated model through
 * setData, setMargins and setClick. The constructor fixes vertical padding and a selector
 * background. setData then writes the channel, transaction number, reformatted time, amount and a
 * channel icon into the bound child views.
 */
package com.bank.jilin.view.ui.fragment.refund.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewRefundItemBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RefundItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRefundItemBinding by ViewBindingDelegate(ViewRefundItemBinding::class.java, this)

    /**
     * Each dp value becomes px as dp × density + 0.5, truncated, so at density 2.75 the 20dp
     * padding is 55.5, which becomes 55px.
     */
    init {
        // 20dp vertical padding
        setPadding(
                0,
                (BaseApplication.INSTANCE.resources.displayMetrics.density * 20f + 0.5f).toInt(),
                0,
                (20f * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
    }

    // Margin values are in dp and converted to px here
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // Until the view has MarginLayoutParams the cast yields null and nothing changes. At
        // density 2, a 16dp margin becomes 32.5, which is truncated to 32px.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    /**
     * IgnoreRequireHashCode exempts this prop from Epoxy's check that prop types implement
     * hashCode.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setData(data: TxnOfflineDetailModel) {
        binding.channel.text = data.channelNoResp
        binding.transNo.text = data.txnNo
        // The joined date and time must together match yyyyMMddHHmmss before they are rewritten
        // into the dashed, colon-separated form.
        val date = (data.txnDate + data.txnTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        binding.transDate.text = date
        // The status view shows the amount followed by the yuan character.
        binding.transStatus.text = "${data.amount}元"
        // Only these four channel codes set an icon, and any other code leaves the current image
        // unchanged.
        when (data.channelNo) {
            "AL" -> {
                binding.transIcon.setImageResource(R.drawable.ic_alipay)
            }
            "TN" -> {
                binding.transIcon.setImageResource(R.drawable.ic_pos)
            }
            "UN" -> {
                binding.transIcon.setImageResource(R.drawable.ic_unionpay)
            }
            "WX" -> {
                binding.transIcon.setImageResource(R.drawable.ic_wechat)
            }
        }
    }

    /**
     * CallbackProp lets the generated model pass null here on unbind, which clears the row's
     * listener.
     */
    @CallbackProp
    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
