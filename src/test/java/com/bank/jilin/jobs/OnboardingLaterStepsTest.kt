package com.bank.jilin.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.bank.jilin.AppDriver
import com.bank.jilin.R
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3.ISStep3Fragment
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * Becoming a merchant, steps 4 to 7 and the confirm page (J12-J16), for the INTERIM user U0006 whose merchant
 * 822010000009 already holds steps 1 to 3 on the bank-server stand-in. Step 1 is passed through its own screen;
 * step 3 ends in the Cloudwalk liveness check, which refuses its licence, so each test begins behind it: it opens
 * the later step in the nav_is graph as the passed check would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingLaterStepsTest {
    @get:Rule
    val app = AppDriver()

    private val merchant: JsonObject get() =
        app.server.state.getAsJsonArray("merchants").map { it.asJsonObject }.first { it["mchtNo"].asString == "822010000009" }
            .getAsJsonObject("mchtInfo")

    /** U0006's merchant with steps 1-3 saved (and, with [complete], steps 4-7 too), and its bank accounts. */
    private fun applicant(complete: Boolean = false) {
        val state = app.server.state
        state.getAsJsonArray("users").map { it.asJsonObject }.first { it["userNo"].asString == "U0006" }.addProperty("mchtNo", "822010000009")
        state.getAsJsonArray("merchants").add(JsonParser.parseString("""{"mchtNo": "822010000009", "mchtName": "张三商贸",
            "mchtInfo": {"mchtNo": "822010000009", "checkProcess": "INIT", "name": "张三商贸", "brief": "张三店", "mchtType": "PERSON",
             "busiClass": "5411", "city": "220100", "area": "220102", "address": "人民大街8号", "contactPhone": "13800000006",
             "serviceHotline": "043188886666", "busiLiceNo": "92220102MA0000009X", "legalName": "张三", "legalPhone": "13800000006",
             "legalCerNo": "220102199001011234", "legalCerEffectStartDate": "20200101", "legalCerEffectDate": "20400101",
             "createDate": "20261201"}}"""))
        state.getAsJsonArray("bankAccounts").add(JsonParser.parseString("""{"acNo": "0701000000000009", "acName": "张三商贸",
            "acctType": "PUBLIC", "cerNo": "", "bsnLicNo": "92220102MA0000009X", "openBankName": "吉林银行南关支行",
            "openBankNo": "313241000009", "cifNo": "C0009", "openDate": "20240101", "acctCustomerFlag": "1", "acctState": "A"}"""))
        if (!complete) return
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray().let { Base64.encodeToString(it, Base64.NO_WRAP) }
        for (token in listOf("T1", "T2", "T3", "T4")) {
            list("files").add(JsonParser.parseString("""{"id": 90, "token": "$token", "fileName": "$token.jpg", "base64": "$photo"}"""))
        }
        // An enterprise settles to a public account only, so step 5 opens on the saved one.
        mapOf("mchtType" to "ENTERPRISE", "contactName" to "李四", "contactPhone" to "13800000006", "contactCerType" to "IDCARD", "contactCerNo" to "",
            "facadePic" to "T1", "busiScenariosPic" to "T2", "legalWithIdcardPic" to "T3", "receptionPic" to "T4", "productNo" to "P001")
            .forEach { (key, value) -> merchant.addProperty(key, value) }
        merchant.add("accts", JsonParser.parseString("""[{"acctType": "PUBLIC", "acctNo": "0701000000000009", "acctName": "张三商贸",
            "openBankName": "吉林银行南关支行", "openBankNo": "313241000009", "mchtNo": "822010000009", "status": "ACTIVE"}]"""))
        state.getAsJsonArray("stores").add(JsonParser.parseString("""{"storeNo": "S0009", "mchtNo": "822010000009", "storeName": "张三商贸总店",
            "storeBrief": "张三总店", "address": "人民大街8号", "phone": "13800000006", "description": "", "storeRole": "HEADSTORE",
            "status": "ACTIVE", "storePic1": "T1", "storePic2": "T3", "storePic3": "T2"}"""))
    }

    /**
     * Logs U0006 in, follows MainActivity to the hub, passes step 1 with its saved data and opens [step] of nav_is
     * (behind step 3's liveness check).
     */
    private fun open(step: Int, complete: Boolean = false): LoginActivity {
        applicant(complete)
        app.signIn("U0006", "INTERIM", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val a = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        app.settle(a, "我要成为商户")
        app.press(a, "我要成为商户")
        app.settle(a, "张三商贸")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.press(app.byId(a, R.id.button))
        app.settle(a, "营业执照上传")
        (a.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController.navigate(step)
        app.idle()
        activity = a
        return a
    }

    /** The input of the form row labelled [label]. */
    private fun input(a: Activity, label: String): EditText =
        (app.shown(a).last { it.id == R.id.label && (it as TextView).text.toString() == label }.parent as View).findViewById(R.id.input)

    /**
     * Types [text] into the row labelled [label] until the row keeps it: a list rebuilt from a state of a moment
     * before may put the old text back, as a person then types again.
     */
    private fun enter(a: Activity, label: String, text: String) = until {
        if (input(a, label).text.toString() != text) input(a, label).setText(text)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        input(a, label).text.toString() == text
    }

    /** The picture of the image picker titled [text]. */
    private fun picture(a: Activity, text: String): View =
        (app.shown(a).last { it.id == R.id.tv_pic && (it as TextView).text.toString() == text }.parent as View).findViewById(R.id.iv_pic)

    /** Turns the first wheel of the picker on top to [index] and confirms. */
    private fun pick(index: Int) = app.pick { it.currentItem = index }

    /** Waits until [done] holds, a screen still being built counting as not yet. */
    private fun until(done: () -> Boolean) = try {
        app.waitUntil { runCatching(done).getOrDefault(false) }
    } catch (e: AssertionError) {
        throw AssertionError("timed out on ${app.texts(activity!!)}, last toast ${ShadowToast.getTextOfLatestToast()}")
    }

    private var activity: Activity? = null

    private fun uploads() = list("files").size()

    private fun list(name: String): JsonArray = app.server.state.run { if (!has(name)) add(name, JsonArray()); getAsJsonArray(name) }

    /** Taps [picker], lets PhotoDialog open the camera, hands it a photo the test draws and waits for its upload. */
    private fun takePhoto(a: Activity, picker: View) {
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val before = uploads()
        app.press(picker)
        app.takePhoto(a)
        landed(before)
    }

    /** Takes a photo for [first], taps [second] while its upload is still on its way, then takes the second photo. */
    private fun overlapped(a: Activity, first: View, second: View) {
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val before = uploads()
        app.server.lag["FileUploadNfsdata"] = 1500
        app.press(first)
        app.takePhoto(a)
        app.press(second)
        landed(before)
        app.server.lag.clear()
        app.takePhoto(a)
        landed(before + 1)
    }

    /** Waits until the stand-in holds more than [before] uploads and the screen has taken the answer. */
    private fun landed(before: Int) {
        app.waitUntil { uploads() > before }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun stepFourSavesTheContact() {
        val a = open(R.id.is_flow_step4_fragment)
        app.settle(a, "联系人信息上传")
        assertEquals("13800000006", input(a, "联系人手机号").text.toString())
        enter(a, "联系人姓名", "李四")
        enter(a, "证件号", "220102199202021230")
        app.press(a, "下一步")
        app.settle(a, "结算信息绑定")
        assertEquals(listOf("李四", "13800000006", "IDCARD", "220102199202021230"),
            listOf("contactName", "contactPhone", "contactCerType", "contactCerNo").map { merchant[it].asString })
    }

    @Test
    fun stepFourRefusesAnEmptyContactName() {
        val a = open(R.id.is_flow_step4_fragment)
        app.settle(a, "联系人信息上传")
        app.press(a, "下一步")
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "请输入姓名" }
        assertFalse(merchant.has("contactName"))
        assertTrue(app.texts(a).contains("联系人信息上传"))
    }

    /**
     * Step 5 behind step 3, which a person filled with the legal person's name and ID and which is handed on as its
     * passed face check does (its next()): the flow then holds the legal person that a personal card must belong to.
     */
    private fun stepFiveBehindStepThree(): LoginActivity {
        val a = open(R.id.is_flow_step3_fragment)
        until { app.shown(a).any { it.id == R.id.et_identify } }
        (app.byId(a, R.id.et_law_man) as EditText).setText("张三")
        (app.byId(a, R.id.et_identify) as EditText).setText("220102199001011234")
        app.press(app.byId(a, R.id.button))
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        val step3 = host.childFragmentManager.primaryNavigationFragment as ISStep3Fragment
        until { withState(step3.viewModel) { it.idCard } == "220102199001011234" }
        ISStep3Fragment::class.java.getDeclaredMethod("next").apply { isAccessible = true }.invoke(step3)
        app.settle(a, "联系人信息上传")
        host.navController.navigate(R.id.is_flow_step5_fragment)
        app.settle(a, "银行卡号")
        return a
    }

    @Test
    fun stepFiveReadsThePersonalCardLooksItUpAndBindsIt() {
        val a = stepFiveBehindStepThree()
        // A photo of the card read by OCR: the full number is looked up at once and belongs to the legal person.
        app.press(app.byId(a, R.id.icon))
        app.settle(a, "拍照识别")
        takePhoto(a, app.shown(a).last { it.id == R.id.tv_camera })
        // The lookup sets the name and then the bank, each on its own.
        until { input(a, "姓名").text.toString() == "张三" && input(a, "开户行名").text.isNotEmpty() }
        assertEquals("6217000000000000001", input(a, "银行卡号").text.toString())
        assertEquals("吉林银行长春分行", input(a, "开户行名").text.toString())
        overlapped(a, picture(a, "法人手持身份证照"), picture(a, "营业场景照"))
        for (name in listOf("门头照", "前台照")) takePhoto(a, picture(a, name))
        app.press(a, "下一步")
        app.waitUntil { merchant.has("accts") }
        val saved = merchant.getAsJsonArray("accts")[0].asJsonObject
        assertEquals(listOf("DEBIT", "6217000000000000001", "张三", "吉林银行长春分行", "313241000001"),
            listOf("acctType", "acctNo", "acctName", "openBankName", "openBankNo").map { saved[it].asString })
    }

    @Test
    fun stepFivePicksAListedCardAndLooksATypedAccountUp() {
        val a = stepFiveBehindStepThree()
        // The legal person's cards are listed by their status text; an active one is picked and shown masked. The
        // list shows what has loaded: a person who sees it empty closes it and opens it again.
        app.waitUntil(seconds = 5, what = { "for a listed card" }) {
            app.press(app.byId(a, R.id.icon))
            app.settle(a, "拍照识别")
            ("活动" in app.texts(a)).also { if (!it) app.press(a, "取消") }
        }
        app.press(a, "活动")
        until { input(a, "姓名").text.toString() == "张三" }
        assertEquals("6217***********0001", input(a, "银行卡号").text.toString())
        // The public account is looked up as it is typed.
        app.press(input(a, "结算账户类型")); pick(1)
        app.settle(a, "对公账户")
        enter(a, "对公账户", "0701000000000009")
        until { input(a, "账户名").text.toString() == "张三商贸" && input(a, "开户行名").text.isNotEmpty() }
        assertEquals("吉林银行南关支行", input(a, "开户行名").text.toString())
    }

    @Test
    fun stepSixSavesTheStoreWithItsPhotos() {
        val a = open(R.id.is_flow_step6_fragment)
        until { app.shown(a).any { it.id == R.id.et_store_name } }
        // The store's fields, photo tiles and buttons read as such, and the tiles a person taps have a size.
        assertTrue(app.texts(a).containsAll(listOf("门店全称", "门店简称", "详细地址", "门头照", "法人手持身份证照", "营业场景照", "上一步", "下一步")))
        assertTrue(listOf(R.id.ll_mtz, R.id.ll_frscsfzz, R.id.ll_sjyycsz).all { app.byId(a, it).height > 0 })
        assertEquals("张三商贸", (app.byId(a, R.id.et_store_name) as EditText).text.toString())
        assertEquals("吉林省长春市南关区人民大街8号", (app.byId(a, R.id.et_address_detail) as EditText).text.toString())
        // A second tile tapped while the first photo still uploads: the first upload's token stays the first tile's.
        overlapped(a, app.byId(a, R.id.ll_mtz), app.byId(a, R.id.ll_frscsfzz))
        takePhoto(a, app.byId(a, R.id.ll_sjyycsz))
        // Each tile shows its photo, the test camera's blue.
        until { listOf(R.id.iv_upload_mt, R.id.iv_upload_frscsfzz, R.id.iv_upload_sjyycjz).all { id ->
            ((app.byId(a, id) as ImageView).drawable as? BitmapDrawable)?.bitmap?.getPixel(4, 4)?.let { Color.blue(it) > 200 && Color.red(it) < 60 } == true } }
        (app.byId(a, R.id.et_contract_phone) as EditText).setText("13800000006")
        app.press(app.byId(a, R.id.button))
        app.settle(a, "产品信息")
        val store = app.server.state.getAsJsonArray("stores").map { it.asJsonObject }.last()
        assertEquals(listOf("822010000009", "张三商贸", "张三店", "13800000006"),
            listOf("mchtNo", "storeName", "storeBrief", "phone").map { store[it].asString })
        assertTrue((1..3).all { store["storePic$it"].asString.isNotEmpty() })
    }

    @Test
    fun stepSevenShowsTheProductRatesAndSavesIt() {
        val a = open(R.id.is_flow_step7_fragment)
        app.settle(a, "聚合收款")
        app.settle(a, "百分比收费")
        app.press(a, "下一步")
        app.settle(a, "商户信息确认")
        assertEquals("P001", merchant["productNo"].asString)
    }

    @Test
    fun stepSevenKeepsTheSavedProductWhenTheListComesAfterIt() {
        val products = JsonArray().apply { add(JsonParser.parseString("""{"productNo": "P002", "name": "扫码点餐"}""")) }
        products.addAll(app.server.state.getAsJsonArray("products"))
        app.server.state.add("products", products)
        app.server.lag["ListProductAppAndApplet"] = 1000
        val a = open(R.id.is_flow_step7_fragment, complete = true)
        app.settle(a, "聚合收款")
        app.settle(a, "百分比收费")
        app.press(a, "下一步")
        app.settle(a, "商户信息确认")
        assertEquals("P001", merchant["productNo"].asString)
    }

    @Test
    fun confirmShowsEachSavedStepAndSubmits() {
        val a = open(R.id.is_flow_step4_fragment, complete = true)
        app.settle(a, "李四")
        app.press(a, "下一步")
        // The account is entered again and looked up when its field is left.
        enter(a, "对公账户", "0701000000000009")
        input(a, "对公账户").let { it.onFocusChangeListener.onFocusChange(it, false) }
        until { input(a, "账户名").text.toString() == "张三商贸" && input(a, "开户行名").text.isNotEmpty() }
        app.press(a, "下一步")
        until { app.shown(a).any { it.id == R.id.et_store_name && (it as EditText).text.toString() == "张三商贸总店" } }
        app.press(app.byId(a, R.id.button))
        app.settle(a, "聚合收款")
        app.press(a, "下一步")
        app.settle(a, "商户信息确认")
        // The page is a list: what it shows while scrolled down to its button.
        val list = app.byId(a, R.id.recycler_view) as RecyclerView
        val seen = app.texts(a).toMutableSet()
        repeat(4) { list.scrollBy(0, 1500); app.idle(); seen += app.texts(a) }
        assertTrue(seen.toString(), seen.containsAll(listOf("张三商贸", "李四", "对公", "0701********0009", "吉林银行南关支行", "张三商贸总店", "聚合收款")))
        app.press(a, "确认提交")
        app.settle(a, "我要成为商户")
        assertEquals("SELFCOMPLETE", merchant["checkProcess"].asString)
        assertEquals("信息已提交，将在3个工作日内审核，如有疑问，请拨打电话400-00-00000", ShadowToast.getTextOfLatestToast())
    }
}
