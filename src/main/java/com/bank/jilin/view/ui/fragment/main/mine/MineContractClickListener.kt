/*
 * Makes the contract-entry click role-gated: MSUPER and MADMIN open the contract view, and every
 * other role gets a toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

private class MineContractClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        // withState reads the view model's current state synchronously, so the check uses the role
        // at click time.
        withState(fragment.viewModel) {
            when (it.role) {
                Role.MSUPER, Role.MADMIN -> fragment.contractView()
                else -> {
                    try {
                        ToastUtils.show("暂无权限访问")
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }
}

/** The click helper MineFragment hands to toLogin for this entry. */
internal fun checkProtocolLogin(fragment: MineFragment): () -> Unit = MineContractClickListener(fragment)
