/*
 * Drives the check-in details screen. On creation it starts five remote lookups (business types,
 * regions, merchant entry info, merchant pictures and products) and fills the state's picture
 * fields from the stored user info in kv.userInfo. Each lookup runs its repository call on
 * Dispatchers.IO through execute. A matching reducer object then writes the Async result, and any
 * data taken from it, back into CheckInDetailsState. echoPicData works in the other direction: it
 * copies fetched pictures into kv.userInfo. The screen must call getMchtInfoByMchtNo itself.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.checkInDetails

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class CheckInDetailsViewModel constructor(
    initialState: CheckInDetailsState,
    private val repo: InfoSupplementRepository
) :
    BaseViewModel<CheckInDetailsState>(initialState) {

    /**
     * Creating the view model is enough to start the screen's loading. getMchtInfoByMchtNo is not
     * started here.
     */
    init {
        getMchtBusiList()
        getAreaAppletList()
        getMchtEnterInfo()
        getMchtsPicAes()
        getProductAppAndAppletList()
        // Each setState only queues a reducer, so kv.userInfo is read when that reducer runs. None
        // of the lookup reducers write these picture fields.
        setState {
            copy(businessLicenseBase64 = kv.userInfo.businessLicenseBase64)
        }
        setState {
            copy(cardFrontBase64 = kv.userInfo.cardFrontBase64)
        }
        setState {
            copy(cardReverseBase64 = kv.userInfo.cardReverseBase64)
        }
        setState {
            copy(store1 = kv.userInfo.store1)
        }
        setState {
            copy(store2 = kv.userInfo.store2)
        }
        setState {
            copy(store3 = kv.userInfo.store3)
        }
        // The four scene pictures come from the Base64 fields of kv.userInfo. The matching Pic
        // fields that echoPicData also stores are not read here.
        setState {
            copy(
                pic1Base64 = kv.userInfo.facadeBase64,
                pic2Base64 = kv.userInfo.busiScenariosBase64,
                pic3Base64 = kv.userInfo.legalWithIdcardBase64,
                pic4Base64 = kv.userInfo.receptionBase64
            )
        }
    }

    /**
     * 获取地址列表
     */
    private fun getAreaAppletList() {
        withState {
            // The guard checks the state snapshot that withState provides. While the previous
            // request is still Loading, a second call returns without starting a duplicate
            // request. The other fetch methods use the same pattern.
            if (it.areaAppletListRequest is Loading) return@withState
            suspend {
                repo.remote.getAreaAppletList()
            }.execute(Dispatchers.IO, reducer = AreaAppletListReducer)
        }
    }

    /**
     * 获取经营类型
     */
    private fun getMchtBusiList() {
        withState {
            if (it.mchtBusiListRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtBusiList()
            }.execute(Dispatchers.IO, reducer = MchtBusiListReducer)
        }
    }

    /**
     * 查询商户入驻信息
     */
    private fun getMchtEnterInfo() {
        withState {
            if (it.mchtInfoRequest is Loading) return@withState
            suspend {
                // The merchant number is read from kv.userInfo while init runs, so it must already
                // be set when this view model is built.
                repo.remote.getMchtEnterInfo(kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO, reducer = MchtEnterInfoReducer)
        }
    }

    /**
     * 查询商户信息
     */
    fun getMchtInfoByMchtNo() {
        // This lookup is public and not started in init. Its reducer also writes loadingAsync, the
        // same field that MchtEnterInfoReducer sets.
        withState {
            if (it.mchtInfoByMchtNo is Loading) return@withState
            suspend {
                repo.remote.getMchtInfoByMchtNo(kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO, reducer = MchtInfoByMchtNoReducer)
        }
    }

    /**
     * 查询商户相关图片
     */
    private fun getMchtsPicAes() {
        withState {
            if (it.mchtPicInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtsPicAes(kv.userInfo.merchantNo, "ALL")
            }.execute(Dispatchers.IO, reducer = MchtsPicAesReducer)
        }
    }

    /**
     * 获取产品列表
     */
    private fun getProductAppAndAppletList() {
        withState {
            if (it.productRequest is Loading) return@withState
            suspend {
                repo.remote.getProductAppAndAppletList("offline_productid")
            }.execute(Dispatchers.IO, reducer = ProductAppAndAppletListReducer)
        }
    }

    /**
     * Copies the fetched merchant pictures into the stored user info; returns null when there is no merchant info.
     */
    fun echoPicData(data: MchtPicInfoResponse?): Unit? {
        // Returns null when data or its mchtInfo is null, and Unit after the writes otherwise.
        // Only kv.userInfo changes, not the state, because init reads the state's picture fields
        // once.
        return data?.mchtInfo?.run {
            // Only the first store model is used. If storeModels is empty, store1 to store3 keep
            // their previous values, while the fields below are still overwritten.
            if (storeModels.isNotEmpty()) {
                kv.userInfo.store1 = storeModels[0].storePic164
                kv.userInfo.store2 = storeModels[0].storePic264
                kv.userInfo.store3 = storeModels[0].storePic364
            }
            kv.userInfo.businessLicenseBase64 = busiLiceBase64
            kv.userInfo.cardFrontBase64 = legalIdcardPositiveBase64
            kv.userInfo.cardReverseBase64 = legalIdcardNagativeBase64
            kv.userInfo.facadePic = facadePic
            kv.userInfo.facadeBase64 = facade
            kv.userInfo.busiScenariosPic = busiScenariosPic
            kv.userInfo.busiScenariosBase64 = busiScenarios
            kv.userInfo.legalWithIdcardPic = legalWithIdcardPic
            kv.userInfo.legalWithIdcardBase64 = legalWithIdcard
            kv.userInfo.receptionPic = receptionPic
            kv.userInfo.receptionBase64 = reception
        }
    }

    companion object : MavericksViewModelFactory<CheckInDetailsViewModel, CheckInDetailsState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: CheckInDetailsState
        ): CheckInDetailsViewModel {

            // Koin's inject resolves the repository lazily from the activity. It is first resolved
            // when it is passed to the constructor on the next line.
            val repo: InfoSupplementRepository by viewModelContext.activity.inject()
            return CheckInDetailsViewModel(state, repo)
        }
    }
}
