/*
 * Builds the market screen: a divider line, then either the app and URL banner lists from
 * MarketState or a full-screen no-permission tip, chosen by the current user's role. When the
 * fragment's view is set up and the session id is empty, LoginActivity is started, but this screen
 * still renders. A banner tap first records a statistics tag through the view model, then calls
 * toJlBankApp or toWebViewUrl.
 */
package com.bank.jilin.view.ui.fragment.main.market

import android.content.Intent
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.models.marketLayout
import com.bank.jilin.view.models.noDataTip
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.gyf.immersionbar.ImmersionBar

class MarketFragment : BaseFragment<MarketState, MarketViewModel>(
    R.layout.fragment_market,
    true
) {
    /**
     * Scoped to nav_graph, so every fragment in that graph gets the same MarketViewModel and its
     * state.
     */
    override val viewModel: MarketViewModel by navGraphViewModel(R.id.nav_graph)
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).keyboardEnable(true).init()
    }

    override fun initView() {
        // The login screen is only started on top; this fragment stays, so the list below is still
        // built from the current role.
        if (user.sessionId.isEmpty()) {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    LoginActivity::class.java
                )
            )
        }
    }

    /**
     * Rebuilt from each new MarketState, so the banner lists redraw whenever the view model
     * updates the image data.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        lineView {
            id("line")
        }

        // Only market super admins and admins may see the market content
        when (user.role) {
            Role.MSUPER, Role.MADMIN -> marketLayout {
                id("marketLayout")
                appData(state.appImageData)
                urlData(state.urlImageData)
                onAppClick {
                    // Each banner type sends its own tag, recorded before leaving the screen.
                    viewModel.saveDataStatistics("FINANCE")
                    toJlBankApp()
                }
                onUrlClick{
                    viewModel.saveDataStatistics("REDIT")
                    toWebViewUrl()
                }
            }
            else -> noDataTip {
                id("default")
                fullScreen(true)
                text("暂无权限")
            }
        }
    }

    override fun observe() {
    }

}
