/*
 * Opens news detail for a tapped row. It reads the news list synchronously from the view model's
 * current state and does nothing when that list is empty.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.model.News

class NewsItemClick(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        withState(fragment.viewModel) { staticState ->
            val news: List<News> = staticState.news
            if (news.isNotEmpty()) {
                // Passes the news item at the tapped index as the navigation argument.
                fragment.navigate(R.id.action_home_fragment_to_news_detail_fragment, news[index])
            }
        }
    }

}
