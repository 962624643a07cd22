/*
 * Shows one offline income record taken from the screen's state and fetches nothing itself.
 * initView fills the header once from a state snapshot: the amount, the channel icon, the channel
 * label and the status text. epoxyController turns the same incomeInfo into twelve label rows.
 */
package com.bank.jilin.view.ui.fragment.income.detail

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.formatDate
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.labelItem
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar
import com.orhanobut.logger.Logger

class IncomeDetailFragment : BaseFragment<IncomeDetailState, IncomeDetailViewModel>(R.layout.fragment_income_detail) {

    override val viewModel: IncomeDetailViewModel by fragmentViewModel()

    override var toolbarConfig = ToolbarConfig("收入详情", KToolbar.Theme.RED)

    override fun initView() {
        withState(viewModel) {
            // The record is logged only when its string form is shorter than 5000 characters;
            // otherwise an empty message is logged.
            val length = it.incomeInfo.toString().length
            if (length < 5000)
                Logger.d(it.incomeInfo)
            else
                Logger.d("")

            //收入金额
            requireView().findViewById<TextView>(R.id.tv_order_amount).text = "¥" + it.incomeInfo.amount
            val icon = requireView().findViewById<ImageView>(R.id.iv_icon)
            //图标
            it.incomeInfo.channelNoResp
            // The when has no else branch, so a channel that matches none of the branches leaves
            // the icon background untouched. The first matching branch wins; for example, "银联POS"
            // matches the 云闪付/银联 branch and gets the UnionPay icon, not the POS icon.
            when {
                it.incomeInfo.channelNoResp.contains("微信") -> {
                    requireView().findViewById<ImageView>(R.id.iv_icon)
                        .setBackgroundResource(R.drawable.ic_wechat)
                }
                it.incomeInfo.channelNoResp.contains("支付宝") -> {
                    icon.setBackgroundResource(R.drawable.ic_alipay)
                }
                // The infix or on Booleans does not short-circuit, so both contains checks always
                // run.
                it.incomeInfo.channelNoResp.contains("云闪付") or it.incomeInfo.channelNoResp.contains("银联") -> {
                    icon.setBackgroundResource(R.drawable.ic_unionpay)
                }
                // Lowercasing lets "POS", "Pos" and "pos" all match, and any channel containing
                // "卡" also gets the POS icon.
                it.incomeInfo.channelNoResp.toLowerCase().contains("pos") or it.incomeInfo.channelNoResp.contains("卡") -> {
                    icon.setBackgroundResource(R.drawable.ic_pos)
                }
            }
            //收款渠道
            requireView().findViewById<TextView>(R.id.qrcode_no).text = it.incomeInfo.channelNoResp + "收款"
            //收款状态
            requireView().findViewById<TextView>(R.id.status).text =
                if (it.incomeInfo.status == "SUCCESS") "收款成功" else "收款失败"
        }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        lineView {
            id("line top")
        }

        // mapOf keeps insertion order, so the rows appear in the order written here. Each label
        // must be unique, because a duplicate key would drop a row.
        val entries = mapOf(
            "交易日期" to state.incomeInfo.txnDate.formatDate(),
            "对账日期" to state.incomeInfo.checkDate.formatDate(),
            "清算日期" to state.incomeInfo.clearDate.formatDate(),
            "交易状态" to state.incomeInfo.statusResp,
            "设备编号" to state.incomeInfo.terminalNo,
            "POS卡号" to state.incomeInfo.cardNo,
            "交易金额" to state.incomeInfo.amount,
            "商户应收" to state.incomeInfo.receivable,
            "手续费" to state.incomeInfo.fee,
            "平台流水" to state.incomeInfo.txnNo,
            "交易描述" to state.incomeInfo.txnType,
            "渠道" to state.incomeInfo.channelNoResp
        )

        entries.keys.forEachIndexed { index, s ->
            labelItem {
                // Ids come from the row position, giving "item0" to "item11".
                id("item$index")
                label(s)
                text(entries[s])
            }
        }
    }
}
