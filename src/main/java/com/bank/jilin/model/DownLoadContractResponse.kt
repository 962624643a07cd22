/*
 * Downloaded contract, given as base64 PDF text or a URL.
 */
package com.bank.jilin.model

data class DownLoadContractResponse(
    val documentBase64: String = "",  //base64pdf
    val downLoadPdfUrl: String = ""  //pdf文件下载地址
)
