/*
 * Builds the news list screen from NewsViewModel state on a grey background under a red toolbar.
 * Each News becomes a tappable item that navigates to the detail screen, passing that news along.
 * When the list is empty, a page-state placeholder shows the status of the list request.
 */
package com.bank.jilin.view.ui.fragment.news

import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.status
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.pageState
import com.bank.jilin.view.ui.fragment.news.model.newsItem
import com.bank.jilin.widget.KToolbar

class NewsFragment : BaseFragment<NewsState, NewsViewModel>(R.layout.fragment_base) {
    override val viewModel: NewsViewModel by fragmentViewModel()

    override var backgroundColor: Int = R.color.bg_grey_f5

    override var toolbarConfig: ToolbarConfig = ToolbarConfig("消息通知", KToolbar.Theme.RED)

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) {
        it.news.forEachIndexed { i, news ->
            newsItem {
                // Ids are built from the list position, so items are matched by index rather than
                // by which news they hold.
                id("news${i}")
                margins(Margin(0, 20, 0, 0))
                title(news.title)
                content(news.content)
                click { _ -> navigate(R.id.action_news_fragment_to_news_detail_fragment, news) }
            }
        }

        // Show the page state placeholder only when there is nothing to list
        if (it.news.isEmpty()) {
            pageState {
                id("state")
                // While the list is empty, this status comes from the list request.
                status(it.newsListRequest.status())
            }
        }
    }
}
