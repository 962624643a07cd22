/*
 * Runs the login screen. It sets up fingerprint support, asks for the privacy agreement until the
 * user accepts it, and switches between phone, merchant and fingerprint login. observe()
 * subscribes to each async request in LoginState. User-info and pre-login results feed back into
 * viewModel.login, and a successful login is routed by role to info supply, fingerprint setup or
 * MainActivity. The loginType field is shared mutable state that the success handlers read, so
 * triggerLoginStyle must set it before a login completes. kvCache holds the persisted login data,
 * which loginSuccess may clear and then rewrite.
 */
package com.bank.jilin.view.ui.fragment.user.login

import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.baidu.mapapi.SDKInitializer
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Constant
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openPicker
import com.bank.jilin.model.LoginBeforeResponse
import com.bank.jilin.model.LoginResponse
import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.model.UserInfoResponse
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.user.account.identity.DialogFingerprintFragment
import com.bank.jilin.view.ui.fragment.user.account.identity.FingerprintSetActivity
import com.blankj.utilcode.util.Utils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import org.jetbrains.anko.dip

class LoginFragment : BaseFragment<LoginState, LoginViewModel>(R.layout.fragment_login, true) {

    override val viewModel: LoginViewModel by fragmentViewModel()

    /**
     * 登录类型：phone-手机号；merchant-商户；fingerprint-指纹
     */
    var loginType = "phone"

    /**
     * Lazy because it needs requireContext(). It is first created in initView, after the fragment
     * is attached, and the same instance is reused by the capability checks in loginSuccess.
     */
    private val mFingerprintIdentify: FingerprintIdentify by lazy {
        FingerprintIdentify(requireContext())
    }

