/*
 * Carries a contact's name, ID card and phone number as one Parcelable value.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties.
 */
@Parcelize
data class ContactArgs(
    val name: String = "",
    val idCard: String = "",
    val phone: String = ""
) : Parcelable
