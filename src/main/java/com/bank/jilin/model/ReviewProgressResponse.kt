/*
 * Wraps a list of review process summaries, defaulting to an empty list.
 */
package com.bank.jilin.model

data class ReviewProgressResponse(
    val processList: List<ReviewProgressInfo> = emptyList(),
)
