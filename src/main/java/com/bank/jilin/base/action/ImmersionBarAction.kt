/*
 * Styles a fragment's status bar, navigation bar and toolbar through ImmersionBar, taking the
 * title and theme from toolbarConfig. All setup depends on rootView holding a RecyclerView with id
 * recycler_view. If a toolbar is found it becomes the title bar; otherwise the list is given to
 * statusBarView. Implementers supply rootView, fragment, toolbarConfig and popBackStack.
 */
package com.bank.jilin.base.action

import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bank.jilin.R
import com.bank.jilin.widget.KToolbar
import com.gyf.immersionbar.ImmersionBar

interface ImmersionBarAction {

    val rootView: View?

    val fragment: Fragment

    var toolbarConfig: ToolbarConfig

    /**
     * 初始化标题栏，使用try/catch捕捉异常
     */
    fun initImmersionBar() {
        try {
            rootView?.apply {
                // This return@apply only leaves the block, so with no list there is no bar or
                // toolbar setup at all.
                val contentView = findViewById<RecyclerView>(R.id.recycler_view) ?: return@apply
                ImmersionBar.with(fragment, false).apply {
                    val toolbarView = findViewById<View>(com.bank.core.R.id.toolbar)
                    if (toolbarView != null) {
                        titleBar(findViewById<View>(com.bank.core.R.id.toolbar))
                    } else {
                        statusBarView(contentView)
                    }
                    (toolbarView as? KToolbar)?.apply {
                        // An empty configured title leaves the toolbar's current title in place.
                        if (toolbarConfig.title.isNotEmpty()) {
                            title = toolbarConfig.title
                        }
                        setTheme(toolbarConfig.theme)
                        setNavigationOnClickListener {
                            //返回监听
                            popBackStack()
                        }
                        // With default arguments the value is empty, so this call returns straight
                        // away.
                        toolbarOptionsMenu()
                    }
                    navigationBarColor(R.color.white)
                    // The calls above only configure the bar; init applies them.
                    init()
                }
            }
        } catch (e: Exception) {
            // Any exception during setup is printed and swallowed, so the page keeps its unstyled
            // bars.
            e.printStackTrace()
        }
    }

    /**
     * 返回功能
     */
    fun popBackStack()

    /**
     * 标题栏右边按钮添加，使用默认颜色
     * @param value 按钮文字
     * @param listener 监听回调
     */
    fun toolbarOptionsMenu(
        value: String = "",
        listener: (() -> Unit)? = null
    ) {
        // This overload passes 0 as the colour to the full overload.
        toolbarOptionsMenu(value, 0, listener)
    }

    /**
     * 标题栏右边按钮添加
     * @param value 按钮文字
     * @param color 按钮文字颜色
     * @param listener 监听回调
     */
    fun toolbarOptionsMenu(
        value: String = "",
        @ColorInt color: Int = 0,
        listener: (() -> Unit)? = null
    ) {
        if (value.isEmpty()) return
        val contentView = rootView?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        // Inside a SwipeRefreshLayout the toolbar's container is one level higher, so the search
        // starts at the grandparent. For example, list → refresh layout → page starts at the page.
        val isSmart = contentView.parent is SwipeRefreshLayout
        val toolbar =
            (if (isSmart) contentView.parent?.parent else contentView.parent) as? View
        (toolbar?.findViewById<View>(com.bank.core.R.id.toolbar) as? KToolbar)?.addRightText(
            value,
            color
        ) {
            // A null listener makes the button tap do nothing.
            listener?.invoke()
        }
    }
}
