/*
 * Holds one notice's text fields and a numeric department id; every parameter has a default, so it
 * can be built with no arguments.
 */
package com.bank.jilin.model

data class NoticeModel(
    val content: String = "",
    val deptId: Int = -1,
    val noticeNo: String = "",
    val publishTime: String = "",
    val publisher: String = "",
    val status: String = "",
    val title: String = "",
    val type: String = "",
) {
    /**
     * Replaces the generated form, wrapping each string value in single quotes.
     */
    override fun toString(): String {
        return "NoticeModel(content='$content', deptId=$deptId, noticeNo='$noticeNo', publishTime='$publishTime', publisher='$publisher', status='$status', title='$title', type='$type')"
    }
}
