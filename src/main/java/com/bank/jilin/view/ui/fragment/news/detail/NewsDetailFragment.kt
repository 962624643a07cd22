/*
 * Shows one news item inside a single card, with its title and its content separated by a divider
 * line, under a red toolbar. The fragment scopes the view model to itself. simpleController
 * rebuilds the Epoxy models from NewsDetailState. The card's layout comes from epoxy_card_view,
 * and its children are added as a group.
 */
package com.bank.jilin.view.ui.fragment.news.detail

import android.view.Gravity
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KTextViewModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.widget.KToolbar
import com.airbnb.epoxy.GroupModel_

class NewsDetailFragment : BaseFragment<NewsDetailState, NewsDetailViewModel>(
    layoutId = R.layout.fragment_base
) {
    override val viewModel: NewsDetailViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig =
        ToolbarConfig(
            title = "消息通知",
            theme = KToolbar.Theme.RED
        )
    /**
     * The models are rebuilt on each state change. When state.news is null, both text views
     * receive null text.
     */
    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->
        add(GroupModel_().apply {
            // Ids must stay unique within the controller and the group, because Epoxy uses them to
            // diff models across rebuilds.
            id("group")
            layout(R.layout.epoxy_card_view)

            add(KTextViewModel_().apply {
                id("title")
                textColor("#333333")
                margins(Margin(0, 14, 0, 14))
                gravity(Gravity.CENTER_HORIZONTAL)
                textBold(true)
                text(state.news?.title)
            })

            // The one-unit-high line separates the centred bold title from the body.
            add(LineViewModel_().apply {
                id("line")
                height(1)
            })

            add(KTextViewModel_().apply {
                id("content")
                // This colour string includes an alpha component, unlike the title's six-digit
                // colour.
                textColor("#ff333333")
                margins(Margin(24, 14, 10, 30))
                text(state.news?.content)
            })
        })
    }
}
