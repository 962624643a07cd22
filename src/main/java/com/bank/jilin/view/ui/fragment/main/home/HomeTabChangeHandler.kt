/*
 * Forwards the chosen tab index unchanged to the view model's setTab.
 */
package com.bank.jilin.view.ui.fragment.main.home

class HomeTabChangeHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.setTab(index)
    }
}
