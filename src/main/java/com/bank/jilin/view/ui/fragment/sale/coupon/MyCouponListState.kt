/*
 * Holds the immutable state of a coupon list screen as one data class implementing BaseState,
 * which pairs two request models with Mavericks Async results for five network calls, the loaded
 * coupons and paging values.
 */
package com.bank.jilin.view.ui.fragment.sale.coupon

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState
import com.bank.jilin.model.CommonResponse
import com.bank.jilin.model.ContractPhoneResponse
import com.bank.jilin.model.Coupon
import com.bank.jilin.model.MyCouponResponse
import com.bank.jilin.repository.request.MyCouponListRequest
import com.bank.jilin.repository.request.SavePromoRequest

/**
 * Every Async field, including the loadingAsync that BaseState requires, starts as Uninitialized,
 * so no call reads as loading, succeeded or failed until one is set. Since all fields are val,
 * each change means a new instance, such as one made by copy(). A fresh state has page 0, tab 0,
 * an empty couponList and loadMore true.
 */
data class MyCouponListState(
    val model:                              MyCouponListRequest     = MyCouponListRequest(),
    val modelSave:                          SavePromoRequest        = SavePromoRequest(),
    val getMarketMchtPhoneRequest:          Async<ContractPhoneResponse>    = Uninitialized,
    val getMarketBusinessValidateCodeRequest:   Async<CommonResponse>       = Uninitialized,
    val marketSavePromoBatchRequest:        Async<CommonResponse>           = Uninitialized,
    val marketUpdateGroupStatusRequest:     Async<CommonResponse>           = Uninitialized,
    val myCouponListRequest:                Async<MyCouponResponse>         = Uninitialized,
    val couponList:                         List<Coupon>                    = emptyList(),
    val page:                               Int                             = 0,
    val tab:                                Int                             = 0,
    val loadMore:                           Boolean                         = true,
    override val loadingAsync:              Async<Any>              = Uninitialized
):BaseState
