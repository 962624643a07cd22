/*
 * Holds a user's account, identity, role and status as strings, each empty by default, and is
 * Parcelable so it can pass through Android Bundles.
 */
package com.bank.jilin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelInfo(
    val account: String = "",
    val deptId: String = "",
    val id: String = "",
    val identity: String = "",
    val name: String = "",
    val phone: String = "",
    val roleId: String = "",
    val status: String = "",
    val userStatus: String = ""
) : Parcelable
