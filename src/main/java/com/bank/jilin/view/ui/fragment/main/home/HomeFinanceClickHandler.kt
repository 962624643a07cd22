/*
 * Handles a finance tap. MSUPER and MADMIN users record a "FINANCE" statistic and then open the
 * bank app; every other role gets the no-access toast.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

class HomeFinanceClickHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.user.role == Role.MSUPER || fragment.user.role == Role.MADMIN) {
            // The statistic is saved before toJlBankApp is called, so it is recorded even when the
            // user leaves the app.
            fragment.viewModel.saveDataStatistics("FINANCE")
            fragment.toJlBankApp()
        } else {
            try {
                ToastUtils.show("暂无权限访问")
            } catch (e: Exception) {
            }
        }
    }
}
