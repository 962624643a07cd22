/*
 * Dialog callback that sets the fragment user's isShowPopup flag to true when invoked with a
 * dialog.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.view.dialog.DialogFragment
import kotlin.Unit

class ShowPopupSecondListener(private val fragment: HomeFragment) :
    Function1<DialogFragment, Unit> {

    override fun invoke(dialog: DialogFragment) {
        fragment.user.isShowPopup = true
    }
}
