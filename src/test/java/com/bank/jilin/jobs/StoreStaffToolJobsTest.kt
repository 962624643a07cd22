/*
 * Drives the merchant app's store, staff and collection-tool screens end to end under Robolectric,
 * and every test enters through open(), which signs in through the AppDriver rule, opens the Mine
 * tab and taps one entry. The helpers find views by their shown text or hint and tap them or their
 * nearest clickable ancestor. They also drive wheel pickers inside dialogs, and poll app.waitUntil
 * with a limit of 15 until a text, a toast or a condition holds. Assertions check both the screen
 * and the server records in app.server.state, read through state, record and field. The controller
 * kept in started must be torn down after each test, which finish does.
 */
package com.bank.jilin.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.activity.picture.PicturePreviewActivity
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.maning.mlkitscanner.scan.MNScanManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J35 to J51: stores, staff and collection tools, reached from the Mine tab of the signed-in merchant. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StoreStaffToolJobsTest {
    @get:Rule
    val app = AppDriver()

    /**
     * Holds the controller of the MainActivity that open builds, so finish can take it down; it
     * stays null if a test fails before open reaches the build, and the safe calls in finish then
     * do nothing.
     */
    private var started: ActivityController<MainActivity>? = null

    /**
     * Ends the test's activity, so that its view models stop: the screens' bus observers (observeForever) would
     * otherwise still load lists with this test's session in the next test and report it expired there.
     */
    @After
    fun finish() {
        // The steps run in lifecycle order, pause before stop before destroy, and the chain stops
        // at once when started is null.
        started?.pause()?.stop()?.destroy()
        // Runs the driver's idle pass after the teardown, so work the teardown queued is handled
        // within this test rather than in the next one.
        app.idle()
    }

    /** Signs the merchant in, runs [prepare], opens the Mine tab and taps its entry [entry] (a view id), waiting for [shown]. */
    private fun open(entry: Int, shown: String, prepare: () -> Unit = {}): MainActivity {
        // prepare runs after sign-in but before the activity is built, so any change it makes to
        // server state, as j37 does, is already in place when the first screen loads its lists.
        app.signIn()
        prepare()
        // setup() takes the activity through create, start and resume and makes it visible; the
        // controller is kept in started for finish.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        main.findViewById<View>(R.id.nav_view).findViewById<View>(R.id.mine_fragment).fingerTap()
        app.idle()
        main.findViewById<View>(entry).fingerTap()
        // Waits for a text that appears only once the entry's screen is showing, so callers can
        // read it straight away.
        shows(main, shown)
        return main
    }

    /**
     * Passes only if every text is among the strings app.texts collects; on failure the message
     * names the missing ones and everything that was shown.
     */
    private fun assertShows(activity: Activity, vararg texts: String) {
        val shown = app.texts(activity)
        assertTrue("missing ${texts.filter { it !in shown }} on $shown", shown.containsAll(texts.toList()))
    }

    /**
     * Polls until text is exactly one of the shown strings; the what lambda builds the failure
     * message from the texts on screen at the moment the wait gives up.
     */
    private fun shows(activity: Activity, text: String) = app.waitUntil(15, what = { "waiting for \"$text\" on ${app.texts(activity)}" }) { text in app.texts(activity) }

    /** Taps the last shown text (or empty field's hint) [text]: the view itself or the nearest clickable parent. */
    private fun tap(activity: Activity, text: String) {
        // Takes the last match over all roots from app.roots, so when a text appears twice the
        // later one in that order is tapped; an empty field is matched by its hint, which is how
        // the "请输入…" fields are reached.
        var view: View? = app.roots(activity).flatMap { app.views(it) }.lastOrNull {
            it.isShown && it is TextView && (it.text.toString() == text || (it.text.isEmpty() && it.hint?.toString() == text))
        } ?: throw AssertionError("no \"$text\" on the screen: ${app.texts(activity)}")
        // Labels usually carry no listener of their own, so this climbs the parents until one has
        // an OnClickListener; if none has, view ends as null and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.fingerTap()
        app.idle()
    }

    /** Taps the view [id] in the row (or list item) that shows [text]. */
    private fun tapIn(activity: Activity, text: String, id: Int) {
        // Unlike tap, this takes the first shown match, then climbs until an ancestor contains a
        // view with id, so the delete button or arrow tapped is the one in that row and not in
        // another.
        var row: View? = app.roots(activity).flatMap { app.views(it) }.first { it.isShown && it is TextView && it.text.toString() == text }
        while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
        row!!.findViewById<View>(id).fingerTap()
        app.idle()
    }

    /** Taps [field] until its picker opens (its options may still be loading), chooses row [index] and confirms. */
    private fun choose(activity: Activity, field: String, index: Int) {
        // Remembers the dialog shown before, so the wait below accepts only a newly opened picker
        // and not one left from an earlier choose.
        val before = ShadowDialog.getLatestDialog()
        // Each poll taps the field again, because a tap made while the options are still loading
        // may open nothing.
        app.waitUntil(15, what = { "for the picker of $field" }) { tap(activity, field); ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // options1 is the picker's first wheel; if the dialog has no such view the safe call sets
        // nothing and the wheel keeps its current row.
        dialog.findViewById<NumberPicker>(R.id.options1)?.value = index
        dialog.findViewById<View>(R.id.confirm).fingerTap()
        app.idle()
    }

    /**
     * Only the latest toast is compared, so a toast with the same text from earlier in the test
     * would already end the wait.
     */
    private fun toast(text: String) = app.waitUntil(15, what = { "for toast \"$text\"" }) { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /**
     * Id of the destination the main nav host is showing, used to check where a save or a back
     * press lands.
     */
    private fun destination(main: MainActivity) =
        NavHostFragment.findNavController(main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!).currentDestination!!.id

    /** A list of the stand-in's state. */
    private fun state(name: String): List<JsonObject> = app.server.state.getAsJsonArray(name).map { it.asJsonObject }

    /**
     * First record in the named server list whose field reads as value; null when no record
     * matches.
     */
    private fun record(name: String, field: String, value: String) = state(name).firstOrNull { it.get(field)?.asString == value }

    /**
     * The !! makes a missing record fail the test, and a missing field fails on asString.
     */
    private fun field(name: String, key: String, value: String, field: String) = record(name, key, value)!!.get(field).asString

    // ---- stores ----

    @Test
    fun j35StoreList() {
        // Waits for one store name from the loaded list before checking the title, the other
        // store, both codes and the add button.
        val main = open(R.id.ll_store_manager, "重庆路店")
        assertShows(main, "门店管理", "人民大街店", "门店识别码：S0001", "门店识别码：S0002", "添加门店")
    }

    @Test
    fun j36AddStoreWithPhotos() {
        // Camera and storage permissions are granted before the screen opens, so the photo taps
        // aren't stopped at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = open(R.id.ll_store_manager, "重庆路店")
        tap(main, "添加门店")
        shows(main, "门店全称")
        app.type(main, "请输入门店全称", "西安大路店")
        app.type(main, "请输入门店简称", "西安店")
        app.type(main, "请输入门店详细地址", "长春市朝阳区西安大路9号")
        app.type(main, "请输入门店描述", "新开分店")
        tap(main, "保存")
        // With the text fields filled but no photos, saving is expected to be refused with this
        // toast.
        toast("请上传完整的门店照片")
        // Each pair is a photo label and the ImageView that shows it; the drawable before the tap
        // is kept, so the wait ends only when a new image has replaced it.
        for ((photo, image) in listOf("门头照" to R.id.iv_upload_mt, "法人手持身份证照" to R.id.iv_upload_frscsfzz, "营业场景照" to R.id.iv_upload_sjyycjz)) {
            val before = main.findViewById<ImageView>(image).drawable
            tap(main, photo)
            app.takePhoto(main)
            app.waitUntil(15) { main.findViewById<ImageView>(image).drawable !== before }
        }
        tap(main, "保存")
        toast("添加门店成功")
        val store = record("stores", "storeName", "西安大路店")!!
        assertEquals("西安店", store.get("storeBrief").asString)
        // All three photo fields, storePic1 to storePic3, must be filled on the saved record.
        assertTrue((1..3).all { store.get("storePic$it").asString.isNotEmpty() })
        shows(main, "西安大路店")
    }

    @Test
    fun j37StoreDetailAndPhoto() {
        val main = open(R.id.ll_store_manager, "重庆路店") {
            // Compresses an 8 by 8 bitmap to JPEG bytes, as the picture the store detail will
            // offer.
            val photo = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // runBlocking waits for the suspend upload through the app's own StoreRepository from
            // Koin; the first returned token is then stored as storePic1 of store S0001, so its
            // detail screen has a photo to open.
            val upload = runBlocking { GlobalContext.get().get<StoreRepository>().remote.uploadImage(Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP)) }
            record("stores", "storeNo", "S0001")!!.addProperty("storePic1", upload.files[0].token)
        }
        tap(main, "人民大街店")
        shows(main, "门店详情")
        assertShows(main, "人民店", "长春市南关区人民大街1号", "13900000101", "总店", "已启用")
        // Retries the tap until the next started activity is the preview; nextStartedActivity
        // removes the intent it returns, so each check looks at a fresh start.
        app.waitUntil(15) { tap(main, "门头照"); shadowOf(main).nextStartedActivity?.component?.className == PicturePreviewActivity::class.java.name }
    }

    // ---- staff ----

    @Test
    fun j38StaffListAndRemove() {
        // Waits for the row of U0005, the staff member this test deletes.
        val main = open(R.id.ll_staff_manager, "员工编号：U0005")
        assertShows(main, "李四", "赵六", "员工编号：U0002", "添加员工")
        tapIn(main, "员工编号：U0005", R.id.delete)
        shows(main, "确认删除员工\"赵六\"吗?")
        tap(main, "确定")
        toast("删除员工成功")
        // The server must have dropped the record; the row leaving the screen is awaited
        // separately below.
        assertEquals(null, record("users", "userNo", "U0005"))
        app.waitUntil(15) { "员工编号：U0005" !in app.texts(main) }
    }

    @Test
    fun j39AddStaffWithSmsCode() {
        val main = open(R.id.ll_staff_manager, "员工编号：U0005")
        tap(main, "添加员工")
        shows(main, "员工姓名")
        app.type(main, "请输入员工姓名", "孙八")
        // Picks row 0 of the hire date, row 1 of the roles and row 0 of the stores; the assertions
        // at the end expect these to give role NORMAL and store S0001.
        choose(main, "请选择入职时间", 0)
        choose(main, "请选择角色", 1)
        choose(main, "请选择门店", 0)
        shows(main, "人民大街店")
        app.type(main, "请输入联系电话", "13900000039")
        tap(main, "获取验证码")
        // The countdown text ending in "s后重发" shows that the code request went through.
        app.waitUntil(15) { app.texts(main).any { it.endsWith("s后重发") } }
        // Submitting before a code is typed must be refused first.
        tap(main, "添加员工")
        toast("请输入短信验证码")
        // Reads the code the server issued under this purpose-and-phone key, so the form gets the
        // value the server will check.
        app.type(main, "请输入短信验证码", app.server.smsCode("staff:CHECK-13900000039"))
        tap(main, "添加员工")
        toast("添加员工成功")
        val staff = record("users", "phone", "13900000039")!!
        assertEquals(listOf("孙八", "NORMAL", "S0001"), listOf("userName", "role", "storeNo").map { staff.get(it).asString })
        shows(main, "孙八")
    }

    /** The staff list, then the detail of U0005 (赵六, NORMAL at S0001). */
    private fun staffDetail(): MainActivity {
        val main = open(R.id.ll_staff_manager, "员工编号：U0005")
        tap(main, "员工编号：U0005")
        shows(main, "员工详情")
        // The title alone doesn't show that the record has loaded, so the name is awaited too.
        shows(main, "赵六")
        return main
    }

    @Test
    fun j40StaffDetailEnable() {
        val main = staffDetail()
        assertShows(main, "人民大街店", "13800000005", "普通操作员", "已停用")
        // Tapping the status opens the sheet of choices, and its "启用" entry sets the staff member
        // active.
        main.findViewById<View>(R.id.status).fingerTap()
        app.idle()
        tap(main, "启用")
        toast("修改成功")
        assertEquals("ACTIVE", field("users", "userNo", "U0005", "status"))
        shows(main, "已启用")
        // The status sheet closes when the screen is rebuilt.
        main.findViewById<View>(R.id.status).fingerTap()
        app.idle()
        assertTrue(app.noDialogAfterRebuild(main))
    }

    @Test
    fun j41EditStaffInfo() {
        val main = staffDetail()
        tap(main, "修改")
        shows(main, "员工信息修改")
        app.type(main, "请输入员工姓名", "赵小六")
        tap(main, "确定")
        toast("修改成功")
        assertEquals("赵小六", field("users", "userNo", "U0005", "userName"))
        // After the save, navigation returns to the detail screen instead of staying on the edit
        // form.
        assertEquals(R.id.staff_detail_fragment, destination(main))
        shows(main, "赵小六")
    }

    @Test
    fun j42ChangeStaffPhone() {
        val main = staffDetail()
        tap(main, "修改")
        tap(main, "前往修改手机号")
        shows(main, "旧手机号")
        app.type(main, "请输入新手机号", "13900000042")
        tap(main, "获取验证码")
        app.waitUntil(15) { app.texts(main).any { it.endsWith("s后重发") } }
        app.type(main, "请输入短信验证码", app.server.smsCode("staff:UPDATE-13900000042"))
        tap(main, "确定")
        toast("修改成功")
        assertEquals("13900000042", field("users", "userNo", "U0005", "phone"))
        // After the phone change, navigation returns to the info edit screen, not to the detail
        // screen.
        assertEquals(R.id.staff_info_fragment, destination(main))
    }

    // ---- collection tools ----

    @Test
    fun j43CollectionToolsHub() {
        val main = open(R.id.ll_payment_tool_manager, "收款工具管理")
        tap(main, "二维码管理")
        assertEquals(R.id.qrcode_fragment, destination(main))
        // Back from the QR screen returns to the hub, so the second entry can be tapped there.
        main.onBackPressedDispatcher.onBackPressed()
        app.idle()
        tap(main, "设备管理")
        assertEquals(R.id.device_fragment, destination(main))
    }

    private fun devices(): MainActivity {
        val main = open(R.id.ll_payment_tool_manager, "收款工具管理")
        tap(main, "设备管理")
        shows(main, "T0001")
        return main
    }

    @Test
    fun j44DeviceList() {
        val main = devices()
        assertShows(main, "人民大街店", "设备型号：P8", "已启用")
        // The status and store filters are tabs a person can read and tap.
        assertShows(main, "全部", "启用", "停用", "所有门店")
        // Each filter tab must be laid out with a height above zero, not merely present in the
        // view tree.
        assertTrue(listOf(R.id.ll_all, R.id.ll_useful, R.id.ll_stop, R.id.ll_store_name).all { app.byId(main, it).height > 0 })
    }

    @Test
    fun j45DeviceDetailDisable() {
        val main = devices()
        tap(main, "T0001")
        shows(main, "设备编号: D0001")
        shows(main, "王五")
        // The status badge is itself the toggle: tapping "已启用" disables the device.
        tap(main, "已启用")
        toast("设备信息修改成功")
        assertEquals("INACTIVE", field("devices", "deviceNo", "D0001", "status"))
        shows(main, "已停用")
    }

    @Test
    fun j46ModifyDevice() {
        val main = devices()
        tap(main, "T0001")
        shows(main, "王五")
        tap(main, "修改")
        shows(main, "设备信息修改")
        // The pickers are reached through their current values, the bound staff member and the
        // store; rows 1 and 2 are expected to give U0005 and S0002, as asserted below.
        choose(main, "王五", 1)
        shows(main, "赵六")
        choose(main, "人民大街店", 2)
        shows(main, "重庆路店")
        tap(main, "确认修改")
        toast("设备信息修改成功")
        assertEquals("U0005", field("devices", "deviceNo", "D0001", "userNo"))
        assertEquals("S0002", field("devices", "deviceNo", "D0001", "storeNo"))
        assertEquals(R.id.device_detail_fragment, destination(main))
        // Back on the list, the device row names its new store.
        main.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertEquals(R.id.device_fragment, destination(main))
        shows(main, "重庆路店")
    }

    private fun qrcodes(): MainActivity {
        val main = open(R.id.ll_payment_tool_manager, "收款工具管理")
        tap(main, "二维码管理")
        shows(main, "Q0001")
        return main
    }

    @Test
    fun j47QRCodeListAndUnbind() {
        val main = qrcodes()
        assertShows(main, "人民大街店", "员工姓名：王五", "绑定二维码")
        // Unbinds Q0001 through its row's delete control, then confirms.
        tapIn(main, "Q0001", R.id.delete)
        tap(main, "确定")
        // Unbinding sets bindStatus to "0" and empties mchtNo, but keeps the record.
        app.waitUntil(15) { field("qrcodes", "qrcodeNo", "Q0001", "bindStatus") == "0" }
        assertEquals("", field("qrcodes", "qrcodeNo", "Q0001", "mchtNo"))
        app.waitUntil(15) { "Q0001" !in app.texts(main) }
        // The store filter tab opens the store picker and then names the chosen store.
        choose(main, "所有门店", 0)
        // The tab is read by id, since the chosen store's name replaces its "所有门店" label.
        app.waitUntil(15) { (app.byId(main, R.id.tv_store_name) as TextView).text.toString() == "人民大街店" }
    }

    @Test
    fun j48BindQRCodeByScan() {
        val main = qrcodes()
        tap(main, "绑定二维码")
        shows(main, "签约产品")
        tap(main, "二维码绑定")
        // Binding before a store is chosen must be refused first.
        toast("请选择门店")
        choose(main, "请选择门店名称", 0)
        choose(main, "请选择签约产品", 0)
        choose(main, "请选择绑定员工", 0)
        // The scan result is set before the code-number row's arrow is tapped; the new record is
        // expected under code number Q0048.
        MNScanManager.setScannedCode("https://pay.bank.test/qr/S=Q0048")
        tapIn(main, "二维码编号", R.id.iv_arrow)
        tap(main, "二维码绑定")
        toast("二维码绑定成功")
        // Back on the list, the new code is there without leaving it.
        shows(main, "Q0048")
        val code = record("qrcodes", "qrcodeNo", "Q0048")!!
        // The new record must carry the merchant number, the chosen store, staff member and signed
        // product.
        assertEquals(listOf("822010000001", "S0001", "U0003", "SG001"), listOf("mchtNo", "storeNo", "userNo", "signNo").map { code.get(it).asString })
    }

    private fun qrcodeDetail(): MainActivity {
        val main = qrcodes()
        tap(main, "Q0001")
        shows(main, "二维码编号: Q0001")
        return main
    }

    @Test
    fun j49QRCodeDetailDisable() {
        val main = qrcodeDetail()
        assertShows(main, "聚合收款码", "SG001", "S0001", "王五")
        tap(main, "已启用")
        toast("二维码信息修改成功")
        assertEquals("INACTIVE", field("qrcodes", "qrcodeNo", "Q0001", "status"))
        shows(main, "已停用")
    }

    /**
     * NATIVE graphics mode gives bitmaps real pixels, which the QR reader below needs in order to
     * decode the image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j50ShowQRCodeImage() {
        val main = qrcodeDetail()
        tap(main, "查看二维码")
        shows(main, "下载二维码")
        var shown: Bitmap? = null
        app.waitUntil(15) {
            // Takes the first ImageView bitmap at least 300 pixels wide, which passes over small
            // icons, and keeps polling until the code image is drawn.
            shown = app.views(main.window.decorView).filterIsInstance<ImageView>().mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }.firstOrNull { it.width >= 300 }
            shown != null
        }
        val bitmap = shown!!
        // Copies every pixel as an ARGB int, with the row stride equal to the width, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white for QRCodeReader; decode throws
        // if it finds no code, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("https://pay.bank.test/qr/Q0001", read.text)
    }

    @Test
    fun j51ModifyQRCodeVoiceDevice() {
        val main = qrcodeDetail()
        tap(main, "修改")
        shows(main, "二维码信息修改")
        // The scan result is set before the voice-device row's icon is tapped, and it is expected
        // to end up as the equipmentNo of the code.
        MNScanManager.setScannedCode("V0051")
        tapIn(main, "语音播报设备", R.id.icon)
        tap(main, "确认修改")
        toast("二维码修改成功")
        assertEquals("V0051", field("qrcodes", "qrcodeNo", "Q0001", "equipmentNo"))
        assertEquals(R.id.qrcode_detail_fragment, destination(main))
        shows(main, "V0051")
    }
}
