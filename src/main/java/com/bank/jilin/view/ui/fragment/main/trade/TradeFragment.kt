/*
 * Shows the trading dashboard tab: a date filter row, totals for the chosen period, per-channel
 * shares, per-store trades and at most ten recent orders, all rebuilt by an Epoxy controller from
 * the activity-scoped TradeViewModel state. initView picks the store (a picker for the MSUPER and
 * MADMIN roles, the user's own store otherwise) and starts the first load, or empties the state
 * when there is no session. Filter taps and the two-step date picker update the view model and
 * then call loadData. observe stops the refresh spinner and caches the store list that the picker
 * needs.
 */
package com.bank.jilin.view.ui.fragment.main.trade

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.getTimeSpan
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.extension.searchDay
import com.bank.jilin.extension.status
import com.bank.jilin.extension.today
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.model.StoreUserInfo
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.openPicker
import com.bank.jilin.utils.StringUtils
import com.bank.jilin.view.models.JyzbLayoutModel_
import com.bank.jilin.view.models.KFilterModel_
import com.bank.jilin.view.models.KFilterNewModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.LoadingRowModel_
import com.bank.jilin.view.models.MyTransModel_
import com.bank.jilin.view.models.PageStateModel_
import com.bank.jilin.view.models.SubheadingModel_
import com.bank.jilin.view.models.TradeStoreColumnViewModel_
import com.bank.jilin.view.models.TransDataView1Model_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.order.OrderDate
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date

/**
 * Also acts as the pull-to-refresh listener, so a swipe on the SwipeRefreshLayout ends up in
 * onRefresh and from there in loadData.
 */
