/*
 * Runs a settings screen whose toolbar back button closes it and whose logout row asks for
 * confirmation first. The status bar gets dark icons, with the toolbar set as the title bar.
 * Confirming clears the stored user info, opens the login screen and finishes this activity, while
 * cancelling does nothing.
 */
package com.bank.jilin.view.ui.activity.setting

import android.content.Intent
import android.widget.LinearLayout
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.view.dialog.DialogFragment
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.jilin.widget.KToolbar
import com.gyf.immersionbar.ImmersionBar

class MineSettingActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_mine_set
    }

    override fun initView() {
        findViewById<KToolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // ImmersionBar applies these settings only when init() runs, so init() must stay last.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(findViewById<KToolbar>(R.id.toolbar))
        immersionBar.statusBarDarkFont(true)
        immersionBar.transparentNavigationBar()
        immersionBar.init()

        findViewById<LinearLayout>(R.id.ll_logout).clickWithTrigger {
            // The tag is the current time in milliseconds, so each dialog shown gets a distinct
            // tag.
            DialogFragment.Builder().apply {
                setContent("确认退出登录吗?")
                setIconRes(R.drawable.ic_dialog_logout)
                setOnConfirm {
                    kv.userInfo.clear()
                    startActivity(Intent(this@MineSettingActivity, LoginActivity::class.java))
                    // Finishing here drops settings from the back stack, so Back from the login
                    // screen does not return to it.
                    finish()
                }
                setOnCancel {

                }
            }.build().show(this.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }
}
