/*
 * Hosts the app's bottom-navigation shell. On creation it may send an interim-role session to the
 * login screen, wires the bottom bar to the nav host's controller, and saves the first seven admin
 * labels as home-item data when none is stored. A destination listener slides the bar away on any
 * destination outside the NavType ids and back in on those ids. A "TO_MY_DEAL" bus event switches
 * to the second tab. On the home destination, back must be pressed twice within 2000 ms to exit.
 */
package com.bank.jilin.view.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.bank.core.BaseApplication
import com.bank.core.extension.toast
import com.bank.core.utils.AppManager
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.constant.NavType
import com.bank.jilin.constant.Role
import com.bank.jilin.extension.removeLongTouchToast
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.ViewUtils
import com.lee.livedatabus.LiveDataBus

class MainActivity : BaseActivity() {

    /**
     * Time of the last "press again to exit" prompt. It starts at 0, so the first back press on
     * home always prompts.
     */
    private var exitTime = 0L

    private var appBarConfiguration: AppBarConfiguration? = null

    private val navView: BottomNavigationView by lazy { findViewById(R.id.nav_view) }

    /**
     * Top-level destinations. The bar stays visible only while one of these ids is current.
     */
    private val mainIds: Set<Int> by lazy { NavType.values().map { it.id }.toSet() }

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initNavView()
        // Seeds the data only when nothing is stored, so an existing saved value is never
        // overwritten here.
        if (TextUtils.isEmpty(kv.configure.homeItemData)) {
            val data = StringBuilder()
            // subList(0, 7) covers indices 0 to 6, and the index check skips the comma after the
            // last one. The result is seven labels joined by six commas, starting "门店管理,员工管理,…"
            // and ending with "理财".
            adminList.subList(0, 7).forEachIndexed { index, homeDataItem ->
                data.append(homeDataItem.text)
                if (index != 6) {
                    data.append(",")
                }
            }
            kv.configure.saveHomeItemData(data.toString())
        }
    }

    private fun initNavView() {
        // Runs before the navigation setup. It only starts LoginActivity on top and does not
        // finish this activity, so setup still continues.
        toInfoSupplied()
        navView.itemIconTintList = null
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        navView.setupWithNavController(navController)
        appBarConfiguration = AppBarConfiguration.Builder(mainIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        navView.removeLongTouchToast()
        // Clearing any running animation first lets a new destination reverse a slide that is
        // still in progress. Off top-level screens the bar moves down by its height plus 10 px,
        // for example 160 px for a 150 px bar, so it ends fully off-screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navView.clearAnimation()
            if (mainIds.contains(destination.id)) {
                navView.animate().translationY(0f).setDuration(300)
            } else {
                navView.animate().translationY(navView.height.toFloat() + 10).setDuration(300)
            }
        }
        // Returning true marks the tapped item as selected even if onNavDestinationSelected could
        // not navigate.
        navView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
            true
        }
        // The observer is bound to this activity's lifecycle, so it is removed when this
        // activity is destroyed. Each event selects the second menu item.
        LiveDataBus.get("TO_MY_DEAL", Boolean::class.java).observe(this) {
            val item = navView.menu.getItem(1)
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    private fun toInfoSupplied() {
        // Redirects only when a session id is present and the role is INTERIM. An empty session id
        // never triggers a redirect.
        val toInfoSupplied = if (kv.userInfo.sessionId.isNotEmpty()) {
            kv.userInfo.role == Role.INTERIM
        } else {
            false
        }
        val intent = if (toInfoSupplied) {
            Intent(this, LoginActivity::class.java)
                .apply {
                    putExtra("ToInfoSupplied", true)
                }
        } else {
            null
        }
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun applyWindowInsets() {
        ViewUtils.doOnApplyWindowInsets(navView) { view, insets, initialPadding ->
            // 底部额外留出 5dp
            initialPadding.bottom += (5 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()

            val layoutDirection = ViewCompat.getLayoutDirection(view)
            val isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
            val leftInset = insets.systemWindowInsetLeft
            val rightInset = insets.systemWindowInsetRight
            initialPadding.start += if (isRtl) rightInset else leftInset
            initialPadding.end += if (isRtl) leftInset else rightInset
            initialPadding.applyToView(view)
            insets
        }
    }

    override fun onBackPressed() {
        // With no current destination the id is 0, which falls through to the default back
        // handling.
        val destinationId: Int = navController.currentDestination?.id ?: 0
        when (destinationId) {
            R.id.home_fragment -> {
                // For example, a press at time t prompts. A second press at t+1500 ms exits, but
                // one at t+2500 ms prompts again and restarts the window.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    "再按一次退出程序".toast()
                    exitTime = System.currentTimeMillis()
                } else {
                    AppManager.getInstance().appExit(this)
                }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * The lambda is invoked once when the companion initialises, so adminList is one shared
         * mutable list of 13 items, and onCreate reads its first seven.
         */
        val adminList = {
            mutableListOf(
                HomeDataItem(R.mipmap.ic_mdgl, "门店管理"),
                HomeDataItem(R.mipmap.ic_yggl, "员工管理"),
                HomeDataItem(R.mipmap.ic_ewmgl, "二维码管理"),
                HomeDataItem(R.mipmap.ic_sbgl, "设备管理"),
                HomeDataItem(R.mipmap.ic_ffyhj, "发放优惠券"),
                HomeDataItem(R.mipmap.ic_yhjfx, "优惠券分析"),
                HomeDataItem(R.mipmap.ic_lc, "理财"),
                HomeDataItem(R.mipmap.ic_xd, "信贷"),
                HomeDataItem(R.mipmap.ic_jhhy, "吉惠会员"),
                HomeDataItem(R.mipmap.ic_htbl, "合同补录"),
                HomeDataItem(R.mipmap.ic_khjl, "客户经理"),
                HomeDataItem(R.mipmap.ic_ckht, "查看合同"),
                HomeDataItem(R.mipmap.ic_cjwt, "常见问题")
            )
        }.invoke()
    }
}
