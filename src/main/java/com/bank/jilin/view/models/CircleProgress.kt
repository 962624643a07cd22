/*
 * Shows a white panel of four ring-progress indicators, each with a percentage label and a yuan
 * amount, all filled from one CountResponse. setCountData logs the response, then for each channel
 * turns its ratio string into a whole percent with getIntCount, which drives both the ring and its
 * label, while the matching fee string is shown unchanged after a "￥" sign.
 */
package com.bank.jilin.view.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewCircleProgressBinding
import com.bank.jilin.model.CountResponse
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewCircleProgressBinding::class.java, this)

    // Nullable: the generated model passes null when no text is set.
    var text: CharSequence? = ""

    init {
        setBackgroundColor(Color.WHITE)
        // Converts 14dp to pixels with +0.5f rounding; at density 2.0 that is 28.5, truncated to
        // 28px, for both top and bottom padding.
        binding.label.setPadding(
            0,
            (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            0,
            (14 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
        text = ""
    }

    @JvmOverloads
    fun setCountData(data: CountResponse = CountResponse()) {
        val message = "百分比详情=$data"
        // Overly long messages are replaced by an empty log entry
        if (message.length < 5000) {
            Logger.d(message)
        } else {
            Logger.d("")
        }
//微信
        binding.circleWechat.setProgress(getIntCount(data.wxfeeratio))
        binding.circleWechat.text = "${getIntCount(data.wxfeeratio)}%"
        binding.tvWechatMoney.text = "￥${data.wxfee}"
//支付宝
        binding.circleAlipay.setProgress(getIntCount(data.alfeeratio))
        binding.circleAlipay.text = "${getIntCount(data.alfeeratio)}%"
        binding.tvAlipayMoney.text = "￥${data.alfee}"
//银联
        binding.circleUnionpay.setProgress(getIntCount(data.unfeeratio))
        binding.circleUnionpay.text = "${getIntCount(data.unfeeratio)}%"
        binding.tvUnionpayMoney.text = "￥${data.unfee}"
//POS
        binding.circlePos.setProgress(getIntCount(data.posfeeratio))
        binding.circlePos.text = "${getIntCount(data.posfeeratio)}%"
        binding.tvPosMoney.text = "￥${data.posfee}"
    }

    /**
     * Rounds to one decimal first, then DecimalFormat rounds half-even to a whole number: "12.46"
     * gives 124.6, rounded to 125, then 12.5, which formats as "12"; "13.5" formats as "14". A
     * non-numeric string throws NumberFormatException.
     */
    private fun getIntCount(floatStr: String): Int {
//      value乘以10是因为要先乘10的位数次幂再通过Math.round去四舍五入
        val value = floatStr.toDouble()
        val pos = 1

        val d: Double = (value * 10.0.pow(pos.toDouble())).roundToInt() / 10.0.pow(pos.toDouble())
        val format = DecimalFormat("#")
        format.maximumFractionDigits = 0
        return format.format(d).toInt().apply {
            if (toString().length < 5000) {
                Logger.d(this)
            } else {
                Logger.d("")
            }
        }
    }
}
