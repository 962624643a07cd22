/*
 * Pairs attached files with an optional BLTSInfo result that defaults to null.
 */
package com.bank.jilin.model

data class OCRBLISResponse(
    val files: List<FileInfo> = emptyList(),
    val resultData: BLTSInfo? = null,
)
