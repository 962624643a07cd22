/*
 * Builds a settings screen as an Epoxy list of separators and labelled arrow rows for account and
 * security, feedback, about and logout. simpleController rebuilds the rows from the view model's
 * state, and each click listener comes from KeyedListener.create(state). The safety, feedback and
 * logout actions run inside toLogin, while the about row navigates directly. On confirm, logout
 * clears user data, marks the logout in kvCache, opens LoginActivity, pops back to the home
 * fragment and posts true on the "TRADEREFRESH" bus channel.
 */
package com.bank.jilin.view.ui.fragment.user.account

import android.content.Intent
import com.airbnb.mvrx.fragmentViewModel
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.base.action.ToolbarConfig
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.models.LabelArrowItemModel_
import com.bank.jilin.view.models.LineViewModel_
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.jilin.widget.KToolbar
import com.lee.livedatabus.LiveDataBus

/**
 * The shared fragment_base layout is used, and all visible content comes from epoxyController.
 */
class MineSettingFragment : BaseFragment<MineSettingState, MineSettingViewModel>(R.layout.fragment_base) {


    override val viewModel: MineSettingViewModel by fragmentViewModel()

    /**
     * The title "设置" means Settings, shown on the red toolbar theme.
     */
    override var toolbarConfig: ToolbarConfig = ToolbarConfig(title = "设置", theme = KToolbar.Theme.RED)

    override fun epoxyController(): ToDoEpoxyController = simpleController(viewModel) { state ->

        add(LineViewModel_().id("line"))

        add(
            LabelArrowItemModel_()
                .id("safety")
                .label("账号与安全")
                .click(
                    KeyedListener.create(state) {
                        toLogin {
                            navigate(R.id.action_mine_setting_fragment_to_account_safety_fragment)
                        }

                    }
                )
        )


        add(LineViewModel_().id("line 1"))
        add(
            LabelArrowItemModel_()
                .id("feedback")
                .label("问题反馈")
                .click(
                    KeyedListener.create(state) {
                        toLogin {
                            navigate(R.id.action_mine_setting_fragment_to_feed_back_fragment)
                        }
                    }
                )
        )


        add(LineViewModel_().id("line 2"))
        add(
            LabelArrowItemModel_()
                .id("about")
                .label("关于我们")
                .click(
                    KeyedListener.create(state) {
                        // Unlike the other three rows, this navigation is not wrapped in toLogin.
                        navigate(R.id.action_mine_setting_fragment_to_about_fragment)
                    }
                )
        )

        // The height of 6 sets this separator apart from the plain ones above and marks off the
        // logout row.
        add(LineViewModel_().id("line 3").height(6))




        add(
            LabelArrowItemModel_()
                .id("logout")
                .label("退出登录")
                .click(
                    KeyedListener.create(state) {
                        toLogin {
                            // The fragment is named explicitly so the dialog callbacks can reach
                            // nav() and childFragmentManager.
                            val fragment = this@MineSettingFragment

                            // The dialog tag is the current time in milliseconds, so each show
                            // gets its own tag; the cancel handler does nothing.
                            DialogFragment.Builder()
                                .setContent("确认退出登录吗?")
                                .setIconRes(R.drawable.ic_dialog_logout)
                                .setOnConfirm {
                                    //退出登录清空用户信息
                                    this@MineSettingFragment.user.clear()
                                    // The false argument keeps home_fragment on the back stack, so
                                    // only the screens above it are removed.
                                    this@MineSettingFragment.kvCache.setUserLoginOut(true)
                                    //跳转登录页
                                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    //返回首页
                                    fragment.nav().popBackStack(R.id.home_fragment, false)

                                    //通知刷新
                                    LiveDataBus.get("TRADEREFRESH").post(true)
                                }.setOnCancel {


                                }.build().show(fragment.childFragmentManager, System.currentTimeMillis().toString())


                        }
                    }
                )
        )

        // A second 6-high separator closes the list below the logout row.
        add(LineViewModel_().id("line 4").height(6))

    }

}
