/*
 * Shows a paged staff list with a search box, a filter bar that stays pinned at the top and, for
 * some roles, an add button. The view model state holds the search text, filter, role and load
 * state. Each change of dataChange calls getStaffAdapter, which drops the previous paging stream
 * and feeds a new one into the inner controller. Deleting asks for confirmation, calls removeStaff
 * and, on success, emits a refresh event that reloads the controller. The controller puts search,
 * filter and divider models ahead of the paged rows.
 */
package com.bank.jilin.view.ui.fragment.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.asPagingModel
import com.bank.jilin.extension.openPicker
import com.bank.jilin.model.StaffInfo
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.KFilterModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.NoDataModel_
import com.bank.jilin.view.models.SearchViewModel_
import com.bank.jilin.view.models.StaffViewModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述: 员工管理
 */
class StaffFragment : BaseFragment<StaffState, StaffViewModel>(R.layout.fragment_staff) {

    override val viewModel: StaffViewModel by fragmentViewModel()

    /**
     * The cast succeeds only if epoxyController is the StaffController built by epoxyController()
     * below.
     */
    internal val controller: StaffController by lazy { epoxyController as StaffController }

    override fun initView() {
        buttonViewBinder.invalidate()
        // Forwards paging load states into the state, where addModels reads them as loadState for
        // asPagingModel.
        controller.addLoadStateListener { viewModel.setLoadState(it) }
        // isStickyHeader in the controller takes effect only with this sticky-header layout
        // manager.
        recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
    }

    override fun observe() {
        // Fired after a successful delete, so the list reloads without the removed staff member.
        event.refreshResult.observe(this) {
            controller.refresh()
        }
        // uniqueOnly fires only when dataChange differs from its last value. The list then scrolls
        // to the top and is rebuilt from the new query.
        viewModel.onEach(StaffState::dataChange, uniqueOnly()) {
            recyclerView.scrollToPosition(0)
            getStaffAdapter()
        }
        viewModel.onAsync(
            StaffState::removeStaffRequest,
            uniqueOnly(),
            {
                // Messages containing either marker are not shown. A null message ends in the
                // empty catch, so no toast appears.
                try {
                    val message = it.message!!
                    if (!message.contains("was cancelled") && !message.contains("非法请求")) {
                        ToastUtils.show(message)
                    }
                } catch (e: Exception) {
                }
            },
            {
                toast("删除员工成功")
                event.emitRefreshResult(it)
            }
        )
    }

    private var job: Job? = null
    private var pagingLiveData: LiveData<*>? = null

    internal fun getStaffAdapter() {
        withState(viewModel) { state ->
            job?.cancel()
            pagingLiveData?.removeObservers(this)
            val pagingData = viewModel.getPagingData(state).also { pagingLiveData = it }
            pagingData.observe(this) {
                if (it == null) return@observe
                job = lifecycleScope.launch {
                    controller.submitData(it)
                }
            }
        }
    }

    internal fun filterChange(checkedId: Int) {
        withState(viewModel) {
            // Choosing the already active filter does nothing, except for 3, which reopens the
            // role picker every time.
            if (checkedId == 3 || checkedId != it.dateFilter) {
                viewModel.setDateFilter(checkedId)
                if (checkedId != 3) {
                    viewModel.setRoleType(Role.DEFAULT)
                } else {
                    // The picker lists every role except these five. The chosen position indexes
                    // into this same filtered list.
                    val roles = Role.values().filter {
                        it != Role.INTERIM
                                && it != Role.MSUPER
                                && it != Role.DEFAULT
                                && it != Role.MADMIN
                                && it != Role.ISUPER
                    }
                    // These are the starting positions of the three picker columns; only the first
                    // reflects the current role. indexOf returns -1 when the current role is not
                    // in the list.
                    val mutableListOf = listOf(roles.indexOf(it.roleType), 0, 0)
                    requireActivity().openPicker(
                        "请选择",
                        mutableListOf,
                        roles.toList(),
                        null,
                        null
                    ) { pos, _, _, _ ->
                        viewModel.setRoleType(roles[pos])
                    }
                }
            }
        }
    }

