/*
 * Holds AccountSafetyState; setFinger swaps in a copied state with the new finger value, leaving
 * loadingAsync unchanged.
 */
package com.bank.jilin.view.ui.fragment.user.account

import com.bank.jilin.base.BaseViewModel

class AccountSafetyViewModel(initialState: AccountSafetyState) : BaseViewModel<AccountSafetyState>(initialState) {

    fun setFinger(value: Boolean) {
        setState { copy(finger = value) }
    }

}
