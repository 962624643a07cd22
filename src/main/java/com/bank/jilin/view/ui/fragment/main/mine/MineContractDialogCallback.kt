package com.bank.jilin.view.ui.fragment.main.mine

import com.bank.jilin.view.dialog.DialogFragment

/**
 * Dialog callback that does nothing with the DialogFragment it receives.
 */
private val MineContractDialogCallback: (DialogFragment) -> Unit = {
}

/** Cancel action of MineFragment's contract dialog. */
internal fun contractViewCancelAction(dialog: DialogFragment) = MineContractDialogCallback(dialog)
