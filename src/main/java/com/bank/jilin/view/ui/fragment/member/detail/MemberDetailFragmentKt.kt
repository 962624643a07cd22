/*
 * Formats the 12-digit date-time strings shown on the coupon items.
 */
@file:JvmName("MemberDetailFragmentKt")

package com.bank.jilin.view.ui.fragment.member.detail

/**
 * 取前12位转换时间，如 220001011314 -> 2200.01.01 13:14
 */
fun parseYYMMDD(date: String): String {
    if (date.length < 12) return date
    return StringBuilder(date.substring(0, 12)).apply {
        // Each offset already counts the characters inserted before it.
        insert(4, ".")
        insert(7, ".")
        insert(10, " ")
        insert(13, ":")
    }.toString()
}
