/*
 * Shows the merchant's own coupons under a status tab bar and lets them edit, publish or stop a
 * coupon. Publishing or stopping runs as a chain: an item action stores currentType and
 * currentData and asks for the merchant phone. The phone result requests an SMS code and opens a
 * code dialog. Confirming sends the group status update, and success resets paging and reloads. A
 * tab change only calls setTab and setModelRequest, so loading there relies on the observer of the
 * state's model. A "COUPONLIST" bus post rebuilds the request from the current tab and reloads.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon

import android.view.Gravity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.status
import com.bank.jilin.model.Coupon
import com.bank.jilin.repository.request.GroupStatusRequest
import com.bank.jilin.repository.request.MyCouponListRequest
import com.bank.jilin.repository.request.PromoBatchModel
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.dialog.DialogInputFragment
import com.bank.jilin.view.models.KLinearLayoutCouponTabModel_
import com.bank.jilin.view.models.KTextViewModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.LoadingRowModel_
import com.bank.jilin.view.models.PageStateModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.sale.coupon.model.MyCouponItem
import com.bank.jilin.view.ui.fragment.sale.coupon.model.MyCouponItemModel_
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger

class MyCouponListFragment :
    BaseFragment<MyCouponListState, MyCouponViewModel>(R.layout.fragment_base) {

    override val viewModel: MyCouponViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("我发的券", KToolbar.Theme.RED)

    /**
     * Guards the first setModelRequest in initView, so a later initView call on this instance does
     * not replace the current request with the all-status one.
     */
    private var isInit: Boolean = false

    /**
     * Coupon picked in the publish/stop confirm dialog. It is read by the phone-success callback,
     * so it must be set before getMarketMchtPhone is called.
     */
    var currentData: Coupon? = null

    override fun observe() {

        // With uniqueOnly, only a model value that differs from the last one triggers a load;
        // setting an equal request again does not reload by itself.
        viewModel.onEach(MyCouponListState::model, uniqueOnly()) {
            viewModel.getMyCouponList()
        }


        viewModel.onAsync(
            MyCouponListState::getMarketMchtPhoneRequest,
            uniqueOnly(),
            onFail = {
                try {
                    // Failures whose message contains "was cancelled" or "非法请求" are not toasted. A
                    // null message makes the !! throw, and the empty catch then drops that failure
                    // silently.
                    if (it.message!!.contains("was cancelled").not() && it.message!!.contains(
                            "非法请求"
                        ).not()
                    )
                        it.message?.let { it1 -> ToastUtils.show(it1) }
                } catch (e: Exception) {
                }
            },
            onSuccess = {
                if (it.phone.isNotEmpty()) {
                    // Nothing happens unless the phone is non-empty and a coupon was picked
                    // beforehand.
                    currentData?.let { data ->
                        val versionName = requireActivity().packageManager
                            .getPackageInfo(requireActivity().packageName, 0).versionName
                        // The code type is the opposite of the stored status. For example, a
                        // coupon with status "ACTIVE" requests "PROMO_INACTIVE", and any other
                        // status requests "PROMO_ACTIVE".
                        viewModel.getMarketBusinessValidateCode(
                            versionName, if (currentType == "ACTIVE")
                                "PROMO_INACTIVE"
                            else
                                "PROMO_ACTIVE", data.batchNo
                        )
                        // The dialog opens right after the code request without waiting for it. On
                        // confirm, the entered code goes with a target status: "INACTIVE" becomes
                        // "ACTIVE", and any other status becomes "INACTIVE". The time-based tag
                        // gives each dialog a distinct tag.
                        DialogInputFragment.Builder()
                            .setTitle("短信验证码")
                            .setPhone(it.phone)
                            .setOnConfirm { _, code ->
                                val request = GroupStatusRequest(
                                    code,
                                    PromoBatchModel(data.batchNo, user.merchantNo, if (currentType == "INACTIVE") "ACTIVE" else "INACTIVE")
                                )
                                viewModel.marketUpdateGroupStatus(request)
                            }
                            .setOnCancel {
                            }
                            .build()
                            .show(
                                childFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                    }

                }

            }
        )

        viewModel.onAsync(
            MyCouponListState::getMarketBusinessValidateCodeRequest,
            uniqueOnly(),
            onSuccess = {
            }
        )

        // A successful status change resets paging to page 0 and reloads, so the changed coupon
        // shows its new status. Failures are filtered the same way as the phone lookup.
        viewModel.onAsync(
            MyCouponListState::marketUpdateGroupStatusRequest,
            uniqueOnly(),
            onFail = {
                try {
                    if (it.message!!.contains("was cancelled").not() && it.message!!.contains(
                            "非法请求"
                        ).not()
                    )
                        it.message?.let { it1 -> ToastUtils.show(it1) }
                } catch (e: Exception) {
                }
            },
            onSuccess = {
                viewModel.setPage(0)
                viewModel.getMyCouponList()
            }
        )
    }

    /**
     * Status of the coupon at the moment its dialog was confirmed. It selects both the SMS code
     * type and the target status sent with the update.
     */
    var currentType = ""

    override fun initView() {
        if (!isInit) {
            // Starts with an empty status, the same value tab 0 maps to.
            viewModel.setModelRequest(
                MyCouponListRequest(
                    "",
                    "",
                    user.merchantNo,
                    "", ""
                )
            )
            isInit = true
        }

        // The observer is tied to this fragment, so it is removed when the fragment is destroyed;
        // a "COUPONLIST" post made while the edit screen is on top reloads the list when it shows again.
        LiveDataBus
            .get("COUPONLIST", Boolean::class.java)
            .observe(this) {
                "刷新".d()
                // Reads the tab from the current state so the reload keeps the selected filter.
                // For example, tab 2 gives "INACTIVE", and an unknown tab falls back to "".
                withState(viewModel) {
                    val status = when (it.tab) {
                        0 -> ""
                        1 -> "ACTIVE"
                        2 -> "INACTIVE"
                        3 -> "ENDACTIVE"
                        else -> ""
                    }
                    "刷新 = $status".d()
                    viewModel.setModelRequest(
                        MyCouponListRequest(
                            "",
                            "",
                            user.merchantNo,
                            status, ""
                        )
                    )
                    // Loads explicitly as well as setting the request, so a post reloads even when
                    // the rebuilt request equals the current one.
                    viewModel.getMyCouponList()
                }
            }
    }

    /**
     * Rebuilt from state each time: the tab bar, a divider, one row per coupon, then at most one
     * footer chosen by loadMore and whether the list is empty.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        KLinearLayoutCouponTabModel_()
            .id("coupon top")
            .tab(state.tab)
            .onTabChanged {
                // The tab is stored before the request, so the bus handler later reads the tab
                // that matches this filter. Index 3 maps to "ENDACTIVE".
                viewModel.setTab(it)
                val status = when (it) {
                    0 -> ""
                    1 -> "ACTIVE"
                    2 -> "INACTIVE"
                    3 -> "ENDACTIVE"
                    else -> ""
                }

                viewModel.setModelRequest(
                    MyCouponListRequest(
                        "",
                        "",
                        user.merchantNo,
                        status, ""
                    )
                )
            }
            .addTo(this)

        LineViewModel_()
            .id("line 1")
            .height(6)
            .addTo(this)

        if (state.couponList.isNotEmpty())
            // Row ids are list positions, so a row keeps the same id across reloads while its data
            // changes.
            state.couponList.forEachIndexed { index, coupon ->
                MyCouponItemModel_()
                    .id(index.toString())
                    .data(coupon)
                    .selectPosClickListener(object :
                        MyCouponItem.SelectPosClickListener {
                        // Type 1 opens the edit screen with the coupon. Types 2 and 3 differ only
                        // in dialog text; whether the result is publish or stop is decided later
                        // from the coupon's status.
                        override fun switch(type: Int, data: Coupon) {
                            when (type) {
                                1 -> {
                                    navigate(
                                        R.id.action_my_coupon_fragment_to_create_coupon_fragment,
                                        data
                                    )
                                }
                                2 -> {
                                    DialogFragment.Builder()
                                        .setContent("发布优惠券后，顾客将通过小程序进行\n领取优惠券，再进行消费")
                                        .setOnConfirm {
                                            currentType = data.status
                                            currentData = data
                                            viewModel.getMarketMchtPhone()
                                            it.dismiss()
                                        }
                                        .setOnCancel {
                                            it.dismissAllowingStateLoss()
                                        }
                                        .build()
                                        .show(
                                            childFragmentManager,
                                            System.currentTimeMillis().toString()
                                        )
                                }
                                3 -> {
                                    DialogFragment.Builder()
                                        .setContent("停止发券后，顾客将无法再领取\n该优惠券哦")
                                        .setOnConfirm {
                                            currentType = data.status
                                            currentData = data
                                            viewModel.getMarketMchtPhone()
                                            it.dismiss()
                                        }
                                        .setOnCancel {
                                            it.dismissAllowingStateLoss()
                                        }
                                        .build()
                                        .show(
                                            childFragmentManager,
                                            System.currentTimeMillis().toString()
                                        )
                                }
                            }
                        }

                    })
                    .addTo(this)
            }

        // The loading row shows only while more pages are expected and a request is in flight. Its
        // id includes the list size, so each page's row is distinct.
        if (state.loadMore && state.myCouponListRequest is Loading)
            LoadingRowModel_()
                .id("loading" + state.couponList.size)
                .addTo(this)

        // With an empty list and nothing more to load, the page-state view reflects the last
        // request's status.
        if (!state.loadMore && state.couponList.isEmpty())
            PageStateModel_()
                .id("state")
                .margins(Margin(top = 30))
                .fullScreen(false)
                .status(state.myCouponListRequest.status())
                .addTo(this)

        // The end-of-list text shows once paging has finished and at least one coupon was listed.
        if (!state.loadMore && state.couponList.isNotEmpty())
            KTextViewModel_()
                .id("no data")
                .text("没有更多数据了")
                .gravity(Gravity.CENTER)
                .margins(Margin(top = 10, bottom = 10))
                .textColor(R.color.grey_c1)
                .addTo(this)
    }
}

// Logs through Logger, replacing overly long messages with an empty one.
private fun String.d() {
    // The cutoff is 5000 characters: a 4999-character message is logged in full, and a
    // 5000-character message is logged as an empty string.
    if (length < 5000) Logger.d(this) else Logger.d("")
}
