/*
 * Copies each edit of the personal account name straight into the view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

//对个人户名输入变化时同步到ViewModel
class DebitNameListener(private val fragment: ISStep5Fragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.viewModel.debitPersonName = name
    }
}
