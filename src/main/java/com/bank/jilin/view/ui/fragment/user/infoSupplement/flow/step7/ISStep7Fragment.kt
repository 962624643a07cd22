/*
 * Runs one step of the info-supplement flow: it shows a product picker and read-only rate rows for
 * each rate entry, with back and next buttons. Both view models are scoped to the nav_is graph, so
 * their state is shared with the other fragments that use that graph. When the flow view model's
 * mchtInfoRequest completes, its value is echoed into this step's state. Pressing next starts the
 * save, and only a successful saveRequest copies this step's state into the flow view model and
 * moves on to the confirm screen.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step7

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.extension.openPicker
import com.bank.jilin.view.models.KButton
import com.bank.jilin.view.models.KButtonModel_
import com.bank.jilin.view.models.LabelInputModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.SupplyTopIndicator
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bank.jilin.view.models.helper.kEpoxyView
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowViewModel
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus

class ISStep7Fragment : BaseFragment<ISStep7State, ISStep7ViewModel>(R.layout.fragment_is_7,
    true) {
  /**
   * Scoped to the nav_is graph rather than this fragment, so the state outlives this screen while
   * the user stays inside that graph.
   */
  override val viewModel: ISStep7ViewModel by navGraphViewModel(R.id.nav_is)

  /**
   * Shared flow state that feeds echoData in observe and receives this step's snapshot in next().
   */
  private val flowViewModel: ISFlowViewModel by navGraphViewModel(R.id.nav_is)

  override fun initView() {
    // Uses view!!, so this throws if initView runs before the fragment view exists.
    view!!.findViewById<SupplyTopIndicator>(R.id.indicator).setIndex(6)
    buttonViewBinder.invalidate()
    // Pairs with isStickyHeader in the controller below, which decides which adapter position
    // stays pinned.
    recyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
    // The observer is bound to this view's lifecycle; each event pops back to
    // login_fragment and keeps it on the stack.
    LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java)
        .observe(viewLifecycleOwner) {
          nav().popBackStack(R.id.login_fragment, false)
        }

  }

  override fun observe() {
    // uniqueOnly() delivers only changed values, so the same request result is not echoed into the
    // step state twice.
    flowViewModel.onEach(ISFlowState::mchtInfoRequest, uniqueOnly()) { req ->
      if (req.complete) {
        // Only a finished result is echoed; loading and failed states leave this step's state
        // unchanged.
        viewModel.echoData(req())
      }
    }

    // Failures are shown only while a session id is present; with an empty session id nothing is
    // shown.
    viewModel.onAsync(ISStep7State::saveRequest, uniqueOnly(), onFail = {
      if (user.sessionId.isNotEmpty()) {
        // If the error message is null, the message!! check throws and the empty catch swallows
        // it, so no toast appears.
        try {
          // Cancellation and illegal-request errors are not shown to the user
          if (!it.message!!.contains("was cancelled") && !it.message!!.contains("非法请求")) {
            ToastUtils.show(it.message)

          }
        } catch (e: Exception) {
        }


      }


    }) {
      // The screen advances only when the save succeeds.
      next()
    }
  }

  private fun next() {
    // Hands over the current state snapshot before navigating, so the confirm screen can read this
    // step's data from the shared flow view model.
    withState(viewModel) {
      flowViewModel.setStep7Data(it)
      navigate(R.id.action_is_flow_step7_fragment_to_is_confirm_fragment)
    }
  }


  private val buttonViewBinder by kEpoxyView(R.id.button) {
    add(
        GroupModel_().apply {
          id("button group")
          layout(R.layout.epoxy_tow_button)
          add(KButtonModel_()
              .id("back")
              .text("上一步")
              .width((BaseApplication.INSTANCE.resources.displayMetrics.density * 110 + 0.5f).toInt())
              .style(KButton.SMALL_ROUND)
              .textColor(R.color.text_red)
              .background(R.drawable.shape_btn_bg_empty)
              .margins(Margin(0, 40, 15, 34))
              .click { _ ->
                nav().popBackStack()
              }
          )
          // This button only starts the save; navigation happens later, in the success branch of
          // the saveRequest observer.
          add(KButtonModel_()
              .id("next")
              .text("下一步")
              .width((110 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
              .style(KButton.SMALL_ROUND)
              .margins(Margin(15, 40, 0, 34))
              .background(R.drawable.shape_btn_bg)
              .click { _ ->
                viewModel.saveProductBizByOffline()
              }
          )
        }
    )
  }

  override fun epoxyController(): EpoxyController {
    return object : EpoxyController() {
      override fun buildModels() {
        withState(viewModel) { data ->
          add(
              GroupModel_().apply {
                id("group")
                layout(R.layout.epoxy_view)
                add(LabelInputModel_()
                    .id("product")
                    .label("产品信息")
                    .hint("选择签约产品")
                    .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                    .showLine(false)
                    .margins(Margin(16, 16, 16, 0))
                    .text(data.productList.find { it.productNo == data.productNo }?.name)
                    .click(KeyedListener.create(data, View.OnClickListener {
                      // Preselect the currently chosen product in the picker
                      val selected = data.productList.indexOf(
                          data.productList.find { it.productNo == data.productNo })
                      requireActivity().openPicker("请选择", listOf(selected, 0, 0),
                          data.productList) { options1, _, _, _ ->
                        viewModel.setProduct(data.productList[options1].productNo)
                      }
                    }))
                )

                // Each rate entry adds five read-only rows: channel, billing plan, billing value,
                // minimum charge and maximum charge.
                data.ratesList.forEachIndexed { index, model ->
                  add(LabelInputModel_()
                      .id("channel")
                      .label("渠道")
                      .readOnly(true)
                      .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                      .showLine(false)
                      .margins(Margin(16, 16, 16, 0))
                      .text(model.bizType.aliasName)
                  )
                  add(LabelInputModel_()
                      .id("billing plan")
                      .label("计费方式")
                      .readOnly(true)
                      .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                      .showLine(false)
                      .margins(Margin(16, 16, 16, 0))
                      .text("百分比收费")
                  )
                  add(LabelInputModel_()
                      .id("billing value")
                      .label("计费值")
                      .readOnly(true)
                      .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                      .showLine(false)
                      .margins(Margin(16, 16, 16, 0))
                      .text(model.calcRule.firstOrNull()?.typeVal)
                  )
                  add(LabelInputModel_()
                      .id("min charge")
                      .label("最小收费")
                      .readOnly(true)
                      .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                      .showLine(false)
                      .margins(Margin(16, 16, 16, 0))
                      .text(model.calcRule.firstOrNull()?.min)
                  )
                  add(LabelInputModel_()
                      .id("max charge")
                      .label("最大收费")
                      .readOnly(true)
                      .backgroundRes(R.drawable.shape_rectangle_radius10_grey)
                      .showLine(false)
                      .margins(Margin(16, 16, 16, 0))
                      .text(model.calcRule.firstOrNull()?.max)
                  )
                  // Puts a divider between entries but not after the last one, so three entries
                  // get two lines.
                  if(index!=data.ratesList.size-1){
                    add(LineViewModel_()
                        .id("line${model.productNo}")
                    )
                  }


                }


              }
          )
        }
      }

      /**
       * Only adapter position 1 is pinned by the sticky layout manager set in initView.
       */
      override fun isStickyHeader(position: Int): Boolean = position == 1

    }
  }


  /**
   * Returns to info_supplement_fragment rather than just the previous screen; passing false keeps
   * that destination on the stack.
   */
  override fun popBackStack() {
    nav().popBackStack(R.id.info_supplement_fragment, false)
  }

}
