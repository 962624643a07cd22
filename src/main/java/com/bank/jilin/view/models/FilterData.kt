/*
 * Holds one filter's title and whether an arrow is shown beside it.
 */
package com.bank.jilin.view.models

data class FilterData(val title: String = "", val showArrow: Boolean = false)
