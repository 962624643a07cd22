/*
 * Starts login through toLogin, handing over a finance handler bound to the same fragment.
 */
package com.bank.jilin.view.ui.fragment.main.home

class HomeLoginClickHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.toLogin(HomeFinanceClickHandler(fragment))
    }
}
