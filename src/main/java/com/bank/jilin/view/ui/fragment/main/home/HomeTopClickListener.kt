/*
 * Opens WebActivity with a fixed title and the given url, which may be null. It uses the
 * fragment's context, so requireContext throws if the fragment is detached.
 */
package com.bank.jilin.view.ui.fragment.main.home

import android.content.Intent
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.main.home.model.HomeTopView

class HomeTopClickListener(private val fragment: HomeFragment) : HomeTopView.SelectPosClickListener {
    override fun switch(url: String?) {
        fragment.requireContext().startActivity(
            Intent(fragment.requireContext(), WebActivity::class.java).apply {
                putExtra("title", "网页")
                putExtra("url", url)
            }
        )
    }
}
