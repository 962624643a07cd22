/*
 * Shows one refund record that is held in the view model state. initView reads the state once and
 * fills the header views: amount, channel icon, channel caption and status text. epoxyController
 * builds the body as a line followed by one labelled row per detail field, where two of the rows
 * can be copied and the rest are plain text. Both methods read the same refundInfo, so the header
 * and the list always describe the same record.
 */
package com.bank.jilin.view.ui.fragment.refund.detail

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.labelInputCopy
import com.bank.jilin.view.models.labelItem
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_refund_detail.view.*

class RefundDetailFragment :
    BaseFragment<RefundDetailState, RefundDetailViewModel>(R.layout.fragment_refund_detail) {

    override val viewModel: RefundDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig("退款详情", KToolbar.Theme.RED)

    override fun initView() {
        withState(viewModel) {
            // The whole record is logged only when its string form is shorter than 5000
            // characters; a longer record logs an empty message instead.
            if (it.refundInfo.toString().length < 5000) {
                Logger.d(it.refundInfo)
            } else {
                Logger.d("")
            }

            // view!! throws if the fragment has no view when initView runs.
            view!!.tv_order_amount.text = "¥" + it.refundInfo.amount
            it.refundInfo.channelNoResp.apply {
                // The first matching branch wins, so a caption that contains both 微信 and 卡 shows
                // the WeChat icon. For example, "POS刷卡" lowercases to "pos刷卡", which matches the
                // last branch. A caption that matches no branch leaves the icon's background
                // unchanged.
                if (it.refundInfo.channelNoResp.contains("微信")) {
                    view!!.iv_icon.setBackgroundResource(R.drawable.ic_wechat)
                } else if (it.refundInfo.channelNoResp.contains("支付宝")) {
                    view!!.iv_icon.setBackgroundResource(R.drawable.ic_alipay)
                } else if (it.refundInfo.channelNoResp.contains("云闪付") or
                    it.refundInfo.channelNoResp.contains("银联")
                ) {
                    view!!.iv_icon.setBackgroundResource(R.drawable.ic_unionpay)
                } else if (it.refundInfo.channelNoResp.toLowerCase().contains("pos")
                        .or(it.refundInfo.channelNoResp.contains("卡"))
                ) {
                    view!!.iv_icon.setBackgroundResource(R.drawable.ic_pos)
                }
            }

            view!!.qrcode_no.text = it.refundInfo.channelNoResp + "退款"
            // Only the exact string "SUCCESS" shows success; lowercase, null or any other value
            // shows the failure text.
            view!!.status.text = if(it.refundInfo.status == "SUCCESS") "退款成功" else "退款失败"

        }

    }

    override fun epoxyController(): ToDoEpoxyController {
        return simpleController(viewModel) { state ->
            lineView {
                id("line top")
            }
            // mapOf keeps insertion order, so each row's index below follows this listing order.
            val map = mapOf(
                "退款订单号" to state.refundInfo.txnNo,//退款流水
                "退款时间" to state.refundInfo.backTime,
                "订单类型" to state.refundInfo.orderType,
                "原订单号" to state.refundInfo.orderNo,//订单编号
                "服务商" to state.refundInfo.isvName,
                "商户名称" to state.refundInfo.mchtName,
                "原订单金额" to state.refundInfo.orderAmount,//原订单金额
                "优惠金额" to state.refundInfo.discountAmount,
                "实际退款金额" to state.refundInfo.refundAmount,
                "业务类型" to (when (state.refundInfo.channelNo) {
                    "AL" -> {
                        "支付宝"
                    }
                    "TN" -> {
                        "卡交易"
                    }
                    "WX" -> {
                        "微信"
                    }
                    "UN" -> {
                        "云闪付"
                    }
                    else -> {
                        ""
                    }
                }),
                "备注" to state.refundInfo.payRemark
            )
            // Index 0 is the refund order number and index 3 is the original order number; only
            // these two rows use the copyable read-only input.
            map.keys.forEachIndexed { index, s ->
                if (index == 0 || index == 3) {
                    labelInputCopy {
                        // Ids built from the index are unique within the list and stay the same
                        // each time the list is rebuilt.
                        id("item$index")
                        label(s)
                        text(map[s])
                        readOnly(true)
                        showLine(false)
                    }
                } else {
                    labelItem {
                        id("item$index")
                        label(s)
                        text(map[s])
                    }
                }
            }
        }
    }
}
