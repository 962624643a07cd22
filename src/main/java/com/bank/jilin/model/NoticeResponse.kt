/*
 * Wraps a single notice, which defaults to an all-default NoticeModel.
 */
package com.bank.jilin.model

data class NoticeResponse(
    val notice: NoticeModel = NoticeModel(),
)
