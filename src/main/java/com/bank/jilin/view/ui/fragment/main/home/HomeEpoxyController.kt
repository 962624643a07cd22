/*
 * Builds the home screen's Epoxy models from one snapshot of the fragment's view model state, off
 * the main thread as AsyncEpoxyController does. The tree starts with a top view holding news,
 * transaction and banner data. A background group follows with three cards: configured shortcut
 * entries, orders with trade info, and a tab of app and link images. Clicks go to the fragment
 * directly or through listener classes built around it, and the top view's model type marks the
 * sticky header.
 */
package com.bank.jilin.view.ui.fragment.main.home

import android.content.Intent
import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.group
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.constant.Role
import com.bank.jilin.view.models.homeCardMiddleItem
import com.bank.jilin.view.models.homeIncludeTopItem
import com.bank.jilin.view.models.kLinearLayoutCfTab
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem
import com.bank.jilin.view.ui.fragment.main.home.model.HomeTopViewModel_
import com.bank.jilin.view.ui.fragment.main.home.model.homeTopView
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.hjq.toast.ToastUtils

/**
 * Every click handler built below receives this same fragment, which also supplies the view model,
 * user and configuration.
 */
class HomeEpoxyController(private val fragment: HomeFragment) : AsyncEpoxyController() {

    override fun buildModels() {
        // A local, since the model builders' scope hides the controller's own members.
        val fragment = this.fragment
        // Reading state once here keeps every model in one build consistent with the same
        // snapshot.
        withState(fragment.viewModel) { state ->
            group {
                // Sibling ids must stay unique and stable so Epoxy can diff models between builds.
                id("group 1")
                layout(R.layout.epoxy_empty_bg_view)

                homeTopView {
                    id("top view")
                    merchantClick { view: View ->
                        fragment.chooseStore()
                    }
                    fragment(fragment)
                    // With no news the ticker gets one placeholder line; otherwise it gets one
                    // line per news title, in list order.
                    data(if (state.news.isEmpty()) listOf("公告：暂无") else state.news.map { it.title })
                    transData(state.transData)
                    bannerData(state.bannerData)
                    storeName(
                        when (fragment.user.role) {
                            // NORMAL and SADMIN users see their role's store name, which is null
                            // when roleInfo is null; other roles see the merchant name.
                            Role.NORMAL, Role.SADMIN -> fragment.user.roleInfo?.storeName
                            else -> fragment.user.merchantName
                        }
                    )
                    noticeClick(NewsItemClick(fragment))
                    loginRegisterClick { view: View ->
                        fragment.requireActivity()
                            .startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                    }
                    selectPosClickListener(HomeTopClickListener(fragment))
                }

                group {
                    id("group 100")
                    layout(R.layout.epoxy_empty_bg_f5_view)

                    group {
                        id("group 200")
                        layout(R.layout.epoxy_card_view)

                        homeCardMiddleItem {
                            // Configured shortcut entries, matched by name, followed by the "more" entry
                            val listData = mutableListOf<HomeDataItem>()
                            // homeItemData is a comma-separated list of entry names. Each name
                            // adds every adminList item with the same text, so output follows the
                            // configured order, unknown names add nothing and duplicated names
                            // repeat. Example: "B,A" with adminList texts A, B, C gives B, A, then
                            // the more entry.
                            if (fragment.configure.homeItemData.isNotEmpty()) {
                                fragment.configure.homeItemData.split(",").forEach {
                                    MainActivity.adminList.forEach { dataItem ->
                                        if (it == dataItem.text) {
                                            listData.add(dataItem)
                                        }
                                    }
                                }
                            }
                            // The more entry is always added last, so this card never receives an
                            // empty list.
                            listData.add(
                                HomeDataItem(
                                    R.mipmap.ic_gd,
                                    "更多"
                                )
                            )
                            id("middle view")
                            data(listData)
                            selectPosClickListener(HomeCardMiddleClickListener(fragment))
                        }
                    }

                    group {
                        id("group 3")
                        layout(R.layout.epoxy_card_view)

                        homeIncludeTopItem {
                            id("include view")
                            data(state.orders)
                            tradeInfo(state.transInfo)
                            storeName(
                                when (fragment.user.role) {
                                    // Same role rule as the top view's store name; change both
                                    // together.
                                    Role.NORMAL, Role.SADMIN -> fragment.user.roleInfo?.storeName
                                    else -> fragment.user.merchantName
                                }
                            )
                            selectPosClickListener(HomeIncludeTopClickListener(fragment))
                        }
                    }

                    group {
                        id("group 300")
                        layout(R.layout.epoxy_card_view)

                        kLinearLayoutCfTab {
                            id("ct tab")
                            tabNum(state.tab)
                            appData(state.appImageData)
                            urlData(state.urlImageData)
                            onTabChanged(HomeTabChangeHandler(fragment))
                            onAppClick(HomeLoginClickHandler(fragment))
                            // The whole link action is handed to fragment.toLogin. MSUPER and
                            // MADMIN users record the REDIT statistic before the web view opens,
                            // and all other roles only get a no-permission toast.
                            onUrlClick {
                                fragment.toLogin {
                                    when (fragment.user.role) {
                                        Role.MSUPER, Role.MADMIN -> {
                                            fragment.viewModel.saveDataStatistics("REDIT")

                                            fragment.toWebViewUrl()
                                        }
                                        else -> try {
                                            ToastUtils.show("暂无权限访问")
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Only the top view is built as HomeTopViewModel_, so it is the one header that stays
        // pinned while the list scrolls.
        return adapter.getModelAtPosition(position) is HomeTopViewModel_
    }

}
