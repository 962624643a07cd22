/*
 * Custom LinearLayout that shows one coupon: setData fills the bound views from a Coupon, turning
 * the type and status strings into labels, icons, colours and the set of visible action buttons.
 * The use-rule JSON is parsed with Gson into a Rule to build the threshold text, and a parse
 * failure is only logged. Dates are reformatted by parseYYMMDD. Taps on the edit and publish/stop
 * buttons go to selectPosClickListener with an action code and the coupon. setMargins turns dp
 * margins into pixels on the current layout params.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewMyCouponItemBinding
import com.bank.jilin.model.Coupon
import com.bank.jilin.model.Rule
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.models.helper.Margin
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import org.jetbrains.anko.textColor

class MyCouponItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewMyCouponItemBinding::class.java, this)

    /**
     * Does nothing unless layoutParams is already a MarginLayoutParams. Each side is dp times
     * density, rounded by adding 0.5 and truncating: 10 dp at density 2.75 gives 28.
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

    @SuppressLint("SetTextI18n")
    fun setData(data: Coupon) {
        binding.name.text = data.batchName
        binding.channel.text = when (data.type) {
            "FULLCUT" -> "满减券"
            "DISCOUNT" -> "满折券"
            else -> ""
        }
        // Any type other than DISCOUNT, including unknown ones, gets the same icon as FULLCUT.
        binding.transIcon.background =
            when (data.type) {
                "FULLCUT" -> ContextCompat.getDrawable(context, R.mipmap.ic_coupon_my)
                "DISCOUNT" -> ContextCompat.getDrawable(context, R.mipmap.ic_full_discount)
                else -> {
                    ContextCompat.getDrawable(context, R.mipmap.ic_coupon_my)
                }
            }
        binding.transStatus.text = when (data.status) {
            "ACTIVE" -> "已发布"
            "INACTIVE" -> "未发布"
            "ENDACTIVE" -> "已结束"
            else -> ""
        }
        // Only ACTIVE is blue. Every other status, including an unknown one, is grey.
        binding.transStatus.textColor = if (data.status == "ACTIVE") Color.parseColor(
            "#3076f2") else Color.parseColor("#b3b3b3")
        binding.transDate.text = "领取日期: ${parseYYMMDD(data.beginDate)}-${parseYYMMDD(data.endDate)}"
        binding.tvGet.text = data.drawTotal.toString() + "张"
        binding.tvRemind.text = data.residue.toString() + "张"
        binding.tvUse.text = data.usedTotal.toString() + "张"


        // Cleared first so text from an earlier setData call does not stay when the rule is empty,
        // yields null, or fails to parse.
        binding.transNo.text = ""
        try {
            if (data.useRule.isNotEmpty()) {
                val use: Rule? = Gson().fromJson<Rule>(data.useRule, Rule::class.java)
                use?.let {
                    binding.transNo.text = when (data.type) {
                        "FULLCUT" -> {
                            "满${it.full}元减${it.cut}元"
                        }
                        "DISCOUNT" -> {
                            "满${it.disFull}元" + "%.1f".format(it.discount.toDouble() * 10) + "折" + "，最大优惠${it.max}元"
                        }
                        else -> ""
                    }
                }
            }
        } catch (e: Exception) {
            val message = "MyCouponItem错误信息 = $e"
            // Messages of 5000 characters or more are logged as an empty string.
            if (message.length < 5000) Logger.d(message) else Logger.d("")
        }

        // An unknown status changes neither llOpera nor tvEdit, so both keep their state from the
        // previous call.
        when (data.status) {
            "ACTIVE" -> {
                binding.llOpera.toVisible()
                binding.tvEdit.toInvisible()
                binding.tvReleaseOrStop.text = "停止发券"
            }
            "INACTIVE" -> {
                binding.llOpera.toVisible()
                binding.tvEdit.toVisible()
                binding.tvReleaseOrStop.text = "发布优惠券"
            }
            "ENDACTIVE" -> {
                binding.llOpera.toGone()
            }
        }
        // The handlers are set again on every call, so they capture the current coupon. The
        // listener is read only when a tap happens, so it can be assigned later.
        binding.tvEdit.clickWithTrigger {
            selectPosClickListener?.switch(1, data)
        }
        binding.tvReleaseOrStop.clickWithTrigger {
            // Action codes are 1 for edit, 2 for publish when INACTIVE, and 3 for stop in every
            // other status.
            selectPosClickListener?.switch(if (data.status == "INACTIVE") 2 else 3, data)
        }

    }


    //20210310164800 -> 2021.03.10 16:48
    fun parseYYMMDD(date: String): String {
        // Input shorter than 12 characters is returned unchanged. Anything after the first 12
        // characters, such as seconds, is dropped.
        if (date.length < 12) return date

        val item = StringBuilder(date.substring(0, 12))
        // Each insert index counts the separators already added, so 7, 10 and 13 land after the
        // month, the day and the hour.
        item.insert(4, ".")
        item.insert(7, ".")
        item.insert(10, " ")
        item.insert(13, ":")
        return item.toString()
    }

    /**
     * Lets the owner act on a button tap, using the action code and the coupon that was bound.
     */
    interface SelectPosClickListener {
        fun switch(type: Int, data: Coupon)
    }

    var selectPosClickListener: SelectPosClickListener? = null

    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
