/*
 * Builds the account-and-security settings list with an account-cancellation entry, a
 * password-change entry and a fingerprint-login switch. initView probes the fingerprint hardware
 * and sets the view model's finger flag, and the epoxy controller reads that flag from state to
 * decide whether the switch row appears. Turning the switch on either verifies a fingerprint
 * through showFingerprint or opens FingerprintSetActivity. Turning it off asks for confirmation
 * first. kvCache is the persisted store that these steps read and write.
 */
package com.bank.jilin.view.ui.fragment.user.account

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.LabelSwitchItem
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.labelArrowItem
import com.bank.jilin.view.models.labelSwitchItem
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.ui.fragment.user.account.identity.DialogFingerprintFragment
import com.bank.jilin.view.ui.fragment.user.account.identity.FingerprintSetActivity
import com.bank.jilin.widget.KToolbar
import com.orhanobut.logger.Logger
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify

class AccountSafetyFragment :
    BaseFragment<AccountSafetyState, AccountSafetyViewModel>(R.layout.fragment_base) {
    override val viewModel: AccountSafetyViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("账户与安全", KToolbar.Theme.RED)

    override fun initView() {
        // When faceIdLogin is cached as true, no probing happens and setFinger is never called, so
        // the switch row depends on the state's initial finger value.
        if (!kvCache.faceIdLogin) {
            val identify = FingerprintIdentify(requireContext())
            identify.setSupportAndroidL(false)
            identify.init()
            // All three checks must pass: hardware present but no enrolled fingerprint leaves
            // finger untouched.
            if (identify.isHardwareEnable && identify.isRegisteredFingerprint && identify.isFingerprintEnable) {
                viewModel.setFinger(true)
            }
        }
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        lineView {
            id("line")
        }

        labelArrowItem {
            id("cancellation")
            label("注销账号")
            click(KeyedListener.create(state, View.OnClickListener {
                DialogFragment.Builder().apply {
                    setContent("您的吉惠商收单商户账号一旦被注销成功将不可恢复，同时账户注销后，将放弃以下资产和权益：\n" +
                        "收单服务将被终止\n" +
                        "身份、账户信息、会员权益将删除且无法恢复\n" +
                        "优惠券全部作废、积分清空\n" +
                        "如果您坚持注销，点击【我的】-【客户经理】，查看客户经理联系方式，并请联系您的客户经理，我们将在15个工作日内处理您的注销申请。")
                    setIconRes(R.drawable.ic_dialog_logout)
                    setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    // The confirm handler is empty, so this entry only shows the text and changes
                    // nothing.
                    setOnConfirm { }
                }.build().show(childFragmentManager, System.currentTimeMillis().toString())
            }))
        }
        lineView {
            id("line 1")
        }

        labelArrowItem {
            id("safety")
            label("修改密码")
            click(KeyedListener.create(state, View.OnClickListener {
                navigate(R.id.action_account_safety_fragment_to_modify_pwd_fragment)
            }))
        }
        lineView {
            id("line 2")
        }
        // The switch and its trailing divider are emitted together, only while state.finger is
        // true.
        if (state.finger) {
            labelSwitchItem {
                id("switch fingerprint")
                label("指纹识别登录")
                // The checked value comes from kvCache, not from the view-model state.
                checked(kvCache.openFingerprint)
                selectPosClickListener(object : LabelSwitchItem.SelectPosClickListener {
                    override fun switch(open: Boolean) {
                        if (open) {
                            // 开启指纹识别要验证一次指纹
                            if (kvCache.fingerprintLogin) {
                                //显示输入指纹弹框
                                showFingerprint()
                            } else {
                                //开启前如果没有开通指纹识别 进入指纹开通页面
                                val intent = Intent(requireContext(), FingerprintSetActivity::class.java)
                                // The key and value must match what FingerprintSetActivity reads
                                // to know where it was opened from.
                                intent.putExtra("from", "mine")
                                startActivity(intent)
                            }

                        } else {
                            // childFragmentManager throws when the fragment is not attached, so
                            // the dialog is shown only while added.
                            if (isAdded) {
                                DialogFragment.Builder().apply {
                                    setContent("确认关闭指纹登录吗?")
                                    setOnConfirm {
                                        // Only confirming saves false; cancelling leaves the
                                        // cached status as it was.
                                        kvCache.saveFingerprintStatus(false)

                                    }
                                    setOnCancel { }
                                }.build().show(childFragmentManager, System.currentTimeMillis().toString())
                            }
                        }
                    }
                })
            }
            lineView {
                id("line 3")
            }
        }
    }

    /**
     * Shows the fingerprint dialog only while attached; on success it persists the enabled status
     * and rewrites the cached login-type record.
     */
    internal fun showFingerprint() {
        if (isAdded) {
            val dialogFingerprintFragment = DialogFingerprintFragment()
            dialogFingerprintFragment.setCallback(object : DialogFingerprintFragment.FingerprintIdentityCallback {
                override fun onSuccess() {
                    kvCache.saveFingerprintStatus(true)
                    // Every field is copied from kvCache except the last two, which are the fixed
                    // literals true and false.
                    val loginTypeResponse = LoginTypeResponse(
                        kvCache.userNo,
                        kvCache.mchtNo,
                        kvCache.mchtPassword,
                        kvCache.loginType,
                        kvCache.phone,
                        true,
                        false
                    )
                    Logger.d("添加指纹的信息")
                    kvCache.saveLoginTypeCache(loginTypeResponse)

                }
            })
            // A fixed tag, unlike the timestamp tags used for the other dialogs.
            dialogFingerprintFragment.show(childFragmentManager, "Fingerprint")
        }
    }

}