class TradeFragment :
        BaseFragment<TradeState, TradeViewModel>(R.layout.fragment_trade),
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the activity, so the state (filter, store number, loaded data) is shared with
     * other fragments of that activity and outlives this fragment's view; initView reads the
     * stored dateFilter back for that reason.
     */
    override val viewModel: TradeViewModel by activityViewModel()
    /**
     * Index of the last chosen date option, read when "查看更多" builds the OrderDate. Index 4 means a
     * custom range and is stored here only after a range passes the span check, so while the
     * picker is open the previous preset index stays in effect.
     */
    var checkedId: Int = 0
    /**
     * Store choices for the picker. Filled from a successful storeListRequest, and replaced only
     * when the new list is non-empty, so an empty response keeps the earlier entries.
     */
    private val storeUserInfos = mutableListOf<StoreUserInfo>()

    override fun initView() {
        // 去登录
        toLogin()

        // view!! throws if the view is gone; the catch swallows any exception here so that the
        // recycler setup below still runs.
        try {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).apply {
                this.setColorSchemeResources(R.color.text_red)
                this.setOnRefreshListener(this@TradeFragment)
                withState(viewModel) {
                    // Shows the spinner on entry only when a session exists and tradeRemindRequest
                    // has not completed, meaning it is still uninitialized or loading; a request
                    // that already succeeded or failed leaves the spinner off.
                    if (!it.tradeRemindRequest.complete && getUser().sessionId.isNotEmpty()) {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
                    }
                }
            }
        } catch (e: Exception) {
        }

        // This manager asks the controller's isStickyHeader for each position, so the filter row
        // can stay pinned while the list scrolls.
        recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        //初始化分店信息
        if(getUser().sessionId.isNotEmpty()){
            // With a session, the store number has to be set before data loads, and initStoreInfo
            // starts the load once it has the store.
            initStoreInfo()
        }else{
            // Without a session, every list is emptied and the totals reset to a default response,
            // so no data from an earlier login stays on screen.
            viewModel.setOrders(emptyList())
            viewModel.setStoreList(emptyList())
            viewModel.setStoreTradeList(emptyList())
            viewModel.setTransData(HomeTransDataResponse())
        }

        withState(viewModel) {
            // Reloads the cached index from the state, which can keep an older selection after the
            // fragment view is recreated.
            checkedId = it.dateFilter
        }

        // The observer is tied to the activity, whose view model it resets: the logout in
        // MineSettingFragment posts while this tab is not shown. It is removed when the activity
        // is destroyed.
        LiveDataBus
            .get("TRADEREFRESH", Boolean::class.java)
            .observe(requireActivity()) {
                // Resets the tab to the first preset and all stores. initRadio makes the filter
                // row show index 0 whatever dateFilter holds. If dateFilter is already 0, the data
                // is reloaded directly; otherwise filterChange(0) stores the new filter and loads
                // in its callback, so the load never runs with the old filter.
                viewModel.setInitRadio(true)
                viewModel.setStoreNo("")
                withState(viewModel) { state ->
                    if (state.dateFilter == 0) {
                        checkedId = 0
                        loadData()
                    } else {
                        // The date text set below runs in both branches, so the label reads today
                        // to today after a reset.
                        filterChange(0)
                    }
                }

                //选择日期
                viewModel.setDateText(today("yyyy-MM-dd") + " 至 " + today("yyyy-MM-dd"))
            }

    }

    /**
     * 初始化用户分店信息
     */
    fun initStoreInfo() {
        // The role decides whether the user may switch stores or is bound to the one in roleInfo.
        var role = getUser().role
        // Admin roles load all stores first. A tap opens the picker only once storeUserInfos holds
        // entries. Until then a tap just requests the list, which observe caches, so a later tap
        // shows the picker.
        if (role == Role.MSUPER || role == Role.MADMIN) {
            viewModel.loadData(true)
            view!!.findViewById<TextView>(R.id.tv_store_select).apply {
                this.clickWithTrigger {
                    if (storeUserInfos.isNotEmpty()) {
                        requireActivity().openPicker(
                                "选择门店",
                                storeUserInfos.map { it.storeName },
                                null,
                                null
                        ) { options1, _, _, _ ->
                            var storeUserInfo = storeUserInfos[options1]
                            this.text = storeUserInfo.storeName
                            // The picker entry whose storeNo is "ALL" maps to an empty store
                            // number, the same value the refresh handler in initView resets to for
                            // all stores.
                            viewModel.setStoreNo(if (storeUserInfo.storeNo == "ALL") "" else storeUserInfo.storeNo)
                            viewModel.loadData(true)
                        }
                    } else {
                        viewModel.getStoreList()
                    }
                }
            }
        } else {
            // Each log call in this fragment is built twice, once to measure it: a message of 5000
            // characters or more is replaced by an empty log line, and shorter ones are logged as
            // is.
            if (("本地存储的用户的角色信息" + getUser().role).length < 5000) {
                Logger.d("本地存储的用户的角色信息" + getUser().role)
            } else {
                Logger.d("")
            }
            if (("本地存储的用户信息" + getUser().roleInfo).length < 5000) {
                Logger.d("本地存储的用户信息" + getUser().roleInfo)
            } else {
                Logger.d("")
            }
            view!!.findViewById<TextView>(R.id.tv_store_select).apply {
                this.text = getUser().roleInfo?.storeName
                // Other roles get a fixed store. The label shows its name and the trailing
                // drawable is cleared because no choice is offered, and then loading starts with
                // that store number.
                viewModel.setStoreNo(getUser().roleInfo?.storeNo!!)
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                viewModel.loadData(true)
            }
        }
    }

    override fun observe() {
        // Any completed result, success or failure, stops the pull-to-refresh spinner; the view
        // lookup is wrapped because the view may already be gone when the result arrives.
        viewModel.onEach(TradeState::transDataRequest) { response ->
            if (response.complete) {
                try {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                            .isRefreshing = false
                } catch (e: Exception) {
                }

            }
        }
        // uniqueOnly delivers a given success once, so a restarted lifecycle does not deliver the
        // same store list again.
        viewModel.onAsync(TradeState::storeListRequest, uniqueOnly(customId), onSuccess = {
            if (it.storeUserList.isNotEmpty()) {
                storeUserInfos.clear()
                storeUserInfos.addAll(it.storeUserList)
            }
        })
    }

    /**
     * Handles a tap on the filter row. Indices other than 4 select a preset date range, and 4
     * opens the custom range picker. A preset is applied only when it differs from the stored
     * dateFilter, so tapping the current preset again does nothing, while 4 always reopens the
     * picker so a new range can be chosen.
     */
    fun filterChange(checkedId: Int) {
        withState(viewModel) {
            // Index 4 is not stored here, since the custom range only takes effect once the picker
            // returns a valid range in showTimePicker.
            if (checkedId != 4) this@TradeFragment.checkedId = checkedId
            if (("checkedId = " + checkedId).length < 5000) {
                Logger.d("checkedId = " + checkedId)
            } else {
                Logger.d("")
            }
            if (checkedId == 4 || checkedId != it.dateFilter) {
                if (checkedId == 4) {
                    showTimePicker()
                    viewModel.setInitRadio(false)
                } else {
                    // loadData runs in the setter's callback so that it reads the new dateFilter;
                    // initRadio is cleared so the row then shows dateFilter rather than a forced
                    // 0.
                    viewModel.setDateFilter(checkedId) { loadData() }
                    viewModel.setInitRadio(false)
                }
            }
        }
    }

    /**
     * 展示时间选择
     * isEndDate  true 是展示结束时间 false 是开始时间
     */
    private fun showTimePicker(
            isEndDate: Boolean = false,
            startDateTime: String = ""
    ) {
        // Calendar handed to the picker together with the current Date. For the end date it is the
        // chosen start, parsed from yyyyMMdd; otherwise it is January 1, 2000 (Calendar months
        // count from 0), with the time of day left as it is now.
        val startDate: Calendar
        if (isEndDate) {
            if (startDateTime.isNotEmpty()) {
                startDate = Calendar.getInstance()
                startDate.time = TimeUtils.string2Date(startDateTime, "yyyyMMdd")
            } else {
                startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1)
            }
        } else {
            startDate = Calendar.getInstance()
            startDate.set(2000, 0, 1)
        }

        requireContext().openTimePicker(
                if (isEndDate) {
                    "结束时间"
                } else {
                    "开始时间"
                },
                Date(),
                startDate,
                null,
                { },
                { date, view ->
                    if (("开始时间是否为空  = " + (startDateTime.length == 0)).length < 5000) {
                        Logger.d("开始时间是否为空  = " + (startDateTime.length == 0))
                    } else {
                        Logger.d("")
                    }
                    if (("选择的时间  = " + TimeUtils.date2String(date, "yyyyMMdd")).length < 5000) {
                        Logger.d("选择的时间  = " + TimeUtils.date2String(date, "yyyyMMdd"))
                    } else {
                        Logger.d("")
                    }
                    if (("isEndDate时间  = " + isEndDate).length < 5000) {
                        Logger.d("isEndDate时间  = " + isEndDate)
                    } else {
                        Logger.d("")
                    }

                    // A range takes two pickers: picking a start reopens this method with
                    // isEndDate set and the start as yyyyMMdd, and that second callback checks and
                    // applies the range.
                    if (!isEndDate) {
                        val startData = TimeUtils.date2String(date, "yyyyMMdd")
                        showTimePicker(true, startData)
                    } else {
                        val endData = TimeUtils.date2String(date, "yyyyMMdd")
                        // A span above 30 (the toast says days) only shows a toast, and state is
                        // left as it was; a span of exactly 30 is accepted.
                        val timeSpan = getTimeSpan(
                                startDateTime,
                                endData
                        )
                        if (timeSpan > 30) {
                            try {
                                ToastUtils.show("时间跨度不可以超过30天")
                            } catch (e: Exception) {
                            }
                        } else {
                            // The custom filter is recorded only here, after the span check, and
                            // checkedId is set to 4 because filterChange skipped it. The dates
                            // stay as yyyyMMdd strings, so the label reads start至end without
                            // spaces, unlike the yyyy-MM-dd form used on reset.
                            viewModel.setFilter(4)
                            checkedId = 4

                            viewModel.setStartDate(startDateTime)
                            viewModel.setEndDate(endData)
                            viewModel.setDateText(startDateTime + "至" + endData)

                            loadData()
                        }
                    }
                }
        )
    }

    /**
     * The controller rebuilds every model from one state snapshot each time buildModels runs.
     */
    override fun epoxyController(): EpoxyController = object : EpoxyController() {
        override fun isStickyHeader(position: Int): Boolean {
            // The bounds check comes first, so a position outside the adapter returns false
            // instead of reaching getModelAtPosition; only positions holding a KFilterModel_ are
            // pinned.
            return position < adapter.itemCount && adapter.getModelAtPosition(position) is KFilterModel_
        }

        override
        fun buildModels() {
            withState(viewModel) { state ->

                KFilterNewModel_()
                        .id("date")
                        .margins(Margin(0, 0, 0, 0))
                        .checked(
                                when {
                                    // After a reset initRadio forces the first option to show as
                                    // checked; once a filter is applied, the stored dateFilter is
                                    // shown.
                                    state.initRadio -> 0
                                    else -> state.dateFilter
                                }
                        )
                        .textPadding(12)
                        .data(state.filters)
                        .onItemClick {
                            // The row reports the tapped index, and filterChange decides between a
                            // preset and the custom picker.
                            filterChange(it)
                        }
                        .addTo(this)

                LineViewModel_()
                        .id("line")
                        .height(6)
                        .margins(Margin(10, 0, 10, 0))
                        .addTo(this)

                // Tapping the date text opens the start picker directly, skipping the preset
                // comparison in filterChange.
                TransDataView1Model_()
                        .id("trans data")
                        .margins(Margin(0, 16, 0, 16))
                        .data(state.transData)
                        .text(state.dateText)
                        .click { _ ->
                            showTimePicker()
                        }
                        .addTo(this)

                var wxModel = state.transData.wxModel
                var alipayModel = state.transData.aliModel
                var ysfModel = state.transData.unModel
                var posModel = state.transData.posModel
                var allModel = state.transData.allModel
                // Each channel share is amount × 100 ÷ total, passed to StringUtils.div with 0 as
                // its third argument and converted by toInt() when bound. For example, 25.00 of
                // 200.00 gives 2500 ÷ 200 = 12.5 before div and toInt handle it. The guard
                // compares text, so a zero total is only caught when it reads exactly "0.00",
                // which gives 0 with no division.
                val wxProgress = if (allModel.receivablecount == "0.00") {
                    0
                } else {
                    StringUtils.div(
                            (wxModel.receivablecount.toDouble() * 100.0),
                            allModel.receivablecount.toDouble(), 0
                    )
                }
                val alipayProgress = if (allModel.receivablecount == "0.00") {
                    0
                } else {
                    StringUtils.div(
                            ((alipayModel.receivablecount.toDouble() * 100.0)),
                            allModel.receivablecount.toDouble(), 0
                    )
                }
                val ysfProgress = if (allModel.receivablecount == "0.00") {
                    0
                } else {
                    StringUtils.div(
                            ((ysfModel.receivablecount.toDouble()) * 100.0),
                            allModel.receivablecount.toDouble(), 0
                    )
                }
                val posProgress = if (allModel.receivablecount == "0.00") {
                    0
                } else {
                    StringUtils.div(
                            ((posModel.receivablecount.toDouble()) * 100.0),
                            allModel.receivablecount.toDouble(), 0
                    )
                }

                // An outer gray group holds three cards: the channel breakdown, the store trades
                // and the recent trade records.
                GroupModel_().apply {
                    id("new group")
                    layout(R.layout.epoxy_gray_bg_view)

                    // The breakdown binds each channel's share text from transData, its amount
                    // with a "¥" prefix and again with a "元" suffix, and the four progress values
                    // computed above.
                    add(GroupModel_().apply {
                        id("new group1")
                        layout(R.layout.epoxy_card_view)

                        //转化条
                        add(JyzbLayoutModel_()
                                .id("jyzb")
                                .text1(state.transData.wxProportion)
                                .text2("¥" + wxModel.receivablecount)
                                .text3(state.transData.aliProportion)
                                .text4("¥" + alipayModel.receivablecount)
                                .text5(state.transData.unProportion)
                                .text6("¥" + ysfModel.receivablecount)
                                .text7(wxModel.receivablecount + "元")
                                .text8(alipayModel.receivablecount + "元")
                                .text9(ysfModel.receivablecount + "元")
                                .text10(posModel.receivablecount + "元")
                                .text11(state.transData.posProportion)
                                .text12("¥" + posModel.receivablecount)
                                .progressWechat(wxProgress.toInt())
                                .progressAlipay(alipayProgress.toInt())
                                .progressYsf(ysfProgress.toInt())
                                .progressPos(posProgress.toInt()))
                    })

                    add(GroupModel_().apply {
                        id("new group2")
                        layout(R.layout.epoxy_card_view)

                        // The store card has a heading with no right-hand action, the store trade
                        // column bound to storeTradeList, and a transparent 10-high spacer line.
                        add(SubheadingModel_()
                                .id("trade amount")
                                .title("门店交易")
                                .margins(Margin(5, 0, 20, 0))
                                .showRight(false)
                                .rightClick { _ -> })

                        add(LineViewModel_()
                                .id("line 1"))

                        add(TradeStoreColumnViewModel_()
                                .id("trade store")
                                .data(state.storeTradeList))

                        add(LineViewModel_()
                                .id("line 11")
                                .color("#00000000")
                                .height(10))
                    })

                    add(GroupModel_().apply {
                        id("new group3")
                        layout(R.layout.epoxy_card_view)

                        // These assign the fragment's own fields, since GroupModel_ has no such
                        // members. They are copied on each build, so the "查看更多" click uses the
                        // dates and store from the latest build, while checkedId is read at click
                        // time.
                        startTime = state.startDate
                        endTime = state.endDate
                        storeNumber = state.storeNo
                        add(SubheadingModel_()
                                .id("trans")
                                .title("交易记录")
                                .showRight(true)
                                .rightText("查看更多")
                                .margins(Margin(6, 0, 16, 0))
                                .rightClick { _ ->
                                    withState(viewModel) {
                                        if (("checkedId = " + checkedId).length < 5000) {
                                            Logger.d("checkedId = " + checkedId)
                                        } else {
                                            Logger.d("")
                                        }
                                        // Maps the selected index to an order query range. 0 gives
                                        // today to today; 1 gives searchDay(1) as both start and
                                        // end; 2 gives searchDay(2) to today; 4 gives the stored
                                        // custom dates; any other index, such as 3, shifts by one
                                        // and gives searchDay(4) to today.
                                        val orderDate: OrderDate = when (checkedId) {
                                            0 -> {
                                                if (("checkedId0 = " + today()).length < 5000) {
                                                    Logger.d("checkedId0 = " + today())
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId0 = " + storeNumber).length < 5000) {
                                                    Logger.d("checkedId0 = " + storeNumber)
                                                } else {
                                                    Logger.d("")
                                                }
                                                OrderDate(today(), today(), storeNumber)
                                            }
                                            1 -> {
                                                if (("checkedId1 = " + searchDay(day = checkedId)).length < 5000) {
                                                    Logger.d("checkedId1 = " + searchDay(day = checkedId))
                                                } else {
                                                    Logger.d("")
                                                }
                                                OrderDate(
                                                        searchDay(day = checkedId),
                                                        searchDay(day = checkedId), storeNumber
                                                )
                                            }
                                            2 -> {
                                                if (("checkedId = " + searchDay(day = checkedId)).length < 5000) {
                                                    Logger.d("checkedId = " + searchDay(day = checkedId))
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId = " + today()).length < 5000) {
                                                    Logger.d("checkedId = " + today())
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId = " + storeNumber).length < 5000) {
                                                    Logger.d("checkedId = " + storeNumber)
                                                } else {
                                                    Logger.d("")
                                                }
                                                OrderDate(
                                                        searchDay(day = checkedId),
                                                        today(),
                                                        storeNumber
                                                )
                                            }
                                            4 -> {
                                                if (("checkedId4 = " + startTime).length < 5000) {
                                                    Logger.d("checkedId4 = " + startTime)
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId4 = " + endTime).length < 5000) {
                                                    Logger.d("checkedId4 = " + endTime)
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId4 = " + storeNumber).length < 5000) {
                                                    Logger.d("checkedId4 = " + storeNumber)
                                                } else {
                                                    Logger.d("")
                                                }
                                                OrderDate(
                                                        startTime,
                                                        endTime,
                                                        storeNumber
                                                )
                                            }
                                            else -> {
                                                if (("checkedId = " + searchDay(day = checkedId + 1)).length < 5000) {
                                                    Logger.d("checkedId = " + searchDay(day = checkedId + 1))
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId = " + today()).length < 5000) {
                                                    Logger.d("checkedId = " + today())
                                                } else {
                                                    Logger.d("")
                                                }
                                                if (("checkedId = " + storeNumber).length < 5000) {
                                                    Logger.d("checkedId = " + storeNumber)
                                                } else {
                                                    Logger.d("")
                                                }
                                                OrderDate(
                                                        searchDay(day = checkedId + 1),
                                                        today(),
                                                        storeNumber
                                                )
                                            }
                                        }
                                        // The order page receives the range and store number as
                                        // the navigation argument.
                                        navigate(
                                            R.id.action_trade_fragment_to_order_fragment,
                                            orderDate
                                        )

                                    }
                                })

                        add(LineViewModel_()
                                .id("line5"))

                        // Only the first ten orders are shown, each followed by a divider whose id
                        // carries its index. Each order's Epoxy id is its orderNo.
                        state.orders.forEachIndexed { index, data ->
                            if (index < 10) {
                                add(MyTransModel_()
                                        .id(data.orderNo)
                                        .margins(Margin(16, 18, 0, 18))
                                        .data(data)
                                        .click { _ ->
                                            navigate(
                                                R.id.action_trade_fragment_to_order_detail_fragment,
                                                data
                                            )
                                        }
                                        .onBind { _, _, position ->
                                            if (state.orders.size - 5 == position && state.loadMore) {
                                                viewModel.getTradeData(false)
                                            }
                                        })
                                add(LineViewModel_()
                                        .id("line " + index))
                            }

                        }

                        // The loading row appears only while more pages may follow and
                        // tradeRemindRequest is loading.
                        if (state.loadMore) {
                            if (state.tradeRemindRequest is Loading) {
                                add(LoadingRowModel_()
                                        .id("loading"))
                            }
                        }

                        // Once no more pages are expected and there are no orders, a page-state
                        // view shows the status derived from tradeRemindRequest.
                        if (!state.loadMore) {
                            if (state.orders.isEmpty()) {
                                add(PageStateModel_()
                                        .id("state")
                                        .margins(Margin(top = 30))
                                        .fullScreen(false)
                                        .status(state.tradeRemindRequest.status()))
                            }
                        }
                    })
                }.addTo(this)

            }
        }

    }

    /**
     * Written during buildModels and read by the "查看更多" click, so they hold the values from the
     * last build.
     */
    var startTime: String = ""
    var endTime: String = ""
    var storeNumber: String = ""
    /**
     * Pull-to-refresh goes through the same path as a filter change, so a refresh without a
     * session also clears the data.
     */
    override fun onRefresh() {
        loadData()
    }

    /**
     * Refreshes with the current filter and store, and always stops the spinner: in the load
     * callback when a session exists, at once otherwise.
     */
    fun loadData() {
        with(viewModel) {
            if(getUser().sessionId.isNotEmpty()){
                // Inside with(viewModel) this call takes arguments, so it resolves to the view
                // model's loadData, not to this fragment's method without parameters.
                loadData(true) {
                    try {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                                .isRefreshing = false
                    } catch (e: Exception) {
                    }
                }
            }else{
                // Same clearing as in initView: lists emptied and totals reset to a default
                // HomeTransDataResponse.
                viewModel.setOrders(emptyList())
                viewModel.setStoreList(emptyList())
                viewModel.setStoreTradeList(emptyList())
                viewModel.setTransData(HomeTransDataResponse())
                try {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                } catch (e: Exception) {
                }
            }
        }

    }
}
