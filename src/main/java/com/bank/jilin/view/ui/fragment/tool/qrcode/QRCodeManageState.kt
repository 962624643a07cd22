/*
 * Immutable screen state for managing QR codes, combining the search and filter inputs with async
 * results for listing and unbinding codes and the paging load status.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode

import androidx.paging.CombinedLoadStates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.QRCodeResponse
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.view.models.FilterData

/**
 * Every field has a default, so an empty constructor gives a valid starting state: each Async
 * starts Uninitialized, loadState stays null until paging reports, and the filters start with four
 * entries, only the last flagged true.
 */
data class QRCodeManageState(
    val search: String = "",
    val dateFilter: Int = 0,
    val storeNo: String = "",
    val filters: List<FilterData> = listOf(
        FilterData("全部"),
        FilterData("启用"),
        FilterData("禁用"),
        FilterData("所属门店", true)
    ),
    val stores: List<StoreInfo> = arrayListOf(),
    val qrCodeListRequest:Async<QRCodeResponse> = Uninitialized,
    val unbindQRCodeRequest:Async<Any> = Uninitialized,
    val unbindCode: QRCode = QRCode(),
    val loadState:CombinedLoadStates?=null,
    val dataChange:String="",
    val storeName:String = "",
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {
}
