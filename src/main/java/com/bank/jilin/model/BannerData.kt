/*
 * Holds one banner record as plain string fields, all required, with a hand-written toString
 * listing every field in declaration order.
 */
package com.bank.jilin.model

data class BannerData(
    val cfId: String,
    val content: String,
    val createTime: String,
    val figureNo: String,
    val figurePic: String,
    val ifJumpUrl: String,
    val pic: String,
    val status: String,
    val systemFlag: String,
    val updateTime: String,
    val url: String
) {
    /**
     * Unlike the data-class default, wraps each value in single quotes, so an empty field prints
     * as ''.
     */
    override fun toString(): String {
        return "BannerData(cfId='$cfId', content='$content', createTime='$createTime', figureNo='$figureNo', figurePic='$figurePic', ifJumpUrl='$ifJumpUrl', pic='$pic', status='$status', systemFlag='$systemFlag', updateTime='$updateTime', url='$url')"
    }
}
