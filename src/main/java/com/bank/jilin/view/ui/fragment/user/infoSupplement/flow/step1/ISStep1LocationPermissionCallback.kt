/*
 * Handles the result of the location permission request for step one: granting starts location
 * setup, denial only shows a toast.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step1

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.toast.ToastUtils

/**
 * @功能描述 定位权限申请结果
 */
class ISStep1LocationPermissionCallback internal constructor(
    private val fragment: ISStep1Fragment
) : PermissionUtils.FullCallback {

    /**
     * Passes false to the fragment's location setup; both granted lists are ignored.
     */
    override fun onGranted(permissionsGranted: MutableList<String>) {
        // 拿到定位权限进行定位初始化
        fragment.initLocationOption(false)
    }

    override fun onDenied(
        permissionsDeniedForever: MutableList<String>,
        permissionsDenied: MutableList<String>
    ) {
        // Any exception from showing the toast is swallowed, so a denial never throws out of this
        // callback.
        try {
            ToastUtils.show("定位权限被拒绝")
        } catch (ex: Exception) {
            // ignore
        }
    }
}
