/*
 * Maps a tap on the top include item by index. Index 0 navigates to the analysis screen. Index 1
 * posts true on the "TO_MY_DEAL" LiveDataBus channel for its observers. Any other index is
 * ignored.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.bank.jilin.R
import com.bank.jilin.view.models.HomeIncludeTopItem
import com.lee.livedatabus.LiveDataBus

class HomeIncludeTopClickListener(private val fragment: HomeFragment) : HomeIncludeTopItem.SelectPosClickListener {
    override fun selectPos(index: Int) {
        when (index) {
            0 -> {
                fragment.navigate(R.id.action_home_fragment_to_analysis_fragment)
            }
            1 -> {
                // Posts an event instead of navigating directly, so the handling is left to
                // whatever observes this channel.
                LiveDataBus.get("TO_MY_DEAL").post(true)
            }
        }
    }
}
