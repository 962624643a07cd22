/*
 * Holds the store-list screen state: search text, a numeric status filter, an audit status, filter
 * labels, the loaded stores and the request that fetches them.
 */
package com.bank.jilin.view.ui.fragment.store

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.AuditStatus
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.model.StoreListResponse
import com.bank.jilin.view.models.FilterData

/**
 * StoreViewModel maps dateFilter 1 to ACTIVE, 2 to INACTIVE and any other value to an empty status
 * string.
 */
data class StoreState(
  val searchText: String = "",
  val dateFilter: Int = 0,
  val audioStatus: AuditStatus = AuditStatus.REVIEW_PASS,
  val filters: List<FilterData> =
    listOf(
      FilterData("全部"),
      FilterData("启用"),
      FilterData("禁用"),
      FilterData("审核状态", true),
    ),
  val stores: List<StoreInfo> = emptyList(),
  val storeListRequest: Async<StoreListResponse> = Uninitialized,
  override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState
