/*
 * Holds the state of the first step of a merchant information form in a Mavericks view model. The
 * setters copy single fields into the state, and echoData fills an empty form once from a saved
 * merchant record. createMchtBaseInfo checks the fields in a fixed order and then sends them
 * through the repository's remote source. Each request runs on the IO dispatcher, and its Async
 * result is written back into the state for the screen to observe. The companion factory builds
 * the view model with the repository injected from the hosting activity.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.baidu.mapapi.model.LatLng
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.Province
import com.bank.jilin.repository.InfoSupplementRepository
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ISStep1ViewModel(
    initialState: ISStep1State,
    private val repo: InfoSupplementRepository
) : BaseViewModel<ISStep1State>(initialState) {
    fun setMerchantName(value: String) {
        setState { copy(merchantName = value) }
    }

    fun setMerchantType(value: MerchantType) {
        // Choosing MICRRO clears the name and abbreviation, because createMchtBaseInfo only
        // requires them for other types; the type itself is set in the following setState.
        if(value == MerchantType.MICRRO) {
            setState{ copy(merchantName = ""  , merchantAbbr = "" )}
        }
        setState { copy(merchantType = value) }
    }

    fun setMerchantAbbr(value: String) {
        setState { copy(merchantAbbr = value) }
    }

    fun setBusinessType(value: String, children:String) {
        setState { copy(businessType = value , businessChildren = children) }
    }

    fun setDetailedAddress(value: String) {
        setState { copy(detailedAddress = value) }
    }

    // 推荐人
    fun setRecommender(value: String) {
        setState { copy(recommender = value) }
    }

    // 推荐人名字
    fun setRecommenderName(value: String) {
        setState { copy(recommenderName = value) }
    }

    // 经纬度
    fun setLocation(value: LatLng?) {
        setState { copy(latLng = value) }
    }

    // 客服电话
    fun setServiceHotline(value: String) {
        setState { copy(serviceHotline = value)}
    }

    /**
     * All four region values are replaced together so the codes and the displayed city name stay
     * consistent.
     */
    fun setRegion(province: String, city: String, district: String,cityName:String) {
        setState { copy(province = province, city = city, district = district,cityName = cityName) }
    }

    // 回显数据
    fun echoData(data: MchtInfoResponse?, regions: List<Province>): Unit? =
        data?.mchtInfo?.run {
            withState {
                // Once a merchant name is in state, the call does nothing, so user edits are never
                // overwritten; if the saved name is empty, later calls fill the form again.
                if(it.merchantName.isNotEmpty()) return@withState
                // 根据省市区编码查询省市区名称
                // 查询城市名称
                val province = regions.firstOrNull { it.children.any { it.cityCode == this.city } }
                val city = province?.children?.firstOrNull { it.cityCode == this.city }
                val cityName = city?.name ?: ""

                setState {
                    copy(
                        merchantName = this@run.name,
                        merchantAbbr = this@run.brief,
                        merchantType = this@run.mchtType,
                        businessChildren = this@run.busiClass,
                        detailedAddress = this@run.address,
                        recommender = this@run.recommend,
                        // With no saved region, the default region that the form shows stays.
                        city = this@run.city.ifEmpty { this.city },
                        district = this@run.area.ifEmpty { this.district },
                        serviceHotline = this@run.serviceHotline,
                        cityName = if (this@run.city.isEmpty()) this.cityName else cityName,
                        data = data
                    )
                }
            }

        }

    // 商户基础信息
    fun createMchtBaseInfo() {
        // The checks run in order and the first failure shows its toast and stops, so a non-MICRRO
        // form with an empty name and a DEFAULT type reports the name first; each toast call
        // swallows any exception it throws.
        withState {
            if(it.merchantType != MerchantType.MICRRO && (it.merchantName.isEmpty() || it.merchantAbbr.isEmpty())) {
                try { ToastUtils.show("请填写商户名称") } catch (e: Exception) { }
                return@withState
            }

            if (it.merchantType == MerchantType.DEFAULT) {
                try { ToastUtils.show("请选择商户类型") } catch (e: Exception) { }
                return@withState
            }

            if (it.businessChildren.isEmpty()) {
                try { ToastUtils.show("请选择行业类目") } catch (e: Exception) { }
                return@withState
            }

            if (it.city.isEmpty()) {
                try { ToastUtils.show("请选择营业地址") } catch (e: Exception) { }
                return@withState
            }

            if (it.detailedAddress.isEmpty()) {
                try { ToastUtils.show("请输入详细地址") } catch (e: Exception) { }
                return@withState
            }

            if (it.serviceHotline.isEmpty()) {
                try { ToastUtils.show("请输入客服电话") } catch (e: Exception) { }
                return@withState
            }

            // 正则表达式，匹配手机号或固话
            val regex = Regex("^1\\d{10}\$|^[023456789]\\d{7,11}\$")
            if (!regex.matches(it.serviceHotline)) {
                try { ToastUtils.show("请输入正确的客服电话") } catch (e: Exception) { }
                return@withState
            }

            // Returning while a request is Loading keeps repeated taps from sending duplicate
            // submissions.
            if (it.createInfoRequest is Loading) return@withState
            suspend {
                repo.remote.createMchtBaseInfo(
                    it.merchantName,
                    it.merchantAbbr,
                    it.merchantType.name,
                    "1",
                    it.businessChildren,
                    it.city,
                    it.district,
                    it.detailedAddress,
                    kv.userInfo.phone,
                    kv.userInfo.merchantNo,
                    if (it.recommenderName.isNotEmpty()) "${it.recommenderName}(${it.recommender})" else "",
                    it.latLng,
                    it.serviceHotline
                )
            }.execute(Dispatchers.IO) { copy(createInfoRequest = it , loadingAsync = it) }
        }
    }

    // 获取市场经理信息
    fun getMarketUserByAccount(account: String) {
        withState {
            // An empty account sends no request and leaves the previous result in state.
            if (account.isEmpty()) return@withState
            suspend {
                repo.remote.marketUserByAccount(account)
            }.execute(Dispatchers.IO) { copy(marketUserByAccountRequest = it) }
        }
    }


    companion object :
        MavericksViewModelFactory<ISStep1ViewModel, ISStep1State> {
        override fun create(viewModelContext: ViewModelContext, state: ISStep1State): ISStep1ViewModel {
            // The repository is resolved lazily through Koin from the activity and is first read
            // when the constructor is called.
            val repo: InfoSupplementRepository by viewModelContext.activity.inject()
            return ISStep1ViewModel(state, repo)
        }
    }
}
