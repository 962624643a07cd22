/*
 * Holds one review step: result, opinion, display name and start and finish times, all defaulting
 * to empty strings.
 */
package com.bank.jilin.model

data class ReviewProgressDetailsInfo(
    val result: String = "",
    val opinion: String = "",
    val createDate: String = "",
    val createTime: String = "",
    val finishDate: String = "",
    val finishTime: String = "",
    val displayName: String = "",
    val processInstanceId: String = "",
)
