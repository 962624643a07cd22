package com.bank.jilin.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bank.jilin.AppDriver
import com.bank.jilin.fingerTap
import com.bank.jilin.R
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** J52-J56: the sales-activity hub, coupon batches (create, edit, pause, resume, analysis) and members, from Mine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SaleMemberJobsTest {
    @get:Rule
    val app = AppDriver()

    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /** The signed-in merchant's MainActivity on the Mine tab, after tapping its entry [entry]. */
    private fun mine(entry: String): Activity {
        app.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.mine_fragment
        app.idle()
        press(main, entry)
        return main
    }

    /** Taps [text] as a finger does: the nearest clickable view that holds it. */
    private fun press(a: Activity, text: String) {
        app.waitUntil { text in app.texts(a) }
        var view = app.roots(a).flatMap { app.views(it) }.first { it.isShown && it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.fingerTap()
        app.idle()
    }

    private fun pressHint(a: Activity, hint: String) {
        app.views(a.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.hint?.toString() == hint }.fingerTap()
        app.idle()
    }

    /** Confirms the picker dialog shown last, its first wheel (the year) moved on by [years]. */
    private fun pick(years: Int = 0) = app.pick { it.currentItem += years }

    private fun coupons() = app.server.state.getAsJsonArray("coupons").map { it.asJsonObject }

    private fun shown(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString()

    /** A new batch: the form filled but for the name, which [name] gives when not empty. */
    private fun fillCoupon(a: Activity, name: String) {
        press(a, "创建优惠券")
        app.waitUntil { "商家活动报名" in app.texts(a) }
        if (name.isNotEmpty()) app.type(a, "请输入活动名称", name)
        pressHint(a, "请选择优惠券类型")
        pick()
        app.type(a, "请输入消费金额", "100")
        app.type(a, "请输入金额", "10")
        app.type(a, "请输入发行数量", "50")
        app.type(a, "请输入每人限领数量", "2")
        pressHint(a, "领取开始时间")
        pick()
        app.waitUntil { shown(a, R.id.tv_receive_begin).orEmpty().isNotEmpty() }
        pressHint(a, "领取结束时间")
        pick(1)
        // the picked date reaches the state on the view model's thread: the form shows it once it is there
        app.waitUntil { shown(a, R.id.tv_receive_end).orEmpty().contains("${year + 1}") }
        press(a, "确定")
    }

    @Test
    fun hubCountsTheBatchesByStatus() {
        coupons()[0].addProperty("status", "INACTIVE")
        val a = mine("营销活动")
        app.waitUntil { shown(a, R.id.tv_no_release) == "1" }
        assertEquals(listOf("0", "0"), listOf(shown(a, R.id.tv_release), shown(a, R.id.tv_finish)))
    }

    @Test
    fun createsAndEditsACouponBatch() {
        val a = mine("营销活动")
        fillCoupon(a, "满100减10")
        app.waitUntil { coupons().size == 2 && shown(a, R.id.tv_no_release) == "1" }
        val batch = coupons()[1]
        assertEquals(listOf("满100减10", "FULLCUT", "INACTIVE", "50", "2", "100", "10", "${year + 1}"),
            listOf("batchName", "type", "status", "totalNum", "limitNum", "orderAmt", "discountAmt", "endDate").map { batch[it].asString.take(if (it == "endDate") 4 else 99) })
        val period = batch["dateRule"].asString
        press(a, "查看全部")
        press(a, "编辑")
        app.waitUntil { "编辑优惠券" in app.texts(a) }
        pressHint(a, "领取结束时间")
        pick(2)
        app.waitUntil { shown(a, R.id.tv_receive_end).orEmpty().contains("${year + 2}") }
        press(a, "确定")
        app.waitUntil { batch["endDate"].asString.startsWith("${year + 2}") }
        assertEquals(listOf(2, "满100减10", "50"), listOf(coupons().size, batch["batchName"].asString, batch["totalNum"].asString))
        // The use period that the form showed is kept.
        assertEquals(period, batch["dateRule"].asString)
        app.waitUntil { app.texts(a).any { it.startsWith("领取日期") && "${year + 2}" in it } }
    }

    @Test
    fun editingADiscountBatchKeepsItsDiscount() {
        val batch = coupons()[0]
        batch.addProperty("type", "DISCOUNT")
        batch.addProperty("status", "INACTIVE")
        batch.addProperty("useRule", """{"disFull":"5","discount":"0.85","max":"20"}""")
        val end = batch["endDate"].asString
        val a = mine("营销活动")
        press(a, "查看全部")
        press(a, "编辑")
        app.waitUntil { "编辑优惠券" in app.texts(a) }
        val shownEnd = shown(a, R.id.tv_receive_end)
        pressHint(a, "领取结束时间")
        pick(2)
        // the picked date reaches the state on the view model's thread: the form shows it once it is there
        app.waitUntil { shown(a, R.id.tv_receive_end) != shownEnd }
        press(a, "确定")
        app.waitUntil { batch["endDate"].asString != end }
        assertTrue(batch["useRule"].asString, batch["useRule"].asString.contains("\"discount\":\"0.85\""))
    }

    @Test
    fun couponFormRefusesAnEmptyName() {
        val a = mine("营销活动")
        fillCoupon(a, "")
        app.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("活动名称") == true }
        assertEquals(1, coupons().size)
        assertTrue("商家活动报名" in app.texts(a))
    }

    @Test
    fun pausesAndResumesABatchWithAnSmsCode() {
        val batch = coupons()[0]
        val a = mine("营销活动")
        press(a, "查看全部")
        // The fourth tab lists the ended batches (ENDACTIVE), and says so.
        app.waitUntil { app.texts(a).containsAll(listOf("全部", "可用", "停用", "已结束")) }
        for ((action, status) in listOf("停止发券" to "INACTIVE", "发布优惠券" to "ACTIVE")) {
            press(a, action)
            press(a, "确定")
            app.waitUntil { "短信验证码" in app.texts(a) && app.server.smsCode("market:822010000001") != null }
            // 确定 without a code asks for it and keeps the dialog open.
            press(a, "确定")
            assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast())
            app.type(a, "请输入验证码", app.server.smsCode("market:822010000001")!!)
            press(a, "确定")
            app.waitUntil { batch["status"].asString == status }
        }
        app.waitUntil { "停止发券" in app.texts(a) && "已发布" in app.texts(a) }
        // The code dialog closes when the screen is rebuilt.
        press(a, "停止发券")
        press(a, "确定")
        app.waitUntil { "短信验证码" in app.texts(a) }
        assertTrue(app.noDialogAfterRebuild(a))
    }

    @Test
    fun analysisChartsTheBatchesOfThePeriod() {
        val batch = coupons()[0]
        val a = mine("营销活动")
        press(a, "优惠券分析")
        val chart = { app.views(a.window.decorView).filterIsInstance<AAChartView>().firstOrNull()?.chartModel }
        app.waitUntil { chart()?.categories?.toList() == listOf(batch["batchName"].asString) }
        assertTrue("优惠券使用分析" in app.texts(a))
        val drawn = batch["drawTotal"].asDouble
        assertEquals(listOf(listOf(drawn), listOf(batch["usedTotal"].asDouble * 100 / drawn)), chart()!!.series!!.map { it.data!!.toList() })
    }

    @Test
    fun membersListAndDetail() {
        val member = app.server.state.getAsJsonArray("members")[0].asJsonObject
        val a = mine("会员管理")
        press(a, "详情")
        app.waitUntil { "会员详情" in app.texts(a) }
        assertTrue(app.texts(a).containsAll(listOf(member["name"].asString, member["phone"].asString, "满减券", "满50元减5元", "未使用")))
    }
}
