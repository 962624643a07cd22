/*
 * Wraps a list of members, empty when none is given.
 */
package com.bank.jilin.model

data class MemberResponse(
    val memberList: List<Member> = emptyList()
)
