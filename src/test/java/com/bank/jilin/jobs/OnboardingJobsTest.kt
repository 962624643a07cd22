/*
 * Drives merchant onboarding under Robolectric from the user's first tap to the bank's answer.
 * Each test seeds or reads app.server.state, signs U0006 in as INTERIM, and follows the Intent
 * that MainActivity starts into LoginActivity. From LoginActivity's hub it reaches the supplement
 * steps, the check-in details, review progress and the customer manager. Small helpers wrap
 * AppDriver's pressing, typing, wheel picking and photo taking, so each test reads as a person's
 * taps. Assertions compare the JSON the app wrote back into the server state with what was
 * entered. Any seeding must come before hub(), because the screens ask for their data as they
 * open.
 */
package com.bank.jilin.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.bank.jilin.AppDriver
import com.bank.jilin.R
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1.ISStep1Fragment
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.airbnb.mvrx.withState
import com.bank.jilin.widget.KToolbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cn.cloudwalk.libproject.LiveStartActivity
import java.io.File
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Becoming a merchant (J08-J20): the INTERIM user U0006 logs in, MainActivity sends it to LoginActivity's
 * information-supplement hub, and it goes through the steps, its check-in info, review progress, customer manager
 * and help on the bank-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    /**
     * JUnit builds a new test-class instance for each test, so every test gets its own AppDriver,
     * used by every helper below.
     */
    @get:Rule
    val app = AppDriver()

    /** Logs U0006 in and follows MainActivity to the hub it opens for an INTERIM user. */
    private fun hub(): LoginActivity {
        app.signIn("U0006", "INTERIM", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity removes the Intent that MainActivity started, so LoginActivity gets
        // the same extras it would get on a device; a second call here would find nothing left.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waiting for the hub's first entry lets callers press it at once.
        app.settle(login, "我要成为商户")
        return login
    }

    /** U0006 as the bank left it after refusing its application: merchant 822010000009, manager KM001, one review. */
    private fun refusedApplicant(): LoginActivity {
        val state = app.server.state
        // Links the user to the merchant number so that merchantOf and the screens find the record
        // added below.
        state.getAsJsonArray("users").map { it.asJsonObject }.first { it["userNo"].asString == "U0006" }.addProperty("mchtNo", "822010000009")
        // The merchant carries checkProcess ADDREFUSED and customerManager KM001; the details and
        // manager tests assert the texts the screens derive from these fields.
        state.getAsJsonArray("merchants").add(JsonParser.parseString("""{"mchtNo": "822010000009", "mchtName": "钱七便利店",
            "mchtInfo": {"mchtNo": "822010000009", "checkProcess": "ADDREFUSED", "customerManager": "KM001", "name": "钱七便利店",
             "brief": "钱七店", "mchtType": "PERSON", "busiClass": "5499", "city": "220100", "area": "220102", "address": "人民大街9号",
             "legalName": "钱七", "legalCerNo": "220102199202021234", "legalPhone": "13800000006", "contactName": "钱七",
             "contactPhone": "13800000006", "serviceHotline": "043188889999", "createDate": "20261201"}}"""))
        // One finished review with two steps. The review-progress test asserts the status and
        // result texts the screen shows for these codes, and the opinion of the second step.
        state.add("reviews", JsonParser.parseString("""[{"processInstanceId": "WF9", "mobileNo": "13800000006", "createDate": "20261201",
            "createTime": "100000", "finishDate": "20261202", "finishTime": "100000", "runningStatus": "3", "steps": [
            {"displayName": "商户提交", "result": "5", "opinion": "商户提交入驻资料", "createDate": "20261201", "createTime": "100000", "finishDate": "20261201", "finishTime": "100000"},
            {"displayName": "客户经理审核", "result": "3", "opinion": "门店照片不清晰", "createDate": "20261201", "createTime": "100000", "finishDate": "20261202", "finishTime": "100000"}]}]"""))
        // hub() comes last, so all three writes are in place before any screen asks the server.
        return hub()
    }

    /** The toolbar's back arrow of the screen on top. */
    private fun back(a: Activity) = app.press(app.views(app.shown(a).last { it is KToolbar }).first { it is ImageButton })

    /** Turns the first wheel of the picker on top to [index] (else leaves it) and confirms. */
    private fun pick(index: Int? = null) = app.pick { if (index != null) it.currentItem = index }

    /**
     * Takes the last match among app.shown's views, so when several inputs share a hint the one
     * listed last wins; it throws NoSuchElementException when none is shown.
     */
    private fun field(a: Activity, hint: String) = app.shown(a).last { it is EditText && it.hint?.toString() == hint }

    private fun merchantOf(userNo: String): JsonObject? {
        // Reads the user's mchtNo first, then looks for the merchant with that number.
        val mchtNo = app.server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it["userNo"].asString == userNo }["mchtNo"].asString
        // Gives null when no merchant carries that number, as for a new user before step 1 is
        // saved; otherwise it gives the inner mchtInfo object, which the app's saves fill.
        return app.server.state.getAsJsonArray("merchants").map { it.asJsonObject }.firstOrNull { it["mchtNo"].asString == mchtNo }
            ?.getAsJsonObject("mchtInfo")
    }

    /** Fills step 1 once the stand-in's saved data has been echoed into it (a second after it came), keeps the address shown, and confirms. */
    private fun fillStepOne(a: LoginActivity, hotline: String, type: Int = 2) {
        // Step 1 must be the last child of the nav host's fragment manager; the cast fails if
        // another step is on top.
        val step1 = a.supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.fragments.last() as ISStep1Fragment
        // The form is only filled once the view model's merchant-info request has completed;
        // typing earlier would race the load.
        app.waitUntil { withState(step1.flowViewModel) { it.mchtInfoRequest.complete } }
        // Advancing the main looper's clock by 1.5 s runs the delayed echo of the saved data into
        // the form, so it cannot overwrite the values typed below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        app.type(a, "请输入商户名称", "长春小店")
        app.type(a, "请输入商户简称", "小店")
        // The wheel index picks the merchant type; the default 2 is saved as ENTERPRISE and shown
        // as 企业, as stepOneSavesTheBaseInfoAndShowsItAgain asserts.
        app.tap(a, "商户类型"); pick(type)
        app.tap(a, "行业类目"); pick(0)
        app.type(a, "请输入详细地址", "人民大街8号")
        app.type(a, "请输入客服电话", hotline)
        // The hotline is checked when this is pressed; a rejected one leaves the form open with a
        // toast and saves nothing.
        app.tap(a, "下一步")
    }

    /** Taps [picker], lets PhotoDialog open the camera and hands it a photo the test draws. */
    private fun takePhoto(a: Activity, picker: View) {
        // Granting both permissions first lets PhotoDialog's permission check pass, so the press
        // goes straight to the camera.
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.press(picker)
        app.takePhoto(a)
    }

    @Test
    fun hubOpensTheFirstStepAndLogsOut() {
        val a = hub()
        // The hub lists exactly these three entries, in this order.
        assertEquals(listOf("我要成为商户", "我的入驻信息", "退出登录"), app.texts(a))
        app.press(a, "我要成为商户")
        app.settle(a, "商户基础信息填写")
        // Before any saved data, the region line shows the first district of the region list.
        assertTrue(app.texts(a).contains("吉林省 长春市 南关区"))
        back(a)
        app.settle(a, "退出登录")
        app.press(a, "退出登录")
        app.press(a, "确定")
        assertFalse(app.texts(a).contains("我要成为商户"))
        // Logging out leaves the Koin-held KVUserInfo with an empty sessionId.
        assertEquals("", GlobalContext.get().get<KVUserInfo>().sessionId)
    }

    @Test
    fun stepOneSavesTheBaseInfoAndShowsItAgain() {
        val a = hub()
        // The empty saved data of a new user comes after the region list, whose first district the form shows.
        app.server.lag["MchtEnterInfo"] = 1500L
        app.press(a, "我要成为商户")
        app.settle(a, "吉林省 长春市 南关区")
        // The rows a person taps to pick the type, industry and address have a size and hold their values.
        for ((row, value) in listOf(R.id.ll_mcht_type to R.id.tv_mcht_type, R.id.ll_carner_type to R.id.tv_carner_type, R.id.ll_address to R.id.tv_address))
            app.byId(a, row).let { assertTrue(it.height > 0 && it.findViewById<View>(value) != null) }
        fillStepOne(a, "043188886666")
        // Reaching the step 2 title shows that step 1 was accepted and the flow moved on.
        app.settle(a, "营业执照上传")
        val saved = merchantOf("U0006")!!
        // Traced values: type wheel index 2 gives ENTERPRISE, industry index 0 gives 5411, and the
        // first district gives area 220102; a first save leaves checkProcess at INIT.
        assertEquals(listOf("长春小店", "ENTERPRISE", "5411", "220102", "人民大街8号", "043188886666", "INIT"),
            listOf("name", "mchtType", "busiClass", "area", "address", "serviceHotline", "checkProcess").map { saved[it].asString })

        // Going back to the hub and in again must reload step 1 from the server, not from memory.
        back(a)
        app.settle(a, "我要成为商户")
        app.press(a, "我要成为商户")
        app.settle(a, "长春小店")
        // The saved codes come back as display names: ENTERPRISE as 企业 and 5411 as 超市.
        assertTrue(app.texts(a).containsAll(listOf("小店", "企业", "超市", "吉林省 长春市 南关区", "人民大街8号", "043188886666")))
    }

    @Test
    fun stepOneRefusesAWrongServiceHotline() {
        val a = hub()
        app.press(a, "我要成为商户")
        app.settle(a, "吉林省 长春市 南关区")
        // The hotline 12345 fails the app's hotline check.
        fillStepOne(a, "12345")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的客服电话" }
        // The refused form must not have created a merchant for the user.
        assertEquals(null, merchantOf("U0006"))
    }

    @Test
    fun stepTwoReadsTheLicenceAndSavesIt() {
        val a = hub()
        app.press(a, "我要成为商户")
        app.settle(a, "吉林省 长春市 南关区")
        fillStepOne(a, "043188886666")
        app.settle(a, "点击上传营业执照")
        val merchant = merchantOf("U0006")!!
        // Written into the merchant record before the photo is taken; the step then shows this
        // number after the upload, which is how the test sees the licence being read.
        merchant.addProperty("busiLiceNo", "92220102MA0000008X")
        merchant.addProperty("busiLiceLegalName", "钱七")
        takePhoto(a, app.shown(a).last { it is TextView && it.text.toString() == "点击上传营业执照" })
        app.settle(a, "92220102MA0000008X")
        // pick() with no index leaves each wheel where it opens; the assertion below shows that
        // both dates then default to today.
        app.press(field(a, "请选择开始时间")); pick()
        app.press(field(a, "请选择截止时间")); pick()
        app.press(a, "下一步")
        app.settle(a, "法人信息上传")
        // Both dates are formatted as yyyyMMdd, the form the saved fields use.
        val today = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())
        assertEquals(listOf("92220102MA0000008X", "长春小店", "钱七", "人民大街8号", today, today),
            listOf("busiLiceNo", "busiLiceName", "busiLiceLegalName", "busiLiceAddr", "busiLiceEffectStartDate", "busiLiceEffectDate")
                .map { merchant[it].asString })
        // the photo's upload token, which the app sends as spcBusiLicePic
        assertTrue(merchant["busiLicePic"].asString.isNotEmpty())
    }

    @Test
    fun stepThreeSavesTheLegalPersonAndTheLivenessCheckIsRefused() {
        val a = hub()
        app.press(a, "我要成为商户")
        app.settle(a, "吉林省 长春市 南关区")
        // Index 0 picks the first merchant type instead of the default 2.
        fillStepOne(a, "043188886666", type = 0)
        app.settle(a, "法人信息上传")
        val merchant = merchantOf("U0006")!!
        // Preset on the merchant so that the ID photos' recognition returns them; the waits below
        // watch for them to reach the form.
        mapOf("legalName" to "钱七", "legalCerNo" to "220102199202021230", "legalCerEffectStartDate" to "20200101",
            "legalCerEffectDate" to "20400101").forEach { (key, value) -> merchant.addProperty(key, value) }
        // The ID photo pickers show a picture to tap; the back button reads as one.
        assertTrue(listOf(R.id.iv_identify_man, R.id.iv_identify_flag).all { app.byId(a, it).height > 0 })
        assertTrue(app.texts(a).containsAll(listOf("身份证人像面", "身份证国徽面", "上一步", "下一步")))
        takePhoto(a, app.byId(a, R.id.iv_identify_man))
        // The portrait side fills the ID number field.
        app.waitUntil { (app.byId(a, R.id.et_identify) as EditText).text.toString() == "220102199202021230" }
        takePhoto(a, app.byId(a, R.id.iv_identify_flag))
        // The emblem side fills the validity end date.
        app.waitUntil { (app.byId(a, R.id.et_limit_end) as EditText).text.isNotEmpty() }
        app.type(a, "请输入法人手机号", "13800000006")
        app.tap(a, "获取验证码")
        // smsCode gives the code the server sent to that phone, and null until one is sent.
        app.waitUntil { app.server.smsCode("13800000006") != null }
        app.type(a, "请输入短信验证码", app.server.smsCode("13800000006")!!)
        app.tap(a, "下一步")
        // The emblem-side photo token is the field the test waits on before checking the other
        // saved values.
        app.waitUntil { merchantOf("U0006")!!.has("legalIdcardNagativePic") }
        assertEquals(listOf("钱七", "13800000006", "220102199202021230", "20200101", "20400101"),
            listOf("legalName", "legalPhone", "legalCerNo", "legalCerEffectStartDate", "legalCerEffectDate").map { merchant[it].asString })
        assertTrue(merchant["legalIdcardPositivePic"].asString.isNotEmpty())

        // After saving, the step starts LiveStartActivity; the test waits for that Intent and
        // builds it as the system would.
        app.waitUntil { shadowOf(a).peekNextStartedActivity()?.component?.className == LiveStartActivity::class.java.name }
        Robolectric.buildActivity(LiveStartActivity::class.java, shadowOf(a).nextStartedActivity).setup()
        app.idle()
        // The liveness screen refuses its licence and shows this toast, so step 3 stays on top, as
        // the next assertion checks.
        assertEquals("活体检测授权无法验证，未能开始检测", ShadowToast.getTextOfLatestToast())
        assertTrue(app.texts(a).contains("法人信息上传"))
    }

    @Test
    fun checkInDetailsShowTheEnteredInfo() {
        val a = refusedApplicant()
        app.press(a, "我的入驻信息")
        app.settle(a, "入驻信息详情")
        app.press(a, "入驻信息详情")
        app.settle(a, "钱七便利店")
        // PERSON shows as 个体工商户 and busiClass 5499 as 便利店; the brief, region and address come
        // straight from the seeded record.
        assertTrue(app.texts(a).containsAll(listOf("个体工商户", "钱七店", "便利店", "吉林省 长春市 南关区", "人民大街9号")))
    }

    @Test
    fun reviewProgressListsTheReviewAndItsSteps() {
        val a = refusedApplicant()
        app.press(a, "我的入驻信息")
        app.settle(a, "审核进度")
        app.press(a, "审核进度")
        app.settle(a, "拒绝")
        // finishDate and finishTime are joined into a dashed date and a colon-separated time.
        assertTrue("完成时间：2026-12-02 10:00:00" in app.texts(a))
        app.press(a, "拒绝")
        app.settle(a, "门店照片不清晰")
        // The step list shows each step's name, result text and finish time, with the failing
        // step's opinion.
        assertTrue(app.texts(a).containsAll(listOf("商户提交", "通过", "客户经理审核", "失败", "2026-12-02 10:00:00")))
    }

    @Test
    fun refusedApplicantReachesItsCustomerManager() {
        val a = refusedApplicant()
        // Only the manager's id KM001 is seeded; the name, phone and branch shown are looked up by
        // that id.
        app.press(a, "客户经理")
        app.settle(a, "刘经理")
        assertTrue(app.texts(a).containsAll(listOf("客户经理信息", "13800009999", "长春分行")))
    }

    @Test
    fun helpListsTheCommonProblemsAndOpensAnAnswer() {
        // Built with no Intent and no sign-in; help is reachable from the plain login screen.
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        app.idle()
        // The question button opens the help list.
        app.press(app.byId(a, R.id.question))
        app.settle(a, "2. 如何查看交易？")
        app.press(a, "1. 忘记密码怎么办？")
        app.settle(a, "答: 在登录页点击“忘记密码”，用短信验证码重设。")
        // The opened answer shows under its own question.
        val texts = app.texts(a)
        // The answer must come right after its question in texts order, which shows it is expanded
        // beneath that row.
        assertEquals(texts.indexOf("1. 忘记密码怎么办？") + 1, texts.indexOf("答: 在登录页点击“忘记密码”，用短信验证码重设。"))
    }
}
