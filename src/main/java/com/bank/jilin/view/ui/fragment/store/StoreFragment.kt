/*
 * Shows the store management screen: a red toolbar, an add-store button that only MSUPER and
 * MADMIN users get, and an Epoxy list with a search box, a filter bar, a divider and one row per
 * store. Every list model is rebuilt from StoreViewModel state. Search, filter changes and the
 * refreshResult event each update the view model and then call getStoreList to reload. initView
 * must install the sticky-header layout manager, or isStickyHeader has no effect and the filter
 * bar scrolls away.
 */
package com.bank.jilin.view.ui.fragment.store

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.AuditStatus
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openPicker
import com.bank.jilin.extension.status
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.KFilterModel_
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.kFilter
import com.bank.jilin.view.models.lineView
import com.bank.jilin.view.models.pageState
import com.bank.jilin.view.models.searchView
import com.bank.jilin.view.models.storeView
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger

class StoreFragment :
    BaseFragment<StoreState, StoreViewModel>(
        R.layout.fragment_store,
        true
    ) {

    override val viewModel: StoreViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        title = "门店管理",
        theme = KToolbar.Theme.RED
    )

    /**
     * Builds into the add_button view. For any other role no model is added, so the container
     * stays empty; initView's invalidate call triggers the first build.
     */
    private val buttonViewBinder by kEpoxyView(R.id.add_button) {
        if (user.role == Role.MSUPER || user.role == Role.MADMIN) {
            kButton {
                id("button")
                text("添加门店")
                margins(Margin(20, 25, 20, 25))
                style(KButton.SMALL_ROUND)
                click { _ ->
                    navigate(R.id.action_storeFragment_to_addStoreFragment)
                }
            }
        }
    }

    override fun initView() {
        buttonViewBinder.invalidate()
        recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
    }

    override fun observe() {
        // Reloads the list each time refreshResult fires, so stores changed on other screens show
        // up here.
        event.refreshResult.observe(this) {
            viewModel.getStoreList()
        }
    }

    /**
     * Id 3 always passes, so its picker can be reopened while it is already selected; any other id
     * only acts when it differs from the current dateFilter, so tapping the same filter again
     * sends no second request.
     */
    private fun filterChange(checkedId: Int) {
        withState(viewModel) { state ->
            if (checkedId == 3 || checkedId != state.dateFilter) {
                viewModel.setDateFilter(checkedId)
                // dateFilter is already 3 when the picker opens, but the list reloads only after
                // an audit status is chosen.
                if (checkedId == 3) {
                    val audioList = AuditStatus.values()
                    requireActivity().openPicker(
                        selects = listOf(audioList.indexOf(state.audioStatus), 0, 0),
                        title = "请选择",
                        data = audioList.toList()
                    ) { index, _, _, _ ->
                        viewModel.setAudioStatus(audioList[index])
                        viewModel.getStoreList()
                    }
                } else {
                    viewModel.getStoreList()
                }
            }
        }
    }

    override fun epoxyController(): EpoxyController = object : AsyncEpoxyController() {
        override fun isStickyHeader(position: Int): Boolean {
            // The bounds check guards getModelAtPosition against positions past the current item
            // count; only the filter model sticks.
            return position < adapter.itemCount && adapter.getModelAtPosition(position) is KFilterModel_
        }

        // Models appear on screen in the order they are added here.
        override fun buildModels() = withState(viewModel) { state ->
            searchView {
                id("search")
                text(state.searchText)
                hint("请输入门店名称")
                margins(Margin(16, 0, 0, 0))
                onTextChanged { text ->
                    viewModel.setSearchText(text)
                }
                click { _ ->
                    viewModel.getStoreList()
                }
            }
/**
 * 筛选方式
 */
            val screenWidth =
                Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity
            if (screenWidth.toString().length < 5000) {
                Logger.d(screenWidth)
            } else {
                Logger.d("")
            }
            // Bands: above 380 uses the 380dp background, below 350 the 320dp one, and 350 to 380
            // inclusive (such as 360) the 350dp one.
            val background = if (screenWidth > 380) {
                R.drawable.selector_radio_button_bg_color_380dp
            }else if (screenWidth  < 350) {
                R.drawable.selector_radio_button_bg_color_320dp
            }else {
                R.drawable.selector_radio_button_bg_color_350dp
            }
            kFilter {
                id("filter")
                margins(Margin(top = 4))
                // Same bands as the background: padding 18, 5 or 10, so 360 gives 10.
                textPadding(if (screenWidth > 380) 18 else if (screenWidth  < 350) 5 else 10)
                bgResId(background)
                checked(state.dateFilter)
                data(state.filters)
                onItemClick { index ->
                    filterChange(index)
                }
            }

            lineView {
                id("line")
                height(2)
            }
            state.stores.forEach { store ->
                storeView {
                    // storeNo is the Epoxy id, so it must be unique within one build.
                    id(store.storeNo)
                    data(store)
                    margins(Margin(0, 11, 0, 0))
                    click(KeyedListener.create(state) { _ ->
                        navigate(R.id.action_store_fragment_to_store_detail_fragment, store)
                    })
                }
                if (store.toString().length < 5000) {
                    Logger.d(store)
                } else {
                    Logger.d("")
                }
            }

            // The placeholder shows only while there are no stores, and its look follows the
            // storeListRequest status.
            if (state.stores.isEmpty()) {
                pageState {
                    id("state")
                    margins(Margin(top = 150))
                    fullScreen(false)
                    status(state.storeListRequest.status())
                }
            }


        }
    }
}
