package com.bank.jilin.view.ui.fragment.main.mine

import com.bank.jilin.view.dialog.DialogFragment

/**
 * Logout dialog callback that does nothing with the DialogFragment it receives.
 */
private val MineLogoutDialogCallback: (DialogFragment) -> Unit = {
}

/** Cancel action of MineFragment's logout dialog. */
internal fun logoutCancelAction(dialog: DialogFragment) = MineLogoutDialogCallback(dialog)
