/*
 * Holds the state of a feedback form and sends it through the remote side of UserRepository. The
 * setters each copy one field into FeedbackState. The getFeedType, uploadImage and sendFeedBack
 * methods run remote calls on Dispatchers.IO and write each call's Async into both their own
 * request field and loadingAsync. A call is not started again while its own request is still
 * Loading.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.feed

import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.model.FeedTypeItem
import com.bank.jilin.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class FeedbackViewModel(
    initialState: FeedbackState,
    private val repo: UserRepository
) : BaseViewModel<FeedbackState>(initialState) {


    /**
     * The dictionary request starts as soon as the view model is built, so the view does not need
     * to trigger it.
     */
    init {
        getFeedType()
    }

    fun setFeedType(value: String) = setState {
        copy(feedType = value)
    }

    fun setFeedTypeList(value: List<FeedTypeItem>) = setState {
        copy(feedTypeList = value)
    }

    fun setOpinion(value: String) = setState {
        copy(opinion = value)
    }

    fun setFeedPic1(value: String) = setState {
        copy(feedPic1 = value)
    }

    fun setFeedPic2(value: String) = setState {
        copy(feedPic2 = value)
    }

    fun setFeedPic3(value: String) = setState {
        copy(feedPic3 = value)
    }

    fun setPhoneNumber(value: String) = setState {
        copy(phoneNumber = value)
    }

    // 读取意见类型
    fun getFeedType() = withState {
        // A repeated call while the earlier request is still Loading returns without starting a
        // second one.
        if (it.getFeedTypeRequest is Loading) {
            return@withState
        }
        suspend {
            repo.remote.getDictionary()
        }.execute(Dispatchers.IO) { async ->
            copy(getFeedTypeRequest = async, loadingAsync = async)
        }
    }

    // 商户意见反馈申请
    fun sendFeedBack() = withState {
        // Validation runs before the Loading check. A missing type, opinion or phone number shows
        // the toast even while a send is already in progress. The three picture fields are not
        // checked and may be empty.
        if (it.feedType.isNullOrEmpty() ||
                it.opinion.isNullOrEmpty() ||
                it.phoneNumber.isNullOrEmpty()){
            toast("请输入完整信息")
            return@withState
        }
        if (it.sendFeedBackRequest is Loading) {
            return@withState
        }
        suspend {
            // All form values come from the state snapshot taken when withState ran, together with
            // the merchant number from kv.userInfo.
            repo.remote.mchtOpinionApply(
                kv.userInfo.merchantNo,
                it.phoneNumber,
                it.opinion,
                it.feedType,
                it.feedPic1,
                it.feedPic2,
                it.feedPic3
            )
        }.execute(Dispatchers.IO) { async ->
            copy(sendFeedBackRequest = async, loadingAsync = async)
        }
    }

    // 上传图片
    fun uploadImage(path: String) = withState {
        if (it.uploadImageRequest is Loading) {
            return@withState
        }
        suspend {
            // 读取
            val bitmap = BitmapFactory.decodeFile(path)
            // The image file at the given path is decoded into a bitmap on the IO dispatcher. It
            // is then sent as Base64 bytes.
            repo.remote.uploadImage(bitmap.toBytesBase64())
        }.execute(Dispatchers.IO) { async ->
            copy(uploadImageRequest = async, loadingAsync = async)
        }
    }

    companion object : MavericksViewModelFactory<FeedbackViewModel, FeedbackState> {
        /**
         * Koin resolves the repository from the hosting activity, and the view model is built with
         * the state that Mavericks passes in.
         */
        override fun create(viewModelContext: ViewModelContext, state: FeedbackState): FeedbackViewModel {
            val repo: UserRepository by viewModelContext.activity.inject()
            return FeedbackViewModel(state, repo)
        }
    }
}
