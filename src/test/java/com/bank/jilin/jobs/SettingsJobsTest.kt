/*
 * Drives the Mine tab's settings screens the way a finger does, then checks the outcome in the
 * app's own stores and in Robolectric's records. settings() signs the merchant in, builds
 * MainActivity, opens Mine and its settings icon, and waits for the logout row, so every test
 * starts from the same screen. tap() finds a shown text in any window and climbs to the nearest
 * view with a click listener. Results are read back through Koin's GlobalContext (KVUserInfo,
 * KVCache, UserRepository), from toasts and from the activities started. The feedback tests go
 * through feedbackForm(), which returns only once the feedback types are cached.
 */
package com.bank.jilin.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.withState
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.constant.Constant
import com.bank.jilin.model.HistoryItem
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.kv.KVCache
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.user.account.feedback.feed.FeedbackFragment
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J57 to J62: the Mine tab's settings, account and security, password, feedback and about. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsJobsTest {
    @get:Rule
    val app = AppDriver()

    /**
     * A getter, so the repository is looked up in the current Koin context on each read, not once
     * when the test object is built.
     */
    private val repo get() = GlobalContext.get().get<UserRepository>()

    /** The merchant signed in, on the Mine tab, taps its settings entry. */
    private fun settings(): MainActivity {
        app.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Taps the Mine item view itself rather than setting selectedItemId, so the switch goes
        // through the bottom navigation's own click handling.
        main.findViewById<View>(R.id.nav_view).findViewById<View>(R.id.mine_fragment).fingerTap()
        app.idle()
        main.findViewById<View>(R.id.iv_login_set).fingerTap()
        app.waitUntil { "退出登录" in app.texts(main) }
        return main
    }

    /** Taps the row (or button) that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        // Searches every window root, so rows inside dialogs are found as well; a missing text
        // fails at once and lists the texts that are shown.
        var view: View? = app.roots(activity).flatMap { app.views(it) }
            .firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on the screen: ${app.texts(activity)}")
        // Climbs parents until one has a click listener; if none has one, view ends as null and
        // the `!!` below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.fingerTap()
        app.idle()
    }

    /**
     * The screen now shown: the nav host's primary navigation fragment, which is the fragment its
     * NavController displays.
     */
    private fun fragment(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Blocks on the first page (0, 20) of the merchant's feedback history straight from the remote
     * side, so the checks do not depend on the history screen.
     */
    private fun opinions(): List<HistoryItem> = runBlocking { repo.remote.mchtOpinionHistory("822010000001", 0, 20).list }

    @Test
    fun j57SettingsAndLogout() {
        val main = settings()
        assertTrue(app.texts(main).containsAll(listOf("账号与安全", "问题反馈", "关于我们")))
        tap(main, "退出登录")
        tap(main, "确定")
        // After the confirmation, logout has emptied the stored session, started LoginActivity and
        // sent the main navigation back to home.
        assertEquals("", GlobalContext.get().get<KVUserInfo>().sessionId)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.id.home_fragment, NavHostFragment.findNavController(fragment(main)).currentDestination!!.id)
    }

    @Test
    fun j58FingerprintSwitch() {
        // These FingerprintIdentify flags are set on the class, so the finally block clears them
        // again and later tests see no fingerprint hardware.
        FingerprintIdentify.hardwarePresent = true
        FingerprintIdentify.fingerprintRegistered = true
        FingerprintIdentify.fingerMatches = true
        try {
            val main = settings()
            val cache = GlobalContext.get().get<KVCache>()
            cache.fingerprintLogin = true
            tap(main, "账号与安全")
            app.waitUntil { "指纹识别登录" in app.texts(main) }
            val switch = app.views(main.window.decorView).filterIsInstance<CompoundButton>().first { it.isShown }
            switch.fingerTap()
            // The first tap turns openFingerprint on; the second only asks for a confirmation, and
            // its 确定 turns it off.
            app.waitUntil { cache.openFingerprint }
            switch.fingerTap()
            app.idle()
            tap(main, "确定")
            assertTrue(!cache.openFingerprint)
        } finally {
            FingerprintIdentify.hardwarePresent = false
            FingerprintIdentify.fingerprintRegistered = false
            FingerprintIdentify.fingerMatches = false
        }
    }

    @Test
    fun j59ChangePasswordWithSmsCode() {
        val main = settings()
        tap(main, "账号与安全")
        tap(main, "修改密码")
        app.type(main, "请输入原登录密码", "abc12345")
        app.type(main, "请输入新登录密码", "new12345a")
        app.type(main, "再次输入新登录密码", "new12345a")
        tap(main, "获取验证码")
        // The countdown text shows that a code was sent, so the server now holds one for this
        // user.
        app.waitUntil { app.texts(main).any { it.endsWith("s后重发") } }
        app.type(main, "请输入短信验证码", app.server.smsCode("user:822010000001"))
        tap(main, "确认修改")
        app.waitUntil { toast() == "修改成功" }
        // Proves the new password works: it asks for a fresh login code, then signs in with the
        // new password and that code.
        runBlocking {
            repo.remote.getLoginValidateCode("", "822010000001", "merchant", "LOGIN")
            val login = repo.remote.loginByPassword("822010000001", "822010000001", "new12345a",
                app.server.smsCode("user:822010000001"), "MSUPER", "merchant")
            assertTrue(login.sessionId.isNotEmpty())
        }
    }

    private fun feedbackForm(): Pair<MainActivity, FeedbackFragment> {
        val main = settings()
        tap(main, "问题反馈")
        // The type picker needs the cached type list, so the form is returned only once the list
        // is non-empty.
        app.waitUntil { GlobalContext.get().get<KVUserInfo>().feedTypeList?.list?.isNotEmpty() == true }
        // FeedbackFragment sits among the child fragments of the screen fragment, not directly in
        // the nav host.
        val form = fragment(main).childFragmentManager.fragments.filterIsInstance<FeedbackFragment>().first()
        return main to form
    }

    @Test
    fun j60SubmitFeedbackWithTypeAndPicture() {
        // Granted up front, so opening the camera shows no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (main, form) = feedbackForm()
        form.requireView().findViewById<View>(R.id.feed_type).fingerTap()
        app.idle()
        // Confirms the type dialog with its preselected choice, which the server then keeps as
        // type "01".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).fingerTap()
        app.idle()
        app.type(main, "请描述您遇到的问题", "扫码收款偶尔失败")
        app.type(main, "请输入联系电话", "13800000001")
        form.requireView().findViewById<View>(R.id.iv_1).fingerTap()
        app.idle()
        tap(main, "拍照")
        app.takePhoto(main)
        // The picture counts as attached only once the view model's feedPic1 is non-empty.
        app.waitUntil { withState(form.viewModel) { it.feedPic1 }.isNotEmpty() }
        tap(main, "提交")
        app.waitUntil { toast() == "反馈成功" }
        // The history lists the newest entry first, so the form just sent is the first one.
        val kept = opinions().first()
        assertEquals(listOf("扫码收款偶尔失败", "01", "13800000001"), listOf(kept.opinion, kept.type, kept.phone))
        // Downloading pic1 and finding data shows the picture was uploaded along with the form.
        assertTrue(runBlocking { GlobalContext.get().get<StoreRepository>().remote.fileDownload(kept.pic1).data.base64 }.isNotEmpty())
    }

    @Test
    fun thePictureDialogClosesWhenTheScreenIsRebuiltWhileTheCameraIsOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (main, form) = feedbackForm()
        form.requireView().findViewById<View>(R.id.iv_1).fingerTap()
        app.idle()
        tap(main, "拍照")
        assertTrue(app.noDialogAfterRebuild(main))
    }

    @Test
    fun thePhotoSheetClosesWhenTheScreenIsRebuilt() {
        val (main, form) = feedbackForm()
        form.requireView().findViewById<View>(R.id.iv_1).fingerTap()
        app.idle()
        assertTrue("拍照" in app.texts(main))
        assertTrue(app.noDialogAfterRebuild(main))
    }

    @Test
    fun feedbackWithoutPhoneIsNotSent() {
        val (main, form) = feedbackForm()
        form.requireView().findViewById<View>(R.id.feed_type).fingerTap()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).fingerTap()
        app.type(main, "请描述您遇到的问题", "扫码收款偶尔失败")
        tap(main, "提交")
        // The phone field was left empty, so the form is refused.
        app.waitUntil { toast() == "请输入完整信息" }
        // The history still holds a single entry, so nothing was sent.
        assertEquals(1, opinions().size)
    }

    @Test
    fun j61HistoryDetailAndRating() {
        val main = settings()
        tap(main, "问题反馈")
        tap(main, "反馈历史")
        app.waitUntil { "希望增加月度报表" in app.texts(main) }
        assertTrue("已回复" in app.texts(main))
        tap(main, "希望增加月度报表")
        app.waitUntil { "已记录，将在后续版本提供" in app.texts(main) }
        // Sets the rating on the RatingBar directly; the server keeps it as the string "4".
        main.findViewById<RatingBar>(R.id.rating).rating = 4f
        tap(main, "提交评价")
        app.waitUntil { toast() == "评价成功" }
        assertEquals("4", opinions().first().rate)
    }

    @Test
    fun j62AboutVersionAndAgreements() {
        val main = settings()
        tap(main, "关于我们")
        tap(main, "当前版本")
        app.waitUntil { toast() == "当前已是最新版本" }
        tap(main, "隐私协议")
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The privacy row opens WebActivity with the url of the second agreement in
        // Constant.AGREEMENTS.
        assertEquals(Constant.AGREEMENTS[1].url, web.getStringExtra("url"))
    }
}
