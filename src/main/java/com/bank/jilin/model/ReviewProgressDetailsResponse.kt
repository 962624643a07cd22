/*
 * Wraps a list of review step details for a process, defaulting to an empty list.
 */
package com.bank.jilin.model

data class ReviewProgressDetailsResponse(
    val processList: List<ReviewProgressDetailsInfo> = emptyList(),
)
