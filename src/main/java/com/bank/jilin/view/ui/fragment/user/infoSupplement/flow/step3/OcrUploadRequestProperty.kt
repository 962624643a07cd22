/*
 * Property reference object for ISStep3State.ocrUploadRequest, the OCR upload Async. Its get casts
 * the receiver to ISStep3State and returns that field.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import kotlin.jvm.internal.PropertyReference1Impl

internal object OcrUploadRequestProperty : PropertyReference1Impl(
        ISStep3State::class.java, "ocrUploadRequest", "getOcrUploadRequest()Lcom/airbnb/mvrx/Async;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ISStep3State).ocrUploadRequest
}