    override fun initView() {
        // This setting is applied before init() so that it is already in effect when the
        // identifier initializes.
        mFingerprintIdentify.setSupportAndroidL(false)
        mFingerprintIdentify.init()
        // The dialog reappears on every start until its confirm action persists the agreement
        // flag.
        if (!configure.userAgreement) {
            showAgreementAlert()
        }

        // The root view must be focusable and hold focus, or the key listener below receives no
        // BACK events.
        rootView?.isFocusableInTouchMode = true
        rootView?.requestFocus()

        // BACK is consumed (true) after popping the back stack. Every other key returns false so
        // normal handling continues.
        rootView?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    popBackStack()
                    return@setOnKeyListener true
                }
                else -> return@setOnKeyListener false
            }

        }

        // view!! throws if initView runs before the fragment's view exists.
        val param = view!!.findViewById<ImageView>(R.id.bottom_img).layoutParams
        // Pixels divided by scaledDensity gives the width in scaled dp, which includes the user's
        // font scale. For example, 1080 px / 3.0 = 360, which selects the middle height.
        val screenWidth =
            Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity
        // More than 380 gives 100, less than 350 gives 60, and 350 to 380 inclusive gives 80. The
        // value is in dp and is converted to pixels by dip().
        val height = when {
            screenWidth > 380 -> 100
            screenWidth < 350 -> 60
            else -> 80
        }
        param.height = requireActivity().dip(height)
        // Reassigning layoutParams makes the new height take effect.
        view!!.findViewById<ImageView>(R.id.bottom_img).layoutParams = param
        // Fingerprint login opens automatically only when it has been enabled and the user has not
        // explicitly logged out.
        if (kvCache.openFingerprint && !kvCache.isUserLoginOut()) {
            triggerLoginStyle("fingerprint")
        }
    }

    /**
     * Confirming persists the agreement and reports privacy consent to the map SDK. Declining
     * finishes the activity, so the app cannot be used without agreeing. The timestamp tag gives
     * each shown dialog a distinct tag.
     */
    private fun showAgreementAlert() {
        DialogFragment.Builder().apply {
            setConfirmText("同意")
            setCancelText("不同意")
            setGravity(Gravity.START)
            setProtocols(Constant.AGREEMENTS)

            setOnConfirm {
                configure.userAgreement = true
                SDKInitializer.setAgreePrivacy(requireActivity().applicationContext, true)
            }
            setOnCancel { requireActivity().finish() }
        }.build().show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Each subscription uses uniqueOnly(), so a result already handled is not delivered again when
     * the fragment resubscribes. Every failure toasts the error message, or an empty string when
     * the message is null.
     */
    override fun observe() {
        // The home and mine listeners are notified only after loginSuccess has finished its role
        // handling.
        viewModel.onAsync(LoginState::loginRequest, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            loginSuccess(it)
            event.emitLoginHomeResult(it)
            event.emitLoginMineResult(it)
        })

        // A merchant-number lookup may return several store users. onGetUserInfoSuccess lets the
        // user pick one before the real login.
        viewModel.onAsync(LoginState::userInfoByMchtNo, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            onGetUserInfoSuccess(it)
        })

        viewModel.onAsync(LoginState::loginValidateCodeRequest, uniqueOnly(), onFail = SmsCodeErrorToast()::invoke, onSuccess = SetSmsCodeTimestamp(this)::invoke)

        // The phone lookup follows the same picker path as the merchant lookup. It only logs the
        // phone held in the current state first.
        viewModel.onAsync(LoginState::userInfoByPhoneRequest, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            withState(viewModel) { state ->
                logd("获取用户信息的手机号 = ${state.phone}")
            }
            onGetUserInfoSuccess(it)
        })

        // Fingerprint login of a phone-type account arrives here. The picker result is sent with
        // the cached login settings.
        viewModel.onAsync(LoginState::fingerprintUserInfoRequest, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            onFingerprintUserInfo(it)
        })

        // The pre-login response carries a single user, so login proceeds without a picker.
        viewModel.onAsync(LoginState::loginBeforeRequest, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            onLoginBeforeSuccess(it)
        })

        viewModel.onAsync(LoginState::fingerprintLoginBeforeRequest, uniqueOnly(), onFail = {
            toast(it.message ?: "")
        }, onSuccess = {
            onFingerprintLoginBefore(it)
        })
    }

    /**
     * 成功后
     */
    private fun loginSuccess(data: LoginResponse) {
        // This runs before the role dispatch, so it applies to every role, including the one that
        // is refused.
        kvCache.setUserLoginOut(false)
        // Roles not listed fall to the empty else branch and nothing happens.
        when (data.role) {
            Role.ISUPER -> {
                toast("平台商禁止登录")
            }
            // Interim and default accounts are sent to fill in their information. loginStatus is
            // set to "reset" after navigating.
            Role.INTERIM, Role.DEFAULT -> {
                viewModel.saveUserInfo()
                navigate(R.id.action_login_fragment_to_info_supplied_fragment)
                viewModel.setState(LoginState::loginStatus, "reset")
            }
            Role.MSUPER, Role.MADMIN -> {//超级管理员、商户管理员
                // Any listener on this bus key is told to refresh settlement data before the
                // screen changes.
                LiveDataBus.get("SETTLEMENTREFRESH").post(true)
                withState(viewModel) { state ->
                    if (loginType == "phone") {
                        logd("保存的登录phone = ${kvCache.phone}")
                        logd("登录返回的phone = ${data.phone}")
                        // A login as a different phone than the stored one wipes kvCache, so the
                        // old account's saved fields are not mixed with the new ones. Fingerprint
                        // logins never reach this clearing step.
                        if (kvCache.phone != data.phone) {
                            logd("超级管理员和商户管理员清理保存的登录信息")
                            kvCache.clear()
                        }
                    } else if (loginType == "merchant") {
                        logd("保存的登录mchtNo = ${kvCache.mchtNo}")
                        logd("登录返回的mchtNo = ${data.mchtNo}")
                        if (kvCache.mchtNo != data.mchtNo) {
                            logd("超级管理员和商户管理员清理保存的登录信息")
                            kvCache.clear()
                        }
                    }
                    logd("本次登录的登录类型 = $loginType")
                    // "fingerprint" is never saved as the login type. The stored value stays phone
                    // or merchant, and showFingerprint reads it to choose the fingerprint request
                    // path.
                    if ((loginType == "phone") || (loginType == "merchant")) {
                        logd("本次登录的登录类型保存类型 = $loginType")
                        kvCache.saveLoginType(loginType)
                    }
                    //是本地手机如果之前保存过指纹不再进入指纹设置，手机号或商户登录仍保存登录信息
                    val firstLogin = !kvCache.fingerprintLogin && !kvCache.noFirstLoginInDevice
                    // Credentials are re-saved for every phone or merchant login. A fingerprint
                    // login on a device that already logged in skips to the else branch.
                    if (firstLogin || loginType != "fingerprint") {
                        viewModel.saveUserInfo()
                        if (loginType == "phone") {
                            logd("保存的手机号 = ${state.phone}")
                            kvCache.savePhone(state.phone)
                            if (state.loginInfo != null) {
                                logd("loginInfo不为空时候保存的手机号 = ${state.loginInfo.phone}")
                                logd("loginInfo不为空时候保存的商户号 = ${state.loginInfo.mchtNo}")
                                // The mchtNo from loginInfo is saved so a later fingerprint login
                                // has the merchant number.
                                kvCache.saveMchtNo(state.loginInfo.mchtNo)
                            }
                        } else if (loginType == "merchant") {
                            logd("保存的商户号 = ${state.merchantNo}")
                            kvCache.saveMchtNo(state.merchantNo)
                            logd("保存的密码 = ******")
                            kvCache.savePassword(state.password)
                            logd("保存的用户号 = ${state.merchantNo}")
                            // The merchant number is first stored as the user number. loginInfo
                            // values, when present, then overwrite both fields.
                            kvCache.saveUserNo(state.merchantNo)
                            if (state.loginInfo != null) {
                                logd("loginInfo不为空时候保存的商户号 = ${state.loginInfo.mchtNo}")
                                kvCache.saveMchtNo(state.loginInfo.mchtNo)
                                logd("loginInfo不为空时候保存的用户号 = ${state.loginInfo.userNo}")
                                kvCache.saveUserNo(state.loginInfo.userNo)
                            }
                        }
                        // Set after the saves, so the next login on this device no longer counts
                        // as first.
                        kvCache.saveNoFirstLoginInDevice(true)
                        // 判断硬件是否支持指纹
                        if (firstLogin && mFingerprintIdentify.isHardwareEnable && mFingerprintIdentify.isRegisteredFingerprint && mFingerprintIdentify.isFingerprintEnable) {
                            // The login activity is not finished here, unlike the MainActivity
                            // path.
                            val intent = Intent(requireContext(), FingerprintSetActivity::class.java)
                            startActivity(intent)
                        } else {
                            // The login activity is finished so BACK from the main screen does not
                            // return to login.
                            startActivity(Intent(requireContext(), MainActivity::class.java))
                            requireActivity().finish()
                        }
                    } else {
                        // A repeat fingerprint login saves only the view model's user info. The
                        // cached credentials are left unchanged.
                        viewModel.saveUserInfo()
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        requireActivity().finish()
                    }
                }
            }
            // This flow matches the administrator flow, but account identity comes from roleInfo.
            Role.SADMIN, Role.NORMAL -> { //门店管理员、普通操作员
                LiveDataBus.get("SETTLEMENTREFRESH").post(true)
                withState(viewModel) { state ->
                    if (loginType == "phone") {
                        logd("保存的登录phone = ${kvCache.phone}")
                        logd("登录返回的phone = ${data.phone}")
                        if (kvCache.phone != data.phone) {
                            logd("门店管理员和普通操作员清理保存的登录信息")
                            kvCache.clear()
                        }
                    } else if (loginType == "merchant") {
                        logd("保存的登录userNo = ${kvCache.userNo}")
                        logd("登录返回的userNo = ${data.roleInfo.userNo}")
                        // For these roles the merchant-login account check compares the user
                        // number, not the merchant number.
                        if (kvCache.userNo != data.roleInfo.userNo) {
                            logd("门店管理员和普通操作员清理保存的登录信息")
                            kvCache.clear()
                        }
                    }
                    logd("本次登录的登录类型 = $loginType")
                    if ((loginType == "phone") || (loginType == "merchant")) {
                        logd("本次登录的登录类型保存类型 = $loginType")
                        kvCache.saveLoginType(loginType)
                    }
                    //是本地手机如果之前保存过指纹不再进入指纹设置，手机号或商户登录仍保存登录信息
                    val firstLogin = !kvCache.fingerprintLogin && !kvCache.noFirstLoginInDevice
                    if (firstLogin || loginType != "fingerprint") {
                        viewModel.saveUserInfo()
                        if (loginType == "phone") {
                            logd("保存的手机号 = ${state.phone}")
                            kvCache.savePhone(state.phone)
                            if (state.loginInfo != null) {
                                // On phone login only the user number from roleInfo is saved. The
                                // merchant number is logged but not stored.
                                if (state.loginInfo.roleInfo != null) {
                                    logd("roleInfo不为空时候保存的商户号 = ${state.loginInfo.roleInfo.mchtNo}")
                                    logd("roleInfo不为空时候保存的用户号 = ${state.loginInfo.roleInfo.userNo}")
                                    kvCache.saveUserNo(state.loginInfo.roleInfo.userNo)
                                }
                            }
                        } else if (loginType == "merchant") {
                            logd("保存的密码 = ******")
                            kvCache.savePassword(state.password)
                            logd("保存的用户号 = ${state.merchantNo}")
                            kvCache.saveUserNo(state.merchantNo)
                            if (state.loginInfo != null) {
                                if (state.loginInfo.roleInfo != null) {
                                    logd("roleInfo不为空时候保存的商户号 = ${state.loginInfo.roleInfo.mchtNo}")
                                    kvCache.saveMchtNo(state.loginInfo.roleInfo.mchtNo)
                                    logd("roleInfo不为空时候保存的用户号 = ${state.loginInfo.roleInfo.userNo}")
                                    kvCache.saveUserNo(state.loginInfo.roleInfo.userNo)
                                }
                            }
                        }
                        kvCache.saveNoFirstLoginInDevice(true)
                        // 判断硬件是否支持指纹
                        if (firstLogin && mFingerprintIdentify.isHardwareEnable && mFingerprintIdentify.isRegisteredFingerprint && mFingerprintIdentify.isFingerprintEnable) {
                            val intent = Intent(requireContext(), FingerprintSetActivity::class.java)
                            startActivity(intent)
                        } else {
                            startActivity(Intent(requireContext(), MainActivity::class.java))
                            requireActivity().finish()
                        }
                    } else {
                        viewModel.saveUserInfo()
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        requireActivity().finish()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The picker's first-column index selects the store user whose userNo, mchtNo, role and
     * storeNo are passed to login. An empty list only shows a toast.
     */
    private fun onGetUserInfoSuccess(data: UserInfoResponse) {
        if (data.storeUsers.isNotEmpty()) {
            requireActivity().openPicker(
                "请选择",
                listOf(0, 0, 0),
                data.storeUsers
            ) { options1, _, _, _ ->
                viewModel.login(
                    data.storeUsers[options1].userNo,
                    data.storeUsers[options1].mchtNo,
                    data.storeUsers[options1].role,
                    data.storeUsers[options1].storeNo
                )
            }
        } else {
            toast("无商户信息")
        }
    }

    /**
     * This mirrors onGetUserInfoSuccess, but it also passes loginType and a snapshot of the cached
     * login settings taken when the user picks.
     */
    private fun onFingerprintUserInfo(data: UserInfoResponse) {
        if (data.storeUsers.isNotEmpty()) {
            requireActivity().openPicker(
                "请选择",
                listOf(0, 0, 0),
                data.storeUsers
            ) { options1, _, _, _ ->
                val afterLoginSendOne = LoginTypeResponse(
                    userNo = kvCache.userNo,
                    mchtNo = kvCache.mchtNo,
                    mchtPassword = kvCache.mchtPassword,
                    loginType = kvCache.loginType,
                    phone = kvCache.phone,
                    fingerprintLogin = kvCache.fingerprintLogin,
                    faceIdLogin = kvCache.faceIdLogin
                )
                viewModel.login(
                    data.storeUsers[options1].userNo,
                    data.storeUsers[options1].mchtNo,
                    data.storeUsers[options1].role,
                    data.storeUsers[options1].storeNo,
                    loginType,
                    afterLoginSendOne
                )
            }
        } else {
            toast("无商户信息")
        }
    }

    /**
     * No selection is needed here, because the pre-login response names exactly one user.
     */
    private fun onLoginBeforeSuccess(data: LoginBeforeResponse) {
        viewModel.login(
            data.userInfo.userNo,
            data.userInfo.mchtNo,
            data.userInfo.role,
            data.userInfo.storeNo
        )
    }

    /**
     * The cached settings are snapshotted when the response arrives and are sent with the current
     * loginType.
     */
    private fun onFingerprintLoginBefore(data: LoginBeforeResponse) {
        val afterLoginSendOne = LoginTypeResponse(
            userNo = kvCache.userNo,
            mchtNo = kvCache.mchtNo,
            mchtPassword = kvCache.mchtPassword,
            loginType = kvCache.loginType,
            phone = kvCache.phone,
            fingerprintLogin = kvCache.fingerprintLogin,
            faceIdLogin = kvCache.faceIdLogin
        )
        logd("指纹登录 = ${afterLoginSendOne.loginType}")
        logd("指纹登录 = $data")
        viewModel.login(
            data.userInfo.userNo,
            data.userInfo.mchtNo,
            data.userInfo.role,
            data.userInfo.storeNo,
            loginType,
            afterLoginSendOne
        )
    }

    /**
     * 切换登录方式
     * @param type String 登录方式
     */
    fun triggerLoginStyle(type: String) {
        // Selecting fingerprint sets only the field and opens the dialog. LoginState.loginType
        // keeps its previous value, so the visible form does not switch.
        if (type == "fingerprint") {
            loginType = "fingerprint"
            showFingerprint()
        } else {
            loginType = type
            viewModel.setState(LoginState::loginType, type)
        }
    }

    /**
     * 指纹登录
     */
    private fun showFingerprint() {
        // The isAdded check is required because childFragmentManager can only be used while the
        // fragment is attached. When detached, nothing is shown.
        if (isAdded) {
            val dialog = DialogFingerprintFragment()
            dialog.setCallback(object : DialogFingerprintFragment.FingerprintIdentityCallback {
                override fun onSuccess() {
                    val afterLoginSendOne = LoginTypeResponse(
                        userNo = kvCache.userNo,
                        mchtNo = kvCache.mchtNo,
                        mchtPassword = kvCache.mchtPassword,
                        loginType = kvCache.loginType,
                        phone = kvCache.phone,
                        fingerprintLogin = kvCache.fingerprintLogin,
                        faceIdLogin = kvCache.faceIdLogin
                    )
                    logd("指纹登录信息 = ${afterLoginSendOne.loginType}")
                    // A stored type of "phone" goes through the user-info lookup and the picker.
                    // Any other stored value uses the pre-login request.
                    if (afterLoginSendOne.loginType == "phone") {
                        viewModel.fingerprintUserInfoByPhone(afterLoginSendOne)
                    } else {
                        viewModel.fingerprintLoginBefore(afterLoginSendOne)
                    }
                }

            })
            dialog.show(childFragmentManager, "Fingerprint")
        }
    }

    /**
     * The controller rebuilds the screen's models from the view model state through
     * EpoxyControllerBuilder.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) {
        EpoxyControllerBuilder(this@LoginFragment)(this, it)
    }
}

/**
 * Messages of 5000 characters or more are replaced by an empty string before they are logged.
 */
private fun logd(message: String) = Logger.d(if (message.length < 5000) message else "")
