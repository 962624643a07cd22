/*
 * Checks three things the merchant app hosts, under Robolectric. The first is the web screen's
 * JavaScript bridge, called reflectively the way a page script calls it. The second is the
 * location picker and the map fragment, whose search places come from StandInSettings, and
 * resetBaidu clears those after each test. The third is the picture preview, opened from a store's
 * photo. mine() signs in through the AppDriver rule and selects the Mine tab, and tapRow taps a
 * label's nearest clickable ancestor. j65 writes a file record straight into the BankServer state
 * before any screen loads, so the store detail has an image to show.
 */
package com.bank.jilin.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.baidu.mapapi.StandInSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.bank.core.view.DWebView
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.view.ui.activity.location.LocationActivity
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.activity.picture.PicturePreviewActivity
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.map.MapFragment
import com.bank.jilin.view.ui.fragment.map.MapViewModel
import com.bank.stub.server.BankServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Jobs J63-J65: a web page and its JavaScript bridge, the location picker, the picture preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WebLocationPictureJobsTest {
    @get:Rule val app = AppDriver()

    /**
     * StandInSettings keeps the places that j64 adds, so clearing it after each test keeps them
     * out of later tests.
     */
    @After fun resetBaidu() = StandInSettings.reset()

    /** Signs in and opens the Mine tab of the main screen. */
    private fun mine(): Activity {
        app.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the tab through selectedItemId, which runs the navigation view's own selection
        // handling.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.mine_fragment
        app.idle()
        return activity
    }

    /** Taps the row that shows [text] (the nearest clickable view holding it). */
    private fun tapRow(activity: Activity, text: String) {
        val label = app.roots(activity).flatMap { app.views(it) }
            .first { it is TextView && it.isShown && it.text.toString() == text }
        // Walks from the label up through its parents and taps the first view with an
        // OnClickListener; if there is none, the error lists each ancestor's class and clickable
        // flag.
        generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?.fingerTap() ?: throw AssertionError("\"$text\" is not in a row that takes taps: " +
                generateSequence(label) { it.parent as? View }.joinToString { "${it.javaClass.simpleName}/${it.isClickable}" })
        app.idle()
    }

    @Test fun j63PageCallsBridgePlugins() {
        val main = mine()
        main.findViewById<View>(R.id.iv_login_set).fingerTap()
        app.idle()
        tapRow(main, "关于我们")
        tapRow(main, "服务协议")
        // The settings row starts WebActivity by intent, and Robolectric doesn't launch it, so the
        // captured intent is used to build it here.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = shadowOf(web.findViewById<DWebView>(R.id.web_view))
        // The service agreement comes from the app's bundled assets.
        assertEquals("file:///android_asset/protocol/service.html", page.lastLoadedUrl)
        // The page's script: window._dsbridge.call("Namespace.method", JSON.stringify({data, _dscbstub}))
        val bridge = page.getJavascriptInterface("_dsbridge")
        // Looks up call on the object registered as "_dsbridge"; it takes the method name and the
        // JSON arguments and returns a JSON string.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        fun js(method: String, args: String) = JSONObject(call.invoke(bridge, method, args) as String)
        // dsinit is the page's handshake, after which the bridge is expected to have run a script
        // that fires onDeviceReady.
        js("_dsb.dsinit", "{}")
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("\"method\":\"onDeviceReady\""))
        // Code 0 marks success; the unknown method further down returns -1.
        assertEquals(0, js("Toast.show", """{"data":{"text":"已阅读服务协议"}}""").getInt("code"))
        app.idle()
        assertEquals("已阅读服务协议", ShadowToast.getTextOfLatestToast())
        assertEquals(Build.MODEL, js("Device.info", "{}").getJSONObject("data").getString("model"))
        // An answer that comes later goes to the page's callback: contacts without the permission.
        js("Contacts.select", """{"data":{},"_dscbstub":"dscb1"}""")
        // Contacts.select asks for a permission; answering with a denial must send the page's
        // callback dscb1 a result holding 000001.
        val asked = shadowOf(web).lastRequestedPermission
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("dscb1(") && "000001" in page.lastEvaluatedJavascript)
        // Device.isRooted must report false on the Robolectric device.
        assertFalse(js("Device.isRooted", "{}").getBoolean("data"))
        // A phone that can't prepare the fingerprint key answers the page with an error.
        js("Fingerprint.start", """{"data":0,"_dscbstub":"dscb2"}""")
        app.idle()
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.startsWith("dscb2("))
        // An unknown namespace and method answers with code -1.
        assertEquals(-1, js("Nothing.here", "{}").getInt("code"))
        // The sheet of the page's file chooser closes when the screen is rebuilt.
        page.webChromeClient.onShowFileChooser(web.findViewById(R.id.web_view), {}, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        })
        app.idle()
        // The chooser sheet must offer "拍照".
        assertTrue("拍照" in app.texts(web))
        assertTrue(app.noDialogAfterRebuild(web))
    }

    @Test fun j64LocationPickerSearchesAndShowsPlace() {
        // Two places are added before the activity starts; only the first may show before anything
        // is typed.
        StandInSettings.places += PoiInfo("人民广场", "长春市朝阳区人民大街", LatLng(43.8870, 125.3247))
        StandInSettings.places += PoiInfo("南湖公园", "长春市朝阳区工农大路", LatLng(43.8550, 125.3100))
        val intent = Intent(RuntimeEnvironment.getApplication(), LocationActivity::class.java)
        val activity = Robolectric.buildActivity(LocationActivity::class.java, intent).setup().get()
        app.waitUntil { "人民广场" in app.texts(activity) }
        assertTrue("南湖公园" !in app.texts(activity))
        // The input is focused before its text changes, as when a person types.
        activity.binding.input.requestFocus()
        activity.binding.input.setText("南湖")
        app.waitUntil { "南湖公园" in app.texts(activity) }
        // At least one result must show a distance ending in "km".
        assertTrue(app.texts(activity).toString(), app.texts(activity).any { it.endsWith("km") })
        tapRow(activity, "南湖公园")
        // Tapping a result shows its address in a toast and hides the search list.
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), "长春市朝阳区工农大路" in ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.searchRecyclerView.visibility)
    }

    @Test fun j64MapTakesItsPlaceFromTheHost() {
        val main = mine()
        val host = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The LatLng goes under Mavericks.KEY_ARG, the argument key Mavericks reads when it builds
        // a fragment's initial state.
        host.navController.navigate(R.id.map_fragment, bundleOf(Mavericks.KEY_ARG to LatLng(43.8870, 125.3247)))
        app.idle()
        val map = host.childFragmentManager.primaryNavigationFragment as MapFragment
        // The view model is reached by calling MapFragment's declared getViewModel method
        // reflectively.
        val viewModel = MapFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(map) as MapViewModel
        // The latitude in the view model's state must equal the one passed in, with zero
        // tolerance.
        assertEquals(43.8870, withState(viewModel) { it.latLng }!!.latitude, 0.0)
    }

    @Test fun j65PictureOpensFromStoreDetail() {
        // A 60 by 40 PNG, so that the preview's ratio can be checked as 60:40.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The server's private state field is read reflectively and changed before mine(), so the
        // store list and detail read the new picture.
        val state = BankServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(app.server) as JsonObject
        // Creates the files list when the server state has none yet.
        if (!state.has("files")) state.add("files", JsonArray())
        state.getAsJsonArray("files").add(JsonObject().apply {
            addProperty("token", "PIC-S0002-1"); addProperty("base64", Base64.encodeToString(png, Base64.NO_WRAP))
        })
        // Points the first photo of store S0002 at the file token added above.
        state.getAsJsonArray("stores").map { it.asJsonObject }.first { it.get("storeNo").asString == "S0002" }
            .addProperty("storePic1", "PIC-S0002-1")
        val main = mine()
        main.findViewById<View>(R.id.ll_store_manager).fingerTap()
        app.idle()
        app.waitUntil { "重庆路店" in app.texts(main) }
        tapRow(main, "重庆路店")
        app.waitUntil { "门头照" in app.texts(main) }
        // Retries the tap until an activity start is queued; peek leaves the intent in place for
        // the build below.
        app.waitUntil {
            tapRow(main, "门头照")
            shadowOf(main).peekNextStartedActivity() != null
        }
        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val image = preview.findViewById<ImageView>(R.id.image)
        // "H,60:40" makes ConstraintLayout work out the height from the width, in the picture's
        // 60:40 proportion.
        assertEquals("H,60:40", (image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        app.waitUntil { image.drawable != null }
        assertNotNull(image.drawable)
    }
}
