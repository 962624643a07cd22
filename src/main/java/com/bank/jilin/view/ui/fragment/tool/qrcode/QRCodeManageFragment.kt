/*
 * Shows a paged list of QR codes under a search box, a filter tab row and a divider, with a
 * separate bind button shown only to some roles. The store list loaded by StoreViewModel is copied
 * into QRCodeManageViewModel state, where the store picker reads it. A change to dataChange, a bus
 * refresh or a refresh result all call getQRCodeAdapter. That method detaches the previous paging
 * LiveData and submit job before it observes a new one. Paging load states flow from the
 * controller into view model state, and addModels reads them back when it builds the list.
 */
package com.bank.jilin.view.ui.fragment.tool.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.asPagingModel
import com.bank.jilin.extension.openPicker
import com.bank.jilin.model.QRCode
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.KFilterModel_
import com.bank.jilin.view.models.KLinearLayoutTabModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.SearchViewModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.view.ui.fragment.store.StoreState
import com.bank.jilin.view.ui.fragment.store.StoreViewModel
import com.bank.jilin.view.ui.fragment.tool.qrcode.model.QRCodeViewModel_
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QRCodeManageFragment : BaseFragment<QRCodeManageState, QRCodeManageViewModel>(R.layout.fragment_qrcode) {

    override val viewModel: QRCodeManageViewModel by fragmentViewModel()
    private val storeViewModel: StoreViewModel by fragmentViewModel()

    /**
     * The cast depends on epoxyController() returning a QRCodeController; if that override returns
     * another type, the first access throws.
     */
    internal val controller: QRCodeController by lazy { epoxyController as QRCodeController }

    override fun initView() {
        // Builds the bind button models once at view setup, so user.role is checked only at that
        // moment.
        buttonViewBinder.invalidate()

        // Every paging load state is stored in view model state, and addModels passes it to
        // asPagingModel.
        controller.addLoadStateListener {
            viewModel.setLoadState(it)
        }

        // This manager asks the controller's isStickyHeader which rows to pin.
        recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
    }

    override fun observe() {
        storeViewModel.onAsync(
            StoreState::storeListRequest,
            uniqueOnly(),
            onFail = {
                try {
                    // A null message throws here and is caught below, so no toast is shown;
                    // messages containing either listed substring are also silenced.
                    val message = it.message!!
                    if (message.contains("was cancelled").not() && message.contains("非法请求").not()) {
                        ToastUtils.show(message)
                    }
                } catch (e: Exception) {
                }
            }
        ) {
            // The picker in filterChange reads these stores.
            viewModel.setStores(it.list)
        }
        // With uniqueOnly, only a new dataChange value rebuilds the paging source.
        viewModel.onEach(QRCodeManageState::dataChange, uniqueOnly()) {
            getQRCodeAdapter()
        }

        // This observer is tied to the fragment, so a refresh posted while the detail page is on
        // top rebuilds the paging source and forces a model rebuild when the list shows again.
        LiveDataBus.get("QRCODE_REFRESH", Boolean::class.java).observe(this) {
            getQRCodeAdapter()
            controller.requestForcedModelBuild()
        }
        // BindQRCodeFragment hands its bound code on as a refresh result.
        event.refreshResult.observe(this) {
            getQRCodeAdapter()
            controller.requestForcedModelBuild()
        }
    }

    private val buttonViewBinder by kEpoxyView(
        R.id.add_button,
        buildModelsCallback = {
            when (user.role) {
                Role.MSUPER, Role.MADMIN, Role.SADMIN -> {
                    add(
                        KButtonModel_()
                            .id("button")
                            .text("绑定二维码")
                            .style(KButton.SMALL_ROUND)
                            .margins(
                                Margin(
                                    left = 20,
                                    top = 25,
                                    right = 20,
                                    bottom = 25
                                )
                            )
                            .click { _ ->
                                navigate(R.id.action_qrcode_fragment_to_bind_qrcode_fragment)
                            }
                    )
                }
                else -> {}
            }
        },
    )

    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null

    /**
     * Cancels the last submit job and removes the last LiveData's observers first, so an older
     * source cannot keep pushing pages into the controller after the new one.
     */
    private fun getQRCodeAdapter() {
        withState(viewModel) { state ->

            job?.cancel()
            pagingLiveData?.removeObservers(this@QRCodeManageFragment)

            // Keeps the new LiveData so the next call can detach it.
            val pagingData = viewModel.getPagingData(state).also { pagingLiveData = it }
            pagingData.observe(this@QRCodeManageFragment) {
                // Null emissions are skipped and leave the current list as it is.
                if (it == null) return@observe
                // Only the latest job is kept, so the next rebuild can cancel it.
                job = lifecycleScope.launch {
                    controller.submitData(it)
                }
            }
        }
    }

    private fun filterChange(checkedId: Int) {
        withState(viewModel) { state ->

            if (checkedId != 3 && checkedId == state.dateFilter) return@withState

            viewModel.setDateFilter(checkedId)

            if (checkedId == 3) {
                var temp = state.stores
                // Adds an entry with an empty storeNo at the end; with two stores the picker shows
                // three rows, and choosing index 2 sets an empty storeNo.
                temp = temp + StoreInfo(storeName = "所有门店", storeNo = "")
                val last = temp.map { it.storeName }
                requireActivity().openPicker("请选择", listOf(0, 0, 0), last, null, null) { index1, _, _, _ ->
                    viewModel.setStoreNo(temp[index1].storeNo)
                    viewModel.setStoreName(temp[index1].storeName)
                }
            } else {
                // Any other tab clears the store selection.
                viewModel.setStoreNo("")
            }
        }
    }

    // 二维码解绑
    private fun unbindCode(qrCode: QRCode) {
        DialogFragment.Builder()
            .setContent("确认解除二维码吗")
            .setOnConfirm {
                // The view model carries out the unbind; this dialog only confirms it.
                viewModel.setUnbindQRCode(qrCode)
                it.dismiss()
            }
            .setOnCancel {
                it.dismiss()
            }
            .build()
            .show(childFragmentManager, System.currentTimeMillis().toString())
    }

    override fun epoxyController() = QRCodeController()

    inner class QRCodeController : PagingDataEpoxyController<QRCode>() {

        override fun buildItemModel(currentPosition: Int, item: QRCode?): EpoxyModel<*> {
            // Null items become placeholder rows keyed by their position.
            if (item == null) return NoDataModel_().id(currentPosition)
            return QRCodeViewModel_()
                .id(item.qrcodeNo)
                .data(item)
                .authority(user.role)
                .onUnbind { _ ->
                    unbindCode(item)
                }
                .click(KeyedListener.create(item) {
                    navigate(
                        R.id.action_qrcode_fragment_to_qrcode_detail_fragment,
                        item
                    )
                })
        }

        // Each build adds the search, filter and divider models before the paged rows.
        override fun addModels(models: List<EpoxyModel<*>>) {

            withState(viewModel) { state ->

                add(
                    SearchViewModel_()
                        .id("search")
                        .text(state.search)
                        .hint("请输入二维码编号")
                        .margins(
                            Margin(
                                left = 16,
                                right = 16
                            )
                        )
                        .onTextChanged {
                            // Typing only stores the text; the list reloads when the search click
                            // calls getQRCodeAdapter.
                            viewModel.setSearch(it)
                        }
                        .click { _ ->
                            getQRCodeAdapter()
                        }
                )

                // The tab row reports the chosen id to filterChange, which either opens the store
                // picker or clears the store.
                add(KLinearLayoutTabModel_().id("filter").storeName(state.storeName).onTabChanged {
                    filterChange(it)
                })

                add(LineViewModel_().id("line"))

                // The paged models go through asPagingModel together with the stored load state.
                super.addModels(models.asPagingModel(state.loadState, 150))
            }
        }

        override fun isStickyHeader(position: Int): Boolean {
            // The layout manager can ask about positions beyond the adapter's count, and those
            // return false; only KFilterModel_ rows are pinned.
            if (position < adapter.itemCount) {
                val model = adapter.getModelAtPosition(position)
                return model is KFilterModel_
            } else {
                return false
            }
        }
    }
}
