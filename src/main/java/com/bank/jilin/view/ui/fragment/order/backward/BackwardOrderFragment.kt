/*
 * Shows a paged list of backward orders under four tabs, where each tab sets a query type on this
 * fragment's view model. When that query type changes, the list scrolls to the top and a new
 * paging LiveData is observed and its pages are passed to an Epoxy paging controller. The date
 * range and store number are copied from a view model shared across the navigation graph. The
 * controller's load state is stored in state and read back when models are added.
 */
package com.bank.jilin.view.ui.fragment.order.backward

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.extension.asPagingModel
import com.bank.jilin.model.OrderData
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.models.MyTransOrderBackModel_
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.order.IOrderViewModel
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_trade_order_record.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 撤销订单
 */
class BackwardOrderFragment : BaseFragment<BackwardOrderState, BackwardOrderViewModel>(R.layout.fragment_trade_order_record) {
    override val viewModel: BackwardOrderViewModel by fragmentViewModel()
    /**
     * Shared across the nav graph, and read only once in initView for the date range and store
     * number.
     */
    private val orderViewModel: IOrderViewModel by navGraphViewModel(R.id.nav_graph)
    /**
     * The cast only succeeds because epoxyController() returns an OrderController.
     */
    val controller: OrderController by lazy {
        epoxyController as OrderController
    }

    /**
     * Tab index from 0 to 3, so the default of 0 starts on the "WX" query.
     */
    private var select = 0 // 当前选择滑动的位置

    /**
     * The previous submit job and LiveData are kept so that getOrderAdapter can cancel and detach
     * them before starting a new query.
     */
    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null

    override fun initView() {

        changeTab(select)

        if (select.toString().length < 5000) {
            Logger.d(select)
        }else {
            Logger.d("")
        }

        /// controller监听是否加载完成
        controller.addLoadStateListener {
            // This stores the load state in view model state, and addModels later reads it.
            viewModel.setLoadState(it)
        }

        //点击所有
        ll_all.clickWithTrigger {
            changeTab(0)
        }
        //可用
        ll_useful.clickWithTrigger {
            changeTab(1)
        }
        //暂停
        ll_stop.clickWithTrigger {
            changeTab(2)
        }

        //门店名称
        ll_store_name.clickWithTrigger {
            changeTab(3)
        }

        withState(orderViewModel) {
            with(viewModel) {
                setStartDate(it.date.startDate)
                setEndDate(it.date.endDate)
                setStoreNo(it.date.storeNo)
            }
        }
    }

    /// tab切换
    private fun changeTab(tab:Int) {
        // Every indicator is hidden first so that exactly one is visible afterwards, unless tab is
        // outside 0 to 3, which leaves all hidden and the query type unchanged.
        view_all.toInvisible()
        view_useful.toInvisible()
        view_stop.toInvisible()
        view_store_name.toInvisible()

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
            3 -> {
                select = 3
                view_store_name.toVisible()
                viewModel.setQueryType("POS")
            }

        }
    }

    /**
     * For example, switching from tab 0 to tab 1 cancels the job still submitting "WX" pages and
     * stops observing the old LiveData before "AL" pages are observed.
     */
    private fun getOrderAdapter() {
        withState(viewModel) {
            job?.cancel()
            pagingLiveData?.removeObservers(this)

            val flow = viewModel.getPagingData(it).also { pagingLiveData = it }

            flow.observe(this) { loadData ->
                loadData ?: return@observe
                // submitData suspends, so it runs in lifecycleScope, and its job is kept so that a
                // later query can cancel it.
                job = lifecycleScope.launch {
                    controller.submitData(loadData!!)
                }
            }
        }
    }

    override fun observe() {
        // uniqueOnly means tapping the already selected tab does not reload the list.
        viewModel.onEach(BackwardOrderState::queryType, uniqueOnly()){
            recyclerView.scrollToPosition(0)
            getOrderAdapter()
        }

    }

    override fun epoxyController(): OrderController = OrderController()

    inner class OrderController : PagingDataEpoxyController<OrderData>() {
        // A null item is drawn as a placeholder keyed by its position, while real items are keyed
        // by order number plus position, so the same order at two positions still gets distinct
        // ids.
        override fun buildItemModel(currentPosition: Int, item: OrderData?): EpoxyModel<*> {
            return if (item == null) {
                NoDataModel_()
                    .id(currentPosition)
            } else
                MyTransOrderBackModel_()
                    .id("${item.orderNo}$currentPosition")
                    .margins(Margin(20, 0, 20, 0))
                    .data(item)
                    .click { clickData ->
                        navigate(R.id.action_order_fragment_to_back_order_detail_fragment, item)
                    }


        }

        // Models are wrapped by asPagingModel according to the current load state before they are
        // added.
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) {
                super.addModels(models.asPagingModel(it.loadState))
            }
        }


    }
}
