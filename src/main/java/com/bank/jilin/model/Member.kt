/*
 * Describes one member with identity strings, a tag rule and coupons; @Parcelize generates the
 * Parcelable code from its constructor properties.
 */
package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Member(
    val cerNo: String = "",
    val phone: String = "",
    val name: String = "",
    val memberNo: String = "",
    val tagRule: String = "",
    val list: List<Coupon> = emptyList()
) : Parcelable
