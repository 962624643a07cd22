/*
 * Shows a paged list of income transactions, filtered by a payment channel chosen from five tabs.
 * A tab click calls changeTab, which moves the visible indicator and sets channelNo in the view
 * model. observe reacts to each distinct channelNo by scrolling to the top and building a new
 * paging stream. Pages go to the inner IncomeController, which turns each item into a row model.
 * Load-state changes from the controller go back into the view model, and addModels reads them
 * when it rebuilds the list.
 */
package com.bank.jilin.view.ui.fragment.income

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.onEach
import com.airbnb.mvrx.uniqueOnly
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
import com.bank.jilin.view.ui.fragment.income.model.IncomeItemModel_
import com.bank.jilin.widget.KToolbar
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_income.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IncomeFragment : BaseFragment<IncomeState, IncomeViewModel>(R.layout.fragment_income) {
    override val viewModel: IncomeViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig = ToolbarConfig("收入记录", KToolbar.Theme.RED)
    /**
     * The cast holds because epoxyController() below returns an IncomeController.
     */
    val controller: IncomeController by lazy { epoxyController as IncomeController }

    override fun initView() {
        // select starts at 0, so the first view shows the all tab with an empty channel code.
        // Later initView calls restore the last chosen tab.
        changeTab(select)
        Logger.d(select)
        // This stores the load state that addModels reads from the view model's state.
        controller.addLoadStateListener { viewModel.setLoadState(it) }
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

    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null
    private var select = 0
    /**
     * All five indicators are hidden first, so exactly one shows afterwards. A value outside 0..4
     * leaves all of them hidden and changes neither select nor the channel.
     */
    private fun changeTab(tab1: Int) {
        view_all.toInvisible()
        view_useful.toInvisible()
        view_stop.toInvisible()
        view_store_name.toInvisible()
        view_pos.toInvisible()
        when (tab1) {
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
        // uniqueOnly skips repeated values, so tapping tab 1 twice sets "WX" twice but reloads
        // only once.
        viewModel.onEach(IncomeState::channelNo, uniqueOnly()) {
            recyclerView.scrollToPosition(0)
            getIncomeAdapter()
        }
    }

    /**
     * Each call drops the previous submit job and the previous stream's observers first, so a list
     * from an older channel filter never overwrites the new one after a tab switch.
     */
    private fun getIncomeAdapter() {
        withState(viewModel) {
            job?.cancel()
            pagingLiveData?.removeObservers(this)
            val flow = viewModel.getPagingData(it).also { pagingLiveData = it }
            flow.observe(this, {
                // Null emissions are ignored, so the controller keeps the list it already has.
                if (it == null) return@observe
                // The job is kept so that the next getIncomeAdapter call can cancel a submit that
                // is still running.
                job = lifecycleScope.launch {
                    controller.submitData(it)
                }
            })
        }
    }

    override fun epoxyController() = IncomeController()


    inner class IncomeController : PagingDataEpoxyController<TxnOfflineDetailModel>() {
        override fun buildItemModel(
            currentPosition: Int,
            item: TxnOfflineDetailModel?,
        ): EpoxyModel<*> = if (item == null) {
            // A missing item becomes a placeholder row whose id is its position.
            NoDataModel_().id(currentPosition)
        } else {
            // The id joins the channel code and the position, so "WX" at position 3 gives "WX3".
            IncomeItemModel_()
                .id(item.channelNo + currentPosition)
                .margins(Margin(20, 0, 20, 0))
                .data(item)
                .click { _ ->
                    navigate(
                        R.id.action_income_fragment_to_income_detail_fragment,
                        item
                    )
                }
        }

        // Each rebuild reads the current load state and passes it with the models to asPagingModel
        // before the base class adds the result.
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) {
                super.addModels(models.asPagingModel(it.loadState))
            }
        }
    }
}
