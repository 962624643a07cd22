/*
 * Passes each string unchanged to the view model, with no trimming or checks.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

/**
 * 设置对公户户名
 * */
internal class PublicOpenNameSetter(private val fragment: ISStep5Fragment) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.viewModel.setPublicOpenName(s)
    }
}
