/*
 * Role-gates the sale-activity entry so that MSUPER and MADMIN navigate to its screen and all
 * other roles, including SADMIN, get a toast instead.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.action.NavigateAction
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

private class MineSaleActivityClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        withState(fragment.viewModel) {
            when (it.role) {
                // Navigation goes through the NavigateAction interface, so a MineFragment that did
                // not implement it would fail this cast at click time.
                Role.MSUPER, Role.MADMIN -> (fragment as NavigateAction).navigate(R.id.action_mine_fragment_to_sale_activity_fragment)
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
internal fun saleLogin(fragment: MineFragment): () -> Unit = MineSaleActivityClickListener(fragment)
