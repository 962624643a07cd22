/*
 * Reads an ID-card photo from disk, encodes it as Base64, stores it in the state as the front or
 * back image, and then sends it to the remote OCR service. The state update happens before the
 * upload, so the image is kept even when OCR fails.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import android.graphics.BitmapFactory
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.model.OCRIdCardResponse

/************************
 *
 * 上传到ＯＣＲ服务器　进行身份证校验
 *
 */
class OcrUploadCall constructor(
    private val path:String,
    private val type:Int,
    private val viewModel: ISStep3ViewModel
) {
    suspend operator fun invoke():OCRIdCardResponse{
        val bitmap = BitmapFactory.decodeFile(path)
        var lastBase64 = bitmap.toBytesBase64()
        // Type 0 means the front side; any other value is treated as the back.
        if (type ==0 ){
            viewModel.updateState(
                OcrFrontBase64Reducer(
                    lastBase64,
                    type
                )
            )
        }else{
            viewModel.updateState(
                OcrBackBase64Reducer(
                    lastBase64,
                    type
                )
            )
        }

        return viewModel.repo.remote.ocrIdCardUpload(lastBase64,viewModel.user.merchantNo)
    }
}
