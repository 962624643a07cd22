/*
 * Shows a paged order list under four tabs, where each tab sets a query type on the fragment's
 * view model. initView selects the saved tab and copies the start date, end date and store number
 * from the nav-graph-scoped order view model. observe reacts to each distinct queryType by
 * scrolling to the top and building a new paging source. Pages flow from a LiveData into
 * OrderController, which pushes its load state back into the view model and reads it again when
 * adding models.
 */
package com.bank.jilin.view.ui.fragment.order.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.extension.asPagingModel
import com.bank.jilin.model.OrderData
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.models.MyTransOrderModel_
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.order.IOrderViewModel
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_trade_order_record.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForwardOrderFragment : BaseFragment<ForwardOrderState, ForwardOrderViewModel>(R.layout.fragment_trade_order_record) {

    override val viewModel: ForwardOrderViewModel by fragmentViewModel()
    private val controller by lazy { epoxyController as OrderController }
    private val orderViewModel: IOrderViewModel by navGraphViewModel(R.id.nav_graph)
    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null
    /**
     * Index of the highlighted tab, 0 to 3. initView reselects it, so a recreated view keeps the
     * last tab while this fragment instance lives.
     */
    private var select = 0
    override fun initView() {
        changeTab(select)

        if (select.toString().length < 5000) Logger.d(select) else Logger.d("")

        // Load state is stored in the view model's state so that addModels can read it through
        // withState.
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

        // The order view model is read once here, so later changes to its dates are not picked up
        // by this fragment.
        withState(orderViewModel) {
            viewModel.setStartDate(it.date.startDate)
            viewModel.setEndDate(it.date.endDate)
            viewModel.setStoreNo(it.date.storeNo)
        }
    }

    // Highlights the chosen tab and switches the query type it stands for
    private fun changeTab(tab: Int) {
        view_all.toInvisible()
        view_useful.toInvisible()
        view_stop.toInvisible()
        view_store_name.toInvisible()
        // For example, tab 2 shows view_stop and sets "UN". Any value outside 0..3 leaves every
        // indicator hidden and keeps both select and the query type unchanged.
        when (tab) {
            0 -> {
                select = 0
                view_all.toVisible()
                viewModel.setQueryType("WX")
            }
            1 -> {
                select = 1
                view_useful.toVisible()
                viewModel.setQueryType("AL")
            }
            2 -> {
                select = 2
                view_stop.toVisible()
                viewModel.setQueryType("UN")
            }
            3-> {
                select = 3
                view_store_name.toVisible()
                viewModel.setQueryType("POS")
            }
        }
    }

    override fun observe() {
        // uniqueOnly keeps a tap on the already selected tab from reloading the list.
        viewModel.onEach(ForwardOrderState::queryType, uniqueOnly()) {
            recyclerView.scrollToPosition(0)
            getOrderAdapter()
        }
    }

    private fun getOrderAdapter() = withState(viewModel) {
        // Cancels the old submit job and detaches the old LiveData first, so pages from the
        // previous query type are never submitted after a switch.
        job?.cancel()
        pagingLiveData?.removeObservers(this)
        val pagingData = viewModel.getPagingData(it).also { pagingLiveData = it }
        pagingData.observe(this) {
            // Null emissions are skipped.
            it ?: return@observe
            job = lifecycleScope.launch {
                controller.submitData(it)
            }
        }
    }

    override fun epoxyController(): OrderController {
        return OrderController()
    }

    inner class OrderController : PagingDataEpoxyController<OrderData>() {
        override fun buildItemModel(currentPosition: Int, item: OrderData?): EpoxyModel<*> {
            // A null item is a not-yet-loaded placeholder, shown as NoDataModel_ keyed only by its
            // position.
            return if (item == null) {
                NoDataModel_().id(currentPosition)
            } else {
                MyTransOrderModel_()
                    .id("${item.orderNo}${currentPosition}")
                    .margins(Margin(20, 0, 20, 0))
                    .data(item)
                    .click { _ ->
                        navigate(R.id.action_order_fragment_to_order_detail_fragment,item)
                    }
            }
        }

        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) {
                // The built models are reshaped by asPagingModel according to the current load
                // state before Epoxy receives them.
                super.addModels(models.asPagingModel(it.loadState))
            }
        }
    }
}
