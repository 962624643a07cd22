/*
 * Shows the business-scope screen as an Epoxy list: a divider line, then a grouped card whose
 * centered header names the merchant's store.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step2

import com.airbnb.epoxy.GroupModel_
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.cardHeaderCenter
import com.bank.jilin.view.models.lineView
import com.bank.jilin.widget.KToolbar

class BusinessScopeFragment : BaseFragment<ISStep2State, ISStep2ViewModel>(R.layout.fragment_base, true) {

    override var toolbarConfig = ToolbarConfig("经营范围", KToolbar.Theme.WHITE)

    /**
     * Scoped to the nav_is navigation graph, so this screen shares one ISStep2ViewModel and its
     * state with other fragments in that graph.
     */
    override val viewModel: ISStep2ViewModel by navGraphViewModel(R.id.nav_is)


    override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel) { state ->
        lineView {
            id("line")
        }

        // The group inflates epoxy_view around its children; string ids must stay unique within
        // this controller for Epoxy diffing.
        add(GroupModel_().apply {
            id("group")
            layout(R.layout.epoxy_view)
            cardHeaderCenter {
                id("header")
                title("${user.merchantName}店经营范围")
            }
        })
    }
}
