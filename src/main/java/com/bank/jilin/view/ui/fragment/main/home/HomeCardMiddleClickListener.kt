/*
 * Routes taps on the home screen's middle-card entries to the matching screen of HomeFragment,
 * using the entry's label text as the key. Each tap first passes a session gate. With no session
 * the user is sent to LoginActivity. With a session and the INTERIM role the user is sent to
 * LoginActivity with the ToInfoSupplied flag. Only a user who is logged in and not INTERIM reaches
 * the label dispatch, where most entries also check the role before navigating or opening another
 * app.
 */
package com.bank.jilin.view.ui.fragment.main.home

import android.content.Intent
import com.bank.jilin.R
import com.bank.jilin.constant.Role
import com.bank.jilin.view.models.HomeCardMiddleItem
import com.bank.jilin.view.ui.activity.more.HomeMoreEditActivity
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.hjq.toast.ToastUtils
import org.jetbrains.anko.support.v4.startActivity

/**
 * Holds the fragment only to read its user and to call its navigation helpers, so every call needs
 * the fragment to be attached.
 */
class HomeCardMiddleClickListener(private val fragment: HomeFragment) :
    HomeCardMiddleItem.SelectPosClickListener {
    override fun selectPos(text: String) {
        // A null intent means a session exists and the role is not INTERIM. Only that case goes on
        // to the label dispatch.
        val intent = if (fragment.user.sessionId.isNotEmpty()) {
            if (fragment.user.role == Role.INTERIM) {
                Intent(fragment.requireContext(), LoginActivity::class.java).apply {
                    // Marks a login that was started for an INTERIM user, so LoginActivity can
                    // tell it apart from a plain sign-in.
                    putExtra("ToInfoSupplied", true)
                }
            } else {
                null
            }
        } else {
            Intent(fragment.requireContext(), LoginActivity::class.java)
        }

        // Returning here skips the label dispatch, so a gated tap opens only the login screen.
        if (intent != null) {
            fragment.startActivity(intent)
            return
        }

        // Labels must match exactly. A label with no branch does nothing. For example, an MSUPER
        // user tapping "优惠券分析" navigates to the sale analysis screen, while an SADMIN user gets
        // the no-access toast.
        when (text) {
            "理财" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.toJlBankApp()
                } else {
                    // Any exception from showing the toast is swallowed, so a failed toast never
                    // breaks the click. The same pattern repeats in every denied branch below.
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "信贷" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.toWebViewUrl()
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "优惠券分析" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_sale_analysis_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "合同补录" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.contractInfo()
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "门店管理" -> {
                // Unlike the finance, credit and contract entries, SADMIN is also allowed here, as
                // it is for "客户经理" and "吉惠会员".
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN || fragment.user.role == Role.SADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_store_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "设备管理" -> {
                // No role check: any logged-in, non-INTERIM user reaches device, QR code, staff
                // and help screens.
                fragment.navigate(R.id.action_home_fragment_to_device_fragment)
            }
            "二维码管理" -> {
                fragment.navigate(R.id.action_home_fragment_to_qrcode_fragment)
            }
            "员工管理" -> {
                fragment.navigate(R.id.action_home_fragment_to_staff_fragment)
            }
            "更多" -> {
                // Opens HomeMoreEditActivity as a separate activity, not through the fragment's
                // navigation graph.
                fragment.startActivity<HomeMoreEditActivity>()
            }
            "客户经理" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN || fragment.user.role == Role.SADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_csm_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "常见问题" -> {
                fragment.navigate(R.id.action_home_fragment_to_help_fragment)
            }
            "查看合同" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_contract_info_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "吉惠会员" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN || fragment.user.role == Role.SADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_member_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
            "发放优惠券" -> {
                if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
                    fragment.navigate(R.id.action_home_fragment_to_create_coupon_fragment)
                } else {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
