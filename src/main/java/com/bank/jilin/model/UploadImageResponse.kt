/*
 * Wraps uploaded file details; an absent list defaults to empty.
 */
package com.bank.jilin.model

data class UploadImageResponse(
    val files: List<FileInfo> = emptyList()
)
