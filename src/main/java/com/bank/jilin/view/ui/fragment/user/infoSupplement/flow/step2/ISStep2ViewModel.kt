/*
 * Runs the business-licence step of info supplement: it loads a stored licence picture, OCRs a
 * licence photo into editable fields, checks the credit code against a blacklist and saves the
 * licence. All data sits in ISStep2State and changes only through setState copies. The setters and
 * echo methods fill that state, and the blacklist check and save read it. Both the check and the
 * save require recognised licence data, both dates and busiLiceBase64 to be present. Each request
 * runs on Dispatchers.IO, and its Async value is mirrored into loadingAsync by every call except
 * getMchtsPicAes.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.formatDate
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.extension.toDate
import com.bank.jilin.model.BLTSInfo
import com.bank.jilin.model.FileInfo
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.model.OCRBLISResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ISStep2ViewModel(
    initialState: ISStep2State,
    private val repo: InfoSupplementRepository
) : BaseViewModel<ISStep2State>(initialState) {

    init {
        // Runs once per model instance. The result goes only into mchtPicInfo; echoPicData is what
        // copies a picture into busiLiceBase64.
        getMchtsPicAes("2")

        // The trailing lambda is the success callback. Returning saveRequest to Uninitialized
        // means the next successful save shows up as a fresh change.
        onAsync(ISStep2State::saveRequest) {
            //重置保存请求状态
            setState { copy(saveRequest = Uninitialized) }
        }

        onAsync(ISStep2State::ocrUploadRequest) {
            // A call can succeed yet carry no resultData. The user is then told to upload again
            // and the shown image is cleared.
            if (it.resultData == null) {
                ToastUtils.show("识别失败，请重新上传")
                setBusiLiceImage("")
            }
            // Resetting lets a later OCR success trigger this callback again.
            setState { copy(ocrUploadRequest = Uninitialized) }
        }
    }

    /**
     * 设置显示营业执照图片字符串base64
     */
    fun setBusiLiceImage(value: String) {
        setState { copy(busiLiceBase64 = value) }
    }

    /**
     * 设置OCR识别营业执照图片字符串base64
     */
    fun setOcrBase64(value: String) {
        setState { copy(ocrBase64 = value) }
    }

    /**
     * 营业执照base64
     */
    fun setBusiLicePic(value: String) {
        setState { copy(busiLicePic = value) }
    }

    /**
     * 营业期限起始日期
     */
    fun setBeginDate(value: Date) {
        setState { copy(beginDate = value) }
    }

    /**
     * 营业期限结束日期
     */
    fun setEndDate(value: Date) {
        setState { copy(endDate = value) }
    }

    /**
     * 法定代表人
     */
    fun setCorporation(value: String) {
        // Because of the ?. chain, an edit is dropped while businessLicense or its resultData is
        // null, for example before OCR or echoData has filled them.
        setState { copy(businessLicense = businessLicense?.copy(resultData = businessLicense.resultData?.copy(corporation = value))) }
    }

    /**
     * 注册地址
     */
    fun setAddress(value: String) {
        setState { copy(businessLicense = businessLicense?.copy(resultData = businessLicense.resultData?.copy(address = value))) }
    }

    /**
     * 营业名称
     */
    fun setBusinessName(value: String) {
        setState { copy(businessLicense = businessLicense?.copy(resultData = businessLicense.resultData?.copy(businessName = value))) }
    }

    /**
     * 社会信用代码
     */
    fun setCreditCode(value: String) {
        setState { copy(businessLicense = businessLicense?.copy(resultData = businessLicense.resultData?.copy(creditCode = value))) }
    }

    /**
     * Fills state only when no licence is held yet and a picture token exists, so later edits or
     * OCR results are never overwritten. The token becomes files[0], which saveBusinessLicense
     * sends as spcBusiLicePic.
     */
    fun echoData(data: MchtInfoResponse?) = data?.mchtInfo?.let { response ->
        withState {
            if (it.businessLicense == null && response.busiLicePic.isNotEmpty()) {
                val businessLicenseResponse = OCRBLISResponse(
                    files = listOf(FileInfo(token = response.busiLicePic)),
                    resultData = BLTSInfo(
                        creditCode = response.busiLiceNo,
                        address = response.busiLiceAddr,
                        corporation = response.busiLiceLegalName,
                        businessName = response.busiLiceName
                    )
                )
                setState {
                    copy(
                        businessLicense = businessLicenseResponse,
                        beginDate = response.busiLiceEffectStartDate.toDate(),
                        endDate = response.busiLiceEffectDate.toDate()
                    )
                }
                // resultData was just built non-null, so the !! holds here.
                kv.userInfo.businessLicenseNo = businessLicenseResponse.resultData!!.creditCode
            }
        }
    }

    fun echoPicData(data: MchtPicInfoResponse?) = data?.mchtInfo?.let { response ->
        withState {
            // Only an empty image is filled, so a picture already set by OCR is kept.
            if (it.busiLiceBase64.isEmpty()) {
                Logger.d("设置营业执照信息")
                setBusiLiceImage(response.busiLiceBase64)
            }
        }
    }

    /**
     * OCR识别营业执照信息
     */
    fun ocrUpload(path: String) {
        withState {
            // Ignores repeat calls while an OCR request is pending.
            if (it.ocrUploadRequest is Loading) return@withState
            suspend {
                //重置上一次的状态
                setBusiLiceImage("")
                // Decodes the file into a bitmap and turns it into Base64. The same string is kept
                // in ocrBase64 and sent for recognition.
                val bytes = BitmapFactory.decodeFile(path).toBytesBase64()
                setOcrBase64(bytes)
                // The recognised fields arrive in resultData. They become businessLicense through
                // the reducer below, and the set* methods then edit them.
                repo.remote.ocrBLISUpload(bytes, kv.userInfo.merchantNo)
            }.execute(Dispatchers.IO) { copy(ocrUploadRequest = it, businessLicense = it(), loadingAsync = it) }
        }
    }

    /**
     * 上传营业执照图片
     */
    fun uploadImage(path: String) {
        withState {
            // Ignores repeat calls while an upload is pending. The result only reaches
            // uploadImageRequest and loadingAsync, not businessLicense.
            if (it.uploadImageRequest is Loading) return@withState
            suspend {
                val bytes = BitmapFactory.decodeFile(path).toBytesBase64()
                repo.remote.uploadImage(bytes)
            }.execute(Dispatchers.IO) { copy(uploadImageRequest = it, loadingAsync = it) }
        }
    }

    /**
     * 营业信息校验
     */
    fun getBlackListByDocCodeInfo() {
        withState {
            // The checks run in a fixed order and stop at the first failure, so exactly one toast
            // is shown for the earliest missing item.
            if (it.businessLicense?.resultData == null) {
                ToastUtils.show("请上传营业执照")
                return@withState
            }

            if (it.businessLicense.resultData.creditCode.isEmpty()) {
                ToastUtils.show("请输入营业执照号")
                return@withState
            }

            if (it.businessLicense.resultData.businessName.isEmpty()) {
                ToastUtils.show("请输入名称")
                return@withState
            }

            if (it.businessLicense.resultData.corporation.isEmpty()) {
                ToastUtils.show("请输入法定代表人名称")
                return@withState
            }

            if (it.businessLicense.resultData.address.isEmpty()) {
                ToastUtils.show("请输入注册地址")
                return@withState
            }

            if (it.beginDate == null) {
                ToastUtils.show("请选择营业开始时间")
                return@withState
            }

            if (it.endDate == null) {
                ToastUtils.show("请选择营业截止时间")
                return@withState
            }

            // An empty busiLiceBase64 means no picture has arrived yet from echoPicData or
            // setBusiLiceImage, so the check waits.
            if (it.busiLiceBase64.isEmpty()) {
                ToastUtils.show("营业执照数据初始化中")
                return@withState
            }

            suspend {
                // Only the credit code is sent, and the result is kept in blackListRequest.
                repo.remote.getBlackListByDocCodeInfo(it.businessLicense.resultData!!.creditCode)
            }.execute(Dispatchers.IO) { copy(blackListRequest = it, loadingAsync = it) }
        }
    }

    /**
     * 保存营业执照接口
     */
    fun saveBusinessLicense() {
        withState { state ->
            if (state.businessLicense?.resultData == null) {
                ToastUtils.show("请上传营业执照")
                return@withState
            }

            if (state.beginDate == null) {
                ToastUtils.show("请选择营业开始时间")
                return@withState
            }

            if (state.endDate == null) {
                ToastUtils.show("请选择营业截止时间")
                return@withState
            }

            if (state.busiLiceBase64.isEmpty()) {
                ToastUtils.show("营业执照数据初始化中")
                return@withState
            }

            // Validation toasts still show during a pending save, but a second request is not
            // started.
            if (state.saveRequest is Loading) return@withState
            suspend {
                // Uses the state captured when withState ran, so edits made after the call started
                // are not sent.
                val response = state.businessLicense
                repo.remote.saveBusinessLicense(
                    busiLicePic = "",
                    spcBusiLicePic = response.files[0].token,
                    busiLiceNo = response.resultData!!.creditCode,
                    busiLiceName = response.resultData.businessName,
                    busiLiceLegalName = response.resultData.corporation,
                    address = response.resultData.address,
                    beginDate = state.beginDate.formatDate("yyyyMMdd"),
                    endDate = state.endDate.formatDate("yyyyMMdd"),
                    mchtNo = kv.userInfo.merchantNo
                )
            }.execute(Dispatchers.IO) {
                // The reducer runs on every Async update, including Loading, so these kv values
                // are written as soon as the request starts.
                kv.userInfo.businessLicenseBase64 = state.busiLiceBase64
                kv.userInfo.businessLicenseNo = state.businessLicense.resultData!!.creditCode
                copy(saveRequest = it, loadingAsync = it)
            }
        }
    }

    /**
     * 查询商户档案信息
     */
    fun getMchtsPicAes(picType: String) {
        withState {
            // Skips a new query while one is still loading.
            if (it.mchtPicInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtsPicAes(
                    user.merchantNo,
                    picType
                )
            }.execute(Dispatchers.IO) { copy(mchtPicInfoRequest = it, mchtPicInfo = it()) }
        }
    }

    companion object : MavericksViewModelFactory<ISStep2ViewModel, ISStep2State> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: ISStep2State
        ): ISStep2ViewModel {
            val activity = viewModelContext.activity
            // Koin resolves the repository lazily from the activity. The delegate is first read
            // when it is passed to the constructor.
            val repo by activity.inject<InfoSupplementRepository>()
            return ISStep2ViewModel(state, repo)
        }
    }
}
