/*
 * Puts the OCR upload Async into the request and loading slots and its value onto the side chosen
 * by type, using the same rule as OcrUploadCall.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.bank.jilin.model.OCRIdCardResponse

/************************
 *
 * 记录OCR结果
 *
 */
class OcrUploadReducer constructor(private val type:Int) :
    (
        ISStep3State,
        Async<OCRIdCardResponse>
        ) -> ISStep3State{
   override fun invoke(
       currentState: ISStep3State,
       response: Async<OCRIdCardResponse>
   ): ISStep3State {
        // Type 0 fills cardFront and any other value fills cardReverse; response() is the value or
        // null, so a side whose Async carries no data is set to null.
        return if (type == 0){
            currentState.copy(
                ocrUploadRequest = response,
                cardFront = response(),
                loadingAsync = response
            )
        }else{
            currentState.copy(
                ocrUploadRequest = response,
                cardReverse = response(),
                loadingAsync = response
            )
        }
   }
}
