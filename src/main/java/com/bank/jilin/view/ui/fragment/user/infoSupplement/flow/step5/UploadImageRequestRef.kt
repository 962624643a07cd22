/*
 * Function reference that reads uploadImageRequest from an ISStep5State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

internal val uploadImageRequestRef = ISStep5State::uploadImageRequest
