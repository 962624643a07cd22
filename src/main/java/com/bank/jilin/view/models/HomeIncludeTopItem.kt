/*
 * A home-page header view that shows the merchant name, a list of recent orders and an area chart
 * of trade amounts for the current hour and the three before it. initView attaches the adapter,
 * routes the two tab clicks to selectPosClickListener and hides the whole view when no session
 * exists. setData feeds the order list. setTradeInfo chooses between the chart and an empty label.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.IncludeHomeTopBinding
import com.bank.jilin.model.MchtTradeInfo
import com.bank.jilin.model.MchtTradeInfoResponse
import com.bank.jilin.model.OrderData
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.initChart
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger

import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeIncludeTopItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding: IncludeHomeTopBinding by ViewBindingDelegate(IncludeHomeTopBinding::class.java, this)
    /**
     * Injected through Koin; only its sessionId is read, in initView.
     */
    private val user by inject<KVUserInfo>()

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * One adapter for the view's lifetime: initView attaches it and setData refills it.
     */
    private val liveDataAdapter = LiveDataAdapter()

    @JvmOverloads

    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Margins are given in dp and converted to pixels, with +0.5f rounding to nearest,
            // e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. Nothing happens if layoutParams
            // is null or is not a MarginLayoutParams.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    fun initView() {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = liveDataAdapter

            // Shown by the adapter while its list is empty.
            liveDataAdapter.setEmptyView(R.layout.empty_view_text)
            // Index 0 is the report tab and 1 the order tab; the listener is read at click time,
            // so it may be set after initView.
            linearReport.clickWithTrigger {
                selectPosClickListener?.selectPos(0)
            }
            linearOrder.clickWithTrigger {
                selectPosClickListener?.selectPos(1)
            }
        }

        // Checked once here and not updated if the session changes later.
        visibility = if (user.sessionId.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }


    }

    @JvmOverloads

    fun setData(data: List<OrderData> = emptyList()) {
        // Replaces the whole list; the default empty list clears it and shows the empty view.
        liveDataAdapter.setList(data)
    }

    @JvmOverloads

    fun setTradeInfo(data: MchtTradeInfoResponse = MchtTradeInfoResponse()) {
        // Local hour, 0 to 23, used as the reference for filtering.
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY) //时
        "当前时间小时 = $hour".let {
            if (it.length < 5000) {
                Logger.d("当前时间小时 = $hour")
            } else {
                Logger.d("")
            }

        }
        with(binding) {
            // keep only the entries of the current hour and the three hours before it
            val amountList = arrayListOf<MchtTradeInfo>()
            // An entry is kept when the current hour minus its partitionTime is 0 to 3. At 14:xx,
            // hours 11 to 14 pass; at 01:xx, hour 23 gives -22 and is dropped. Kept entries stay
            // in input order, and duplicates of one hour are all kept.
            data.mchtTradeInfoList.forEach {
                if (hour - it.partitionTime.toInt() == 3) {
                    amountList.add(it)
                }
                if (hour - it.partitionTime.toInt() == 2) {
                    amountList.add(it)
                }
                if (hour - it.partitionTime.toInt() == 1) {
                    amountList.add(it)
                }
                if (hour - it.partitionTime.toInt() == 0) {
                    amountList.add(it)
                }
            }
            // hourList and dataList match by index, so each x label pairs with its amount.
            val hourList = amountList.map { it.partitionTime }
            val dataList = amountList.map { it.tradeAmount.toString() }
            // With no matching entries, the chart is hidden and the empty label shows instead.
            if (amountList.isNotEmpty()) {
                chartBusiness.toVisible()
                tvEmpty.toGone()
                //根据模型设置图形
                val item = AreaChartItem(
                    "", "单位(元)", hourList,
                    valueList = dataList, startColor = "#fc7d7e", endColor = "#fefdfd"
                )
                chartBusiness.initChart(item)
            } else {
                chartBusiness.toGone()
                tvEmpty.toVisible()
            }
        }
    }

    fun setStoreName(value: CharSequence) {
        binding.merchantName.text = value
    }

    /**
     * When null, tab clicks do nothing.
     */
    var selectPosClickListener: SelectPosClickListener? = null

    interface SelectPosClickListener {
        fun selectPos(index: Int)
    }

    private inner class LiveDataAdapter :
        BaseQuickAdapter<OrderData, BaseViewHolder>(R.layout.item_live_data) {

        /**
         * Each row shows the amount followed by 元, the order date, and an icon taken from the
         * business type.
         */
        override fun convert(holder: BaseViewHolder, item: OrderData) {
            holder.setText(R.id.tv_money, "${item.amount}元")
            holder.setText(R.id.tv_time, item.orderDate)
            holder.setBackgroundResource(R.id.iv_icon, item.bizType.image)
        }
    }
}
