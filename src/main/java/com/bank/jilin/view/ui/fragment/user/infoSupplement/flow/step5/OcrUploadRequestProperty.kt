/*
 * Property reference for ISStep5State.ocrUploadRequest. get casts its receiver and returns that
 * Async field.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import kotlin.jvm.internal.PropertyReference1Impl

internal object OcrUploadRequestProperty : PropertyReference1Impl(ISStep5State::class.java, "ocrUploadRequest", "getOcrUploadRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ISStep5State).ocrUploadRequest
    }
}
