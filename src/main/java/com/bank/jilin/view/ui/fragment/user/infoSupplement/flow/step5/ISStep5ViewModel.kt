/*
 * Holds the settlement-account step of the information supplement: the form fields, four shop
 * photos and the results of the server calls all live in ISStep5State. Screens write fields
 * through the assignable properties or the set functions, fill the form from saved data with
 * echoData and echoPicData, and start the remote calls. Each call skips itself while its Async is
 * Loading and runs on the IO dispatcher, so the screen observes Loading, then Success or Fail.
 * saveCardBinding checks the form and then sends everything in one request. After the save
 * succeeds, the init block resets its Async so the form can be saved again.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import android.graphics.BitmapFactory
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.AcctType
import com.bank.jilin.constant.MerchantType
import com.bank.jilin.extension.toBytesBase64
import com.bank.jilin.model.MchtAcctInfo
import com.bank.jilin.model.MchtCorprtAcctInfo
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.view.models.LabelRadio
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import kotlin.reflect.KProperty

/**
 * @describe 信息补录 第五步: 结算账户 (银行卡识别, 账户查询, 照片上传, 绑卡保存)
 */
class ISStep5ViewModel(initialState: ISStep5State, private val repo: InfoSupplementRepository) :
    BaseViewModel<ISStep5State>(initialState) {

    init {
        // Resetting saveCardRequest after success lets the user save again after coming back.
        onAsync(ISStep5State::saveCardRequest, onSuccess = {
            setState { copy(saveCardRequest = Uninitialized) }
        })
    }

    /** A form field of the state that the step's helpers read and assign like a plain property. */
    private inner class StateField(
        private val read: (ISStep5State) -> String,
        private val write: ISStep5State.(String) -> ISStep5State
    ) {
        /**
         * The read goes through withState and sees the current state at once, but the write is a
         * queued setState, so reading right after an assignment can still return the old value.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String = withState(this@ISStep5ViewModel, read)
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = setState { write(value) }
    }

    /**
     * The property setter would compile to setDebitPersonName(String), the same JVM signature as
     * the explicit function below, so it gets another JVM name; the same applies to each property
     * annotated this way.
     */
    @set:JvmName("assignDebitPersonName")
    var debitPersonName by StateField({ it.debitPersonName }, { copy(debitPersonName = it) })
    @set:JvmName("assignDebitPersonOpenBankNo")
    var debitPersonOpenBankNo by StateField({ it.debitPersonOpenBankNo }, { copy(debitPersonOpenBankNo = it) })
    @set:JvmName("assignDebitPersonOpenBankName")
    var debitPersonOpenBankName by StateField({ it.debitPersonOpenBankName }, { copy(debitPersonOpenBankName = it) })
    /**
     * No JvmName is needed here because the matching function is called
     * setDebitPersonCardNoByEdittext and does not clash.
     */
    var debitPersonCardNo by StateField({ it.debitPersonCardNo }, { copy(debitPersonCardNo = it) })
    @set:JvmName("assignDebitPersonCardNoShowEditText")
    var debitPersonCardNoShowEditText by StateField({ it.debitPersonCardNoShowEditText }, { copy(debitPersonCardNoShowEditText = it) })
    @set:JvmName("assignPublicOpenName")
    var publicOpenName by StateField({ it.publicOpenName }, { copy(publicOpenName = it) })
    @set:JvmName("assignPublicOpenBankNo")
    var publicOpenBankNo by StateField({ it.publicOpenBankNo }, { copy(publicOpenBankNo = it) })
    @set:JvmName("assignPublicOpenBankName")
    var publicOpenBankName by StateField({ it.publicOpenBankName }, { copy(publicOpenBankName = it) })
    @set:JvmName("assignPublicOpenAccountNo")
    var publicOpenAccountNo by StateField({ it.publicOpenAccountNo }, { copy(publicOpenAccountNo = it) })
    @set:JvmName("assignPublicOpenAccountNoShowEditText")
    var publicOpenAccountNoShowEditText by StateField({ it.publicOpenAccountNoShowEditText }, { copy(publicOpenAccountNoShowEditText = it) })
    /**
     * The pictures have no explicit set functions, so their default setter names cause no clash.
     */
    var pic1 by StateField({ it.pic1 }, { copy(pic1 = it) })
    var pic2 by StateField({ it.pic2 }, { copy(pic2 = it) })
    var pic3 by StateField({ it.pic3 }, { copy(pic3 = it) })
    var pic4 by StateField({ it.pic4 }, { copy(pic4 = it) })
    var pic1Base64 by StateField({ it.pic1Base64 }, { copy(pic1Base64 = it) })
    var pic2Base64 by StateField({ it.pic2Base64 }, { copy(pic2Base64 = it) })
    var pic3Base64 by StateField({ it.pic3Base64 }, { copy(pic3Base64 = it) })
    var pic4Base64 by StateField({ it.pic4Base64 }, { copy(pic4Base64 = it) })

    fun setDebitPersonName(value: String) { debitPersonName = value }

    fun setDebitPersonOpenBankNo(value: String) { debitPersonOpenBankNo = value }

    fun setDebitPersonOpenBankName(value: String) { debitPersonOpenBankName = value }

    fun setDebitPersonCardNoByEdittext(value: String) { debitPersonCardNo = value }

    fun setDebitPersonCardNoShowEditText(value: String) { debitPersonCardNoShowEditText = value }

    fun setPublicOpenName(value: String) { publicOpenName = value }

    fun setPublicOpenBankNo(value: String) { publicOpenBankNo = value }

    fun setPublicOpenBankName(value: String) { publicOpenBankName = value }

    fun setPublicOpenAccountNo(value: String) { publicOpenAccountNo = value }

    fun setPublicOpenAccountNoShowEditText(value: String) { publicOpenAccountNoShowEditText = value }

    fun setCstNo(value: String) = setState { copy(cstNo = value) }

    fun setAcctOpnAcctDt(value: String) = setState { copy(acctOpnAcctDt = value) }

    fun setCerNo(value: String) = setState { copy(cerNo = value) }

    fun setMerchantName(value: String) = setState { copy(merchantName = value) }

    fun setMerchantType(value: MerchantType) = setState { copy(merchantType = value) }

    fun setAcctType(value: AcctType) = setState { copy(acctType = value) }

    fun setRadioData(value: List<LabelRadio.RadioData>) = setState { copy(radioData = value) }

    fun setMchtAcctInfo(value: List<MchtAcctInfo>) = setState { copy(acctList = value) }

    fun setMchtCorprtAcctInfo(value: List<MchtCorprtAcctInfo>) = setState { copy(corprtAcctList = value) }

    /** Owner and bank of the personal card, looked up for the number that was cleared. */
    fun clearCardInfo() = setState {
        // The card number and its display text stay as they are, so only the looked-up details go.
        copy(debitPersonName = "", debitPersonOpenBankNo = "", debitPersonOpenBankName = "")
    }

    /** Name and bank of the public account, looked up for the number that was cleared. */
    fun clearCorprtAcctInfo() = setState {
        copy(publicOpenName = "", publicOpenBankNo = "", publicOpenBankName = "")
    }

    /** After a change of account type every account entry of both types is dropped. */
    fun setNullData() = setState {
        // Also drops the customer number, opening date and certificate number, but keeps acctType
        // and all photos.
        copy(
            publicOpenName = "", publicOpenAccountNo = "", publicOpenAccountNoShowEditText = "",
            publicOpenBankNo = "", publicOpenBankName = "",
            debitPersonName = "", debitPersonCardNo = "", debitPersonCardNoShowEditText = "",
            debitPersonOpenBankNo = "", debitPersonOpenBankName = "",
            cstNo = "", acctOpnAcctDt = "", cerNo = ""
        )
    }

    /**
     * The saved settlement account comes back from the server; a form the user already filled is
     * kept.
     */
    fun echoData(data: MchtInfoResponse?) = data?.mchtInfo?.run {
        // Only the first saved account is used, and nothing happens when the merchant has none.
        withState { state ->
            val acct = accts.firstOrNull() ?: return@withState
            // For example, a card number the user typed into the debit field blocks the echo even
            // if the public number is still empty.
            if (state.debitPersonCardNo.isNotEmpty() || state.publicOpenAccountNo.isNotEmpty()) return@withState
            setState {
                // Any acctType other than DEBIT is echoed into the public-account fields, and
                // acctType is set to PUBLIC.
                if (acct.acctType == AcctType.DEBIT) {
                    copy(
                        acctType = AcctType.DEBIT, debitPersonName = acct.acctName, debitPersonCardNo = acct.acctNo,
                        debitPersonOpenBankNo = acct.openBankNo, debitPersonOpenBankName = acct.openBankName,
                        pic1 = facadePic, pic2 = busiScenariosPic, pic3 = legalWithIdcardPic, pic4 = receptionPic
                    )
                } else {
                    copy(
                        acctType = AcctType.PUBLIC, publicOpenName = acct.acctName, publicOpenAccountNo = acct.acctNo,
                        publicOpenBankNo = acct.openBankNo, publicOpenBankName = acct.openBankName,
                        pic1 = facadePic, pic2 = busiScenariosPic, pic3 = legalWithIdcardPic, pic4 = receptionPic
                    )
                }
            }
        }
    }

    /** Saved pictures (token and Base64) are shown again unless a new one was already taken. */
    fun echoPicData(data: MchtPicInfoResponse?) = data?.mchtInfo?.run {
        withState { state ->
            if (state.pic1Base64.isNotEmpty()) return@withState
            setState {
                copy(
                    pic1 = facadePic, pic2 = busiScenariosPic, pic3 = legalWithIdcardPic, pic4 = receptionPic,
                    pic1Base64 = facade, pic2Base64 = busiScenarios, pic3Base64 = legalWithIdcard, pic4Base64 = reception
                )
            }
        }
    }

    /** Bank-card OCR of the photo at [path]. */
    fun ocrUpload(path: String) {
        withState { state ->
            if (state.ocrUploadRequest is Loading) return@withState
            suspend {
                repo.remote.ocrBankUpload(BitmapFactory.decodeFile(path).toBytesBase64(), user.merchantNo)
            }.execute(Dispatchers.IO) {
                // it() is null unless the result is Success, so Loading or a failure leaves the
                // last recognised bankInfo in place.
                copy(ocrUploadRequest = it, bankInfo = it() ?: bankInfo)
            }
        }
    }

    /**
     * Uploads picture [type] (0 门头照, 1 营业场景照, 2 法人手持身份证照, 3 前台照); its Base64 preview is
     * kept in picN64 until the upload's token arrives.
     */
    fun uploadImage(type: Int, path: String) {
        withState { state ->
            if (state.uploadImageRequest is Loading) return@withState
            suspend {
                // The file is decoded here, inside the block that execute runs on the IO
                // dispatcher, not on the caller's thread.
                val imageStr = BitmapFactory.decodeFile(path).toBytesBase64()
                // The preview is set before the upload starts, so it shows while the request is
                // Loading; a type outside 0..3 sets no preview but is still uploaded.
                when (type) {
                    0 -> setState { copy(pic164 = imageStr) }
                    1 -> setState { copy(pic264 = imageStr) }
                    2 -> setState { copy(pic364 = imageStr) }
                    3 -> setState { copy(pic464 = imageStr) }
                }
                repo.remote.uploadImage(imageStr)
            }.execute(Dispatchers.IO) {
                // Only the Async is stored here; screens read the uploaded result from
                // uploadImageRequest.
                copy(uploadImageRequest = it)
            }
        }
    }

    /** Accounts of the merchant: personal ones by the legal person's ID, public ones by licence. */
    fun getMchtAcctInfo() {
        withState { state ->
            if (state.mchtAcctInfoRequest is Loading) return@withState
            // Without a chosen account type, no request is made and no message is shown.
            val acctType = state.acctType ?: return@withState
            suspend {
                // The enum's name is sent as the type, e.g. "DEBIT"; both identifiers are passed,
                // whichever type is asked for.
                repo.remote.getMchtAcctInfo(acctType.name, user.legalCerNo, user.businessLicenseNo)
            }.execute(Dispatchers.IO) {
                // As with bankInfo, a failed or running request keeps the previous list.
                copy(mchtAcctInfoRequest = it, mchtAcctInfo = it() ?: mchtAcctInfo)
            }
        }
    }

    /** Owner and bank of the account number [acNo]. */
    fun getInfoByAcNo(acNo: String) {
        withState { state ->
            if (state.getInfoByAcNoRequest is Loading) return@withState
            suspend {
                repo.remote.getInfoByAcNo(acNo)
            }.execute(Dispatchers.IO) {
                // The looked-up owner and bank stay inside the Async; the screen copies them into
                // the form through the set functions.
                copy(getInfoByAcNoRequest = it)
            }
        }
    }

    /**
     * Binds the settlement account; [merchantName] (step 1) names a public account and [personName]
     * (step 3) a personal one.
     */
    fun saveCardBinding(merchantName: String, personName: String) {
        withState { state ->
            if (state.saveCardRequest is Loading) return@withState
            // showToast returns Unit, so each check both shows its message and ends the block with
            // one return.
            val acctType = state.acctType ?: return@withState showToast("请选择结算账户类型")
            // The checks run in a fixed order (type, all four photo tokens, account number, bank),
            // and only the first failing one is reported.
            if (state.pic1.isEmpty() || state.pic2.isEmpty() || state.pic3.isEmpty() || state.pic4.isEmpty()) {
                return@withState showToast("请上传完整的照片")
            }
            val debit = acctType == AcctType.DEBIT
            val acctNo = if (debit) state.debitPersonCardNo else state.publicOpenAccountNo
            // An empty looked-up name falls back to the caller's value: for a public account with
            // publicOpenName "" and merchantName "M", the request carries "M".
            val name = if (debit) state.debitPersonName.ifEmpty { personName } else state.publicOpenName.ifEmpty { merchantName }
            val openBankName = if (debit) state.debitPersonOpenBankName else state.publicOpenBankName
            val openBankNo = if (debit) state.debitPersonOpenBankNo else state.publicOpenBankNo
            if (acctNo.isEmpty()) return@withState showToast(if (debit) "请输入银行卡号" else "请输入对公账户")
            // The bank name and bank number must both be present; they normally come from a lookup
            // or the echo.
            if (openBankName.isEmpty() || openBankNo.isEmpty()) return@withState showToast("请输入正确的结算账户")
            suspend {
                repo.remote.saveCardBinding(
                    acctType.name, acctNo, name, user.phone,
                    if (debit) user.legalCerNo else user.businessLicenseNo,
                    state.pic1, state.pic2, state.pic3, state.pic4,
                    openBankName, openBankNo, state.acctCustomerFlag, state.cstNo, state.acctOpnAcctDt, state.cerNo
                )
            }.execute(Dispatchers.IO) {
                // On success, the onAsync hook in init sets this back to Uninitialized.
                copy(saveCardRequest = it)
            }
        }
    }

    // Shows a toast; failures of the toast library are ignored.
    private fun showToast(message: String) {
        try {
            ToastUtils.show(message)
        } catch (e: Exception) {
        }
    }

    /**
     * Mavericks calls create with the restored or initial state to build the view model.
     */
    companion object : MavericksViewModelFactory<ISStep5ViewModel, ISStep5State> {
        override fun create(viewModelContext: ViewModelContext, state: ISStep5State): ISStep5ViewModel {
            // The repository is resolved lazily from Koin through the activity when it is first
            // used on the next line.
            val repository: InfoSupplementRepository by viewModelContext.activity.inject()
            return ISStep5ViewModel(state, repository)
        }
    }
}
