/*
 * Shows a settlement summary: the date filter tabs, a booked-turnover card, a trade-amount card,
 * and income and refund record lists. initView checks login, listens for a refresh event and
 * requests the count data. observe passes each successful result to setCountData, and
 * epoxyController rebuilds every card from that state. Presets 0 to 2 fetch at once through
 * filterChange. Filter 3 first runs a start picker and then an end picker, and fetches only after
 * the end date is picked. The fields are shared by picker callbacks and click handlers, so they
 * must stay in step with the view model's dateFilter and dates.
 */
package com.bank.jilin.view.ui.fragment.main.settlement

import android.view.Gravity
import com.airbnb.epoxy.group
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.extension.searchDay
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.kFilterNew
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.models.noDataTip
import com.bank.jilin.view.models.rzyyeLinearLayout
import com.bank.jilin.view.models.settlementTradeAmount
import com.bank.jilin.view.models.subheading
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.main.settlement.deduction.CountDate
import com.bank.jilin.view.ui.fragment.main.settlement.deduction.IDeductionViewModel
import com.bank.jilin.view.ui.fragment.main.settlement.model.incomeListHeader
import com.bank.jilin.view.ui.fragment.main.settlement.model.incomeListItem
import com.blankj.utilcode.util.TimeUtils
import com.lee.livedatabus.LiveDataBus
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date

class SettlementFragment : BaseFragment<SettlementState, SettlementViewModel>(R.layout.fragment_settlement) {
    /**
     * The filter the user picked most recently. It is assigned before that filter is applied, so
     * it can be 3 while the pickers are still open; the turnover click reads it to build its date
     * range.
     */
    var checkedId = 0
    /**
     * The last filter that was fully applied. It is updated after a preset loads or after an end
     * date is picked, and a cancelled picker uses it to restore the selection.
     */
    var checkedIdTemp = 0
    /**
     * Activity-scoped, so the filter and dates outlive this fragment's view.
     */
    override val viewModel: SettlementViewModel by activityViewModel()
    /**
     * Scoped to the navigation graph, so the deduction screen reached from this one can read the
     * date range stored here.
     */
    val deductionViewModel: IDeductionViewModel by navGraphViewModel(R.id.nav_graph)
    var startTime = ""
    var endTime = ""

    override fun initView() {
        toLogin {
            // Each refresh event puts the radio back on the first tab. If dateFilter is already 0,
            // filterChange returns early and does not fetch again.
            LiveDataBus.get("""SETTLEMENTREFRESH""", Boolean::class.java).observe(viewLifecycleOwner) {
                d("初始化")
                viewModel.setInitRadio(true)
                filterChange(0)
            }
            viewModel.getCountData()
        }
        withState(viewModel) {
            // Seeds checkedId from the stored state, so a recreated fragment matches the filter
            // the view model still holds.
            checkedId = it.dateFilter
        }
    }

    override fun observe() {
        viewModel.run {
            // uniqueOnly keyed by customId makes a success value reach this subscriber once, not
            // again when the view is rebuilt.
            onAsync(SettlementState::countDataRequest, uniqueOnly(customId), onSuccess = {
                setCountData(it)
            })
        }
    }

    internal fun filterChange(checkedId: Int) = withState(viewModel) {
        this.checkedId = checkedId
        d("checkedId = $checkedId")
        // Selecting the same preset again does nothing. Filter 3 is never skipped, so tapping it
        // again reopens the pickers.
        if (checkedId != 3 && checkedId == it.dateFilter) return@withState
        if (checkedId == 3) {
            // For the custom filter, only the filter changes here and the record type is reset. No
            // data is fetched, and checkedIdTemp is left alone so that cancelling can go back to
            // the previous preset.
            viewModel.setDateFilterKeepingDates(checkedId) {
                viewModel.setRecordType(0)
                showTimePicker()
                viewModel.setInitRadio(false)
            }
        } else
            viewModel.setDateFilter(checkedId) {
                viewModel.setRecordType(0)
                viewModel.getCountData()
                viewModel.setInitRadio(false)
                checkedIdTemp = checkedId
            }
    }

