/*
 * Holds a single QR code URL string, empty when built without one.
 */
package com.bank.jilin.model

data class QRCodeUrlResponse(
    val qrcodeUrl: String = ""
)
