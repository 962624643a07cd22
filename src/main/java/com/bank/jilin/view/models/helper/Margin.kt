package com.bank.jilin.view.models.helper

/**
 * Margins in dp of an Epoxy view. A data class, so models with equal margins compare equal when
 * Epoxy diffs them.
 */
data class Margin(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
