/*
 * Holds a new-store form in AddStoreState, validates it and submits it through the store
 * repository's remote source. Each setter copies one typed value into the state. uploadImage turns
 * a local picture file into Base64 and tracks the request in uploadImageRequest. saveStore reads
 * the current state, stops on missing text, missing pictures or an invalid phone, then posts all
 * fields once. Both requests also write the shared loadingAsync field, so whichever request last
 * changed state decides its value.
 */
package com.bank.jilin.view.ui.fragment.store.add

import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.isPhone
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.repository.StoreRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class AddStoreViewModel(
    initialState: AddStoreState,
    private val repo: StoreRepository
) : BaseViewModel<AddStoreState>(initialState) {

    /**
     * Mavericks calls create to build the view model; the repository is resolved lazily through
     * Koin from the hosting activity and first read when passed to the constructor.
     */
    companion object : MavericksViewModelFactory<AddStoreViewModel, AddStoreState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: AddStoreState
        ): AddStoreViewModel {
            val repository by viewModelContext.activity.inject<StoreRepository>()
            return AddStoreViewModel(state, repository)
        }
    }

    fun setStoreName(value: String) = setState { copy(storeName = value) }

    fun setStoreShortName(value: String) = setState { copy(storeShortName = value) }

    fun setAddress(value: String) = setState { copy(address = value) }

    fun setContactPhone(value: String) = setState { copy(contactPhone = value) }

    fun setDescription(value: String) = setState { copy(description = value) }

    fun setStorePic1(value: String) = setState { copy(storePic1 = value) }

    fun setStorePic2(value: String) = setState { copy(storePic2 = value) }

    fun setStorePic3(value: String) = setState { copy(storePic3 = value) }


    fun uploadImage(path: String) = withState {
        // A second upload is ignored while one is in flight; once it succeeds or fails, a new
        // upload can start.
        if (it.uploadImageRequest is Loading) {
            return@withState
        }
        // execute stores Loading, then Success or Fail, in both uploadImageRequest and
        // loadingAsync.
        suspend {
            // Decoding and Base64 encoding run on Dispatchers.IO together with the network call.
            repo.remote.uploadImage(BitmapFactory.decodeFile(path).toBytesBase64())
        }.execute(Dispatchers.IO) { copy(uploadImageRequest = it, loadingAsync = it) }
    }

    fun saveStore() = withState {
        // Contact phone is not checked here because it is optional.
        if (it.storeName.isEmpty() || it.storeShortName.isEmpty() || it.address.isEmpty() || it.description.isEmpty()) {
            toast("\u8bf7\u8f93\u5165\u5b8c\u6574\u4fe1\u606f")
            return@withState
        }

        // All three pictures are required, so every slot set through setStorePic1 to setStorePic3
        // must be non-empty.
        if (it.storePic1.isEmpty() || it.storePic2.isEmpty() || it.storePic3.isEmpty()) {
            toast("\u8bf7\u4e0a\u4f20\u5b8c\u6574\u7684\u95e8\u5e97\u7167\u7247")
            return@withState
        }

        // An optional contact phone must still be a valid number when given
        if (it.contactPhone.isNotEmpty() && it.contactPhone.isPhone() == null) {
            return@withState
        }

        // Prevents duplicate submissions while a save is pending; this check comes after
        // validation.
        if (it.addStoreRequest is Loading) {
            return@withState
        }

        suspend {
            // The short name is passed before the full name; the merchant number and role come
            // from the base class, not from the form.
            repo.remote.saveStore(
                it.storeShortName,
                it.storeName,
                kv.userInfo.merchantNo,
                it.address,
                it.description,
                it.contactPhone,
                it.storePic1,
                it.storePic2,
                it.storePic3,
                user.role!!.name
            )
        }.execute(Dispatchers.IO) { copy(addStoreRequest = it, loadingAsync = it) }
    }
}
