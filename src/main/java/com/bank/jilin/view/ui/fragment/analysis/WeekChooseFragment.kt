/*
 * Lets the user pick a week period: initView gives the recycler a linear layout and an adapter
 * that lazily builds the week list, with this fragment as its callback. When the adapter reports a
 * week, onReceiveWeek stores it on OperateAnalysisFragment and pops back.
 */
package com.bank.jilin.view.ui.fragment.analysis

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.simpleController
import com.bank.jilin.utils.time.YearWeeksUtil
import com.bank.jilin.view.models.line
import com.bank.jilin.widget.KToolbar
import kotlinx.android.synthetic.main.fragment_week_choose.*

/**
 * 周期的选择页面
 */
class WeekChooseFragment : BaseFragment<WeekChooseState, WeekChooseViewModel>(R.layout.fragment_week_choose),WeekCallback {
    override val viewModel: WeekChooseViewModel by fragmentViewModel()
    override var toolbarConfig: ToolbarConfig =  ToolbarConfig(title = "选择时间", theme = KToolbar.Theme.RED)

    //周期列表
    private val mWeekList by lazy { YearWeeksUtil.getWeeksByCurDate() }
    //列表适配器
    private val mAdapter by lazy { WeekChooseAdapter(mWeekList,this) }

    override fun initView() {
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // First access here builds the week list and adapter, once per fragment instance.
        recycler.adapter = mAdapter
    }

    // Epoxy only contributes a single divider line; the weeks come from the recycler adapter.
    override fun epoxyController() = simpleController() {
        line {
            id("line")
        }
    }

    /**
     * 选定周期后返回
     */
    override fun onReceiveWeek(week: String) {
        // Stored in a class-level field, so the choice outlives this fragment.
        OperateAnalysisFragment.mWeek = week
        popBackStack()
    }
}
