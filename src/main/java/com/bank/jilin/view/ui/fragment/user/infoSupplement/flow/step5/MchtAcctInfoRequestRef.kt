/*
 * Function reference that reads mchtAcctInfoRequest from an ISStep5State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

internal val mchtAcctInfoRequestRef = ISStep5State::mchtAcctInfoRequest
