package com.bank.core.extension

import com.bank.core.BaseApplication

/**
 * Example with density 2.75: 10.dp = (27.5 + 0.5).toInt() = 28. Adding 0.5 before truncation
 * rounds halves up only for non-negative results.
 */
fun getDensity(): Float {
    return BaseApplication.INSTANCE.resources.displayMetrics.density;
}

fun getScaledDensity(): Float {
    return BaseApplication.INSTANCE.resources.displayMetrics.density;
}

/**
 * dp 转 px
 */
val Int.dp: Int
    get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt();//统一按四舍五入取整

/**
 * dp 转 px
 */
val Float.dp: Int
    get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt();//统一按四舍五入取整

/**
 * px 转 dp
 */
val Int.px: Int
    get() = (this / BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt();//统一按四舍五入取整

/**
 * px 转 dp
 */
val Float.px: Int
    get() = (this / BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt();//统一按四舍五入取整

/**
 * 数值除以 density 后加 0.5
 */
val Int.sp: Float
    get() = this / BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f;
