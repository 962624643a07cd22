package com.bank.jilin.view.models.helper

import android.view.ViewGroup

/**
 * Width and height written straight into layout params: pixels or WRAP_CONTENT/MATCH_PARENT.
 */
data class ImageSize(
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
)
