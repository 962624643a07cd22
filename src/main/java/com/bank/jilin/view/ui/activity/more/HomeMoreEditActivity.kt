/*
 * Lets the user pick which home items are shown and in what order. getOldData fills adminList
 * (shown) and otherList (the rest) by matching a saved comma-separated string against
 * MainActivity.adminList. Both card views display these two list objects, so edit-mode clicks move
 * an item between the lists and refresh both grids. Save writes adminList's texts back to storage
 * and posts HOME_TAB_REFRESH. Cancel reloads the lists from storage.
 */
package com.bank.jilin.view.ui.activity.more

import android.widget.Toast
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toVisible
import com.bank.jilin.view.ui.activity.main.MainActivity
import com.bank.jilin.view.ui.fragment.main.home.model.HomeDataItem
import com.gyf.immersionbar.ImmersionBar
import com.lee.livedatabus.LiveDataBus
import kotlinx.android.synthetic.main.activity_home_item_edit.*

class HomeMoreEditActivity : BaseActivity() {

    override fun getLayoutRes() = R.layout.activity_home_item_edit

    val adminList = mutableListOf<HomeDataItem>()
    val otherList = mutableListOf<HomeDataItem>()

    override fun initView() {

        toolbar.setNavigationOnClickListener { finish() }

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(toolbar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // Fills both lists before they are handed to the card views below.
        getOldData()

        main_card_view.initData("首页应用", adminList)
        main_card_view.setListener(object : MoreCardView.Callback {
            override fun onItemClick(item: HomeDataItem) {
                // Keeps at least one item on the home page: with one item left, removal is
                // refused.
                if (adminList.size <= 1) {
                    Toast.makeText(this@HomeMoreEditActivity,"不能全部隐藏",Toast.LENGTH_SHORT).show()
                    return
                }
                // initData gave the card views these same list objects, so the grids change by
                // editing the list and calling refresh.
                adminList.remove(item)
                main_card_view.refresh()
                otherList.add(item)
                other_card_view.refresh()
            }
        })
        other_card_view.initData("其他", otherList)
        other_card_view.setListener(object : MoreCardView.Callback {
            override fun onItemClick(item: HomeDataItem) {

                // Caps the home page at 7 items: with 7 already chosen, adding is refused.
                if (adminList.size >= 7) {
                    Toast.makeText(this@HomeMoreEditActivity,"常用功能最多添加7个",Toast.LENGTH_SHORT).show()
                    return
                }

                adminList.add(item)
                main_card_view.refresh()
                otherList.remove(item)
                other_card_view.refresh()

            }
        })

        tv_edit.clickWithTrigger {
            tv_edit.toGone()
            ll_save.toVisible()
            // Both cards toggle edit mode together here and in save and cancel, which keeps their
            // flags in step.
            main_card_view.changeEditStatus()
            other_card_view.changeEditStatus()
        }

        tv_save.clickWithTrigger {
            // Each text is followed by a comma, so items A and B give "A,B,", and getOldData's
            // split also yields a trailing empty piece.
            val sb = StringBuilder()
            adminList.forEach { item ->
                sb.append(item.text).append(",")
            }
            kv.configure.saveHomeItemData(sb.toString())
            tv_edit.toVisible()
            ll_save.toGone()
            main_card_view.changeEditStatus()
            other_card_view.changeEditStatus()
            LiveDataBus.get("HOME_TAB_REFRESH").post(true)
        }
        tv_cancel.clickWithTrigger {
            // Reloading clears and refills the shared lists in place, and changeEditStatus below
            // redraws both grids.
            getOldData()
            tv_edit.toVisible()
            ll_save.toGone()
            main_card_view.changeEditStatus()
            other_card_view.changeEditStatus()
        }

    }

    // With nothing saved, it returns early and both lists stay empty.
    private fun getOldData() {
        adminList.clear()
        otherList.clear()
        val itemData = kv.configure.homeItemData
        if (itemData.isNullOrEmpty()) return
        val resultList = mutableListOf<HomeDataItem>()
        // The outer loop runs over the saved texts, so adminList keeps the saved order.
        itemData.split(",").forEach { text ->
            MainActivity.adminList.forEach { item ->
                if (text == item.text) {
                    resultList.add(item)
                }
            }
        }
        adminList.addAll(resultList)
        //计算出新增的
        MainActivity.adminList.forEach {
            if (!adminList.contains(it)) {
                otherList.add(it)
            }
        }

    }
}
