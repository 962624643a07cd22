/*
 * Holds the editable state of one store's detail screen in a Mavericks view model. The pic setters
 * change top-level fields, while the store setters copy the nested store and change nothing until
 * a store is present. uploadImage and modifyStore run repository calls on the IO dispatcher. Each
 * is skipped while its own request is Loading, and each writes its result both to its own async
 * field and to the shared loadingAsync. The companion factory gets the repository from Koin
 * through the activity.
 */
package com.bank.jilin.view.ui.fragment.store.detail

import android.content.ComponentCallbacks
import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.repository.StoreRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class StoreDetailViewModel(
    initialState: StoreDetailState,
    private val repo: StoreRepository
) : BaseViewModel<StoreDetailState>(initialState) {

    /**
     * pic1 to pic3 are separate from store.storePic1 to storePic3, and nothing here copies one
     * into the other.
     */
    fun setPic1(value: String) {
        setState { copy(pic1 = value) }
    }

    fun setPic2(value: String) {
        setState { copy(pic2 = value) }
    }

    fun setPic3(value: String) {
        setState { copy(pic3 = value) }
    }

    fun setStorePic1(value: String) {
        // When store is null, store?.copy yields null, so the edit is dropped rather than creating
        // a store.
        setState { copy(store = store?.copy(storePic1 = value)) }
    }

    fun setStorePic2(value: String) {
        setState { copy(store = store?.copy(storePic2 = value)) }
    }

    fun setStorePic3(value: String) {
        setState { copy(store = store?.copy(storePic3 = value)) }
    }

    /**
     * 设置门店名称
     */
    fun setStoreName(value: String) {
        setState { copy(store = store?.copy(storeName = value)) }
    }

    /**
     * 设置门店地址
     */
    fun setAddress(value: String) {
        setState { copy(store = store?.copy(address = value)) }
    }

    /**
     * 设置门店电话
     */
    fun setPhone(value: String) {
        setState { copy(store = store?.copy(phone = value)) }
    }

    /**
     * 设置门店简介
     */
    fun setDescription(value: String) {
        setState { copy(store = store?.copy(description = value)) }
    }

    /**
     * 上传图片
     */
    fun uploadImage(path: String) = withState {
        // This guard ignores repeated calls while an upload is running; after success or failure,
        // another upload can start.
        if (it.uploadImageRequest is Loading) return@withState
        suspend {
            // The file is decoded to a bitmap and Base64-encoded inside the IO block, so the file
            // reading stays off the main thread.
            repo.remote.uploadImage(BitmapFactory.decodeFile(path).toBytesBase64())
        }.execute(Dispatchers.IO) {
            // The same upload result is written to loadingAsync as well, so the detail screen
            // also reflects the upload's loading and failure states.
            copy(uploadImageRequest = it, loadingAsync = it)
        }
    }

    /**
     * 修改门店信息
     */
    fun modifyStore() = withState {
        if (it.store == null) return@withState
        if (it.modifyStoreRequest is Loading) return@withState
        suspend {
            // The !! relies on the null check above, which read the same state snapshot that is
            // captured here.
            val info = it.store!!
            repo.remote.modifyStore(
                storeNo = info.storeNo,
                storeBrief = info.storeBrief,
                storeName = info.storeName,
                mchtNo = kv.userInfo.merchantNo,
                address = info.address,
                description = info.description,
                phone = info.phone,
                storePic1 = info.storePic1,
                storePic2 = info.storePic2,
                storePic3 = info.storePic3,
                status = info.status.name
            )
            // On success the locally edited store is returned, so loadingAsync holds what was
            // sent rather than a reloaded copy.
            info
        }.execute(Dispatchers.IO) {
            copy(modifyStoreRequest = it, loadingAsync = it)
        }
    }

    companion object : MavericksViewModelFactory<StoreDetailViewModel, StoreDetailState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: StoreDetailState
        ): StoreDetailViewModel {
            val activity: ComponentCallbacks = viewModelContext.activity
            // Koin resolves the repository lazily, on first access on the next line.
            val repo: StoreRepository by activity.inject()
            return StoreDetailViewModel(state, repo)
        }
    }
}
