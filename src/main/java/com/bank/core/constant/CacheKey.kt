package com.bank.core.constant

/**
 * 缓存键
 */
object CacheKey {
    /**
     * 是否已初始化认证
     */
    const val IS_INIT_AUTH = "isInitAuthKey"
}
