/*
 * Robolectric tests that drive the app's first start through the AppDriver rule, building each
 * screen from the Intent the screen before it started. Control passes from the launcher to the
 * guide pages, or to the update screen, and then to MainActivity, and each hand-off is read as the
 * next started activity on the launcher's shadow. The second test edits the server's appVersion
 * entry before the launcher exists, so the version check sees the edited values. Screens are
 * printed and captured only when the print property is set.
 */
package com.bank.jilin

import com.bank.jilin.view.ui.activity.launcher.LauncherActivity
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.stub.server.BankServer
import com.google.gson.JsonObject
import com.king.guide.guidepage.GuidePageActivity
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ui.UpdateAppActivity
import java.io.File

/**
 * The app's start (J01): App, then LauncherActivity with its consent dialog; agreeing checks the
 * version on the stand-in, shows the guide pages, then MainActivity. With -Dapp.start.print=true
 * (the README's start command) it prints each screen's texts and writes PNGs of them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val app = AppDriver()

    /**
     * Any value other than exactly "true", including none, turns show() into a no-op.
     */
    private val print = System.getProperty("app.start.print") == "true"

    private fun show(name: String, activity: android.app.Activity) {
        if (!print) return
        println("== $name: " + app.texts(activity).joinToString(" | "))
        // The folder comes from app.start.dir and falls back to a relative "target"; the file
        // takes the screen's name, for example launcher.png.
        val file = File(System.getProperty("app.start.dir", "target"), "$name.png")
        app.png(activity, file)
        println("== $name: screen written to $file")
    }

    @Test
    fun firstStartAgreesAndReachesTheMainScreen() {
        // setup() takes the launcher through create, start and resume, and idle() then runs the
        // work it posted, such as showing the consent dialog.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        app.idle()
        show("launcher", launcher)
        assertTrue(app.texts(launcher).containsAll(listOf("同意", "不同意")))

        app.tap(launcher, "同意")
        // The agree tap starts the version check, which does not finish at once; peek leaves the
        // intent queued so the next line can still take it.
        app.waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val guideIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(GuidePageActivity::class.java.name, guideIntent.component?.className)

        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, guideIntent).setup().get()
        show("guide", guide)
        // single() fails the test unless the guide holds exactly one ViewPager.
        val pager = app.views(guide.window.decorView).filterIsInstance<ViewPager>().single()
        // Jumps to the last page, for example index 2 of 3, where the enter button sits.
        pager.currentItem = pager.adapter!!.count - 1
        app.idle()
        val done = ArrayList<View>().also {
            // Matching content descriptions as well as text finds the button whichever way it
            // carries its label.
            guide.window.decorView.findViewsWithText(it, "进入", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        done.single().fingerTap()
        app.idle()

        val mainIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        app.idle()
        show("main", main)
        // The three bottom-tab labels show that MainActivity finished building.
        assertTrue(app.texts(main).containsAll(listOf("首页", "交易", "我的")))
        // A guest's home offers the way to log in.
        app.tap(main, "登录/注册")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun newerVersionOffersTheUpdateAndLaterIsRemembered() {
        // The server's state field is private, so it is opened by reflection; Gson hands back the
        // live appVersion object, and edits to it change what the server answers.
        val version = (BankServer::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(app.server) as JsonObject).getAsJsonObject("appVersion")
        // The test expects this version to count as newer, which sends the launcher to
        // UpdateAppActivity instead of the guide.
        version.addProperty("version", "999")
        // The download URL points at the test server's own port.
        version.addProperty("url", "http://127.0.0.1:${app.server.port()}/jihuishang.apk")
        version.addProperty("updateDesc", "修复已知问题")
        // The launcher is built only after the edits, so its version check reads them.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        app.idle()
        app.tap(launcher, "同意")
        app.waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val updateIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(UpdateAppActivity::class.java.name, updateIntent.component?.className)

        val update = Robolectric.buildActivity(UpdateAppActivity::class.java, updateIntent).setup().get()
        assertTrue(app.texts(update).containsAll(listOf("发现新版本", "修复已知问题")))
        app.tap(update, "下次再说")
        assertEquals(GuidePageActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        // Declining is stored in the JIHUISHANG_UPDATE preferences under the offered version as
        // its key.
        assertTrue(launcher.getSharedPreferences("JIHUISHANG_UPDATE", 0).getBoolean("999", false))
    }
}
