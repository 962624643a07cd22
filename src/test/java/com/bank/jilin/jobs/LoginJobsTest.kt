package com.bank.jilin.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.bank.core.view.SmoothCheckBox
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.model.LoginTypeResponse
import com.bank.jilin.repository.UserRepository
import com.bank.jilin.repository.kv.KVCache
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.user.account.identity.FingerprintSetActivity
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.bank.stub.server.BankServer
import com.google.gson.JsonObject
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs J02 to J07: logging in, registering, resetting the password and fingerprint login, from LoginActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LoginJobsTest {
    @get:Rule
    val app = AppDriver()

    /**
     * Getters, not stored values: each read looks up the Koin context of the running test, since
     * the context of the previous test has been stopped.
     */
    private val cache get() = GlobalContext.get().get<KVCache>()
    private val user get() = GlobalContext.get().get<KVUserInfo>()

    /**
     * The FingerprintIdentify switches are set on the class, not on an instance, so they would
     * otherwise carry into the next test.
     */
    @After
    fun fingerprintReaderOff() {
        FingerprintIdentify.hardwarePresent = false
        FingerprintIdentify.fingerprintRegistered = false
        FingerprintIdentify.fingerMatches = false
    }

    @Test
    fun phoneAndSmsCodeLogsIn() {
        val login = open()
        // Asking for a code with the phone field still empty only shows a toast; no code is sent.
        app.tap(login, "获取验证码")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "请输入手机号" }

        phoneLogin(login, "13800000001")
        // started consumes the intent it checks, so a later call sees the next activity started.
        started(login, MainActivity::class.java)
        assertEquals("13800000001", cache.phone)
        assertEquals("phone", cache.loginType)
        // the view model keeps the session on its state thread
        app.waitUntil { user.userNo == "822010000001" && user.sessionId.isNotEmpty() }
    }

    @Test
    fun loginRoutesByRole() {
        val interim = open()
        phoneLogin(interim, "13800000006")
        app.waitUntil { interim.findNavController(R.id.nav_fragment).currentDestination?.id == R.id.info_supplement_fragment }
        app.waitUntil { user.userNo == "U0006" }

        val platform = open()
        phoneLogin(platform, "13800000007")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "平台商禁止登录" }
        // This login ends on the toast alone; no activity is started.
        assertNull(shadowOf(platform).nextStartedActivity)
    }

    @Test
    fun merchantNumberPasswordAndSmsCodeLogsIn() {
        val login = open()
        merchantLogin(login, "U0004", "wrong123")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "登录号或密码错误" }

        // After the failed attempt the login number and the code typed before stay in the form, so
        // only the password is typed again.
        app.type(login, "请输入登录密码", "abc12345")
        app.tap(login, "登    录")
        started(login, MainActivity::class.java)
        assertEquals("U0004", cache.userNo)
        assertEquals("abc12345", cache.mchtPassword)
        assertEquals("merchant", cache.loginType)
        app.waitUntil { user.userNo == "U0004" }
    }

    @Test
    fun aPasswordLoginAfterAPhoneLoginKeepsThePasswordForFingerprintLogin() {
        val phone = open()
        phoneLogin(phone, "13800000001")
        started(phone, MainActivity::class.java)
        val login = open()
        merchantLogin(login, "822010000001", "abc12345")
        started(login, MainActivity::class.java)
        assertEquals("merchant", cache.loginType)
        assertEquals("abc12345", cache.mchtPassword)
    }

    @Test
    fun fingerprintLogsInWithTheCachedAccount() {
        // the cache as a password login and then turning fingerprint login on leave it
        cache.saveUserNo("U0002")
        cache.saveLoginTypeCache(LoginTypeResponse("U0002", "822010000001", "abc12345", "merchant", "", true, false))
        cache.saveNoFirstLoginInDevice(true)
        FingerprintIdentify.hardwarePresent = true
        FingerprintIdentify.fingerprintRegistered = true

        val login = open()
        // With a reader present and a finger registered but no match, opening the screen alone
        // starts a fingerprint check that ends in this toast and starts nothing.
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "错误次数达到上限" }
        assertNull(shadowOf(login).nextStartedActivity)

        FingerprintIdentify.fingerMatches = true
        switchTo(login, "指纹登录")
        started(login, MainActivity::class.java)
        app.waitUntil { user.userNo == "U0002" }
    }

    @Test
    fun registerAddsTheUser() {
        val login = open()
        go(login, "注册")
        app.type(login, "请输入手机号", "13900000009")
        app.type(login, "请输入8-16位含字母和数字的登录密码", "abc12345")
        // The confirmation differs from the password by one character, so the first submit must
        // fail with the mismatch toast while the rest of the form stays filled.
        app.type(login, "请确认登录密码", "abc12346")
        sendCode(login)
        // Registration codes are keyed by the phone number; login and reset codes are keyed by
        // "user:" plus the login number.
        app.type(login, "请输入验证码", app.server.smsCode("13900000009"))
        agree(login)
        app.tap(login, "注册")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "2次密码输入不一致" }

        app.type(login, "请确认登录密码", "abc12345")
        app.tap(login, "注册")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "用户注册成功,请登录!" }
        assertEquals(R.id.login_fragment, login.findNavController(R.id.nav_fragment).currentDestination?.id)
        val added = users().firstOrNull { it["phone"].asString == "13900000009" }
        assertEquals("INTERIM", added?.get("role")?.asString)
    }

    @Test
    fun resetPasswordLetsTheNewPasswordLogIn() {
        val login = open()
        go(login, "忘记密码")
        // The reset form shows only after the screen change; type throws AssertionError while the
        // hint is missing, and runCatching turns that into a retry.
        app.waitUntil { runCatching { app.type(login, "请输入商户号/员工号", "U0004") }.isSuccess }
        app.type(login, "请输入8-16位含字母和数字的登录密码", "xyz98765")
        app.type(login, "请确认登录密码", "xyz98765")
        // Submitting before any code was asked for is refused with a toast.
        tapLast(login, "重置密码")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "请获取验证码" }

        sendCode(login)
        app.type(login, "请输入验证码", app.server.smsCode("user:U0004"))
        tapLast(login, "重置密码")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "重置密码成功,请登录!" }
        assertEquals(R.id.login_fragment, login.findNavController(R.id.nav_fragment).currentDestination?.id)
        val repo = GlobalContext.get().get<UserRepository>().remote
        runBlocking {
            repo.getLoginValidateCode("", "U0004", "merchant", "LOGIN")
            assertEquals("U0004", repo.loginByPassword("U0004", "822010000001", "xyz98765", app.server.smsCode("user:U0004"), "NORMAL", "merchant").userNo)
        }
    }

    @Test
    fun firstLoginWithAFingerprintTurnsFingerprintLoginOn() {
        FingerprintIdentify.hardwarePresent = true
        FingerprintIdentify.fingerprintRegistered = true
        val login = open()
        phoneLogin(login, "13800000001")
        // The intent returned by started is used to build FingerprintSetActivity, because
        // Robolectric records the start but does not launch the activity.
        val set = Robolectric.buildActivity(FingerprintSetActivity::class.java, started(login, FingerprintSetActivity::class.java)).setup().get()
        app.tap(set, "开启指纹登录")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "错误次数达到上限" }
        assertFalse(cache.openFingerprint)

        FingerprintIdentify.fingerMatches = true
        // the button ignores a second tap within 500 ms; the user tries again on the fingerprint image
        set.findViewById<View>(R.id.iv_fingerprint).fingerTap()
        started(set, MainActivity::class.java)
        assertTrue(cache.openFingerprint)
        assertEquals("13800000001", cache.phone)
    }

    @Test
    fun theAgreementAndTheLoginMenuCloseWhenTheScreenIsRebuilt() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        app.idle()
        // The rebuilt screen asks for the agreement again, once.
        screen.recreate()
        app.idle()
        // Exactly one 不同意 shows after recreate: the rebuilt screen did not stack a second
        // agreement on the first.
        assertEquals(1, app.texts(screen.get()).count { it == "不同意" })
        app.tap(screen.get(), "同意")
        app.tap(screen.get(), "切换登录方式")
        assertTrue("商户号/员工号登录" in app.texts(screen.get()))
        // The login menu is still open when the screen is rebuilt here; noDialogAfterRebuild
        // checks that it does not come back.
        assertTrue(app.noDialogAfterRebuild(screen.get()))
    }

    /** LoginActivity as the app opens it, its first-time agreement accepted. */
    private fun open(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        app.idle()
        // The agreement shows only on a first launch, so it is tapped only when it appears.
        if ("不同意" in app.texts(login)) app.tap(login, "同意")
        return login
    }

    /** Taps [text] and lets the screen change run its animation. */
    private fun go(activity: Activity, text: String) {
        app.tap(activity, text)
        // idleFor moves the looper clock on by one second so that delayed steps of the animation
        // run; idle alone runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun phoneLogin(login: Activity, phone: String) {
        app.type(login, "请输入手机号", phone)
        sendCode(login)
        app.type(login, "请输入验证码", app.server.smsCode(phone))
        agree(login)
        app.tap(login, "登    录")
        // After a phone login a picker dialog shows; its 确定 is tapped without turning the wheel,
        // keeping the first choice.
        app.waitUntil { picker() != null }
        picker()!!.fingerTap()
        app.idle()
    }

    /** Logs in by merchant/staff number [loginNo], [password] and the SMS code the stand-in sent. */
    private fun merchantLogin(login: Activity, loginNo: String, password: String) {
        switchTo(login, "商户号/员工号登录")
        // The merchant form appears after switchTo; typing is retried until its field exists.
        app.waitUntil { runCatching { app.type(login, "请输入商户号/员工号", loginNo) }.isSuccess }
        app.type(login, "请输入登录密码", password)
        sendCode(login)
        app.type(login, "请输入验证码", app.server.smsCode("user:$loginNo"))
        agree(login)
        app.tap(login, "登    录")
    }

    /** Taps 获取验证码 and waits for the code request to succeed (the countdown starts). */
    private fun sendCode(activity: Activity) {
        app.tap(activity, "获取验证码")
        // The countdown text ends in s后重发, so its appearance shows that the code request
        // succeeded.
        app.waitUntil { app.texts(activity).any { it.endsWith("s后重发") } }
    }

    private fun agree(activity: Activity) {
        // single fails when no shown SmoothCheckBox or more than one is found, so the agreement
        // box must be unique on screen.
        app.roots(activity).flatMap { app.views(it) }.filterIsInstance<SmoothCheckBox>().single { it.isShown }.fingerTap()
        app.idle()
    }

    private fun switchTo(login: Activity, method: String) {
        app.tap(login, "切换登录方式")
        app.tap(login, method)
    }

    /** The confirm button of the store-user picker, once shown. */
    private fun picker() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { root -> app.views(root).filterIsInstance<TextView>().firstOrNull { it.text == "确定" } }

    /** Taps the last shown [text]: the reset screen's title and its button read the same. */
    private fun tapLast(activity: Activity, text: String) {
        // last picks the button, because the title with the same text comes before it in view
        // order.
        app.roots(activity).flatMap { app.views(it) }.filterIsInstance<TextView>().last { it.isShown && it.text == text }.fingerTap()
        app.idle()
    }

    /** The next activity [from] starts, checked to be a [type]. */
    private fun started(from: Activity, type: Class<out Activity>): Intent {
        // peek waits without consuming, so the intent is then taken exactly once by
        // nextStartedActivity.
        app.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) }
    }

    private fun users() = (BankServer::class.java.getDeclaredField("state").apply { isAccessible = true }
        .get(app.server) as JsonObject).getAsJsonArray("users").map { it.asJsonObject }
}
