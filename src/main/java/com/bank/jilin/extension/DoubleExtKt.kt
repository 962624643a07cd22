/*
 * Rounds a Double half-up to two decimals through BigDecimal, e.g. 2.346 becomes 2.35 and 3.14159
 * becomes 3.14.
 */
package com.bank.jilin.extension

import java.math.BigDecimal

fun Double.roundTo2DecimalPlaces(): Double = BigDecimal(this)
    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