    private val buttonViewBinder by kEpoxyView(R.id.add_button) {
        // Only SADMIN, MADMIN and MSUPER get an add button; for other roles no model is added.
        when (user.role) {
            Role.SADMIN, Role.MADMIN, Role.MSUPER -> add(KButtonModel_().apply {
                id("button")
                text("添加员工")
                margins(Margin(20, 25, 20, 25))
                click { _ ->
                    navigate(R.id.action_staff_fragment_to_add_staff_fragment)
                }
            })
            else -> {}
        }
    }

    private fun deleteStaff(staff: StaffInfo) {
        val builder = DialogFragment.Builder()
        builder.setContent("确认删除员工\"${staff.userName}\"吗?")
        builder.setOnConfirm {
            viewModel.removeStaff(staff)
        }
        builder.setOnCancel {
            it.dismissAllowingStateLoss()
        }
        // Using the current time as the tag gives each dialog its own tag.
        builder.build().show(childFragmentManager, System.currentTimeMillis().toString())
    }

    override fun epoxyController(): EpoxyController {
        return StaffController()
    }

    inner class StaffController : PagingDataEpoxyController<StaffInfo>() {

        override fun buildItemModel(
            currentPosition: Int,
            item: StaffInfo?
        ): EpoxyModel<*> {
            // A null item (a placeholder not yet loaded) becomes a NoDataModel keyed by its
            // position.
            if (item == null) {
                return NoDataModel_().id(currentPosition)
            }
            return StaffViewModel_().apply {
                // Keying by userNo lets Epoxy match the same staff row across reloads.
                id(item.userNo)
                data(item)
                margins(Margin(0, 11, 0, 0))
                onDelete { _ ->
                    deleteStaff(item)
                }
                click(KeyedListener.create(item) { _ ->
                    navigate(R.id.action_staff_fragment_to_staff_detail_fragment, item)
                })
            }
        }


        override fun addModels(models: List<EpoxyModel<*>>) {
            var search = ""
            withState(viewModel) {
                search = it.search
                // Typing only updates the state's search text. Tapping search reruns
                // getStaffAdapter and hides the keyboard.
                add(
                    SearchViewModel_()
                        .id("search")
                        .text(search)
                        .hint("请输入员工名称")
                        .margins(Margin(16, 0, 0, 0))
                        .onTextChanged { search -> viewModel.setSearch(search) }
                        .click { _ -> getStaffAdapter(); KeyboardUtils.hideSoftInput(requireActivity()) }
                )

                val screenWidth = Utils.getApp().resources.displayMetrics.widthPixels
                val density = Utils.getApp().resources.displayMetrics.scaledDensity
                // For example, 1080 px at a scaled density of 3.0 gives 360 dp. That falls between
                // the thresholds, so the 350dp background and a padding of 10 are kept.
                val dpWidth = screenWidth / density
                if (dpWidth.toString().length < 5000) {
                    Logger.d(dpWidth)
                } else {
                    Logger.d("")
                }
                var bgResId = R.drawable.selector_radio_button_bg_color_350dp
                var textPadding = 10
                // Above 380 dp the wider background and padding 18 are used; below 350 dp the
                // narrow one and padding 5.
                if (dpWidth > 380) {
                    bgResId = R.drawable.selector_radio_button_bg_color_380dp
                    textPadding = 18
                } else if (dpWidth < 350) {
                    bgResId = R.drawable.selector_radio_button_bg_color_320dp
                    textPadding = 5
                }

                add(
                    KFilterModel_().apply {
                        id("filter")
                        margins(Margin(0, 20, 0, 0))
                        textPadding(textPadding)
                        bgResId(bgResId)
                        // checked shows the active filter, and a tap goes to filterChange, which
                        // may open the role picker.
                        checked(it.dateFilter)
                        margins(Margin(0, 4, 0, 0))
                        data(it.filters)
                        onItemClick {
                            filterChange(it)
                        }
                    }
                )
                add(LineViewModel_().apply {
                    id("line")
                    height(3)
                })
                // The paged rows follow the three header models and are wrapped according to the
                // current load state.
                super.addModels(models.asPagingModel(it.loadState, 150))
            }
        }

        override fun isStickyHeader(position: Int): Boolean {
            // The bounds check avoids reading a model past the end; only the filter row is treated
            // as sticky.
            return position < adapter.itemCount && adapter.getModelAtPosition(position) is KFilterModel_
        }
    }
}
