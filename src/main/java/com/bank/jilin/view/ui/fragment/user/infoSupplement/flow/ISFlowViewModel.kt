/*
 * Loads and holds the shared state for a multi-step merchant info supplement flow. On creation it
 * requests the merchant entry info, the business list and the area list, and the merchant pictures
 * only when the user's check process is not DEFAULT. Each loader skips if its own request is
 * already Loading, runs on the IO dispatcher and writes the Async result into ISFlowState. The
 * onAsync hooks react to successful results by filling oldPhone and caching picture fields in
 * kv.userInfo. Step screens push their sub-states back through the setStepNData methods.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.repository.InfoSupplementRepository
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1.ISStep1State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2.ISStep2State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4.ISStep4State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5.ISStep5State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6.ISStep6State
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step7.ISStep7State
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

/**
 * The repository is supplied by the companion factory below, not by Mavericks itself.
 */
class ISFlowViewModel(initialState: ISFlowState, private val repo: InfoSupplementRepository) :
    BaseViewModel<ISFlowState>(initialState) {

    init {
        if (user.checkProcess != CheckProcess.DEFAULT) {
            getMchtsPicAes("ALL")
        }
        getMchtEnterInfo()
        getMchtBusiList()
        getAreaAppletList()

        // Both this hook and the picture hook write oldPhone, so whichever request succeeds last
        // sets it, unless setStep3Data runs afterwards.
        onAsync(ISFlowState::mchtInfoRequest) {
            setState {
                copy(oldPhone = it.mchtInfo.legalPhone)
            }
        }

        onAsync(ISFlowState::mchtPicInfoRequest) {
            setState {
                copy(oldPhone = it.mchtInfo.legalPhone)
            }
            // Picture names and their base64 contents are copied into kv.userInfo, outside
            // ISFlowState, so they are held apart from the view-model state.
            kv.userInfo.facadePic = it.mchtInfo.facadePic
            kv.userInfo.facadeBase64 = it.mchtInfo.facade
            kv.userInfo.busiScenariosPic = it.mchtInfo.busiScenariosPic
            kv.userInfo.busiScenariosBase64 = it.mchtInfo.busiScenarios
            kv.userInfo.legalWithIdcardPic = it.mchtInfo.legalWithIdcardPic
            kv.userInfo.legalWithIdcardBase64 = it.mchtInfo.legalWithIdcard
            kv.userInfo.receptionPic = it.mchtInfo.receptionPic
            kv.userInfo.receptionBase64 = it.mchtInfo.reception
        }
    }

    /**
     * Only the local store is written here; ISFlowState is not changed.
     */
    fun updateCheckProcess() {
        repo.local.setCheckProcess(CheckProcess.INIT)
    }

    fun setStep1Data(value: ISStep1State) = setState { copy(step1 = value) }

    fun setStep2Data(value: ISStep2State) = setState { copy(step2 = value) }

    /**
     * Step 3's phone also replaces oldPhone, so a later successful info or picture response would
     * overwrite it again.
     */
    fun setStep3Data(value: ISStep3State) = setState { copy(step3 = value, oldPhone = value.phone) }

    fun setStep4Data(value: ISStep4State) = setState { copy(step4 = value) }

    fun setStep5Data(value: ISStep5State) = setState { copy(step5 = value) }

    fun setStep6Data(value: ISStep6State) = setState { copy(step6 = value) }

    fun setStep7Data(value: ISStep7State) = setState { copy(step7 = value) }

    private fun getAreaAppletList() {
        withState {
            // This guard prevents a duplicate request while one is in flight; after Success or
            // Fail the request can be made again.
            if (it.areaAppletListRequest is Loading) return@withState
            suspend {
                repo.remote.getAreaAppletList()
            }.execute(Dispatchers.IO) {
                // only the provinces with area code 210000 or 220000 are offered
                copy(areaAppletListRequest = it, regions = it()?.list?.filter {
                    // While the request is loading or after it fails, it() gives no list, so
                    // regions falls back to an empty list.
                    it.areaCode == "210000" || it.areaCode == "220000"
                } ?: listOf())
            }
        }
    }

    private fun getMchtBusiList() {
        withState {
            if (it.mchtBusiListRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtBusiList()
            }.execute(Dispatchers.IO) {
                // As with regions, busiList becomes empty while loading, on failure or when the
                // response has no list.
                copy(mchtBusiListRequest = it, busiList = it()?.list ?: listOf())
            }
        }
    }

    fun getMchtEnterInfo() {
        withState {
            if (it.mchtInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtEnterInfo(user.merchantNo)
            }.execute(Dispatchers.IO) {
                // loadingAsync mirrors only this request, not the other three loaders, and
                // mchtInfo is null until it succeeds.
                copy(mchtInfoRequest = it, mchtInfo = it(), loadingAsync = it)
            }
        }
    }

    /**
     * The type is passed straight to the repository; init calls this with "ALL".
     */
    fun getMchtsPicAes(type: String) {
        withState {
            if (it.mchtPicInfoRequest is Loading) return@withState
            suspend {
                repo.remote.getMchtsPicAes(user.merchantNo, type)
            }.execute(Dispatchers.IO) {
                copy(mchtPicInfoRequest = it, mchtPicInfo = it())
            }
        }
    }

    companion object : MavericksViewModelFactory<ISFlowViewModel, ISFlowState> {
        override fun create(viewModelContext: ViewModelContext, state: ISFlowState): ISFlowViewModel {
            // This delegate resolves the repository lazily from the activity's Koin scope, on
            // first access when it is passed to the constructor.
            val repo by viewModelContext.activity.inject<InfoSupplementRepository>()
            return ISFlowViewModel(state, repo)
        }
    }
}
