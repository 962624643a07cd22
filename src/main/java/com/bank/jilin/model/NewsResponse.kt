/*
 * Wraps a list of News items, which is empty when none is given.
 */
package com.bank.jilin.model

data class NewsResponse(
    val list: List<News> = listOf()
)
