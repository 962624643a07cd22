/*
 * Checks the settlement and Mine tabs against the orders, merchants, contracts and isvs held in
 * app.server's state. Each test first computes the expected figures itself, using the same date
 * range and merchant filter as the screen, then waits until the shown text matches. tab() signs in
 * a user with a role, builds MainActivity and taps one bottom tab. paid, refunds, sum and daily
 * build the expected totals and rows, while at() reads where the nav host now stands. The default
 * range is yesterday; 近一周 covers the seven days ending yesterday.
 */
package com.bank.jilin.jobs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.activity.web.WebActivity
import com.bank.jilin.view.ui.fragment.main.settlement.model.IncomeListItem
import com.bank.jilin.view.ui.fragment.user.login.LoginActivity
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.lee.livedatabus.LiveDataBus
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Jobs J30-J34: the settlement tab, income and refund records, fee reduction, the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SettlementMineJobsTest {
    @get:Rule val app = AppDriver()

    /** Signs [userNo] in, starts MainActivity and taps the bottom tab [tab]. */
    private fun tab(tab: Int, userNo: String = "822010000001", role: String = "MSUPER"): Activity {
        // The role reaches signIn, so the staff test can sign in with NORMAL and see the refused
        // entries.
        app.signIn(userNo, role)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(tab).fingerTap()
        app.idle()
        return activity
    }

    /**
     * Null when the id is not in the current layout, which lets the waits poll before a screen is
     * built.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
    private fun shows(activity: Activity, vararg texts: String) = app.waitUntil { app.texts(activity).containsAll(texts.toList()) }
    /**
     * The id of the nav host's current destination, or null when it has none.
     */
    private fun at(activity: Activity) = Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id

    /** The settlement's rows, each the set of its texts. */
    private fun rows(activity: Activity) = app.views(activity.window.decorView).filterIsInstance<IncomeListItem>().map { app.texts(it).toSet() }

    // ---- the stand-in's bills: the merchant's paid orders, a refunded one also a refund ----
    private fun JsonObject.str(name: String) = get(name)?.asString ?: ""
    /**
     * yyyyMMdd strings sort the same as the dates they stand for, which is why paid can filter
     * with a plain string range.
     */
    private fun day(ago: Long) = LocalDate.now().minusDays(ago).format(DateTimeFormatter.BASIC_ISO_DATE)
    /**
     * Paid means merchant 822010000001 with status PAYED, COMPLETED or REFUND, so a refunded order
     * counts as income and also as a refund.
     */
    private fun paid(from: String, to: String) = app.server.state.getAsJsonArray("orders").map { it.asJsonObject }
        .filter { it.str("mchtNo") == "822010000001" && it.str("status") in listOf("PAYED", "COMPLETED", "REFUND") && it.str("orderDate") in from..to }
    private fun refunds(from: String, to: String) = paid(from, to).filter { it.str("status") == "REFUND" }
    /**
     * Locale.ROOT keeps a dot as the decimal mark and two places, e.g. 12.5 becomes "12.50",
     * matching the screen's text.
     */
    private fun money(value: Double) = String.format(Locale.ROOT, "%.2f", value)
    private fun sum(orders: List<JsonObject>, field: String) = money(orders.sumOf { it.str(field).toDouble() })
    /** One settlement row a day, newest first: date, count, amount. */
    private fun daily(orders: List<JsonObject>, field: String) = orders.groupBy { it.str("orderDate") }.toSortedMap(reverseOrder())
        .map { (date, list) -> setOf(date, list.size.toString(), sum(list, field)) }

    /** Waits for yesterday's totals, then chooses 近一周 and waits for its totals. */
    private fun lastWeek(activity: Activity) {
        app.waitUntil { text(activity, R.id.tv_total_amount) == sum(paid(day(1), day(1)), "realAmount") }
        // The first wait lets the initial yesterday load finish before 近一周 is tapped, so that load
        // cannot overwrite the week's figures afterwards.
        app.tap(activity, "近一周")
        app.waitUntil { text(activity, R.id.tv_total_amount) == sum(paid(day(7), day(1)), "realAmount") }
    }

    @Test fun j30SettlementTotalsListsAndRefreshEvent() {
        val activity = tab(R.id.settlement_fragment)
        val yesterday = paid(day(1), day(1))
        app.waitUntil { text(activity, R.id.tv_total_amount) == sum(yesterday, "realAmount") }
        assertEquals(yesterday.size.toString(), text(activity, R.id.tv_income_num))
        // Each row is compared as the set of its texts, one row per day, newest first.
        assertEquals(daily(yesterday, "realAmount"), rows(activity))

        app.tap(activity, "近一周")
        val week = paid(day(7), day(1))
        val weekRefunds = refunds(day(7), day(1))
        app.waitUntil { text(activity, R.id.tv_total_amount) == sum(week, "realAmount") }
        assertEquals(weekRefunds.size.toString(), text(activity, R.id.tv_refund_num))
        assertEquals(sum(weekRefunds, "refundAmount"), text(activity, R.id.tv_refund_amount))
        // In the week range the list shows the income days first, then the refund days with their
        // refundAmount totals.
        assertEquals(daily(week, "realAmount") + daily(weekRefunds, "refundAmount"), rows(activity))

        // A login posts SETTLEMENTREFRESH: the tab goes back to yesterday and loads it again.
        LiveDataBus.get("SETTLEMENTREFRESH").post(true)
        // After the bus post, the totals and rows are back to yesterday's.
        app.waitUntil { text(activity, R.id.tv_total_amount) == sum(yesterday, "realAmount") }
        assertEquals(daily(yesterday, "realAmount"), rows(activity))
    }

    @Test fun customRangeOverThirtyDaysIsRefused() {
        val activity = tab(R.id.settlement_fragment)
        val total = sum(paid(day(1), day(1)), "realAmount")
        app.waitUntil { text(activity, R.id.tv_total_amount) == total }
        app.tap(activity, "自定义")
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val start = ShadowDialog.getLatestDialog()
        // Moves the first wheel, the year, back one, so the chosen span from that start to today
        // is far over 30 days.
        app.views(start.window!!.decorView).filterIsInstance<WheelView>().first().currentItem -= 1 // the year before
        start.findViewById<View>(R.id.confirm).fingerTap()
        // The end picker is a new dialog, told apart from the start one by identity.
        app.waitUntil { ShadowDialog.getLatestDialog() !== start }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).fingerTap() // the end: today
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "时间跨度不可以超过30天" }
        // The refused range leaves yesterday's total in place.
        assertEquals(total, text(activity, R.id.tv_total_amount))
    }

    @Test fun j31IncomeRecordsAndDetail() {
        val activity = tab(R.id.settlement_fragment)
        val order = paid(day(1), day(1)).first()
        app.waitUntil { rows(activity).isNotEmpty() }
        // Tapping the day's row opens that day's income records, with amounts prefixed by "+".
        app.tap(activity, order.str("orderDate"))
        shows(activity, "收入记录", order.str("tradeNo"), "+${order.str("realAmount")}元")
        // the channel tabs filter the day's income, a POS one (a reused row crashed on a tab)
        app.tap(activity, "微信")
        // The WeChat tab hides this POS order and the POS tab shows it again, so the test covers
        // switching tabs on a reused row.
        app.waitUntil { order.str("tradeNo") !in app.texts(activity) }
        app.tap(activity, "POS")
        shows(activity, order.str("tradeNo"))

        app.tap(activity, order.str("tradeNo"))
        shows(activity, "收入详情", "¥" + order.str("realAmount"), "收款成功", order.str("tradeNo"))
        assertEquals(R.id.income_detail_fragment, at(activity))
    }

    @Test fun j32RefundRecordsByChannelAndDetail() {
        val activity = tab(R.id.settlement_fragment)
        lastWeek(activity)
        val refund = refunds(day(7), day(1)).first()
        // One row more than the income days means the refunds fall on a single day, and that
        // refund row is the last one.
        app.waitUntil { rows(activity).size == daily(paid(day(7), day(1)), "realAmount").size + 1 }
        app.views(activity.window.decorView).filterIsInstance<IncomeListItem>().last().fingerTap()
        app.idle()
        // A refund's transaction number is shown as the order's tradeNo with "R" appended.
        val txnNo = refund.str("tradeNo") + "R"
        shows(activity, "退款记录", txnNo, refund.str("refundAmount") + "元")

        app.tap(activity, "支付宝")
        app.waitUntil { txnNo !in app.texts(activity) }
        app.tap(activity, "微信")
        shows(activity, txnNo)

        app.tap(activity, txnNo)
        // The refund detail names the first isv in the state as its service provider.
        shows(activity, "退款详情", "¥" + refund.str("refundAmount"), "微信退款", "退款成功", txnNo, refund.str("orderNo"),
            "服务商", app.server.state.getAsJsonArray("isvs")[0].asJsonObject.str("isvName"))
    }

    @Test fun j33FeeReductionOfTheChosenRange() {
        val activity = tab(R.id.settlement_fragment)
        lastWeek(activity)
        val fee = text(activity, R.id.tv_fee_amount)!!
        // the monthly quota, used by the fees (0.38% of each paid order, a refund's given back) of the range's end month
        val quota = app.server.state.getAsJsonArray("merchants")[0].asJsonObject.str("derateQuota").toDouble()
        // take(6) gives yyyyMM; 01 to 31 covers every day of the month as strings, shorter months
        // included.
        val month = day(1).take(6)
        // Each order's fee is 0.38% rounded to the cent, e.g. 100.00 gives round(38.0)/100 = 0.38;
        // refunded orders add nothing, and the total used is capped at the quota.
        val used = minOf(quota, paid(month + "01", month + "31").filter { it.str("status") != "REFUND" }
            .sumOf { Math.round(it.str("realAmount").toDouble() * 0.38) / 100.0 })
        assertEquals(money(quota - used), text(activity, R.id.tv_month_remind_amount))
        activity.findViewById<View>(R.id.ll_month_remind_amount).fingerTap()
        app.idle()
        assertEquals(R.id.deduction_info_fragment, at(activity))
        shows(activity, "减免详情", "当月减免额度", money(quota) + "元", "当月使用额度", money(used) + "元", "剩余额度", money(quota - used) + "元")
        // the channels' fees add up to the range's fee, their shares to 100%
        val channels = listOf(R.id.tv_wechat_money, R.id.tv_alipay_money, R.id.tv_unionpay_money, R.id.tv_pos_money)
        // Channel amounts carry a "￥" prefix; the 0.001 tolerance absorbs the error from adding
        // the doubles.
        assertEquals(fee.toDouble(), channels.sumOf { text(activity, it)!!.removePrefix("￥").toDouble() }, 0.001)
        // Each share is shown as a whole percent, and all four must add up to exactly 100.
        assertEquals(100, listOf(R.id.circle_wechat, R.id.circle_alipay, R.id.circle_unionpay, R.id.circle_pos).sumOf { text(activity, it)!!.removeSuffix("%").toInt() })
    }

    @Test fun j34MineBannerContractAndLogout() {
        val activity = tab(R.id.mine_fragment)
        shows(activity, "吉林测试商户", "商户编号：822010000001")
        val banner = activity.findViewById<Banner<*, *>>(R.id.banner)
        app.waitUntil { banner.realCount > 0 }
        // Taps the first shown banner image, which must start a page with the Mine banner's url.
        app.views(banner).filterIsInstance<ImageView>().first { it.isShown }.fingerTap()
        assertEquals("https://example.com/mine", shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        app.tap(activity, "门店管理")
        assertEquals(R.id.store_fragment, at(activity))
        // Pops the store screen so the next taps are made on Mine again.
        Navigation.findNavController(activity, R.id.nav_host_container).popBackStack()
        app.idle()

        // 合同补录: the chain of calls ends in the new contract's sign page.
        val contracts = app.server.state.getAsJsonArray("contracts").size()
        app.tap(activity, "合同补录")
        app.tap(activity, "确定")
        // The sign page opens only after a chain of calls, so the wait peeks without taking the
        // intent and the next line takes it.
        app.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sign = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, sign.component?.className)
        // The newest contract is last; the count grows by one and the sign url ends in its
        // contractNo.
        val contract = app.server.state.getAsJsonArray("contracts").last().asJsonObject
        assertEquals(contracts + 1, app.server.state.getAsJsonArray("contracts").size())
        assertTrue(sign.getStringExtra("url")!!.endsWith(contract.str("contractNo")))

        // A contract already signed stops the chain with a word to call the manager.
        contract.addProperty("status", "SUCCESS")
        app.tap(activity, "合同补录")
        app.tap(activity, "确定")
        app.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("系统检测到有已经签署完成的合同") == true }
        // Nothing was started, since the earlier intent was already taken and the chain stopped at
        // the toast.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(contracts + 1, app.server.state.getAsJsonArray("contracts").size())

        // The private sessions map is read by reflection and held by reference, then checked again
        // after logout.
        val sessions = app.server.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(app.server) as Map<*, *>
        assertTrue(sessions.isNotEmpty())
        app.tap(activity, "退出登录")
        app.tap(activity, "确定")
        app.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(sessions.isEmpty())
    }

    @Test fun staffSeesNoSettlementAndIsRefusedTheManagersEntries() {
        // Staff user U0004 with role NORMAL gets 暂无权限 in place of the settlement figures.
        val activity = tab(R.id.settlement_fragment, "U0004", "NORMAL")
        shows(activity, "暂无权限")
        activity.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.mine_fragment).fingerTap()
        app.idle()
        shows(activity, "员工编号：U0004")
        app.tap(activity, "门店管理")
        assertEquals("暂无权限访问", ShadowToast.getTextOfLatestToast())
        // A refused entry leaves navigation on Mine.
        assertEquals(R.id.mine_fragment, at(activity))
        app.tap(activity, "合同补录")
        assertEquals("暂无权限访问", ShadowToast.getTextOfLatestToast())
        // 合同补录 is refused before its confirmation dialog appears.
        assertFalse(app.texts(activity).contains("您确认要签署电子协议吗?"))
    }
}
