/*
 * Shows the account page: a header whose visibility and text follow the current user's session and
 * role, a banner, menu rows that go through toLogin or navigate, and dialogs for logout and
 * contracts. Results come back from the activity-scoped MineViewModel through onAsync observers
 * registered in observe. Confirming contract signing starts a chain of requests: signed-contract
 * status, then cancellation-statement status, then customer-manager info, then creation of a
 * signing document whose URL opens in a web page. The isShowToast flag is set on confirm and
 * cleared when the chain stops, and it decides whether the later steps report their outcome as a
 * toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.mvrx.activityViewModel
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.databinding.FragmentMine1Binding
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.jilin.widget.address.setVisible
import com.hjq.toast.ToastUtils
import com.youth.banner.indicator.CircleIndicator

class MineFragment :
    BaseFragment<MineState, MineViewModel>(R.layout.fragment_mine1) {

    /**
     * Scoped to the activity, so this state outlives this fragment's view and is the same instance
     * other fragments get when they ask the activity for it.
     */
    override val viewModel: MineViewModel by activityViewModel()

    private val binding by FragmentViewBindingDelegate(FragmentMine1Binding::class.java, this)

    // Set when the user confirms signing; limits the contract-check toasts to that flow.
    private var isShowToast = false

    override fun observe() {
        // Runs only after the server accepts logout. Local user info is cleared before login opens
        // and the activity finishes. uniqueOnly(customId) keeps an already delivered result from
        // firing again when observation restarts.
        viewModel.onAsync(MineState::logoutRequest, uniqueOnly(customId), onFail = ::showLogoutError) {
            viewModel.clearUserInfo()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
        // First step of the signing chain. A non-null model means a signed contract exists, so the
        // chain stops there. A null model moves on to the cancellation-statement check. Failures
        // here are toasted whenever a session exists, whether or not contractInfo started the
        // chain.
        viewModel.onAsync(MineState::documentStatusRequestSuccess, uniqueOnly(customId), onFail = {
            if (user.sessionId.isNotEmpty()) {
                // Messages containing either filtered phrase are not shown. A null message makes
                // !! throw, and the empty catch swallows it, so nothing is shown.
                try {
                    if (!it.message!!.contains("was cancelled") && !it.message!!
                            .contains("非法请求")
                    ) ToastUtils.show(it.message)
                } catch (e: Exception) {
                }
            }
        }, onSuccess = {
            if (it.model != null) {
                // The flag is cleared after the toast, so a later status result does not repeat it
                // outside the signing flow.
                if (isShowToast) {
                    try {
                        ToastUtils.show("系统检测到有已经签署完成的合同，如需重新签署合同请联系客户经理处理！")
                    } catch (e: Exception) {
                    }
                    isShowToast = false
                }
            } else {
                viewModel.getDocumentMchtStatusCancelWite()
            }
        })

        // Second step. A non-null model means a cancellation statement is still unsigned, which
        // ends the chain with a toast. A null model asks for the customer manager info.
        viewModel.onAsync(MineState::documentStatusRequestCancelWite, uniqueOnly(customId), onFail = {
            if (isShowToast) {
                if (user.sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") && !it.message!!
                                .contains("非法请求")
                        ) ToastUtils.show(it.message)
                    } catch (e: Exception) {
                    }
                }
                // Cleared on failure as well, since the chain ends here.
                isShowToast = false
            }
        }, onSuccess = {
            if (it.model != null) {
                if (isShowToast) {
                    try {
                        ToastUtils.show("系统检测到有作废声明尚未签署完成，请联系客户经理处理！")
                    } catch (e: Exception) {
                    }
                    isShowToast = false
                }
            } else {
                viewModel.getCustomerManagerInfo()
            }

        })

        // Third step. On success, the returned info's phone and name are passed to createMchtWord.
        // Failures are toasted only while the signing flow is active.
        viewModel.onAsync(MineState::customerRequest, uniqueOnly(customId), onFail = {
            if (isShowToast) {
                if (user.sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") && !it.message!!
                                .contains("非法请求")
                        ) ToastUtils.show(it.message)
                    } catch (e: Exception) {
                    }
                }
                isShowToast = false
            }
        }) {
            viewModel.createMchtWord(it.info.phone, it.info.name)
        }
        // Final step. A non-empty signUrl opens WebActivity on the signing page, and clearUrl runs
        // afterwards whether or not a page opened.
        viewModel.onAsync(MineState::createMchtWordRequest, uniqueOnly(customId), onFail = {
            if (isShowToast) {
                if (user.sessionId.isNotEmpty()) {
                    try {
                        if (!it.message!!.contains("was cancelled") && !it.message!!
                                .contains("非法请求")
                        ) ToastUtils.show(it.message)
                    } catch (e: Exception) {
                    }
                }
                isShowToast = false
            }
        }) {
            if (it.signUrl.isNotEmpty()) {
                requireContext().startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra("title", "合同补录")
                    putExtra("url", it.signUrl)
                })
            }
            viewModel.clearUrl()
        }

        // Replaces the banner items with the returned list.
        viewModel.onAsync(MineState::bannerRequest, uniqueOnly(customId)) {
            bannerAdapter.setDatas(it.list)
        }

        // After a login from this page, stores the new user in the view model. It then redraws
        // header visibility, reloads the banners and refills the role texts.
        event.loginMineResult.observe(this) {
            viewModel.setKVUserInfo(user)
            initHeader()
            viewModel.getBannerData()
            initView2()
        }
    }

    /**
     * Logged-in users (non-empty sessionId) see the header and role line. Logged-out users see
     * only the login/register entry, which opens LoginActivity.
     */
    fun initHeader() {
        requireView().findViewById<RelativeLayout>(R.id.rl_header).setVisible(user.sessionId.isNotEmpty())
        requireView().findViewById<TextView>(R.id.tv_role).setVisible(user.sessionId.isNotEmpty())
        requireView().findViewById<TextView>(R.id.tv_login_register).setVisible(user.sessionId.isEmpty())
        requireView().findViewById<TextView>(R.id.tv_login_register).clickWithTrigger {
            requireActivity().startActivity(
                Intent(requireActivity(), LoginActivity::class.java)
            )
        }
    }

    /**
     * Each menu row passes a destination built for this fragment to toLogin. Settings and help
     * navigate directly without it.
     */
    override fun initView() {
        viewModel.setKVUserInfo(user)
        initHeader()

        requireView().findViewById<LinearLayout>(R.id.ll_store_manager).clickWithTrigger {
            toLogin(storeManagerLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_staff_manager).clickWithTrigger {
            toLogin(staffManagerLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_payment_tool_manager).clickWithTrigger {
            toLogin(paymentToolLogin(this@MineFragment))
        }

        requireView().findViewById<ImageView>(R.id.iv_login_set).clickWithTrigger {
            navigate(
                id = R.id.mine_setting_fragment,
            )
        }

        requireView().findViewById<LinearLayout>(R.id.ll_manager).clickWithTrigger {
            toLogin(managerLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_check_protocol).clickWithTrigger {
            toLogin(checkProtocolLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_protocol_modify).clickWithTrigger {
            toLogin(protocolModifyLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_question).clickWithTrigger {
            navigate(id = R.id.action_mine_fragment_to_help_fragment)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_sale).clickWithTrigger {
            toLogin(saleLogin(this@MineFragment))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_member).clickWithTrigger {
            toLogin(memberLogin(this@MineFragment))
        }

        requireView().findViewById<TextView>(R.id.tv_logout).clickWithTrigger { logout() }

        // The adapter is attached with this fragment as lifecycle observer and gets a circle
        // indicator.
        binding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this@MineFragment)
            .indicator = CircleIndicator(context)

        // Only items whose ifJumpUrl is "1" open anything. The item is looked up again by
        // position, and its url is shown in WebActivity. Other items do nothing on click.
        bannerAdapter.setOnBannerListener { data, position ->
            if ("1" == bannerAdapter.getData(position).ifJumpUrl) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        WebActivity::class.java,
                    ).apply {
                        putExtra("title", "网页")
                        putExtra("url", bannerAdapter.getData(position).url)
                    }
                )
            }
        }

        initView2()
    }

    /**
     * Chooses header texts by role. MSUPER and MADMIN show the merchant name, merchant number and
     * admin name taken from user. SADMIN and every other role show the store name, staff number
     * and staff name taken from roleInfo, which is nullable.
     */
    fun initView2() {
        when (user.role) {
            Role.MSUPER, Role.MADMIN -> {
                requireView().findViewById<TextView>(R.id.tv_name).text = user.merchantName
                requireView().findViewById<TextView>(R.id.tv_mcht_no).text = "商户编号：${user.merchantNo}"
                requireView().findViewById<TextView>(R.id.tv_role).text = "管理员：${user.name}"
            }
            Role.SADMIN -> {
                requireView().findViewById<TextView>(R.id.tv_name).text = user.roleInfo?.storeName
                requireView().findViewById<TextView>(R.id.tv_mcht_no).text = "员工编号：${user.roleInfo?.userNo}"
                requireView().findViewById<TextView>(R.id.tv_role).text = "员工：${user.roleInfo?.userName}"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_name).text = user.roleInfo?.storeName
                requireView().findViewById<TextView>(R.id.tv_mcht_no).text = "员工编号：${user.roleInfo?.userNo}"
                requireView().findViewById<TextView>(R.id.tv_role).text = "员工：${user.roleInfo?.userName}"
            }
        }
    }

    /**
     * Confirmation dialog for logout. The millisecond timestamp gives each shown dialog its own
     * tag.
     */
    private fun logout() {
        DialogFragment.build {
            content = "确认退出登录吗?"
            iconRes = R.drawable.ic_dialog_logout
            // The logoutRequest observer clears the user and opens login once the server ends the session.
            onConfirm = { viewModel.logout() }
            onCancel = ::logoutCancelAction
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Asks whether to view the electronic contract. On confirm, the dialog closes and the contract
     * info page opens.
     */
    fun contractView() {
        DialogFragment.build {
            content = "是否查看电子合同?"
            onConfirm = {
                it.dismiss()
                navigate(id = R.id.action_mine_fragment_to_contract_info_fragment)
            }
            onCancel = ::contractViewCancelAction
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Entry to the signing chain. Confirming closes the dialog, turns isShowToast on and requests
     * the signed-contract status. Cancelling turns the flag off.
     */
    fun contractInfo() {
        DialogFragment.build {
            content = "您确认要签署电子协议吗?"
            onConfirm = {
                it.dismiss()
                isShowToast = true
                viewModel.getDocumentMchtStatusSuccess()
            }
            onCancel = { isShowToast = false }
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Starts empty, and bannerRequest fills it.
     */
    private val bannerAdapter = MineBannerAdapter(mutableListOf())

    /**
     * The list part of the page is built by mineEpoxyBuilder from this fragment and the view
     * model.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel, mineEpoxyBuilder)
}
