package com.bank.jilin.view.ui.fragment.main.mine

import com.bank.jilin.R

/**
 * Opens the collection tool screen with no role check, for any role.
 */
private class MineCollectionToolClickListener(val fragment: MineFragment) : () -> Unit  {
    override fun invoke() {
        fragment.navigate(R.id.action_mine_fragment_to_collection_tool_fragment)

    }
}

/** The click helper MineFragment hands to toLogin for this entry. */
internal fun paymentToolLogin(fragment: MineFragment): () -> Unit = MineCollectionToolClickListener(fragment)
