/*
 * Role-gates the member entry: only MSUPER and MADMIN navigate to the member screen, while any
 * other role, SADMIN included, is shown a toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.action.NavigateAction
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils

private class MineMemberClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        // The role comes from the view model state read at click time, not from a copy held by the
        // listener.
        withState(fragment.viewModel) {
            when (it.role) {
                Role.MSUPER, Role.MADMIN -> (fragment as NavigateAction).navigate(R.id.action_mine_fragment_to_member_fragment)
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
internal fun memberLogin(fragment: MineFragment): () -> Unit = MineMemberClickListener(fragment)
