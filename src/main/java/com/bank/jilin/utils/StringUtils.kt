package com.bank.jilin.utils

import java.math.BigDecimal
import java.math.RoundingMode

object StringUtils {

    /**
     * v1 / v2 rounded half up to scale decimal places.
     */
    @JvmStatic
    fun div(v1: Double, v2: Double, scale: Int): Double {
        // Going through toString divides 0.1 as 0.1, not as its binary expansion. A v2 of 0
        // throws.
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toDouble()
    }
}
