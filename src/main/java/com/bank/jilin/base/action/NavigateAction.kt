/*
 * Navigates to a destination id through navController, using the shared enter, exit and pop
 * animations unless they are turned off. The arguments are packed into a Bundle. Any failure is
 * printed and swallowed.
 */
package com.bank.jilin.base.action

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.bank.jilin.R

interface NavigateAction {

    val fragment: Fragment

    /**
     * 获取Navigation的NavController
     */
    val navController: NavController

    /**
     * 页面跳转动画统一添加
     */
    fun navigate(
        @IdRes id: Int,
        args: Parcelable? = null,
        showAnim: Boolean = true
    ) {
        try {
            //添加动画
            val options = navOptions {
                // Use the Kotlin DSL for building NavOptions
                if (showAnim) {
                    // With showAnim false, the options carry no animations.
                    anim {
                        enter = R.anim.anim_enter
                        exit = R.anim.anim_exit
                        popEnter = R.anim.anim_pop_enter
                        popExit = R.anim.anim_pop_exit
                    }
                }
            }
            // The bundle is always created; a null args is stored as null under "mavericks:arg".
            navController.navigate(
                id, Bundle().apply { putParcelable("mavericks:arg", args) },
                options
            )
        } catch (e: Exception) {
            // For example, an unknown id that throws leaves the current screen shown.
            e.printStackTrace()
        }
    }
}
