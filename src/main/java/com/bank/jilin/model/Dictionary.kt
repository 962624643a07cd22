package com.bank.jilin.model

/**
 * The parent key links an entry to its parent entry.
 */
data class Dictionary(
    val itemKey: String = "", //字典 key 值
    val itemValue: String = "", // 字典 value 值
    val parent: String = "" // 字典父类 key 值
)
