/*
 * Summarizes one review process with its start and finish times and status, made Parcelable by the
 * Parcelize plugin.
 */
package com.bank.jilin.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Moshi reads and writes status under the JSON key runningStatus.
 */
@Parcelize
data class ReviewProgressInfo(
    val createDate: String = "",
    val createTime: String = "",
    val finishDate: String = "",
    val finishTime: String = "",
    val processInstanceId: String = "",
    @Json(name = "runningStatus")
    val status: String = "",
) : Parcelable
