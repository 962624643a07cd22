/*
 * Hosts the feedback form and the feedback history as two swipeable tabs under one red title bar.
 * The pager adapter creates the tab fragments by position. The tab strip is tied to the pager with
 * the same TITLES, so tab taps and swipes stay in step.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.databinding.FragmentTabBinding
import com.bank.jilin.view.ui.fragment.user.account.feedback.feed.FeedbackFragment
import com.bank.jilin.view.ui.fragment.user.account.feedback.history.HistoryFragment
import com.bank.jilin.widget.KToolbar

/**
 * 问题反馈: the tab host of destination feed_back_fragment, with the feedback form and the
 * feedback history as its two tabs.
 */
class TabFragment : BaseFragment<TabState, TabViewModel>(R.layout.fragment_tab) {

    override val viewModel: TabViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(title = "问题反馈", theme = KToolbar.Theme.RED)

    override fun initView() {
        val binding = FragmentTabBinding.bind(requireView())
        // With this behavior only the visible tab reaches RESUMED, and the other tab stays
        // STARTED.
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = TITLES.size

                // FragmentPagerAdapter calls getItem only when the child fragment manager has no
                // fragment for that position, so recreated tabs are reused rather than rebuilt
                // here.
                override fun getItem(position: Int): Fragment =
                    if (position == 0) FeedbackFragment() else HistoryFragment()

                override fun getPageTitle(position: Int): CharSequence = TITLES[position]
            }
        // The strip gets its titles from TITLES, so their count must equal getCount.
        binding.tablayout.setViewPager(binding.viewPager, TITLES)
    }

    companion object {
        /**
         * The order matters: index 0 is the form and index 1 the history, matching getItem.
         */
        private val TITLES = arrayOf("提交反馈", "反馈历史")
    }
}
