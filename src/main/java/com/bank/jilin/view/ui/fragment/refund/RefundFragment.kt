/*
 * Shows a paged list of refund records, filtered by the channel picked in a row of five tabs. A
 * tab click runs changeTab, which moves the underline and sets a channel in the view model.
 * observe reacts to each distinct channel by scrolling to the top and calling getRefundAdapter.
 * That call drops the previous paging subscription and submits the new pages to RefundController.
 * The controller's load states are fed back into the view model so addModels can decorate the list
 * with them.
 */
package com.bank.jilin.view.ui.fragment.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.asPagingModel
import com.bank.jilin.model.TxnOfflineDetailModel
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.refund.model.RefundItemModel_
import com.bank.jilin.widget.KToolbar
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_refund.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefundFragment :
    BaseFragment<RefundState, RefundViewModel>(
        R.layout.fragment_refund
    ) {

    override val viewModel: RefundViewModel by fragmentViewModel()

    /**
     * Index of the current tab, 0 to 4; initView starts from it.
     */
    private var select = 0
    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        "退款记录",
        KToolbar.Theme.RED
    )

    /**
     * job and pagingLiveData hold the live subscription so that a channel change can tear it down
     * before starting another.
     */
    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null

    override fun initView() {
        // Setting the initial channel here is what triggers the first load through observe.
        changeTab(select)
        if (select.toString().length < 5000) {
            Logger.d(select)
        } else {
            Logger.d("")
        }

        // Pushes paging load states into the view model, where addModels reads them back as
        // state.loadState.
        controller.addLoadStateListener {
            viewModel.setLoadState(it)
        }
        ll_all.clickWithTrigger {
            changeTab(0)
        }
        ll_useful.clickWithTrigger {
            changeTab(1)
        }
        ll_stop.clickWithTrigger {
            changeTab(2)
        }
        ll_store_name.clickWithTrigger {
            changeTab(3)
        }
        ll_pos.clickWithTrigger {
            changeTab(4)
        }
    }

    /**
     * All five underlines are hidden first, then one is shown. For example, tab 2 shows view_stop
     * and sets channel "AL". A tab outside 0..4 leaves every underline hidden and the channel
     * unchanged.
     */
    private fun changeTab(tab: Int) {
        view_all.toInvisible()
        view_useful.toInvisible()
        view_stop.toInvisible()
        view_store_name.toInvisible()
        view_pos.toInvisible()
        when (tab) {
            0 -> {
                select = 0
                view_all.toVisible()
                viewModel.setChannelNo("")
            }
            1 -> {
                select = 1
                view_useful.toVisible()
                viewModel.setChannelNo("WX")
            }
            2 -> {
                select = 2
                view_stop.toVisible()
                viewModel.setChannelNo("AL")
            }
            3 -> {
                select = 3
                view_store_name.toVisible()
                viewModel.setChannelNo("UN")
            }
            4 -> {
                select = 4
                view_pos.toVisible()
                viewModel.setChannelNo("TN")
            }
        }
    }

    override fun observe() {
        // uniqueOnly means that tapping the already selected tab does not reload the list.
        viewModel.onEach(RefundState::channelNo, uniqueOnly()) {
            recyclerView.scrollToPosition(0)
            getRefundAdapter()
        }
    }

    private fun getRefundAdapter() {
        withState(viewModel) { state ->
            job?.cancel()
            pagingLiveData?.removeObservers(this@RefundFragment)
            viewModel.getPagingData(state).also { pagingLiveData = it }
                .observe(this@RefundFragment, Observer { pagingData ->
                    pagingData ?: return@Observer
                    job = lifecycleScope.launch {
                        controller.submitData(pagingData)
                    }
                })
        }
    }

    /**
     * Lazily casts the base class's controller; this relies on epoxyController() below returning a
     * RefundController.
     */
    private val controller by lazy { epoxyController as RefundController }

    override fun epoxyController(): RefundController = RefundController()

    inner class RefundController : PagingDataEpoxyController<TxnOfflineDetailModel>() {
        override fun buildItemModel(
            currentPosition: Int,
            item: TxnOfflineDetailModel?
        ): EpoxyModel<*> {
            // A null item is a placeholder and gets a NoDataModel_ keyed only by position.
            return if (item == null) {
                NoDataModel_()
                    .id(currentPosition)
            } else {
                // The id joins the item's channelNo with its position, so rows from different
                // channels get different ids.
                RefundItemModel_()
                    .id(item.channelNo + currentPosition)
                    .margins(Margin(20, 0, 20, 0))
                    .data(item)
                    .click { _ ->
                        navigate(R.id.action_refund_fragment_to_refund_detail_fragment, item)
                    }
            }
        }

        // Wraps the built models with asPagingModel, using the load state last reported by the
        // listener in initView.
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) { state ->
                super.addModels(models.asPagingModel(state.loadState))
            }
        }
    }

}
