/*
 * Builds the form for adding a staff member: the Epoxy controller redraws name, entry date, role,
 * store, phone and SMS code inputs from AddStaffState, and each input writes back through an
 * AddStaffViewModel setter. The store picker's options come from a second view model,
 * StoreViewModel, whose store-list result observe() copies into the add-staff state with
 * setStores. The add button calls addStaff, and observe() reacts to the outcome: success shows a
 * toast, publishes the result through event and pops the screen, while failures show their message
 * unless it is filtered out. A successful SMS code request starts the code field's countdown.
 */
package com.bank.jilin.view.ui.fragment.staff.add

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.openPicker
import com.bank.jilin.extension.openTimePicker
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.models.labelInputCode
import com.bank.jilin.view.ui.fragment.store.StoreState
import com.bank.jilin.view.ui.fragment.store.StoreViewModel
import com.bank.jilin.widget.KToolbar
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils

class AddStaffFragment : BaseFragment<AddStaffState, AddStaffViewModel>(
    R.layout.fragment_add_staff
) {

    override val viewModel: AddStaffViewModel by fragmentViewModel()

    /**
     * The fragment only observes storeListRequest on this view model and never reads its state
     * directly, so the pickers read state.stores.
     */
    private val storeViewModel: StoreViewModel by fragmentViewModel()

    override var toolbarConfig: ToolbarConfig = ToolbarConfig(
        title = "添加员工",
        theme = KToolbar.Theme.WHITE
    )

    /**
     * The button model is added only for the MSUPER, MADMIN and SADMIN roles. For any other role
     * the lambda adds no model, so no add button appears.
     */
    private val addButtonViewBinder by kEpoxyView(R.id.add_button) {
        if (user.role == Role.MSUPER || user.role == Role.MADMIN || user.role == Role.SADMIN) {
            add(
                KButtonModel_()
                    .id("button")
                    .text("添加员工")
                    .background(R.drawable.shape_btn_bg_2)
                    .margins(Margin(30, 0, 30, 60))
                    .click { _ -> viewModel.addStaff() }
            )
        }
    }

    override fun epoxyController(): EpoxyController {
        return simpleController(viewModel) { state ->
            group {
                id("group")
                layout(R.layout.epoxy_view)

                labelInput {
                    id("name")
                    label("员工姓名")
                    text(state.name)
                    hint("请输入员工姓名")
                    maxLength(10)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    onTextChanged { viewModel.setName(it) }
                }

                labelInput {
                    id("entry time")
                    label("入职时间")
                    labelTextColor(R.color.text_black_staff)
                    text(state.entryTime)
                    hint("请选择入职时间")
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    // The listener closes over the state of this render. The chosen date is stored
                    // as a yyyy-MM-dd string, so the field shows exactly what setEntryTime
                    // received.
                    click(KeyedListener.create(state, View.OnClickListener {
                        requireContext().openTimePicker(
                            title = "选择入职时间"
                        ) { date, _ -> viewModel.setEntryTime(TimeUtils.date2String(date, "yyyy-MM-dd")) }
                    }))
                }

                labelInput {
                    id("role")
                    label("角色")
                    hint("请选择角色")
                    labelTextColor(R.color.text_black_staff)
                    text(state.role?.aliasName)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    click(KeyedListener.create(state, View.OnClickListener {
                        val options = state.roles
                        requireActivity().openPicker(
                            title = "请选择",
                            selects = listOf(options.indexOf(state.role), 0, 0),
                            data = options,
                            listener = { index, _, _, _ -> viewModel.setRole(options[index]) }
                        )
                    }))
                }

                labelInput {
                    id("store")
                    label("门店")
                    labelTextColor(R.color.text_black_staff)
                    text(state.store?.storeName)
                    hint("请选择门店")
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    click(KeyedListener.create(state, View.OnClickListener {
                        val options = state.stores
                        requireActivity().openPicker(
                            title = "请选择",
                            selects = listOf(options.indexOf(state.store), 0, 0),
                            data = options,
                            listener = { index, _, _, _ -> viewModel.setStore(state.stores[index]) }
                        )
                    }))
                }

                labelInput {
                    id("phone")
                    label("联系电话")
                    labelTextColor(R.color.text_black_staff)
                    text(state.contactPhone)
                    hint("请输入联系电话")
                    inputType(android.text.InputType.TYPE_CLASS_PHONE)
                    maxLength(11)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    onTextChanged { viewModel.setContactPhone(it) }
                }

                labelInputCode {
                    id("code")
                    label("短信验证码")
                    labelTextColor(R.color.text_black_staff)
                    hint("请输入短信验证码")
                    text(state.code)
                    // Passing the fragment lifecycle lets the code widget tie its countdown to
                    // this screen.
                    lifecycle(this@AddStaffFragment.lifecycle)
                    backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    showLine(false)
                    margins(Margin(16, 16, 16, 0))
                    // Resetting smsCode to null when the countdown ends means the next successful
                    // request sets a new value.
                    onCountdownComplete { viewModel.setSmsCode(null) }
                    // smsCode holds the millisecond timestamp set in observe() after a successful
                    // code request. Each send therefore passes a different value here.
                    startCountdown(state.smsCode)
                    onTextChanged { viewModel.setCode(it) }
                    click { _ -> viewModel.sendCheckCodeForAddAction() }
                }
            }
        }
    }

    /**
     * Invalidating the binder makes it build the add button once the view exists. The role check
     * in the binder runs at that point.
     */
    override fun initView() {
        addButtonViewBinder.invalidate()
    }

    override fun observe() {
        // The timestamp is only a fresh non-null marker. The code field uses it to start its
        // countdown.
        viewModel.onAsync(AddStaffState::checkCodeRequest, uniqueOnly()) {
            viewModel.setSmsCode(System.currentTimeMillis().toString())
        }
        storeViewModel.onAsync(StoreState::storeListRequest, uniqueOnly(), onFail = {
            try {
                // A null message makes !! throw. The catch then returns quietly, so a failure
                // without a message shows nothing.
                val errMsg = it.message!!
                // Cancelled requests and messages containing "非法请求" are dropped without a toast.
                // Any other message is shown to the user.
                if (errMsg.contains("was cancelled") || errMsg.contains("非法请求")) return@onAsync
                ToastUtils.show(errMsg)
            } catch (e: Exception) {
                return@onAsync
            }
        }) {
            // Copying the list into AddStaffState keeps the store picker's options and the
            // selected store in one state.
            viewModel.setStores(it.list)
        }
        viewModel.onAsync(AddStaffState::addStaffRequest, uniqueOnly(), onFail = {
            try {
                val errMsg = it.message!!
                if (errMsg.contains("was cancelled") || errMsg.contains("非法请求")) return@onAsync
                ToastUtils.show(errMsg)
            } catch (e: Exception) {
                return@onAsync
            }
        }) {
            toast("添加员工成功")
            // The add result is published before the screen is popped, so the event goes out while
            // this fragment is still attached.
            event.emitRefreshResult(it)
            popBackStack()
        }
    }
}
