/*
 * Shows a merchant's operating analysis screen. An Epoxy controller builds it from
 * OperateAnalysisState: a day/week/month tab, a date header, amount and count summaries and a
 * per-store chart. Tab changes, the date pickers and the store picker write query fields into the
 * view model (query type, begin and end date, store number). Each then calls getMchtTransInfo and
 * getStoreTradeList, so both datasets are fetched with the same filter. Admin roles pick a store
 * from a list cached from storeListRequest; other roles are fixed to the store in user.roleInfo. A
 * week range chosen on another screen comes back through mWeek, which onResume reads once.
 */
package com.bank.jilin.view.ui.fragment.analysis

import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.extension.today
import com.bank.jilin.model.StoreUserInfo
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.openPicker
import com.bank.jilin.utils.openPickerByDefault
import com.bank.jilin.utils.simpleController
import com.bank.jilin.utils.time.TimeUtils
import com.bank.jilin.view.models.AnalysisStoreColumnViewModel_
import com.bank.jilin.view.models.KLinearLayoutAnalysisTabModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.OperateAnalysisAmountModel_
import com.bank.jilin.view.models.OperateAnalysisCountModel_
import com.bank.jilin.view.models.OperateAnalysisTopViewModel_
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap

class OperateAnalysisFragment : BaseFragment<OperateAnalysisState, OperateAnalysisViewModel>(R.layout.fragment_operate_analysis) {
    override val viewModel: OperateAnalysisViewModel by fragmentViewModel()
    /**
     * Set to true at the end of the first initView and never reset in this class, so this fragment
     * instance issues its initial requests only once.
     */
    private var isInit: Boolean = false
    private val mYear = TimeUtils.getYear()
    /**
     * Built lazily on the first month dialog and then kept, so the year and month lists reflect
     * the date when the dialog was first opened.
     */
    private val mMonthData by lazy {
        initMonthData()
    }
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd")

    companion object {
        // Shared by every instance through the companion object. It holds a begin/end pair
        // separated by a slash, and is empty when there is nothing to apply.
        var mWeek: String = ""
    }

    /**
     * Mirrors the selected tab and starts as "day"; it decides the header text and which picker a
     * header click opens.
     */
    var dateType: String = "day"
    private val storeUserInfos = mutableListOf<StoreUserInfo>()

    override fun observe() {
        // Errors are shown only while a session exists, and messages containing either listed text
        // are skipped. A null message throws on !! and is swallowed by the empty catch, so nothing
        // is shown.
        viewModel.onAsync(OperateAnalysisState::storeListRequest, uniqueOnly(), { err ->
            if (user.sessionId.isNotEmpty()) {
                try {
                    val string = err.message!!
                    if (!string.contains("was cancelled") && !string.contains("非法请求")) {
                        ToastUtils.show(string)
                    }
                } catch (e: Exception) {
                }
            }
        }) {
            // The cache is replaced only by a non-empty result, so an empty response keeps the
            // previous store list.
            if (it.storeUserList.isNotEmpty()) {
                storeUserInfos.clear()
                storeUserInfos.addAll(it.storeUserList)
            }
        }
    }

