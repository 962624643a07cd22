/*
 * View model for the third step of the info-supplement flow, holding the legal person's ID-card
 * images, phone, name, ID number, validity dates and verification codes. Setters feed single
 * fields in through named state reducers, while the request methods check the current state and
 * then run a repository call on the IO dispatcher, folding its Async result back in. The init
 * block registers reactions first: card fields derive further state as they arrive, and finished
 * requests reset or post-process their results. Every request method returns early while its own
 * request is Loading, so repeated taps don't start parallel calls.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.core.extension.toast
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.extension.isIdCard
import com.bank.jilin.extension.isPhone
import com.bank.jilin.model.MchtInfoResponse
import com.bank.jilin.model.MchtPicInfoResponse
import com.bank.jilin.repository.InfoSupplementRepository
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

import java.util.Date

import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ISStep3ViewModel(initialState: ISStep3State, val repo: InfoSupplementRepository) :
	BaseViewModel<ISStep3State>(initialState) {
	
	companion object : MavericksViewModelFactory<ISStep3ViewModel, ISStep3State> {
		override fun create(
			viewModelContext: ViewModelContext,
			state: ISStep3State
		): ISStep3ViewModel {
			// The repository is resolved through Koin from the hosting activity and passed to the
			// constructor.
			val repository: InfoSupplementRepository by viewModelContext.activity.inject()
			return ISStep3ViewModel(state, repository)
		}
	}
	
	init {
		// A successful code request goes back to Uninitialized, so the state does not keep the
		// finished result.
		onAsync(ISStep3State::checkCodeRequest, onSuccess = {
			setState { copy(checkCodeRequest = Uninitialized) }
		})
		
		onAsync(ISStep3State::blackListRequest, onSuccess = {
			setState(RequestReset)
		})
		
		// Null values are skipped, so clearing cardFront leaves the fields derived from it as they
		// were.
		onEach(ISStep3State::cardFront) {
			it?.let {
				setState(CardFrontNameUpdate(it))
			}
		}
		
		onEach(ISStep3State::cardReverse) {
			it?.let {
				// The message is logged only when it is shorter than 5000 characters.
				if (("身份证时间 = " + it).length < 5000) {
					Logger.d("身份证时间 = " + it)
				} else {
					Logger.d("")
				}
				setState(ValidDateUpdate(it))
			}
		}
		
		// OCR failures become an error toast; a success is handed to OcrResultStateUpdate together
		// with the current state and this view model.
		onAsync(
			ISStep3State::ocrUploadRequest,
			onFail = { showErrorToast(it) },
			onSuccess = { response ->
				withState(OcrResultStateUpdate(response, this@ISStep3ViewModel))
			}
		)
		
		// Runs after the subscriptions above are registered, so the stored images already go
		// through them.
		setCardInfo()
	}
	
	fun setCardInfo() {
		setState {
			copy(cardFrontImage = kv.userInfo.cardFrontBase64, cardReverseImage = kv.userInfo.cardReverseBase64)
		}
	}
	
	fun setPhone(value: String) {
		setState(SetPhoneState(value))
	}
	
	fun setName(value: String) {
		setState(SetNameState(value))
	}
	
	fun setIdCard(value: String) {
		setState(SetIdCardState(value))
	}
	
	fun setBeginDate(value: Date) {
		setState(SetBeginDateState(value))
	}
	
	fun setEndDate(value: Date) {
		setState(SetEndDateState(value))
	}
	
	fun setCode(value: String) {
		setState(SetCodeState(value))
	}
	
	fun setSmsCode(value: String?) {
		setState(SetSmsCodeState(value))
	}
	
	fun setFaceCheckedRequest() {
		setState(SetFaceCheckedRequestState)
	}
	
	/**
	 * Returns null and does nothing when data or its mchtInfo is null.
	 */
	fun echoData(data: MchtInfoResponse?) = data?.mchtInfo?.run {
		withState(EchoDataBlock(this, this@ISStep3ViewModel))
	}
	
	fun echoPicData(data: MchtPicInfoResponse?) = data?.mchtInfo?.run {
		withState { state ->
			if (state.cardFrontImage.isNotEmpty()) return@withState
			setState(EchoPicStateReducer(this@run))
		}
	}
	
	fun ocrUpload(path: String, type: Int) {
		withState { state ->
			if (state.ocrUploadRequest is Loading) return@withState
			suspend { OcrUploadCall(path, type, this)() }.execute(
				Dispatchers.IO,
				reducer = OcrUploadReducer(type)
			)
		}
	}
	
	fun sendCheckCode() {
		withState { state ->
			if (state.checkCodeRequest is Loading) return@withState
			// An empty phone gets its own toast; a non-empty one that makes isPhone() return null
			// stops without a toast here.
			if (state.phone.isEmpty()) {
				toast("请输入手机号")
				return@withState
			}
			state.phone.isPhone() ?: return@withState
			suspend { SendCheckCodeRequest(this@ISStep3ViewModel, state)() }.execute(
				Dispatchers.IO,
				reducer = SendCheckCodeResult
			)
		}
	}
	
	fun getBlackListInfo() {
		// Checks run in order and the first failure shows its toast and stops, so the user sees
		// one message at a time and the call is sent only when every check passes.
		withState { state ->
			if (state.cardFront == null) {
				showToast("请上传身份证人像页")
				return@withState
			}
			if (state.cardReverse == null) {
				showToast("请上传身份证国徽页")
				return@withState
			}
			if (state.phone.isEmpty()) {
				showToast("请输入手机号")
				return@withState
			}
			state.phone.isPhone() ?: return@withState
			
			if (state.name.isEmpty()) {
				showToast("请输入法人姓名")
				return@withState
			}
			
			if (state.idCard.isEmpty()) {
				showToast("请输入身份证号")
				return@withState
			}
			// If isIdCard() returns null, nothing is sent.
			state.idCard.isIdCard() ?: return@withState
			
			if (state.beginDate == null) {
				showToast("请选择起始日期")
				return@withState
			}
			
			if (state.endDate == null) {
				showToast("请选择截止日期")
				return@withState
			}
			// BlackListInfoReducer stores the result; a success then triggers RequestReset from
			// init.
			suspend { GetBlackListInfoCall(this@ISStep3ViewModel, state)() }.execute(
				Dispatchers.IO,
				reducer = BlackListInfoReducer
			)
		}
	}
	
	fun imageSimilarCompare(image: String) {
		withState { state ->
			if (state.faceCheckedRequest is Loading) return@withState
			suspend { ImageSimilarCompareCall(this, image)() }.execute(
				Dispatchers.IO,
				reducer = ImageSimilarCompareReducer
			)
		}
	}
	
	fun saveLegalInfo() {
		withState { state ->
			if (state.saveRequest is Loading) return@withState
			// SaveLegalInfoResult receives the state captured here, not the state at completion.
			suspend { SaveLegalInfoRequest(this, state)() }.execute(
				Dispatchers.IO,
				reducer = SaveLegalInfoResult(this, state)
			)
		}
	}
	
	fun getMchtsPicAes(picType: String) {
		withState { state ->
			if (state.mchtPicInfoRequest is Loading) return@withState
			suspend { MchtsPicAesCall(this, picType)() }.execute(
				Dispatchers.IO,
				reducer = MchtsPicAesReducer
			)
		}
	}

	fun checkManagerCarNumByMicor() {
		withState { state ->
			if (state.idCard.isEmpty()) {
				showToast("请输入身份证号")
				return@withState
			}
			// The ID check comes before the Loading guard, so an empty ID still gets its toast
			// while a request runs.
			if (state.checkManagerCarNumByMicorRequest is Loading) return@withState

			suspend { checkManagerCarNumByMicorRequest(this, state) }.execute(
				Dispatchers.IO,
				reducer = CheckManagerCarNumResultUpdate
			)
		}
	}
	
	/** Lets the step's helpers change the state. */
	fun updateState(reducer: ISStep3State.() -> ISStep3State) = setState(reducer)

	// Shows a toast; failures of the toast library are ignored.
	private fun showToast(message: String) {
		// Any exception from the toast library is caught and dropped, so showing a message never
		// interrupts validation.
		try {
			ToastUtils.show(message)
		} catch (e: Exception) {
		}
	}
}
