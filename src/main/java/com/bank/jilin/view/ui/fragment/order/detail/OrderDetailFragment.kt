/*
 * Shows the details of one order taken from OrderDetailViewModel's state. initView fills the
 * header views (amount, icon, type or channel label, status text), and epoxyController builds the
 * rows below from the same order each time the state is rendered. Both paths do nothing while the
 * state's order is null. The sign of the amount picks between payment wording and refund wording.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.formatDate
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.labelInputCopyModel
import com.bank.jilin.view.models.labelItemModel
import com.bank.jilin.view.models.lineViewModel
import com.bank.jilin.widget.KToolbar
import kotlinx.android.synthetic.main.fragment_order_detail.*

class OrderDetailFragment :
    BaseFragment<OrderDetailState, OrderDetailViewModel>(R.layout.fragment_order_detail) {

    override val viewModel: OrderDetailViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig(title = "订单详情", theme = KToolbar.Theme.RED)

    override fun initView() {
        // withState reads the state only once, so the header shows the order as it was when
        // initView ran; later state changes reach only the Epoxy rows.
        withState(viewModel) {
            it.order?.let {
                tv_order_amount.text = "¥${it.amount}"
                iv_icon.setBackgroundResource(it.bizType.image)
                qrcode_no.text = if (it.amount.toDouble() >= 0) it.bizType.typeName else it.bizType.channelName
                status_name.text = if (it.amount.toDouble() >= 0) "收款成功" else "退款成功"

            }

        }

    }

    // simpleController rebuilds these models whenever the state is rendered. The ids 0 to 16 and
    // "line" must stay unique and fixed so Epoxy can match each row across rebuilds.
    override fun epoxyController(): ToDoEpoxyController =
        simpleController(this, viewModel) { state ->
            state.order?.let {
                labelInputCopyModel {
                    id(0)
                    label("订单号")
                    text(it.orderNo)
                    readOnly(true)
                    showLine(false)
                }

                labelItemModel {
                    id(1)
                    label("订单时间")
                    // This row and every row after it use a top margin of -10, which pulls it up
                    // toward the row above.
                    margins(Margin(top = -10))
                    // The date and time strings are joined into one value before formatting. The
                    // date needs 8 characters and the time 6 to match the 14-character
                    // "yyyyMMddHHmmss" input pattern.
                    text((it.orderDate + it.orderTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"))
                }

                labelItemModel {
                    id(2)
                    label("订单类型")
                    // Only "COMMON" and "GUARANTEE" have labels. Any other orderType, including an
                    // unexpected spelling, leaves the row text empty.
                    text(
                        when (it.orderType) {
                            "COMMON" -> "普通订单"
                            "GUARANTEE" -> "担保订单"
                            else -> ""
                        }
                    )
                    margins(Margin(top = -10))
                }

                labelInputCopyModel {
                    id(3)
                    label("外部订单号")
                    margins(Margin(top = -10))
                    text(it.tradeNo)
                    readOnly(true)
                    showLine(false)
                }

                labelItemModel {
                    id(4)
                    label("服务商")
                    margins(Margin(top = -10))
                    text("吉林银行")
                }

                labelItemModel {
                    id(5)
                    label("商户名称")
                    margins(Margin(top = -10))
                    text(it.mchtName)
                }

                labelItemModel {
                    id(6)
                    margins(Margin(top = -10))
                    label("门店名称")
                    text(it.storeName)
                }

                labelItemModel {
                    id(7)
                    margins(Margin(top = -10))
                    label("收款人")
                    text(it.mchtName)
                }

                labelItemModel {
                    id(8)
                    margins(Margin(top = -10))
                    label("订单金额")
                    text(it.amount)
                }

                labelItemModel {
                    id(9)
                    margins(Margin(top = -10))
                    label("优惠金额")
                    text(it.discountAmount)
                }

                labelItemModel {
                    id(10)
                    margins(Margin(top = -10))
                    label("实付金额")
                    text(it.realAmount)
                }

                labelItemModel {
                    id(11)
                    margins(Margin(top = -10))
                    label("订单状态")
                    text(it.status.aliasName)
                }

                labelItemModel {
                    id(12)
                    margins(Margin(top = -10))
                    label("业务类型")
                    text(it.bizType.type)
                }

                labelItemModel {
                    id(13)
                    margins(Margin(top = -10))
                    label("支付渠道")
                    text(it.tradeType.aliasName)
                }

                labelItemModel {
                    id(14)
                    margins(Margin(top = -10))
                    label("支付时间")
                    text("")
                    // This uses the same joining and format as the order time, but with the finish
                    // date and finish time fields.
                    text((it.finishDate + it.finishTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"))
                }

                labelItemModel {
                    id(15)
                    margins(Margin(top = -10))
                    label("核销时间")
                    // completeDate is shown as it arrives, with no date formatting.
                    text(it.completeDate)
                }

                labelItemModel {
                    id(16)
                    margins(Margin(top = -10))
                    label("备注")
                    text(it.payRemark)
                }

                // A 40-high transparent spacer ends the list, which leaves empty space below the
                // last row.
                lineViewModel {
                    id("line")
                    height(40)
                    color("#00000000")
                }

            }

        }
}
