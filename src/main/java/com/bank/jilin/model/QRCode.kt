/*
 * Carries one QR code record as an immutable value; every text field defaults to an empty string
 * and status to INACTIVE.
 */
package com.bank.jilin.model

import android.os.Parcelable
import com.bank.jilin.constant.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class QRCode(
    val amount: String = "",
    val bindDate: String = "",
    val bindStatus: String = "",
    val createDate: String = "",
    val deptId: String = "",
    val equipmentNo: String = "",
    val mchtNo: String = "",
    val productName: String = "",
    val productNo: String = "",
    val qrcodeNo: String = "",
    val signNo: String = "",
    val status: Status = Status.INACTIVE,
    val storeName: String = "",
    val storeNo: String = "",
    val type: String = "",
    val userNo: String = "",
    val userName: String = ""
) : Parcelable
