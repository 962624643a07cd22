/*
 * Validates an OCR response against whichever ID-card side the state says is being uploaded. On
 * failure it shows an error toast and pushes a corrective update through the view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.OCRIdCardResponse
import com.hjq.toast.ToastUtils

// Clears the uploaded side when OCR did not return its required fields
internal class OcrResultStateUpdate(
        private val response: OCRIdCardResponse,
        private val model: ISStep3ViewModel) : (ISStep3State) -> Unit {
    override fun invoke(state: ISStep3State) {
        // ImageType 0 is handled as the front and 1 as the reverse, matching the fields each
        // branch clears; any other value does nothing.
        when (state.imageType) {
            0 -> {
                // An empty name or an empty card number alone is enough to reject the front.
                if (response.name.isEmpty() || response.cardno.isEmpty()) {
                    showErrorToast(Exception("识别失败，超请重新上传"))
                    // The function returns Unit, so the change goes through updateState. The image
                    // path becomes "" and the parsed response null.
                    model.updateState { copy(cardFrontImage = "", cardFront = null) }
                }
            }
            1 -> {
                // The reverse is rejected if either validity date is empty.
                if (response.validdate1.isEmpty() || response.validdate2.isEmpty()) {
                    showErrorToast(Exception("识别失败，超请重新上传"))
                    model.updateState { copy(cardReverseImage = "", cardReverse = null) }
                }
            }
        }
    }
}
