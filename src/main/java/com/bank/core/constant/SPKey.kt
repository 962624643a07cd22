package com.bank.core.constant

/**
 * Sp键
 */
object SPKey {
    /**
     * Web存储数据
     */
    const val WEB_DATA = "web_data"
}