    override fun initView() {
        // Guards against re-issuing the initial requests each time the view is rebuilt; the
        // click and the store name are bound on every new view.
        val firstInit = !isInit
        run {
            when (user.role) {
                Role.MADMIN, Role.MSUPER -> {
                    if (firstInit) {
                        viewModel.getMchtTransInfo()
                        viewModel.getStoreTradeList()
                        viewModel.getStoreList()
                    }
                    // When the cache is still empty, a tap requests the store list again instead
                    // of opening the picker.
                    view!!.findViewById<TextView>(R.id.tv_store_select).clickWithTrigger {
                        if (storeUserInfos.isNotEmpty()) {
                            requireActivity().openPicker(
                                "选择门店", storeUserInfos.map { it.storeName }, null, null
                            ) { options1, _, _, _ ->
                                val it = storeUserInfos[options1]
                                view!!.findViewById<TextView>(R.id.tv_store_select).text = it.storeName
                                // The "ALL" entry is stored as an empty store number; the new
                                // store then triggers a refetch of both datasets.
                                viewModel.setStoreNo(if (it.storeNo == "ALL") "" else it.storeNo)
                                viewModel.getMchtTransInfo()
                                viewModel.getStoreTradeList()
                                Logger.d("Request{method=POST选择 =2")
                            }
                        } else {
                            viewModel.getStoreList()
                        }
                    }
                    // Restores the label after the view is rebuilt by matching state.storeNo
                    // against the cache; with no match the text is left unchanged.
                    withState(viewModel) { state ->
                        storeUserInfos.firstOrNull { it.storeNo == state.storeNo }
                            ?.let { view!!.findViewById<TextView>(R.id.tv_store_select).text = it.storeName }
                    }
                }
                else -> {
                    val roleLog = "本地存储的用户的角色信息${user.role}"
                    // Messages of 5000 characters or more are logged as an empty string.
                    if (roleLog.length < 5000) Logger.d(roleLog) else Logger.d("")
                    val roleInfoLog = "本地存储的用户信息${user.roleInfo}"
                    if (roleInfoLog.length < 5000) Logger.d(roleInfoLog) else Logger.d("")
                    view!!.findViewById<TextView>(R.id.tv_store_select).text = user.roleInfo?.storeName
                    // Non-admin roles are pinned to their own store, and this !! throws when
                    // roleInfo or its storeNo is null. All compound drawables are then cleared
                    // from the label.
                    viewModel.setStoreNo(user.roleInfo?.storeNo!!)
                    view!!.findViewById<TextView>(R.id.tv_store_select)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    if (firstInit) {
                        viewModel.getMchtTransInfo()
                        viewModel.getStoreTradeList()
                    }
                }
            }
            isInit = true
        }
    }

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        KLinearLayoutAnalysisTabModel_().apply {
            id("tab")
            tab(state.tab)
            // Sets the query type and tab, then a range covering today, the current week or the
            // current month, and refetches. An unknown value keeps the previous dates.
            onTabChanged { it ->
                dateType = it
                viewModel.setQueryType(it)
                viewModel.setTab(it)
                when (it) {
                    "day" -> {
                        viewModel.setBeginDate(today())
                        viewModel.setEndDate(today())
                    }
                    "week" -> {
                        viewModel.setBeginDate(TimeUtils.firstDayOfWeek())
                        viewModel.setEndDate(TimeUtils.lastDayOfWeek())
                    }
                    "month" -> {
                        viewModel.setBeginDate(TimeUtils.firstDayOfMonth())
                        viewModel.setEndDate(TimeUtils.lastDayOfMonth())
                    }
                }
                viewModel.getMchtTransInfo()
                viewModel.getStoreTradeList()
            }
        }.addTo(this)
        LineViewModel_().id("line 1").height(6).addTo(this)
        // Eight-character dates, the yyyyMMdd form the pickers store, go through parseYYMMDD for
        // display; others are shown as they are.
        var beginDate: String = if (state.beginDate.length == 8) TimeUtils.parseYYMMDD(state.beginDate) else state.beginDate
        val endDate: String = if (state.endDate.length == 8) TimeUtils.parseYYMMDD(state.endDate) else state.endDate
        // "day" shows only the begin date, "week" and "month" show "begin 至 end", and any other
        // value leaves the header empty.
        beginDate = when (dateType) {
            "day" -> {
                beginDate
            }
            "week", "month" -> {
                beginDate + " 至 " + endDate
            }
            else -> {
                ""
            }
        }
        OperateAnalysisTopViewModel_().apply {
            id("top view")
            time(beginDate)
            type(state.queryType)
            data(state.transInfo)
            click { _ ->
                when (dateType) {
                    "day" -> {
                        openDayChooseDialog()
                    }
                    "week" -> {
                        // The week chooser reports its range back through mWeek, which onResume
                        // applies.
                        navigate(R.id.action_analysis_fragment_to_week_choose_fragment)
                    }
                    "month" -> {
                        openMonthChooseDialog()
                    }
                }
            }
        }.addTo(this)
        OperateAnalysisAmountModel_().apply {
            id("amount")
            type(state.queryType)
            data(state.transInfo)
        }.addTo(this)
        OperateAnalysisCountModel_().apply {
            id("count")
            type(state.queryType)
            data(state.transInfo)
        }.addTo(this)
        AnalysisStoreColumnViewModel_().apply {
            id("analysis store")
            data(state.storeTradeList)
        }.addTo(this)
        LineViewModel_().apply {
            id("line 11")
            color("#00000000")
            height(15)
        }.addTo(this)
    }

    override fun onResume() {
        super.onResume()
        // After dots are removed, splitting on "/" gives the begin date at index 0 and the end
        // date at index 1. These go to the setters and are also passed straight to both fetches.
        // Clearing mWeek afterwards keeps the range from being applied again on a later resume.
        if (mWeek.isNotEmpty()) {
            mWeek.replace(".", "").split("/").let {
                viewModel.setBeginDate(it[0])
                viewModel.setEndDate(it[1])
                viewModel.getMchtTransInfo(it[0], it[1])
                viewModel.getStoreTradeList(it[0], it[1])
            }
            mWeek = ""
        }
    }

    /**
     * 日日期选择器
     */
    private fun openDayChooseDialog() {
        // The chosen date becomes both begin and end in yyyyMMdd, giving a one-day range.
        requireContext().openTimePicker("请选择日期", Date()) { date, view ->
            com.blankj.utilcode.util.TimeUtils.date2String(date, "yyyyMMdd").let { viewModel.setBeginDate(it) }
            com.blankj.utilcode.util.TimeUtils.date2String(date, "yyyyMMdd").let { viewModel.setEndDate(it) }
            viewModel.getMchtTransInfo()
            viewModel.getStoreTradeList()
        }
    }

    /**
     * 初始化月日期列表数据
     */
    private fun initMonthData(): HashMap<String, List<String>> {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.MONTH is zero-based, so adding one month and reading it gives the count of
        // months of this year up to and including the current one; e.g. in March toMonth is 3,
        // giving 1月..3月 this year and 4月..12月 last year. In December the add rolls into January
        // and toMonth is taken as 12.
        calendar.add(Calendar.MONTH, 1)
        val toMonth = calendar.get(Calendar.MONTH).let { if (it == 0) 12 else it }
        val map = HashMap<String, List<String>>()
        val dateArray1 = mutableListOf<String>()
        repeat(toMonth) {
            dateArray1.add("${it + 1}月")
        }
        val dateArray2 = mutableListOf<String>()
        repeat(12 - toMonth) {
            dateArray2.add("${toMonth + it + 1}月")
        }
        // In December toMonth is 12, so dateArray2 is empty and only the current year's key is
        // added. In March the previous year maps to 4月..12月.
        if (dateArray2.isNotEmpty()) map["${mYear - 1}年"] = dateArray2
        map["${mYear}年"] = dateArray1
        return map
    }

    /**
     * 月日期选择器
     */
    private fun openMonthChooseDialog() {
        // Keys and values are read from the same map, so both lists share its iteration order and
        // options2Items[options1] is the month list of the chosen year.
        val options1Items = mMonthData.keys.toMutableList()
        val options2Items = mMonthData.values.toMutableList()
        requireContext().openPickerByDefault("", options1Items, options2Items, null) { options1, options2, _, _ ->
            val year = options1Items[options1].replace("年", "")
            val month = options2Items[options1][options2].replace("月", "")
            // A one-digit month is zero-padded, e.g. "3" becomes "03", so the begin date is the
            // year followed by "0301".
            val yearMonth = year + if (month.length == 2) month else "0${month}"
            viewModel.setBeginDate("${yearMonth}01")
            // February ends on the 29th in leap years and on the 28th otherwise.
            val day = when (month) {
                "2" -> if (GregorianCalendar().isLeapYear(year.toInt())) "29" else "28"
                "4", "6", "9", "11" -> "30"
                else -> "31"
            }
            // For example month "4" ends on day "30", so the range covers the whole chosen month
            // before both datasets are refetched.
            viewModel.setEndDate(yearMonth + day)
            viewModel.getMchtTransInfo()
            viewModel.getStoreTradeList()
        }
    }
}
