/*
 * Role-gates navigation to the csm screen: MSUPER, MADMIN and SADMIN navigate through the
 * fragment's NavigateAction, and other roles get a toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.action.NavigateAction
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

private class MineCsmClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        withState(fragment.viewModel) {
            when (it.role) {
                // The cast requires MineFragment to implement NavigateAction, otherwise it throws
                // here; SADMIN is admitted here, unlike the member and contract entries.
                Role.MSUPER, Role.MADMIN, Role.SADMIN -> (fragment as NavigateAction).navigate(R.id.action_mine_fragment_to_csm_fragment)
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
internal fun managerLogin(fragment: MineFragment): () -> Unit = MineCsmClickListener(fragment)
