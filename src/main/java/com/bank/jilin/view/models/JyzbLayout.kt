/*
 * A white panel of twelve text fields and four progress bars that callers fill one at a time
 * through numbered setters. The view keeps no state and does no formatting, so each value must
 * arrive ready to display. The numbers do not follow the layout in a regular pattern, so check the
 * target field before reusing a setter. For example, setText1 and setText2 fill a percent and an
 * amount, while setText7 to setText10 fill the four money fields.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewTradePrecentLayoutBinding

class JyzbLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTradePrecentLayoutBinding by ViewBindingDelegate(ViewTradePrecentLayoutBinding::class.java, this)

    init {
        setBackgroundColor(Color.WHITE)
    }

    fun setText1(value: CharSequence?) {
        binding.tvWechatPercent.text = value
    }

    fun setText2(value: CharSequence?) {
        binding.tvWechatAmount.text = value
    }

    fun setText3(value: CharSequence?) {
        binding.tvWechatAlipay.text = value
    }

    fun setText4(value: CharSequence?) {
        binding.tvAlipayAmount.text = value
    }

    fun setText5(value: CharSequence?) {
        binding.tvWechatYsf.text = value
    }

    fun setText6(value: CharSequence?) {
        binding.tvYsfAmount.text = value
    }

    fun setText7(value: CharSequence?) {
        binding.wxMoney.text = value
    }

    fun setText8(value: CharSequence?) {
        binding.alipayMoney.text = value
    }

    fun setText9(value: CharSequence?) {
        binding.yunMoney.text = value
    }

    fun setText10(value: CharSequence?) {
        binding.posMoney.text = value
    }

    fun setText11(value: CharSequence?) {
        binding.tvWechatPos.text = value
    }

    fun setText12(value: CharSequence?) {
        binding.tvPosAmount.text = value
    }

    @JvmOverloads
    fun setProgressWechat(value: Int = 0) {
        binding.progressBarWechat.progress = value
    }

    @JvmOverloads

    fun setProgressAlipay(value: Int = 0) {
        binding.progressBarAlipay.progress = value
    }

    @JvmOverloads

    fun setProgressYsf(value: Int = 0) {
        binding.progressBarYsf.progress = value
    }

    @JvmOverloads

    fun setProgressPos(value: Int = 0) {
        binding.progressBarPos.progress = value
    }
}
