/*
 * Function reference that reads saveCardRequest from an ISStep5State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

internal val saveCardRequestRef = ISStep5State::saveCardRequest
