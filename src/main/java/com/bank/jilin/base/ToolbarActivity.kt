/*
 * Base activity that, after the parent view setup, sets dark status-bar text, installs the
 * layout's toolbar as the support action bar and shows its back button.
 */
package com.bank.jilin.base

import androidx.appcompat.widget.Toolbar
import com.bank.core.R
import com.gyf.immersionbar.ImmersionBar

/**
 * toolbar导航栏，设置基本属性以及样式等
 */
abstract class ToolbarActivity : BaseActivity() {

    protected lateinit var mToolbar: Toolbar


    override fun initView() {
        super.initView()

        // 状态栏深色字体
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()

        // The layout must contain a view with this id, or assigning the result to a non-null
        // Toolbar throws.
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(toolbar)
    }

    /**
     * [toolbar] 的配置
     */
    fun initToolbar(toolbar: Toolbar) {
        mToolbar = toolbar
        // The title is cleared before the toolbar becomes the action bar, so no default label
        // appears.
        setTitle("") //清空默认标题
        setSupportActionBar(toolbar)
        initTitleNeedBack()
    }

    /**
     * 显示导航栏左侧的返回按钮
     */
    protected fun initTitleNeedBack() {
        // Nothing happens if no action bar is set.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

}
