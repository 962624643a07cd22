package com.bank.jilin.view.ui.fragment.main.mine

import com.bank.jilin.R

/**
 * Opens the staff screen with no role check, for any role.
 */
private class MineStaffClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        fragment.navigate(R.id.action_mine_fragment_to_staff_fragment)

    }
}

/** The click helper MineFragment hands to toLogin for this entry. */
internal fun staffManagerLogin(fragment: MineFragment): () -> Unit = MineStaffClickListener(fragment)
