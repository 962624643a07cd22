/*
 * Wraps a list of QRCode records, defaulting to an empty list when built without one.
 */
package com.bank.jilin.model

data class QRCodeResponse(
    val list: List<QRCode> = listOf()
)
