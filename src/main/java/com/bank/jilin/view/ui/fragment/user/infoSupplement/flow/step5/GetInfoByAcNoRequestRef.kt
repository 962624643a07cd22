/*
 * Function reference that reads getInfoByAcNoRequest from an ISStep5State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

internal val getInfoByAcNoRequestRef = ISStep5State::getInfoByAcNoRequest
