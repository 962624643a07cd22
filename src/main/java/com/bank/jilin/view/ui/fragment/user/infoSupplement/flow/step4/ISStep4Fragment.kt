/*
 * Runs step 4 of the info-supplement flow, where the user enters a contact's name and an optional
 * ID number, sees the read-only contact phone and a fixed ID type. Form values live in
 * ISStep4ViewModel, and each edit is written back through its setters. When the flow's
 * merchant-info request completes, its data is echoed into this step's state. Pressing next calls
 * saveContactsInfo, and only a successful save copies the state into ISFlowViewModel and moves on
 * to step 5.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step4

import android.text.InputType
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.group
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.cardHeader
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.kButton
import com.bank.jilin.view.models.kTextView
import com.bank.jilin.view.models.labelInput
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.bank.jilin.widget.KToolbar
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus

/**
 * 联系人信息
 */
class ISStep4Fragment :
  BaseFragment<ISStep4State, ISStep4ViewModel>(R.layout.fragment_supply_step4, true) {


  override var toolbarConfig = ToolbarConfig("联系人信息上传", KToolbar.Theme.WHITE)

  /**
   * Both view models are scoped to the nav_is graph, so their state outlives this fragment and is
   * shared with the other step fragments in that graph.
   */
  override val viewModel: ISStep4ViewModel by navGraphViewModel(R.id.nav_is)

  private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

  override fun initView() {

    //顶部标识
    view!!.findViewById<SupplyTopIndicator>(R.id.indicator)
      .setIndex(3)

    // The observer is tied to the view's lifecycle and is removed when the view is destroyed.
    LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner) {
      // Any value posted under this bus key pops back to login_fragment, which stays on the stack.
      nav().popBackStack(R.id.login_fragment, false)
    }

  }

  override fun observe() {
    // Fill the form once the merchant info request has completed
    flowViewModel.onEach(ISFlowState::mchtInfoRequest, uniqueOnly()) {
      if (it.complete) {
        // In Mavericks, complete is true for failures as well as successes, so echoData may
        // receive null when the request failed.
        viewModel.echoData(it())
      }
    }
    // A failed save shows a toast only when a session exists, and messages containing either
    // filtered phrase are suppressed. A null message makes the !! throw, which is swallowed, so
    // nothing is shown. A successful save calls next().
    viewModel.onAsync(ISStep4State::saveRequest, uniqueOnly(), { error ->
      if (user.sessionId.isNotEmpty()) {
        try {
          val msg = error.message!!
          if (!msg.contains("was cancelled"))
            if (!msg.contains("非法请求")) {
              ToastUtils.show(msg)
            }
        } catch (ignored: Exception) {
        }
      }
    }, { next() })
  }

  private fun next() {
    withState(viewModel) {
      // The step-4 state is read at this moment and copied into the flow before navigating, so
      // step 5 sees the saved values.
      flowViewModel.setStep4Data(it)
      navigate(R.id.action_is_flow_step4_fragment_to_is_flow_step5_fragment)
    }
  }

  override fun popBackStack() {
    // Leaving this step goes straight back to info_supplement_fragment rather than to step 3.
    nav().popBackStack(R.id.info_supplement_fragment, false)
  }

  override fun epoxyController() = simpleController(viewModel) { state ->
    group {
      id("group")
      layout(R.layout.epoxy_view)
      cardHeader {
        id("header")
        title("联系人信息上传")
        showArrow(false)
      }
      labelInput {
        id("name")
        label("联系人姓名")
        text(state.name)
        maxLength(10)
        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
        showLine(false)
        margins(Margin(16, 16, 16, 0))
        onTextChanged {
          viewModel.setName(it)
        }
      }
      labelInput {
        id("phone")
        inputType(InputType.TYPE_CLASS_PHONE)
        text(state.phone)
        // The phone field has no text listener, so it only shows state.phone and cannot change the
        // state.
        readOnly(true)
        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
        showLine(false)
        margins(Margin(16, 16, 16, 0))
        label("联系人手机号")
      }
      labelInput {
        id("card type")
        label("证件类型")
        text("身份证")
        textColor(R.color.grey_c1)
        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
        showLine(false)
        margins(Margin(16, 16, 16, 0))
        click(KeyedListener.create(state, View.OnClickListener {
        }))
      }
      labelInput {
        id("card no")
        text(state.cardNo)
        label("证件号")
        backgroundRes(R.drawable.shape_rectangle_radius10_grey)
        showLine(false)
        margins(Margin(16, 16, 16, 0))
        hint("请输入证件号(非必填)")
        onTextChanged {
          viewModel.setCardNo(it)
        }
      }
      kTextView {
        id("tips")
        text("同步法人信息")
        margins(Margin(top = 10, right = 15))
        textColor(R.color.text_blue)
        textBold(true)
        gravity(Gravity.CENTER)
        click { _ ->
          withState(flowViewModel) { state ->
            viewModel.setName(state.step3.name)
            // Copies the name and ID number entered in step 3 into this step, overwriting whatever
            // the user typed here.
            viewModel.setCardNo(state.step3.idCard)
          }
        }
      }
      //按钮
      group {
        id("button group")
        layout(R.layout.epoxy_tow_button)
        kButton {
          id("back")
          text("上一步")
          // Converts 110 dp to pixels with rounding. For example, a density of 3.0 gives 330.5,
          // which truncates to 330.
          width((BaseApplication.INSTANCE.resources.displayMetrics.density * 110 + 0.5f).toInt())
          textColor(R.color.text_red)
          style(KButton.SMALL_ROUND)
          margins(Margin(0, 40, 15, 34))
          background(R.drawable.shape_btn_bg_empty)
          click { _ ->
            event.emitStep4toStep3Result(true)
            nav().popBackStack()
          }
        }
        kButton {
          id("next")
          text("下一步")
          width((110 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
          style(KButton.SMALL_ROUND)
          margins(Margin(15, 40, 0, 34))
          background(R.drawable.shape_btn_bg)
          // The save result does not come back here. It arrives through saveRequest, which is
          // handled in observe().
          click { _ ->
            this@ISStep4Fragment.viewModel.saveContactsInfo()
          }
        }
      }
    }
  }
}