    private fun showTimePicker(isEndDate: Boolean = false, startDateTime: String = "") {
        // The earliest selectable date is the picked start date, parsed as yyyyMMdd, when choosing
        // the end. Otherwise it is the first day of 2000, because Calendar months count from 0.
        // The latest date is always today.
        val minDate = if (isEndDate) {
            if (startDateTime.isNotEmpty()) {
                val instance = Calendar.getInstance()
                instance.time = TimeUtils.string2Date(startDateTime,"yyyyMMdd")
                instance
            }
            else Calendar.getInstance().apply { set(2000,0,1) }
        } else Calendar.getInstance().apply { set(2000,0,1) }

        // Cancelling restores checkedIdTemp through filterChange. If that was already 3, the
        // earlier custom range stays as it was.
        requireContext().openTimePicker(
            if (!isEndDate) "开始时间" else  "结束时间", Date(), minDate,
            cancel = {
                if (checkedIdTemp != 3)filterChange(checkedIdTemp)
            },selectListener = { date, v ->
                d("开始时间是否为空  = ${startDateTime.isEmpty()}")

                d("选择的时间  = ${TimeUtils.date2String(date,"yyyyMMdd")}")
                d("isEndDate时间  = $isEndDate")

                if (!isEndDate) {
                    // Step one stores the start date and reopens the picker in end mode, using
                    // this date as the floor.
                    val dateString = TimeUtils.date2String(date,"yyyyMMdd")
                    viewModel.setStartDate(dateString)
                    showTimePicker(true,dateString)
                }
                else  {
                    val dateString = TimeUtils.date2String(date,"yyyyMMdd")
                    // Step two commits filter 3 in the view model and in both fields, stores the
                    // end date, then fetches. Only this path fetches for filter 3.
                    viewModel.setFilter(3)
                    checkedId = 3
                    checkedIdTemp = 3
                    viewModel.setEndDate(dateString)
                    viewModel.setInitRadio(false)
                    viewModel.getCountData()
                }

            })
    }

    private fun showTurnoverTip() {
        DialogFragment.Builder().apply {
            setGravity(Gravity.CENTER)
            // The tip explains how the booked amount is computed: income minus refunds minus fees.
            setContent("入帐金额=收入金额-退款金额-手续费金额")
            setConfirmText("好的")
        }.build()
            .show(childFragmentManager, System.currentTimeMillis().toString())
    }

