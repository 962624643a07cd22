package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.MchtPicInfoResponse

/**
 * Receives a picture info response and does nothing with it.
 */
private val onMchtPicInfoResponse: suspend (MchtPicInfoResponse) -> Unit = { }
