package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.baidu.mapapi.model.LatLng
import com.bank.jilin.base.BaseState
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.CreateInfoResponse
import com.bank.jilin.model.MarketUserByAccountResponse
import com.bank.jilin.model.MchtInfoResponse

/**
 * 信息补全第1步
 */
data class ISStep1State(
    //商户名称
    val merchantName: String = "",
    //商户简称
    val merchantAbbr: String = "",
    //商户类型
    val merchantType: MerchantType = MerchantType.DEFAULT,
    //经营类型
    val businessType: String = "",
    //经营类目
    val businessChildren: String = "",
    //营业地址
    val businessAddress: String = "",
    //详细地址
    val detailedAddress: String = "",
    //推荐人账号
    val recommender : String = "",
    //推荐人姓名
    val recommenderName : String = "",
    //省份码
    val province : String = "",
    //城市码
    val city: String = "",
    //县城码
    val district : String = "",
    //运营热线
    val serviceHotline : String = "",
    //市县名称
    val cityName : String = "",
    //经纬度
    val latLng: LatLng? = null,
    //Request
    val createInfoRequest : Async<CreateInfoResponse> = Uninitialized,
    //通过账号获取市场用户信息
    val marketUserByAccountRequest : Async<MarketUserByAccountResponse> = Uninitialized,
    val data: MchtInfoResponse = MchtInfoResponse(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState
