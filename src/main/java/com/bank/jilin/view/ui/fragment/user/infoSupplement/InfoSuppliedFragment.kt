/*
 * Runs a post-login screen for merchant onboarding, viewing one's submitted entry info, reaching
 * an account manager and logging out. observe reacts to two async fields of InfoSuppliedState
 * through the view model: a finished logoutRequest clears user info and pops back, and
 * checkCardExpireRequest may show a one-time notice dialog gated by user.isShowPopup. Menu actions
 * are wired twice, on fixed layout rows in initView and as Epoxy cardMenu items, and both branch
 * on user.checkProcess the same way. A back-press callback needs two presses within two seconds to
 * exit, and a LiveDataBus event returns the stack to the login screen.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.fragmentViewModel
import com.bank.core.extension.toast
import com.bank.core.utils.AppManager
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.constant.CheckProcess
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.simpleController
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.cardMenu
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import com.lee.livedatabus.LiveDataBus
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger

class InfoSuppliedFragment : BaseFragment<InfoSuppliedState, InfoSuppliedViewModel>(R.layout.fragment_info_supplied, true) {

  override val viewModel: InfoSuppliedViewModel by fragmentViewModel()

  /**
   * Registered in observe with this fragment as lifecycle owner, so it only intercepts back
   * presses while the fragment's lifecycle allows it.
   */
  private val onBackCallback = object : OnBackPressedCallback(true) {

    // Starts at 0, so the first press always lands in the hint branch.
    private var exitTime = 0L

    override fun handleOnBackPressed() {
      // Presses at t=0 and t=1500 ms exit the app; presses at t=0 and t=2500 ms only show the hint
      // again and reset the timer.
      if (System.currentTimeMillis() - exitTime > 2000L) {
        toast("再按一次退出程序")
        exitTime = System.currentTimeMillis()
      } else {
        AppManager.getInstance().appExit(requireContext())
      }
    }
  }

  override fun observe() {
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    // uniqueOnly makes each logoutRequest result fire these handlers once, not again when the
    // observer re-subscribes.
    viewModel.onAsync(
      InfoSuppliedState::logoutRequest,
      uniqueOnly(),
      onFail = {
        try {
          // A null message throws here and the empty catch swallows it, so no toast is shown.
          val message = it.message!!
          if (!message.contains("was cancelled") || !message.contains("非法请求")) {
            ToastUtils.show(message)
          }
        } catch (e: Exception) {
        }
      }
    ) {
      // Local user data is cleared before leaving, so the previous screen sees no stale session.
      viewModel.clearUserInfo()
      popBackStack()
    }

    viewModel.onAsync(InfoSuppliedState::checkCardExpireRequest, uniqueOnly()) {
      // The full response is logged only when the formatted line is under 5000 characters; longer
      // ones produce an empty log entry.
      if (("返回的营业执照信息内容 = $it").length < 5000) {
        Logger.d("返回的营业执照信息内容 = $it")
      } else {
        Logger.d("")
      }

      // Needs at least one model and no earlier dismissal; either dialog button sets isShowPopup,
      // so later results stay silent.
      if (!CollectionUtils.isEmpty(it.checkCardExpireModels) && !user.isShowPopup) {

        // Only the first model's content is shown, and an empty or null content shows nothing.
        val content = it.checkCardExpireModels[0].content
        if (!TextUtils.isEmpty(content)) {
          // The current time as tag gives each dialog a distinct fragment tag.
          DialogFragment.Builder()
            .apply {
              setContent(content)
              setIconRes(R.drawable.ic_dialog_logout)
              setOnConfirm {
                user.isShowPopup = true
              }
              setOnCancel {
                user.isShowPopup = true
              }
            }
            .build()
            .show(childFragmentManager, System.currentTimeMillis().toString())

        }
      }
    }

  }

  private var popupView: BasePopupView? = null

  override fun initView() {

    // Drops any popup left from an earlier view before wiring the new one.
    if (popupView != null) {
      popupView?.dismiss()
      popupView = null
    }

    requireView().findViewById<TextView>(R.id.tv_logout).clickWithTrigger {
      logout()
    }

    requireView().findViewById<RelativeLayout>(R.id.rl_become_mcht).clickWithTrigger {

      // 没有商户信息的
      when (user.checkProcess) {
        // Only DEFAULT and INIT may enter the onboarding flow; every other state only shows a
        // toast explaining why.
        CheckProcess.DEFAULT, CheckProcess.INIT -> {
          navigate(R.id.action_info_supplement_fragment_to_is_flow_step1_fragment)
        }
        CheckProcess.UNCHECK,
        CheckProcess.ADDCHECKING,
        CheckProcess.DELCHECKING,
        CheckProcess.UPDATECHECKING,
        CheckProcess.SELFCOMPLETE -> {
          // Wrapped so an exception from the toast library cannot break the click handler.
          try {
            ToastUtils.show("审核中，不能进入自主进件补充页")
          } catch (e: Exception) {
          }
        }

        CheckProcess.ADDREFUSED,
        CheckProcess.DELREFUSED,
        CheckProcess.UPDREFUSED -> {
          try {
            ToastUtils.show("审核已拒绝, 请联系客户经理")
          } catch (e: Exception) {
          }
        }

        CheckProcess.ADDCHECKED,
        CheckProcess.CHECKED,
        CheckProcess.DELCHECKED,
        CheckProcess.UPDCHECKED -> {
          try {
            ToastUtils.show("审核已通过, 请重新登录")
          } catch (e: Exception) {
          }
        }
        else -> {
          try {
            ToastUtils.show(" 审核状态获取异常 ")
          } catch (e: Exception) {
          }
        }
      }

    }
    requireView().findViewById<RelativeLayout>(R.id.rl_mine_supply).clickWithTrigger {
      navigate(R.id.action_info_supplement_fragment_to_my_check_in_info_fragment)
    }
    requireView().findViewById<RelativeLayout>(R.id.rl_manager).clickWithTrigger {
      navigate(R.id.action_info_supplement_fragment_to_csm_fragment)
    }

    // The manager row is visible only for ADDREFUSED, matching the conditional item 3 in
    // epoxyController.
    if (user.checkProcess == CheckProcess.ADDREFUSED) {
      requireView().findViewById<RelativeLayout>(R.id.rl_manager).toVisible()
    }else{
      requireView().findViewById<RelativeLayout>(R.id.rl_manager).toGone()
    }
    // Any value posted under INFOSUPPLEMENT pops back to login_fragment and keeps it on the stack;
    // the value itself is ignored.
    LiveDataBus.get("INFOSUPPLEMENT", Boolean::class.java).observe(viewLifecycleOwner) {
      nav().popBackStack(R.id.login_fragment, false)
    }
  }

  /**
   * Ids 1 to 4 keep items stable across rebuilds from state; item 3 is built only when
   * checkProcess is ADDREFUSED.
   */
  override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel) { state ->
    cardMenu {
      id(1)
      margins(Margin(14, 31, 14, 0))
      text("我要成为商户")
      icon(R.drawable.ic_home)
      click(KeyedListener.create(state) {
        // Read at click time, so the branch follows the current user state, with the same mapping
        // as the rl_become_mcht row.
        val checkProcess = user.checkProcess
        when (checkProcess) {
          CheckProcess.DEFAULT, CheckProcess.INIT -> {
            navigate(R.id.action_info_supplement_fragment_to_is_flow_step1_fragment)
          }
          CheckProcess.UNCHECK,
          CheckProcess.ADDCHECKING,
          CheckProcess.DELCHECKING,
          CheckProcess.UPDATECHECKING,
          CheckProcess.SELFCOMPLETE -> {
            try {
              ToastUtils.show("审核中，不能进入自主进件补充页")
            } catch (e: Exception) {
            }
          }

          CheckProcess.ADDREFUSED,
          CheckProcess.DELREFUSED,
          CheckProcess.UPDREFUSED -> {
            try {
              ToastUtils.show("审核已拒绝, 请联系客户经理")
            } catch (e: Exception) {
            }
          }

          CheckProcess.ADDCHECKED,
          CheckProcess.CHECKED,
          CheckProcess.DELCHECKED,
          CheckProcess.UPDCHECKED -> {
            try {
              ToastUtils.show("审核已通过, 请重新登录")
            } catch (e: Exception) {
            }
          }
          else -> {
            try {
              ToastUtils.show(" 审核状态获取异常 ")
            } catch (e: Exception) {
            }
          }
        }

      })
    }

    cardMenu {
      id(2)
      margins(Margin(14, 16, 14, 0))
      text("我的入驻信息")
      icon(R.drawable.ic_my_settle_info)
      click { _ ->
        navigate(R.id.action_info_supplement_fragment_to_my_check_in_info_fragment)
      }
    }

    if (user.checkProcess == CheckProcess.ADDREFUSED){
      cardMenu {
        id(3)
        margins(Margin(14, 16, 14, 0))
        text("客户经理")
        icon(R.drawable.ic_mine_account_manager)
        click { _ ->
          navigate(R.id.action_info_supplement_fragment_to_csm_fragment)
        }
      }
    }

    cardMenu {
      id(4)
      margins(Margin(14, 16, 14, 0))
      text("退出登录")
      icon(R.drawable.ic_logout)
      click { _ -> logout() }
    }

  }

  /**
   * Confirming clears user info and pops to login_fragment right away, without going through
   * logoutRequest; cancelling only closes the dialog.
   */
  private fun logout() {
    DialogFragment.Builder()
      .apply {
        setContent("确认退出登录吗?")
        setIconRes(R.drawable.ic_dialog_logout)
        setOnConfirm {
          viewModel.clearUserInfo()
          nav().popBackStack(R.id.login_fragment, false)
        }
        setOnCancel {
        }
      }
      .build()
      .show(childFragmentManager, System.currentTimeMillis().toString())
  }

}
