package com.bank.core.constant

/**
 * 常量
 */
object Constant {
}
