/*
 * Shows the details of a refunded order held in BackOrderDetailState. initView fills the header
 * views (amount, channel icon and name, status) once from the state's order. epoxyController
 * builds a column of label rows from the same order each time the state is rendered. Both do
 * nothing when order is null.
 */
package com.bank.jilin.view.ui.fragment.order.detail

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.formatDate
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.labelInputCopyModel
import com.bank.jilin.view.models.labelItemModel
import com.bank.jilin.widget.KToolbar

class BackOrderDetailFragment :
    BaseFragment<BackOrderDetailState, BackOrderDetailViewModel>(
        layoutId = R.layout.fragment_order_detail,
    ) {

    /**
     * fragmentViewModel scopes the ViewModel to this fragment, and MvRx builds its initial state
     * from the fragment arguments through BackOrderDetailState's one-argument constructor.
     */
    override val viewModel: BackOrderDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("订单详情", KToolbar.Theme.RED)

    override fun initView() {
        // withState takes a single snapshot of the state, so these header views are set only when
        // initView runs and are not rebound by the epoxy controller on later state changes.
        withState(viewModel) {
            // When order is null the header views keep whatever the layout defines.
            it.order?.run {
                (view?.findViewById(R.id.tv_order_amount) as TextView).setText("¥" + refundAmount)
                (view?.findViewById(R.id.iv_icon) as ImageView).setBackgroundResource(bizType.image)
                (view?.findViewById(R.id.qrcode_no) as TextView).text = bizType.channelName
                (view?.findViewById(R.id.status_name) as TextView).text ="退款成功"
            }
        }

    }

    /**
     * The controller rebuilds the whole row list from each new state, and a null order yields an
     * empty list.
     */
    override fun epoxyController() = simpleController(this, viewModel) { state ->
       state.order?.apply {
           labelInputCopyModel {
               // Each row's id must stay unique within this controller so Epoxy can diff rows; any
               // added row needs an id not already used (0 to 10 are taken).
               id(0)
               label("退款订单号")
               text(refundOrderNo)
               readOnly(true)
               showLine(false)
           }

           labelItemModel {
               id(1)
               label("退款时间")
               margins(Margin(bottom = -10))
               // The date and time fields are joined into one string, which is expected to match
               // yyyyMMddHHmmss (8 date digits followed by 6 time digits) and is reshown as
               // yyyy-MM-dd HH:mm:ss.
               text("${orderDate + orderTime}".formatDate("yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss"))
           }

           labelItemModel {
               id(2)
               label("订单类型")
               // Only the codes COMMON and GUARANTEE get a label; any other value, including null,
               // shows empty text.
               text(if (orderType == "COMMON") "普通订单" else if (orderType == "GUARANTEE") "担保订单" else "")
               margins(Margin(bottom = -10))
           }

           labelInputCopyModel {
               id(3)
               label("原订单号")
               margins(Margin(bottom = -10))
               text(orderNo)
               readOnly(true)
               showLine(false)
           }

           labelItemModel {
               id(4)
               label("服务商")
               margins(Margin(bottom = -10))
               text("吉林银行")
           }

           labelItemModel {
               id(5)
               label("商户名称")
               margins(Margin(bottom = -10))
               text(mchtName)
           }
           labelItemModel {
               id(6)
               margins(Margin(bottom = -10))
               label("原订单金额")
               text(amount)
           }

           labelItemModel {
               id(7)
               margins(Margin(bottom = -10))
               label("实际退款金额")
               text(refundAmount)
           }

           labelItemModel {
               id(8)
               margins(Margin(bottom = -10))
               label("订单状态")
               text(refundFlag)
           }

           labelItemModel {
               id(9)
               margins(Margin(bottom = -10))
               label("业务类型")
               text(bizType.type)
           }
           labelItemModel {
               id(10)
               margins(Margin(bottom = -10))
               label("退款渠道")
               text(bizType.type)
           }
       }
    }
}
