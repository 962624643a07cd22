/*
 * Holds the names of page-side JavaScript callbacks for the back key, app pause and resume,
 * network and keyboard changes, routing, errors, header clicks, storage and global data, and list
 * refresh.
 */
package com.bank.core.constant

/**
 * Each value is matched as a function name in the page, so it must match the page-side name
 * exactly, including case.
 */
object JsFun {
    /**
     * 返回键被拦截事件
     */
    const val ON_BACK_PRESSED:String = "onBackPressed"

    /**
     * App进入后台事件
     */
    const val ON_PAUSE :String= "onPause"

    /**
     * App进入前台事件
     */
    const val ON_RESUME :String= "onResume"
    /**
     * 网络连接状态发生改变时的回调函数
     */
    const val ON_NET_WORK_CHANGE :String= "onNetWorkChange"

    /**
     * APP配置
     */
    const val ON_DEVICE_READY :String= "onDeviceReady"

    /**
     * 键盘高度变化时回调函数
     */
    const val ON_KEY_BOARD_CHANGE :String= "onKeyBoardChange"

    /**
     * 路由变化时通知给h5
     */
    const val ON_ROUTER_CHANGE :String= "onRouterChange"

    /**
     * 页面错误时的通知H5
     */
    const val ERROR :String= "error"

    /**
     * 头部按钮点击事件
     */
    const val HEADER_ICON_ON_CLICK :String= "headerIconOnClick"

    /**
     * localStorage 改变的消息通知
     */
    const val ON_STORAGE_DATA_CHANGE: String = "onStorageDataChange"

    /**
     * globalData 改变的消息通知
     */
    const val ON_GLOBAL_DATA_CHANGE: String = "onGlobalDataChange"

    /**
     * 刷新列表通知回调
     */
    const val ON_REFRESH_LISTENER: String = "onRefreshListener"


}
