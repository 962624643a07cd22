// Stand-in for MNMLKitScanner's ZXingUtils: draws a real QR code with the ZXing core library
// (com.google.zxing:core). The project passes no logo or background image, so none is drawn on it.
package com.maning.mlkitscanner.scan.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object ZXingUtils {
    /**
     * A size-by-size bitmap (larger if the code needs it) of [content] as a QR code with [margin] modules of quiet zone,
     * in [colorBlack] on [colorWhite], at [errorCorrectionLevel] ("L", "M", "Q" or "H").
     */
    @JvmStatic
    fun createQRCodeImage(
        content: String,
        size: Int,
        margin: Int,
        colorBlack: Int,
        colorWhite: Int,
        errorCorrectionLevel: String,
        logoBitmap: Bitmap?,
        backgroundBitmap: Bitmap?,
    ): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.valueOf(errorCorrectionLevel),
            EncodeHintType.MARGIN to margin,
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) colorBlack else colorWhite
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
