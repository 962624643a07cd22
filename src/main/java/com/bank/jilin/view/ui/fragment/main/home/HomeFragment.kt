/*
 * Drives the home screen: a pull-to-refresh list whose rows come from HomeEpoxyController, fed by
 * HomeViewModel state. initView picks a setup by user role, and observe wires the state listeners.
 * Confirming the contract dialog starts a chain. The document status check passes to the
 * cancel-wait check when it returns a null model. That check passes to the customer-manager lookup
 * the same way, then createMchtWord runs, and finally WebActivity opens with the returned signing
 * URL. isShowToast is shared by the dialog and the chain's listeners, and limits their user-facing
 * messages to runs the user started.
 */
package com.bank.jilin.view.ui.fragment.main.home

import android.content.Intent
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.databinding.FragmentHomeBinding
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger

class HomeFragment : BaseFragment<HomeState, HomeViewModel>(R.layout.fragment_home, true),
    SwipeRefreshLayout.OnRefreshListener {

    override val viewModel: HomeViewModel by fragmentViewModel(HomeViewModel::class)
    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)

    /**
     * Set true only when the contract dialog is confirmed, and cleared once a chain step has shown
     * (or chosen to show) its message, so one run toasts at most once after the first step.
     */
    private var isShowToast: Boolean = false

    private var popupView: BasePopupView? = null

    override fun initView() {
        // Without a session, trans data is reset to an empty response so figures from an earlier
        // login are not shown.
        if (user.sessionId.isEmpty()) viewModel.setTransData(HomeTransDataResponse())
        // initView also runs again on each login result, so any popup left from before is
        // dismissed first.
        if (popupView != null) {
            popupView!!.dismiss()
            popupView = null
        }
        when (user.role) {
            Role.SADMIN -> {
                Logger.d(if ("门店管理员身份，门店号 = ${user.roleInfo?.storeNo}".length < 5 * 1000)
                    "门店管理员身份，门店号 = ${user.roleInfo?.storeNo}" else "")
                // The !! throws if roleInfo or its storeNo is null, so a store admin must carry a
                // store number.
                viewModel.setStoreNo(user.roleInfo?.storeNo!!)
                viewModel.getMchtTransInfo()
            }
            Role.NORMAL -> {
                Logger.d(if ("普通操作员，员工信息 = ${user.roleInfo}".length < 5 * 1000)
                    "普通操作员，员工信息 = ${user.roleInfo}" else "")
                viewModel.getMchtTransInfo()
            }
            else -> {
                Logger.d(if ("超级、商户管理员 = $user".length < 5 * 1000) "超级、商户管理员 = $user" else "")
                // Other roles clear the store number and fetch no trans info here.
                viewModel.setStoreNo("")
            }
        }
        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.text_red)
            setOnRefreshListener(this@HomeFragment)
            // The spinner starts at once and is cleared by the listeners below when a request
            // completes.
            isRefreshing = true
        }
        this.recyclerView.layoutManager = StickyHeaderLinearLayoutManager(this.requireContext())
    }

    override fun observe() {
        // Whichever of these two requests completes first stops the spinner, even if the other is
        // still running.
        viewModel.onEach(HomeState::checkCardExpireRequest, uniqueOnly()) {
            if (it.complete) binding.swipeRefresh.isRefreshing = false
        }
        viewModel.onEach(HomeState::transInfoRequest, uniqueOnly()) {
            if (it.complete) binding.swipeRefresh.isRefreshing = false
        }
        // A new login resets isShowPopup so the licence expiry dialog can appear again, clears the
        // store, reruns setup and rebuilds the list.
        event.loginHomeResult.observe(this) {
            user.isShowPopup = false
            viewModel.setStoreNo("")
            initView()
            epoxyController.requestModelBuild()
        }
        viewModel.onAsync(
            HomeState::transDataRequest,
            uniqueOnly(customId)
        )
        {
            viewModel.setTransData(it)
        }


        // First step of the contract chain started by contractInfo.
        viewModel.onAsync(
            HomeState::documentStatusRequestSuccess,
            uniqueOnly(customId),
            onFail = {
                if (user.sessionId.isNotEmpty())
                    try {
                        // Cancelled requests and the 非法请求 reply are silent; anything else is
                        // toasted. A null message makes !! throw, and the empty catch absorbs it,
                        // so no toast appears.
                        when {
                            it.message!!.contains("was cancelled") -> Unit
                            it.message!!.contains("非法请求") -> Unit
                            else -> ToastUtils.show(it.message)
                        }
                    } catch (e: Exception) {
                    }
            }
        )
        {
            // A null model continues the chain; otherwise the chain stops and shows the
            // signed-contract notice only if the user started it.
            if (it.model == null) {
                viewModel.getDocumentMchtStatusCancelWite()
            } else {
                if (isShowToast) {
                    try {
                        ToastUtils.show("系统检测到有已经签署完成的合同，如需重新签署合同请联系客户经理处理！")
                    } catch (e: Exception) {
                    }
                    isShowToast = false
                }
            }
        }
        viewModel.onAsync(
            HomeState::documentStatusRequestCancelWite,
            uniqueOnly(customId),
            onFail = {
                if (isShowToast) {
                    if (user.sessionId.isNotEmpty())
                        try {
                            when {
                                it.message!!.contains("was cancelled") -> Unit
                                it.message!!.contains("非法请求") -> Unit
                                else -> ToastUtils.show(it.message)
                            }
                        } catch (e: Exception) {
                        }
                    isShowToast = false
                }
            }
        )
        {
            // A null model moves on to fetch customer manager info; otherwise the chain stops with
            // the unsigned-cancellation notice.
            if (it.model == null) {
                viewModel.getCustomerManagerInfo()
            } else {
                if (isShowToast) {
                    try {
                        ToastUtils.show("系统检测到有作废声明尚未签署完成，请联系客户经理处理！")
                    } catch (e: Exception) {
                    }
                    isShowToast = false
                }
            }
        }

        viewModel.onAsync(
            HomeState::customerRequest,
            uniqueOnly(customId),
            onFail = {
                if (isShowToast) {
                    if (user.sessionId.isNotEmpty())
                        try {
                            when {
                                it.message!!.contains("was cancelled") -> Unit
                                it.message!!.contains("非法请求") -> Unit
                                else -> ToastUtils.show(it.message)
                            }
                        } catch (e: Exception) {
                        }
                    isShowToast = false
                }
            }
        )
        {
            // The manager's phone and name are the inputs for creating the contract word.
            viewModel.createMchtWord(
                it.info.phone,
                it.info.name
            )
        }

        viewModel.onAsync(
            HomeState::createMchtWordRequest,
            uniqueOnly(customId),
            onFail = {
                if (isShowToast) {
                    if (user.sessionId.isNotEmpty())
                        try {
                            when {
                                it.message!!.contains("was cancelled") -> Unit
                                it.message!!.contains("非法请求") -> Unit
                                else -> ToastUtils.show(it.message)
                            }
                        } catch (e: Exception) {
                        }
                    isShowToast = false
                }
            }
        )
        {
            // The signing page opens only when a URL came back, and clearUrl runs either way so
            // the same URL is not reused.
            if (it.signUrl.isNotEmpty()) requireContext().startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                putExtra("title", "合同补录")
                putExtra("url", it.signUrl)
            })
            viewModel.clearUrl()
        }

        // A second listener on checkCardExpireRequest; unlike those above it has no customId.
        viewModel.onAsync(
            HomeState::checkCardExpireRequest,
            uniqueOnly(),
            onSuccess = {
                Logger.d(if ("返回的营业执照信息内容 = $it".length < 5 * 1000)
                    "返回的营业执照信息内容 = $it" else "")
                if (!CollectionUtils.isEmpty(it.checkCardExpireModels) && !user.isShowPopup) {
                    // Only the first model's content is shown, and an empty content shows nothing.
                    val content = it.checkCardExpireModels[0].content
                    if (!TextUtils.isEmpty(content)) {
                        DialogFragment
                            .Builder()
                            .apply {
                                setContent(content)
                                setIconRes(R.drawable.ic_dialog_logout)
                                // Confirm and cancel both set isShowPopup, so the dialog stays
                                // hidden until the next login result resets it.
                                setOnConfirm { dialog ->
                                    dialog.dismiss()
                                    user.isShowPopup = true
                                }
                                setOnCancel { dialog ->
                                    user.isShowPopup = true
                                }
                            }
                            .build()
                            .show(childFragmentManager, System.currentTimeMillis().toString())
                    }
                }
            }
        )
    }

    override fun epoxyController(): EpoxyController = HomeEpoxyController(this)

    override fun onRefresh() {
        // Pull-to-refresh reloads, telling the view model whether a session exists.
        viewModel.loadData(user.sessionId.isNotEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Data also reloads on every resume, e.g. after returning from WebActivity.
        viewModel.loadData(user.sessionId.isNotEmpty())
    }

    fun chooseStore() {}

    /* 确认是否签署电子协议 */
    fun contractInfo() {
        // Asks before signing; confirm marks the run as user-started and begins the chain at the
        // document status check, while cancel clears the flag.
        DialogFragment
            .Builder()
            .apply {
                setContent("您确认要签署电子协议吗?")
                setOnConfirm {
                    it.dismiss()
                    isShowToast = true
                    viewModel.getDocumentMchtStatusSuccess()
                }
                setOnCancel {
                    isShowToast = false
                }
            }
            .build()
            .show(childFragmentManager, System.currentTimeMillis().toString())
    }
}
