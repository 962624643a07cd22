/*
 * Keeps the form state for entering a promotion batch and runs its two remote calls through
 * Mavericks. Creating the view model starts the dictionary load, and the setters each copy one
 * field into state. onCoupon or onEditCoupon wraps a batch in a save request. marketSavePromoBatch
 * then sends whatever modelSave holds at that moment, so the request must be set first.
 */
package com.bank.jilin.view.ui.fragment.sale.entry

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.bank.jilin.base.BaseViewModel
import com.bank.jilin.repository.SaleActivityRepository
import com.bank.jilin.repository.request.ModelSave
import com.bank.jilin.repository.request.SavePromoRequest
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.getKoinScope

class MchtEntryActivityViewModel(initialState: MchtEntryActivityState, val repo: SaleActivityRepository) :
    BaseViewModel<MchtEntryActivityState>(initialState) {

    /**
     * The dictionary is requested as soon as the view model is built, before any screen asks for
     * it.
     */
    init {
        dictionaryRequest()
    }

    fun setType(value: String) = setState { copy(type = value) }

    fun setCouponType(value: String) = setState { copy(couponType = value) }

    fun setReceiveBeginDate(value: String) = setState { copy(receiveBeginDate = value) }

    fun setReceiveEndDate(value: String) = setState { copy(receiveEndDate = value) }

    fun setUseBeginDate(value: String) = setState { copy(useBeginDate = value) }

    fun setUseEndDate(value: String) = setState { copy(useEndDate = value) }

    fun setModelSave(value: SavePromoRequest) = setState { copy(modelSave = value) }

    /** Puts a new batch into state as an ADD request; the screen's modelSave observer sends it. */
    fun onCoupon(model: ModelSave) = setModelSave(SavePromoRequest(model, "ADD"))

    /** Puts the changed batch into state as an EDIT request. */
    fun onEditCoupon(model: ModelSave) = setModelSave(SavePromoRequest(model, "EDIT"))

    fun dictionaryRequest() {
        withState {
            // While a request is in flight, further calls return at once, so repeated calls do not
            // stack up.
            if (it.dictionaryRequest is Loading) return@withState
            // Until a Success arrives, dictionaryList is an empty list, while dictionaryRequest
            // carries the Loading, Fail or Success.
            suspend {repo.remote.getDictionary()}.execute(
                Dispatchers.IO,
                MchtEntryActivityState::dictionaryRequest
            ) { async -> copy(dictionaryRequest = async, dictionaryList = async() ?.list ?: emptyList()) }
        }
    }

    fun marketSavePromoBatch() {
        withState {
            if (it.marketSavePromoBatchRequest is Loading) return@withState
            // modelSave is read from the state snapshot of this withState call, so a batch set
            // after the call is not sent by it.
            suspend {repo.remote.marketSavePromoBatch(it.modelSave)}.execute(
                Dispatchers.IO,
                MchtEntryActivityState::marketSavePromoBatchRequest
            ) { async -> copy(marketSavePromoBatchRequest = async) }
        }
    }

    companion object : MavericksViewModelFactory<MchtEntryActivityViewModel, MchtEntryActivityState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: MchtEntryActivityState
        ): MchtEntryActivityViewModel {
            val activity = viewModelContext.activity
            // The lazy delegate is read right away by the constructor call below, so the
            // repository is fetched from the activity's Koin scope at creation.
            val repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                activity.getKoinScope().get<SaleActivityRepository>()
            }
            return MchtEntryActivityViewModel(state, repo)
        }
    }
}
