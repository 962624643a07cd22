/*
 * Shows a device list screen with a search box, a filter tab row with a store picker, and one card
 * per device, built by an Epoxy controller from DeviceManageViewModel state. A second view model,
 * StoreViewModel, loads the stores; on success they are copied into the device state so the picker
 * can offer them. Tab changes, search clicks, picker choices and refresh events all end in
 * getDeviceList, and tapping a card navigates to the detail page with that device.
 */
package com.bank.jilin.view.ui.fragment.tool.device

import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.extension.openPicker
import com.bank.jilin.extension.status
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KLinearLayoutTabModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.PageStateModel_
import com.bank.jilin.view.models.SearchViewModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.ui.fragment.store.StoreState
import com.bank.jilin.view.ui.fragment.store.StoreViewModel
import com.bank.jilin.view.ui.fragment.tool.device.model.DeviceViewModel_
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus

class DeviceManageFragment : BaseFragment<DeviceManageState, DeviceManageViewModel>(R.layout.fragment_base) {

    override var toolbarConfig = ToolbarConfig("设备管理", KToolbar.Theme.RED)

    override val viewModel by fragmentViewModel(DeviceManageViewModel::class)

    private val storeViewModel by fragmentViewModel(StoreViewModel::class)

    override fun observe() {
        // uniqueOnly keeps the same store result from being delivered again when the view is
        // recreated, so the stores are not set twice.
        storeViewModel.onAsync(
            StoreState::storeListRequest, uniqueOnly(), onFail = {
                try {
                    // Messages containing "was cancelled" or "非法请求" are not shown; a null message
                    // throws at the !! and lands in the empty catch, so it shows nothing either.
                    if (!it.message!!.contains("was cancelled") && !it.message!!.contains("非法请求")
                    ) {
                        ToastUtils.show(it.message)
                    }
                } catch (e: Exception) {
                }
            }, onSuccess = {
                viewModel.setStores(it.list)
            })
        // The observer is tied to the fragment lifecycle: it is removed when the fragment is
        // destroyed, and a "DEVICE_REFRESH" post made while the detail page is on top reloads the
        // list when it shows again.
        LiveDataBus.get("DEVICE_REFRESH", Boolean::class.java).observe(this) {
            viewModel.getDeviceList()
        }
        // DeviceDetailFragment hands a modified device on as a refresh result.
        event.refreshResult.observe(this) {
            viewModel.getDeviceList()
        }
    }

    private fun filterChange(checkedId: Int) = withState(viewModel) {
        // Tab 3 always passes, so the store picker can be reopened while it is already selected;
        // any other tab reloads only when it differs from dateFilter, e.g. tapping tab 1 twice
        // loads once.
        if (checkedId == 3 || checkedId != it.dateFilter) {
            viewModel.setDateFilter(checkedId)
            when (checkedId) {
                3 //打开门店选择器
                -> {
                    // "所有门店" is appended last, so its picker index equals it.stores.size.
                    val stores = it.stores + StoreInfo("", "所有门店", "")
                    val list = stores.map { it.storeName }
                    // The lookup covers only the real stores, so a storeNo not among them gives -1
                    // as the starting selection.
                    val i = it.stores.map { it.storeNo }.indexOf(it.storeNo)
                    requireActivity().openPicker(
                        "请选择",
                        listOf(i, 0, 0),
                        list,
                        null,
                        null
                    ) { op1, op2, op3, _ ->
                        viewModel.setStoreNo(stores[op1].storeNo)
                        // Only the first column index op1 is used, and it indexes the same stores
                        // list the names came from, so name and number stay paired.
                        viewModel.setStoreName(stores[op1].storeName)
                        viewModel.getDeviceList()
                    }
                }
                else -> {
                    viewModel.getDeviceList()
                }
            }
        }
    }

    override fun epoxyController() = simpleController(this, viewModel) { state ->
        SearchViewModel_().id("search")
            .text(state.search)
            .hint("请输入设备编号")
            .margins(Margin(30, 0, 30, 0))
            .onTextChanged { viewModel.setSearch(it) }
            .click { _ -> viewModel.getDeviceList() }
            .addTo(this)
        // The tab row shows the chosen store name, and every tab change goes through filterChange.
        KLinearLayoutTabModel_().id("filter").storeName(state.storeName).onTabChanged { filterChange(it) }.addTo(
            this
        )
        LineViewModel_().id("line").addTo(this)
        // Each card's id is its deviceNo, which lets Epoxy match cards across rebuilds.
        state.devices.forEach { info->
            DeviceViewModel_().id(info.deviceNo)
                .data(info)
                .margins(Margin(11, 11, 11, 0))
                .click(KeyedListener.create(state, View.OnClickListener {
                    // The tapped device is passed to the detail page as the navigation argument.
                    navigate(R.id.action_device_fragment_to_device_detail_fragment,info)
                }))
                .addTo(this)
        }
        // The page-state view appears only when no devices are shown, reflecting the status of
        // deviceListRequest.
        if (state.devices.isNullOrEmpty())
            PageStateModel_().id("state").margins(Margin(0,150,0,0)).fullScreen(false).status(state.deviceListRequest.status()).addTo(this)
    }
}
