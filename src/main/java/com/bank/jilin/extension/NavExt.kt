/*
 * Extensions that reach into a Material BottomNavigationView's item views to change each tab:
 * suppressing long presses, sizing icons, replacing icons through Glide or a drawable, and
 * overlaying a numeric badge. Each method takes the first child as the BottomNavigationMenuView,
 * indexes its item views in tab order, and finds icons through R.id.navigation_bar_item_icon_view.
 * Exceptions inside the try blocks are only printed, so a failure partway leaves earlier tabs
 * changed and later ones untouched.
 */
package com.bank.jilin.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get

import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File

/**
 * 去除BottomNavigation长按tab弹出的toast
 * <p>
 * true在这里表示事件被消耗,不再向下聚焦视图
 *
 */
fun BottomNavigationView.removeLongTouchToast() {
    // Here the cast is inside the try, so a view whose first child is not the menu view only
    // prints the error.
    try {
        @SuppressLint("RestrictedApi") val menuView = (getChildAt(0) as BottomNavigationMenuView)
        val count = menuView.childCount

        // Returning true marks the long click as consumed, so the tab's default long-press popup
        // never appears. All items share this one listener.
        @SuppressLint("RestrictedApi") val listener =
            View.OnLongClickListener { v -> true }
        for (i in 0 until count) {
            menuView[i].setOnLongClickListener(listener)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 设置 navigation 的 符号 大小
 */
fun BottomNavigationView.setImageSize(width: Int, height: Int) {
    // Unlike removeLongTouchToast, this cast sits outside the try, so a wrong first child throws
    // to the caller; the same holds for the methods below.
    @SuppressLint("RestrictedApi") val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        val count = menuView.childCount
        for (i in 0 until count) {
            //拿到bottomNavigation的child
            val iconView =
                menuView[i].findViewById<View>(R.id.navigation_bar_item_icon_view)
            val imageView = iconView as ImageView
            val layoutParams = imageView
                .layoutParams
            //重新设置布局参数
            layoutParams.height = height
            layoutParams.width = width
            imageView.layoutParams = layoutParams
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 替换图标
 * @param imgUrl 按tab顺序的图标地址
 */
fun BottomNavigationView.replaceImage(imgUrl: List<String>) {
    @SuppressLint("RestrictedApi") val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        val count = menuView.childCount
        for (i in 0 until count) {
            //拿到bottomNavigation的child
            val iconView =
                menuView[i].findViewById<View>(R.id.navigation_bar_item_icon_view)
            val imageView = iconView as ImageView
            // imgUrl is indexed by tab position: with four tabs and three URLs, the fourth lookup
            // throws and is caught, and the first three icons still load. Glide fills each view
            // asynchronously.
            Glide.with(context).load(imgUrl[i]).into(imageView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 替换图标
 * value 类型(StateListDrawable || String(图片地址) || Int(drawable R.id)
 */
fun BottomNavigationView.replaceItemImage(index: Int, value: Any) {
    @SuppressLint("RestrictedApi") val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        //拿到bottomNavigation的child
        val iconView =
            menuView[index].findViewById<View>(R.id.navigation_bar_item_icon_view)
        val imageView = iconView as ImageView
        // StateListDrawable has to be tested before Drawable, its supertype, and is set directly
        // so that checked and unchecked states keep switching. The other listed types go through
        // Glide, and any other type leaves the icon unchanged.
        when (value) {
            is StateListDrawable -> {
                imageView.setImageDrawable(value)
            }
            is String -> {
                Glide.with(context).load(value).into(imageView)
            }
            is Int -> {
                Glide.with(context).load(value).into(imageView)
            }
            is Bitmap -> {
                Glide.with(context).load(value).into(imageView)
            }
            is Drawable -> {
                Glide.with(context).load(value).into(imageView)
            }
            is Uri -> {
                Glide.with(context).load(value).into(imageView)
            }
            is File -> {
                Glide.with(context).load(value).into(imageView)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 配置 小红点 及 说明数字
 */
fun BottomNavigationView.addBadge(index: Int, num: Int) {
    @SuppressLint("RestrictedApi") val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        //拿到bottomNavigation的child
        val itemView = menuView[index] as BottomNavigationItemView
        // The badge id is 10000 plus the tab index, so tab 2 gets 10002. A later call uses this id
        // to find the same badge again.
        val badge_view_id = 10000 + index

        val tmp = itemView.findViewById<View>(badge_view_id)
        // A zero or negative count removes any existing badge and stops there.
        if (num <= 0) {
            itemView.removeView(tmp)
            return;
        }
        // The first positive count inflates and adds the badge; later calls only update its
        // number.
        if (tmp == null) {
            val badge =
                LayoutInflater.from(context).inflate(R.layout.layout_badge, itemView, false)
            badge.id = badge_view_id
            val badgeNum: TextView = badge.findViewById(R.id.tv_badge_num)
            showBadge(badgeNum, num)

            val params = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // Shifts the badge right by the menu's icon size.
            params.leftMargin = menuView.itemIconSize
            // Converts 28 dp to pixels with rounding: for example, density 3.0 gives 84.5, which
            // truncates to 84.
            params.bottomMargin =
                (BaseApplication.INSTANCE.resources.displayMetrics.density * 28 + 0.5f).toInt()
            itemView.addView(badge, params)
        } else {
            val badgeNum: TextView = tmp.findViewById(R.id.tv_badge_num)
            showBadge(badgeNum, num)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 动态图片
 */
fun checkedStateDrawable(checked: Drawable, unchecked: Drawable): StateListDrawable {
    return StateListDrawable().apply {
        // A negative attribute means the state is absent. StateListDrawable uses the first
        // matching entry, so checked items show the checked drawable and all others show the
        // unchecked one.
        addState(intArrayOf(android.R.attr.state_checked), checked)
        addState(intArrayOf(-android.R.attr.state_checked), unchecked)
    }
}
