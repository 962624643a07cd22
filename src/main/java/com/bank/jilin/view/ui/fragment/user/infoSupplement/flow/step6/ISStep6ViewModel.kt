/*
 * Holds the editable fields of a store-information step in a Mavericks view model and sends them
 * to the server. Setter methods copy single values into ISStep6State. The echo methods prefill the
 * form, either from earlier server responses or from the shared ISFlowState of the other steps.
 * uploadImage, saveStore and getMchtsPicAes run on Dispatchers.IO and write their Async results
 * back into state. Each of these three first checks its own request field and does nothing while
 * that request is Loading. Pictures live in two parallel sets of three slots, and an index from 0
 * to 2 selects the slot.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.isPhone
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class ISStep6ViewModel constructor(
    initialState: ISStep6State,
    private val repo: InfoSupplementRepository
) : BaseViewModel<ISStep6State>(initialState) {


    /**
     * onAsync fires on each success, so every completed save returns saveRequest to Uninitialized
     * and the next saveStore call starts from a clean request state.
     */
    init {
        // Reset the save request once the store has been saved
        onAsync(ISStep6State::saveRequest, onSuccess = {
            setState { copy(saveRequest = Uninitialized) }
        })
    }


    fun setStoreName(value: String) {
        setState { copy(storeName = value) }
    }

    fun setStoreShortName(value: String) {
        setState { copy(storeShortName = value) }
    }

    fun setAddress(value: String) {
        setState { copy(address = value) }
    }

    fun setPhone(value: String) {
        setState { copy(phone = value) }
    }

    fun setStoreType(value: MerchantType) {
        setState { copy(storeType = value) }

    }

    /**
     * type picks the slot: 0, 1 or 2. Any other value leaves the state unchanged.
     */
    fun setStorePic(value: String, type: Int) {
        when (type) {
            0 -> {
                setState { copy(storePic1 = value) }
            }
            1 -> {
                setState { copy(storePic2 = value) }

            }
            2 -> {
                setState { copy(storePic3 = value) }
            }
        }
    }

    /**
     * Same slot numbering as setStorePic, but for the Base64 set. uploadImage fills these slots
     * with the same indices.
     */
    fun setStorePic64(value: String, type: Int) {
        when (type) {
            0 -> {
                setState { copy(storePic164 = value) }
            }
            1 -> {
                setState { copy(storePic264 = value) }

            }
            2 -> {
                setState { copy(storePic364 = value) }

            }
        }
    }

    fun setRemarks(value: String) {
        setState { copy(remarks = value) }
    }

    /**
     * Takes only the first store model. It returns early if the response, mchtInfo or its list is
     * null, or if the list is empty. Only slot one is tested for emptiness; when it is empty, all
     * three Base64 slots are replaced, so a picture the user already chose there is kept.
     */
    fun echoPicDataByRequest(data: MchtPicInfoResponse?) {
        withState {

            if (data == null || data.mchtInfo == null || data.mchtInfo?.storeModels == null || data.mchtInfo!!.storeModels!!.isEmpty()) {
                return@withState
            }
            val pic = data.mchtInfo!!.storeModels!![0]
            if (it.storePic164.isNotEmpty()) {
                return@withState
            }
            setState {
                copy(
                    storePic164 = pic.storePic164,
                    storePic264 = pic.storePic264,
                    storePic364 = pic.storePic364
                )
            }
        }
    }

    /**
     * A non-empty storePic1 marks the form as already filled, so a response arriving later never
     * overwrites the user's edits. Otherwise every text field and picture comes from the first
     * store model.
     */
    fun echoDataByRequest(data: MchtInfoResponse?) {
        withState {

            if (data == null || data.mchtInfo == null || data.mchtInfo!!.storeModels.isEmpty()) {
                return@withState
            }
            val store = data.mchtInfo!!.storeModels[0]
            if (it.storePic1.isNotEmpty()) return@withState
            setState {
                copy(
                    storeNo = store.storeNo,
                    storeName = store.storeName,
                    storeShortName = store.storeBrief,
                    address = store.address,
                    phone = store.phone,
                    storePic1 = store.storePic1,
                    storePic2 = store.storePic2,
                    storePic3 = store.storePic3,
                    remarks = store.description
                )
            }

        }
    }

    /**
     * Replaces both picture sets unconditionally with the step5 values, without checking what the
     * form already holds.
     */
    fun echoStorePicData(flow: ISFlowState) {
        withState {
            setState {

                copy(
                    storePic1 = flow.step5.pic1,
                    storePic2 = flow.step5.pic3,
                    storePic3 = flow.step5.pic2,
                    storePic164 = flow.step5.pic1Base64,
                    storePic264 = flow.step5.pic3Base64,
                    storePic364 = flow.step5.pic2Base64
                )
            }
        }
    }

    /**
     * Builds the address from region names. The province is the first region that has a child with
     * the step1 city code, then that city is found under it, then the district by area code.
     */
    fun echoStoreData(flow: ISFlowState) {
        withState {
            val province = flow.regions.firstOrNull { province ->
                (province.children.any { city ->
                    city.cityCode == flow.step1.city
                })
            }
            val city = province.let {
                it?.children?.firstOrNull { city ->
                    city.cityCode == flow.step1.city
                }
            }
            val district = city.let {
                it?.children?.firstOrNull { district ->
                    district.areaCode == flow.step1.district
                }
            }

            // An empty merchant name falls back to a generated one. For example, with step3 name
            // "A" the store name becomes "商户_A". The short name uses the same rule.
            val store =
                flow.step1.merchantName.ifEmpty { "商户_${flow.step3.name}" }
            val shortname =
                flow.step1.merchantAbbr.ifEmpty { "商户_${flow.step3.name}" }

            val address =
                "${province?.name}${city?.name}${district?.name}${flow.step1.detailedAddress}"
            setState {

                copy(
                    storeName = store,
                    storeShortName = shortname,
                    address = address
                )
            }
        }
    }

    /**
     * The decoded image goes into the Base64 slot before the upload starts, so the form can show
     * it without waiting for the server. The request result is also stored as loadingAsync.
     */
    fun uploadImage(path: String, imageType: Int) {
        withState {

            if (it.uploadImageRequest is Loading) return@withState

            suspend {

                val img = BitmapFactory.decodeFile(path)

                val imageStr = img.toBytesBase64()
                when (imageType) {
                    0 -> setState { copy(storePic164 = imageStr) }
                    1 -> setState { copy(storePic264 = imageStr) }
                    2 -> setState { copy(storePic364 = imageStr) }
                }
                repo.remote.uploadImage(BitmapFactory.decodeFile(path).toBytesBase64())
            }.execute(Dispatchers.IO) {
                copy(uploadImageRequest = it, loadingAsync = it)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. A phone is validated only when
     * one was entered, and an invalid one returns without a toast. Then the three text fields are
     * required, then all three storePic slots.
     */
    fun saveStore() {
        withState {
            if (it.saveRequest is Loading) return@withState

            // This destructuring is positional over ISStep6State's component functions. Reordering
            // properties in the state class would silently bind the wrong values here.
            val (storeNo, storeName, storeShortName, address, type, phone, storePic1, storePic2, storePic3, remarks) = it
            if (phone.isNotEmpty() && phone.isPhone() == null) {
                return@withState
            }
            if (storeName.isEmpty() || storeShortName.isEmpty() || address.isEmpty()) {
                toast("请输入完整信息")
                return@withState
            }
            if (storePic1.isEmpty() || storePic2.isEmpty() || storePic3.isEmpty()) {
                toast("请上传完整的门店照片")
                return@withState
            }
            suspend {
                // An empty storeNo means the store does not exist yet, so the request is an ADD.
                // After a successful ADD, the storeNo kept in state turns the next save into an
                // UPDATE.
                val operating = if (storeNo.isEmpty()) "ADD" else "UPDATE"

                repo.remote.saveStore(
                    storeNo,
                    storeShortName,
                    storeName,
                    address,
                    remarks,
                    operating,
                    "HEADSTORE",
                    storePic1,
                    storePic2,
                    storePic3,
                    "MCHT",
                    "ACTIVE",
                    phone
                )

            }.execute(Dispatchers.IO) {
                // The storeNo is kept if the result is not yet available or carries no storeNo.
                // Loading and failure states therefore never clear it.
                copy(
                    storeNo = it()?.storeNo ?: this.storeNo,
                    saveRequest = it,
                    loadingAsync = it
                )
            }
        }
    }

    /**
     * picType is passed through unchanged. The result's value is copied into mchtPicInfo and stays
     * null until the request succeeds.
     */
    fun getMchtsPicAes(picType: String) {
        withState {

            if (it.mchtPicInfoRequest is Loading) return@withState

            suspend {
                repo.remote.getMchtsPicAes(user.merchantNo, picType)

            }.execute(Dispatchers.IO) {
                copy(
                    mchtPicInfoRequest = it,
                    mchtPicInfo = it()
                )
            }
        }
    }

    /**
     * Mavericks calls this factory to build the view model. The repository comes from the hosting
     * activity's Koin scope and is resolved as soon as the constructor call reads it.
     */
    companion object : MavericksViewModelFactory<ISStep6ViewModel, ISStep6State> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: ISStep6State
        ): ISStep6ViewModel {
            val repo by lazy {
                viewModelContext.activity.getKoinScope()
                    .get<InfoSupplementRepository>()
            }
            return ISStep6ViewModel(state, repo)
        }
    }


}
