/*
 * Only holds MemberDetailState and defines no actions of its own.
 */
package com.bank.jilin.view.ui.fragment.member.detail

import com.bank.jilin.base.BaseViewModel

class MemberDetailViewModel(
    initialState: MemberDetailState
) : BaseViewModel<MemberDetailState>(initialState) {

}
