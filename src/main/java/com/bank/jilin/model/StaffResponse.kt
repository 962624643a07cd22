/*
 * Wraps a list of StaffInfo entries, which is empty when none is given.
 */
package com.bank.jilin.model

data class StaffResponse (
    val list: List<StaffInfo> = emptyList()
)
