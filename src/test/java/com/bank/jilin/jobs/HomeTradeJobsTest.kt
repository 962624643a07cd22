/*
 * Robolectric tests that drive MainActivity through the home, market, analysis, trade and order
 * screens against the server held by the AppDriver rule, checking the figures shown against that
 * server's orders. main() signs in before the activity is built. see() steps the looper clock
 * until the texts appear, tapRow() climbs from a text to its clickable ancestor, and pickStore()
 * works the store wheel dialog. Tests read and sometimes edit app.server.state, before sign-in or
 * between screen loads. The edits only show once a screen loads again.
 */
package com.bank.jilin.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.repository.kv.KVConfigure
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.activity.more.HomeMoreEditActivity
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.order.backward.BackwardOrderFragment
import com.bank.jilin.view.ui.fragment.order.forward.ForwardOrderFragment
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.contrarywind.view.WheelView
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Jobs J21 to J29 from MainActivity with a logged-in merchant (822010000001, MSUPER): the figures and
 * lists are what the stand-in computes from its orders (data.json; today: WX 25.00 and ALI 108.50
 * paid, one unpaid; 1 day ago POS 300.00; 2 days ago WX 50.00 refunded; 6 days ago ALI 66.00).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeTradeJobsTest {
    @get:Rule
    val app = AppDriver()

    /**
     * app.signIn() runs before the activity is built, so MainActivity starts logged in;
     * notLoggedInShortcutOpensLogin builds it without this step.
     */
    private fun main(): MainActivity {
        app.signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The looper's clock moves on by this each turn of a wait: the screens run delays and animations. */
    private val tick = Duration.ofMillis(50)

    /**
     * containsAll ignores how often a text appears, so "2" is satisfied by any single view reading
     * 2. The what lambda only builds the failure message, listing every text found on screen.
     */
    private fun see(activity: Activity, vararg texts: String) =
        app.waitUntil(clock = tick, what = { "no ${texts.toList()} on the screen: ${app.texts(activity)}" }) { app.texts(activity).containsAll(texts.toList()) }

    /**
     * The cast assumes nav_host_container holds a NavHostFragment; the navigation checks below go
     * through its controller.
     */
    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /**
     * Null while the controller has no destination; tests compare the value against graph ids.
     */
    private fun MainActivity.destination() = host().navController.currentDestination?.id

    /** Taps the shown text's nearest ancestor that listens for clicks (list rows, tiles). */
    private fun tapRow(activity: Activity, text: String) = tapRow(app.roots(activity), text)

    /**
     * Matches the whole text of a shown TextView, taking the first match in view order across all
     * roots.
     */
    private fun tapRow(roots: List<View>, text: String) {
        var view: View = roots.flatMap { app.views(it) }
            .firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on the screen: ${roots.flatMap { app.texts(it) }}")
        // The climb starts at the TextView itself, so a text that has its own listener is tapped
        // directly.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.fingerTap()
        app.idle()
    }

    /**
     * Looks the id up in the activity, which reaches views such as the bottom tabs that have no
     * unique text to match.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).fingerTap()
        app.idle()
    }

    /** Chooses [store] in the store picker: the first tap on the store may only load the list, so it is tapped again. */
    private fun pickStore(activity: Activity, store: String) {
        // The picker is the first WheelView in the latest dialog that is still showing; the result
        // is null until that dialog is up.
        fun wheel() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { app.views(it.window!!.decorView) }?.filterIsInstance<WheelView>()?.firstOrNull()
        // Presses the selector up to 20 times, but only while no wheel is showing, so the
        // remaining turns do nothing once the dialog appears.
        repeat(20) { if (wheel() == null) { app.press(app.byId(activity, R.id.tv_store_select)) } }
        val wheel = wheel() ?: throw AssertionError("no store picker on ${app.texts(activity)}")
        // The also block runs before the assignment: a missing store gives indexOf -1, and the
        // assertion fails before currentItem is set.
        wheel.currentItem = wheel.displayedValues.indexOf(store).also { assertTrue("no $store in ${wheel.displayedValues.toList()}", it >= 0) }
        // Confirms through the 确定 button inside the same latest dialog that holds the wheel.
        app.press(app.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "确定" })
    }

    /**
     * Without signIn, the home still renders with 0.00 as its figure, and a shortcut tap must
     * start LoginActivity instead of navigating.
     */
    @Test
    fun notLoggedInShortcutOpensLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        see(main, "门店管理", "0.00")
        tapRow(main, "门店管理")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /**
     * The total is a worked sum: 25.00 + 108.50 = 133.50 over 2 paid orders.
     */
    @Test
    fun homeShowsTodaysFiguresNewsAndShortcuts() {
        val main = main()
        // today's paid total and count, the ticker's news, and today's paid orders (not the unpaid 12.00)
        see(main, "133.50", "2", "吉林测试商户", "系统升级通知", "108.50元", "25.00元")
        assertFalse(app.texts(main).contains("12.00元"))
        assertTrue(app.texts(main).containsAll(listOf("门店管理", "员工管理", "理财", "更多")))
        // 理财 leaves for the bank's own app through the link of the setting bank_app_url.
        tapRow(main, "理财")
        // nextStartedActivity takes the recorded intent off the queue, so each check sees only
        // intents started after the previous read.
        assertEquals("bankapp://home", shadowOf(main).nextStartedActivity?.dataString)
    }

    @Test
    fun homeWarnsOnceOfACertificateEndingSoon() {
        // BASIC_ISO_DATE gives eight digits with no separators, the form in which the warning text
        // repeats the date.
        val date = LocalDate.now().plusDays(10).format(DateTimeFormatter.BASIC_ISO_DATE)
        // The first merchant's certificate end date is edited on the server before sign-in, so the
        // first home load already sees a date ten days ahead.
        app.server.state.getAsJsonArray("merchants")[0].asJsonObject.getAsJsonObject("mchtInfo").addProperty("legalCerEffectDate", date)
        val main = main()
        val warning = "您的法人身份证有效期至${date}，请及时更新"
        see(main, warning)
        app.tap(main, "确定")
        // Leaving for the trade tab and coming back loads the home screen again, and seeing 133.50
        // confirms the reload.
        tap(main, R.id.trade_fragment)
        tap(main, R.id.home_fragment)
        see(main, "133.50")
        // Each of the 20 turns moves both the main looper's clock and wall time on by 50 ms. That
        // is about a second in all, so background work can answer before the check that no second
        // warning appeared.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } // the check answers again
        assertFalse(app.texts(main).contains(warning))
    }

    @Test
    fun editHomeShortcutsHidesOne() {
        val main = main()
        see(main, "更多")
        tapRow(main, "更多")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeMoreEditActivity::class.java.name, intent.component?.className)
        val edit = Robolectric.buildActivity(HomeMoreEditActivity::class.java, intent).setup().get()
        // In edit mode, tapping the 门店管理 row removes it, and 保存 writes the remaining shortcuts to
        // KVConfigure.homeItemData as a comma-joined string.
        app.tap(edit, "编辑")
        tapRow(edit, "门店管理")
        app.tap(edit, "保存")
        // Splitting on commas also yields an empty item when the string ends with a comma, and the
        // contains check is not affected by it.
        assertFalse(GlobalContext.get().get<KVConfigure>().homeItemData.split(",").contains("门店管理"))
        // MainActivity is checked again without being rebuilt, so its home grid has to pick up the
        // saved change on its own.
        see(main, "员工管理")
        assertFalse(app.texts(main).contains("门店管理"))
    }

    /** The merchant's home shortcuts as HomeMoreEditActivity saves them, with the contract entries. */
    private fun mainWithContractShortcuts(): MainActivity {
        app.signIn()
        // The shortcuts are saved before MainActivity is built, so its first load of the grid
        // reads them.
        GlobalContext.get().get<KVConfigure>().saveHomeItemData("合同补录,查看合同,")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun contractSupplementOpensTheSignPage() {
        val main = mainWithContractShortcuts()
        see(main, "合同补录")
        tapRow(main, "合同补录")
        // 确定 answers a dialog that comes up after the tap and before the sign page starts.
        app.tap(main, "确定")
        // peekNextStartedActivity leaves the intent in place for nextStartedActivity to take on
        // the next line.
        app.waitUntil(clock = tick, what = { app.texts(main).toString() }) { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("url")!!
        // The page must come from the driver's local server on the port it chose.
        assertTrue(url, url.startsWith("http://127.0.0.1:${app.server.port()}/applet/contract/"))
        // Fetching the URL checks that the server renders the contract number taken from the URL's
        // last path segment.
        assertTrue(URL(url).readText().contains("合同编号 " + url.substringAfterLast("/")))
        // single fails if no contract, or more than one, carries that number, so the flow must
        // have created exactly one.
        val contract = app.server.state.getAsJsonArray("contracts").map { it.asJsonObject }
            .single { it["contractNo"].asString == url.substringAfterLast("/") }
        assertEquals("822010000001", contract["mchtNo"].asString)
        assertEquals("WAITSIGN", contract["status"].asString)
    }

    @Test
    fun contractPdfIsShownInTheViewer() {
        val main = mainWithContractShortcuts()
        see(main, "查看合同")
        tapRow(main, "查看合同")
        // The tap navigates inside MainActivity's graph rather than starting another activity.
        assertEquals(R.id.contract_info_fragment, main.destination())
        fun web() = app.views(main.window.decorView).filterIsInstance<WebView>().firstOrNull()
        // web() is looked up again on each turn because the WebView may not exist yet, and the
        // wait ends once it has loaded any URL.
        app.waitUntil(clock = tick, what = { app.texts(main).toString() }) { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val loaded = shadowOf(web()).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("file:///android_asset/pdfjs/web/viewer.html?"))
        // The query string after the viewer's "?" is read as a local file path, and the file's
        // text must include HT8220100000010.
        assertTrue(File(loaded.substringAfter("?")).readText().contains("HT8220100000010"))
    }

    @Test
    fun marketTabShowsItsBanners() {
        val main = main()
        tap(main, R.id.market_fragment)
        see(main, "信贷", "理财")
        val banners = app.views(main.window.decorView).filterIsInstance<Banner<*, *>>()
        // Counts are compared in view order, so the first and the second banner must each report
        // exactly 1 item.
        app.waitUntil(clock = tick, what = { "banners ${banners.map { it.realCount }}" }) { banners.map { it.realCount } == listOf(1, 1) }
        tapRow(main, "信贷")
        // The credit page of the setting credit_url, on the stand-in; 理财 hands the bank's app its link.
        val credit = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, credit?.component?.className)
        // credit is left nullable above; getStringExtra on it fails if no activity was started.
        assertTrue(credit.getStringExtra("url")!!.endsWith("/noctx/credit.html"))
        tapRow(main, "理财")
        assertEquals("bankapp://home", shadowOf(main).nextStartedActivity?.dataString)
        // The statistics array may be missing until something is recorded, hence the null-safe
        // check compared against true.
        app.waitUntil(clock = tick, what = { "no REDIT in ${app.server.state["statistics"]}" }) {
            app.server.state.getAsJsonArray("statistics")?.any { it.asJsonObject["actionType"].asString == "REDIT" } == true
        }
    }

    @Test
    fun newsTickerOpensTheNewsDetail() {
        val main = main()
        see(main, "系统升级通知")
        tapRow(main, "系统升级通知")
        see(main, "消息通知", "系统升级通知", "本周六凌晨系统升级，期间暂停服务。")
        assertEquals(R.id.news_detail_fragment, main.destination())
    }

    /** The news list is a graph destination that no app code navigates to: opened by its id, as the host would. */
    @Test
    fun newsListOpensTheNewsDetail() {
        val main = main()
        see(main, "系统升级通知")
        // Navigates by id from the host's controller, with no arguments.
        main.host().navController.navigate(R.id.news_fragment)
        see(main, "消息通知", "系统升级通知", "本周六凌晨系统升级，期间暂停服务。")
        tapRow(main, "系统升级通知")
        // Navigation after the tap may come later, so the destination is awaited rather than
        // asserted at once.
        app.waitUntil(clock = tick, what = { "still on ${main.destination()}" }) { main.destination() == R.id.news_detail_fragment }
        see(main, "本周六凌晨系统升级，期间暂停服务。")
    }

    @Test
    fun businessAnalysisWithWeekChooser() {
        val main = main()
        // The trend is today's total minus the previous day's: 133.50 - 300.00 = -166.50, from 2
        // orders against 1.
        see(main, "经营分析")
        tapRow(main, "经营分析")
        assertEquals(R.id.analysis_fragment, main.destination())
        // today against yesterday's 300.00 and 1 order
        see(main, "133.50", "-166.50", "2", "1")
        // one store (today 25.00 against 300.00), then all stores again
        pickStore(main, "人民大街店")
        // For this store: 25.00 - 300.00 = -275.00.
        see(main, "-275.00")
        pickStore(main, "全部门店")
        see(main, "133.50", "-166.50")
        tapRow(main, "周")
        // In week mode a range label containing " 至 " appears, and tapping it opens the week
        // chooser.
        app.waitUntil(clock = tick, what = { app.texts(main).toString() }) { app.texts(main).any { " 至 " in it } }
        app.tap(main, app.texts(main).first { " 至 " in it })
        assertEquals(R.id.week_choose_fragment, main.destination())
        val weeks = app.views(main.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.id == R.id.recycler_week && it.childCount > 0 }
        (weeks.getChildAt(weeks.childCount - 1) as CheckBox).fingerTap()
        app.waitUntil(clock = tick, what = { app.texts(main).toString() }) { main.destination() == R.id.analysis_fragment }
        // The label is split into two ISO dates, and both ends are treated as inclusive.
        val range = app.texts(main).first { " 至 " in it }.split(" 至 ").map { LocalDate.parse(it) }
        // The expected figures come from PAID within the range. For example, a range from 6 days
        // ago to today gives 25.0 + 108.5 + 300.0 + 66.0 = 499.50 over 4 orders.
        val paid = PAID.filter { (daysAgo, _) -> LocalDate.now().minusDays(daysAgo) in range[0]..range[1] }
        // %.2f follows the default locale; with a dot as the decimal mark, 499.5 prints as 499.50.
        see(main, "%.2f".format(paid.sumOf { it.second }), paid.size.toString())
        // the screen built again on return still picks a store
        pickStore(main, "人民大街店")
        // This wait uses the driver's default clock and only checks the selector's text.
        app.waitUntil { (app.byId(main, R.id.tv_store_select) as TextView).text.toString() == "人民大街店" }
    }

    @Test
    fun tradeTabShowsTotalsAndOrders() {
        val main = main()
        see(main, "交易记录")
        tapRow(main, "交易记录")
        assertEquals(R.id.trade_fragment, main.destination())
        // today: channels and all of today's orders, the unpaid one too
        see(main, "133.50", "2", "25.00元", "108.50元", "+25.00元", "+108.50元", "+12.00元")
        app.tap(main, "近一周")
        // The week's total is 25.00 + 108.50 + 300.00 + 66.00 = 499.50 from 4 orders. 174.50 is
        // the ALI channel's 108.50 + 66.00, and 300.00 is the POS order.
        see(main, "499.50", "4", "300.00元", "174.50元", "25.00元")
        // one store's week (108.50 and 66.00), then all stores again
        pickStore(main, "重庆路店")
        // Waiting for the all-store total to go first stops the 174.50 check from passing on the
        // channel row still shown for all stores.
        app.waitUntil(clock = tick, what = { app.texts(main).toString() }) { "499.50" !in app.texts(main) }
        see(main, "174.50")
        pickStore(main, "全部门店")
        see(main, "499.50", "300.00元")
    }

    @Test
    fun tradeOrdersForwardBackwardAndDetail() {
        val main = main()
        tap(main, R.id.trade_fragment)
        see(main, "133.50")
        app.tap(main, "近一周")
        see(main, "499.50")
        app.tap(main, "查看更多")
        assertEquals(R.id.order_fragment, main.destination())
        // Each order page is a child of the current navigation fragment, found by type. Its view
        // is wrapped as a one-item root list so that tapRow and texts can search it alone.
        fun page(type: Class<*>) = listOf(main.host().childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .fragments.first { type.isInstance(it) }.requireView())
        fun shows(type: Class<*>, vararg texts: String) =
            app.waitUntil(clock = tick, what = { "no ${texts.toList()} in ${app.texts(page(type)[0])}" }) { app.texts(page(type)[0]).containsAll(texts.toList()) }
        // the week's WeChat orders, and of them the refunded one
        shows(ForwardOrderFragment::class.java, "微信收款", "O0001", "+25.00元", "O0005", "+50.00元")
        shows(BackwardOrderFragment::class.java, "微信退款", "O0005", "50.00元")
        // O0001 was paid and never refunded, so it must not appear in the refund list.
        assertFalse(app.texts(page(BackwardOrderFragment::class.java)[0]).contains("O0001"))
        // The forward list is filtered to Alipay, so the WeChat order O0001 must drop out of it.
        tapRow(page(ForwardOrderFragment::class.java), "支付宝")
        shows(ForwardOrderFragment::class.java, "O0002", "+108.50元", "O0006", "+66.00元")
        assertFalse(app.texts(page(ForwardOrderFragment::class.java)[0]).contains("O0001"))
        tapRow(page(ForwardOrderFragment::class.java), "O0006")
        assertEquals(R.id.order_detail_fragment, main.destination())
        see(main, "订单详情", "O0006", "¥66.00", "收款成功")
        // Back returns from the detail to the order page, whose refund list must still show O0005.
        main.onBackPressed()
        app.idle()
        shows(BackwardOrderFragment::class.java, "O0005")
        // an Alipay refund too: the refund list's 支付宝 filter shows it alone (a reused row crashed), 微信 the other again
        app.server.state.getAsJsonArray("orders").map { it.asJsonObject }.first { it["orderNo"].asString == "O0006" }
            .apply { addProperty("status", "REFUND"); addProperty("refundAmount", "66.00"); addProperty("refundOrderNo", "R0006") }
        tapRow(page(BackwardOrderFragment::class.java), "支付宝")
        shows(BackwardOrderFragment::class.java, "O0006", "66.00元")
        assertFalse(app.texts(page(BackwardOrderFragment::class.java)[0]).contains("O0005"))
        tapRow(page(BackwardOrderFragment::class.java), "微信")
        shows(BackwardOrderFragment::class.java, "O0005")
        // The refund detail must show R0005, the refund number the server holds for O0005.
        tapRow(page(BackwardOrderFragment::class.java), "O0005")
        assertEquals(R.id.back_order_detail_fragment, main.destination())
        see(main, "退款订单号", "R0005", "原订单号", "O0005", "退款成功")
    }

    /**
     * PAID lists days ago and amount for each paid order, used to work out the expected week
     * figures. The refunded 50.00 and the unpaid 12.00 are left out.
     */
    private companion object {
        /** The stand-in's paid orders: days ago and amount. */
        val PAID = listOf(0L to 25.0, 0L to 108.5, 1L to 300.0, 6L to 66.0)
    }
}
