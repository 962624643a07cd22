package com.bank.jilin.model

/**
 * 商户图片信息查询响应
 */
data class MchtPicInfoResponse(
    val mchtInfo: MchtPicInfo = MchtPicInfo()
)
