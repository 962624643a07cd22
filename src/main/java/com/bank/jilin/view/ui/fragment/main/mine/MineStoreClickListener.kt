/*
 * Logs the user's role alias, then lets MSUPER, MADMIN and SADMIN navigate to the store screen;
 * every other role gets a toast.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.action.NavigateAction
import com.bank.jilin.constant.Role
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

private class MineStoreClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        withState(fragment.viewModel) {
            // The same text is built twice: it is logged as is when shorter than 5000 characters,
            // which any short alias gives, otherwise an empty message is logged.
            if ("角色=${it.role.aliasName}".length < 5000) Logger.d("角色=${it.role.aliasName}") else Logger.d("")
            when (it.role) {
                Role.MSUPER, Role.MADMIN, Role.SADMIN -> (fragment as NavigateAction).navigate(R.id.action_mine_fragment_to_store_fragment)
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
internal fun storeManagerLogin(fragment: MineFragment): () -> Unit = MineStoreClickListener(fragment)
