package com.bank.jilin.view.ui.fragment.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.databinding.FragmentOrderTabBinding
import com.bank.jilin.view.ui.fragment.order.backward.BackwardOrderFragment
import com.bank.jilin.view.ui.fragment.order.forward.ForwardOrderFragment
import com.bank.jilin.widget.KToolbar

/**
 * Trade orders: the forward and the backward (cancelled) orders of the date range and store that
 * the trade screen passes in, one tab each. The range goes to IOrderViewModel on nav_graph, where
 * both tab fragments read it when their views are set up.
 */
class OrderFragment : BaseFragment<OrderState, OrderViewModel>(R.layout.fragment_order_tab) {

    override val viewModel: OrderViewModel by fragmentViewModel()
    /**
     * This is scoped to nav_graph so that the child tab fragments get this same instance.
     */
    private val orderViewModel: IOrderViewModel by navGraphViewModel(R.id.nav_graph)

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(title = "交易订单", theme = KToolbar.Theme.RED)

    override fun initView() {
        // This must run before the adapter is set, because the tabs read the range when their
        // views are set up.
        withState(viewModel) { orderViewModel.setOrderDate(it.orderDate) }
        val binding = FragmentOrderTabBinding.bind(requireView())
        // The tab fragments are made when the pager first lays out, after the range is set above.
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = TITLES.size

                // Position 0 is the forward tab and any other position the backward one. The order
                // must match TITLES.
                override fun getItem(position: Int): Fragment =
                    if (position == 0) ForwardOrderFragment() else BackwardOrderFragment()

                override fun getPageTitle(position: Int): CharSequence = TITLES[position]
            }
        // The tab bar is given TITLES directly, so TITLES and the adapter must list the same tabs.
        binding.tablayout.setViewPager(binding.viewPager, TITLES)
    }

    companion object {
        private val TITLES = arrayOf("收款订单", "撤销订单")
    }
}
