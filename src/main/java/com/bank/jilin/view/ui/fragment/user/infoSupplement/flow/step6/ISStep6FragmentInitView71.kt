/*
 * Handles the outcome of a permission request for the step 6 fragment. A grant starts the
 * fragment's location setup and a denial shows a toast message.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

import com.blankj.utilcode.util.PermissionUtils
import com.hjq.toast.ToastUtils

class ISStep6FragmentInitView71(private val fragment: ISStep6Fragment) :
    PermissionUtils.FullCallback {
    override fun onGranted(permissionsGranted: List<String?>) {
        fragment.initLocationOption()
    }

    override fun onDenied(
        permissionsDeniedForever: List<String?>,
        permissionsDenied: List<String?>
    ) {
        // Both denial lists are ignored, so permanent and temporary denials show the same toast.
        try {
            ToastUtils.show("定位权限被拒绝")
        } catch (e: java.lang.Exception) {
        }
    }
}
