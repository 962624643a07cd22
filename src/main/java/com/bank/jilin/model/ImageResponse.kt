/*
 * Carries one image as base64 text, which defaults to empty.
 */
package com.bank.jilin.model

data class ImageResponse(
    val base64: String=""
)
