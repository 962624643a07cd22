/*
 * Gates the contract-info click by role: MSUPER and MADMIN reach fragment.contractInfo(), and any
 * other role only sees a toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

private class MineContractInfoClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        withState(fragment.viewModel) {
            when (it.role) {
                Role.MSUPER, Role.MADMIN -> fragment.contractInfo()
                else -> {
                    // A failure inside ToastUtils.show is caught and dropped, so the denied click
                    // ends silently without crashing.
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
internal fun protocolModifyLogin(fragment: MineFragment): () -> Unit = MineContractInfoClickListener(fragment)