    // Overly long messages are replaced by an empty log line.
    private fun d(message: Any?) {
        // Messages of 5000 characters or more are not printed.
        if (message.toString().length < 5000) {
            Logger.d(message)
        } else {
            Logger.d("")
        }
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        when (user.role){
            Role.MSUPER->{
            }
            Role.MADMIN->{
            }
            else ->{
                noDataTip {
                    id("default")
                    fullScreen(true)
                    text("暂无权限")
                }
                return@simpleController
            }
        }
        kFilterNew {
            id("date")
            // While initRadio is true the first tab is shown as checked, whatever dateFilter
            // holds.
            checked(if (state.initRadio) 0 else state.dateFilter)
            textPadding(12)
            data(state.filters)
            onItemClick {
                filterChange(it)
            }
        }
        group {
            id("new group")
            layout(R.layout.epoxy_card_view)

            subheading {
                id("turnover")
                title("入账营业额")
                margins(Margin(5, 0, 20, 0))
            }

            val countModel = state.countData.countModel

            d(countModel.toString())

            // Copied on every model build, so the click handler below uses the dates from the last
            // render.
            startTime = state.startDate
            endTime = state.endDate

            rzyyeLinearLayout {
                id("rzyye")
                text1(countModel.amount)
                text2(countModel.receivablecount)
                text3(countModel.tradecount)
                text4(countModel.refundcount)
                text5(countModel.realfee)
                // Slots 1 and 6 both show amount.
                text6(countModel.amount)
                text7(countModel.refundamount)
                text8(countModel.feecount)
                textClick { _ ->
                    withState(viewModel) {
                        val date = run {
                            d("checkedId = $checkedId")
                            // Presets 0, 1 and 2 all build CountDate(searchDay(checkedId + 1),
                            // searchDay(1)). For example, checkedId 2 gives searchDay(3) to
                            // searchDay(1). Any other value uses the custom start and end dates
                            // captured during the last render.
                            when (checkedId) {
                                0-> {
                                    d("checkedId0 = ${searchDay(day = checkedId + 1)}")
                                    CountDate(searchDay(day = checkedId + 1), searchDay(day = 1))
                                }
                                1-> {
                                    d("checkedId1 = ${searchDay(day = checkedId + 1)}")
                                    d("checkedId1 = ${searchDay(day = 1)}")
                                    CountDate(searchDay(day = checkedId + 1), searchDay(day = 1))
                                }
                                2-> {
                                    d("checkedId2 = ${searchDay(day = checkedId)}")
                                    d("checkedId2 = ${searchDay(day = 1)}")
                                    CountDate(searchDay(day = checkedId + 1), searchDay(day = 1))
                                }
                                else -> {

                                    d("checkedId3 = $startTime")
                                    d("checkedId3 = $endTime")
                                    CountDate(startTime, endTime)
                                }
                            }
                        }
                        // The range goes both to the shared nav-graph view model and into the
                        // navigation arguments.
                        deductionViewModel.setOrderDate(date)
                        navigate(R.id.action_settlement_fragment_to_deduction_info_fragment, date)
                    }
                }
                turnoverClick { _ ->
                    showTurnoverTip()
                }
            }
        }
        group {
            id("new group1")
            layout(R.layout.epoxy_card_view)

            subheading {
                id("trade amount")
                title("交易金额")
                margins(Margin(5, 0, 20, 0))
                showRight(true)
                rightClick { _ ->

                }
            }

            lineView {
                id("line 1")
            }

            settlementTradeAmount {
                id("settlement trade")
                // The trade-amount model gets the "day" type only for the first filter, and an
                // empty type otherwise.
                type(if (state.dateFilter == 0) "day" else "")
                data(state.countData)
            }

            lineView {
                id("line 11")
                color("#00000000")
                height(10)
            }
        }
        group {
            id("new group2")
            layout(R.layout.epoxy_card_view)

            subheading {
                id("income")
                title("收入记录")
                margins(Margin(5, 0, 20, 0))
                showRight(true)
                rightClick { _ ->
                }
            }

            lineView {
                id("line 1")
            }
            incomeListHeader {
                id("income header")
                dateType("结算日期")
                margins(Margin(11,0,11,0))
            }
            // Each row id comes from its index (item0, item1, …), and the list follows realList
            // order. The bgColor call also receives the index.
            state.countData.realList.forEachIndexed { index, item ->
                incomeListItem {
                    id("item${index}")
                    data(item)
                    bgColor(index)
                    // The listener is built with the current state as its key, and the row's own
                    // item is captured in the closure.
                    click(KeyedListener.create(state) {
                        // The row's transaction and clearing dates open the income screen, with 0
                        // as the third argument.
                        val args = SearchDataArgs(item.txnDate,item.clearDate, 0)
                        navigate(R.id.action_settlement_fragment_to_income_fragment, args)
                    })
                }
            }
            lineView {
                id("line 11")
                color("#00000000")
                height(15)
            }
        }
        group {
            id("new group3")
            layout(R.layout.epoxy_card_view)

            subheading {
                id("income")
                title("退款记录")
                margins(Margin(5, 0, 20, 0))
                showRight(true)
            }

            lineView {
                id("line 2")
            }
            incomeListHeader {
                id("income header")
                dateType("退款日期")
                margins(Margin(11,0,11,0))
            }
            // This list is built the same way as the income list, but from refundList, and a tap
            // opens the refund screen.
            state.countData.refundList.forEachIndexed { index, item ->
                incomeListItem {
                    id("item${index}")
                    data(item)
                    bgColor(index)
                    click(KeyedListener.create(state) {
                        val args = SearchDataArgs(item.txnDate,item.clearDate, 0)
                        navigate(R.id.action_settlement_fragment_to_refund_fragment, args)
                    })
                }
            }
            lineView {
                id("line 22")
                color("#00000000")
                height(15)
            }
        }
    }
}
