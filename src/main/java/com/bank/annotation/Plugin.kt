package com.bank.annotation

/**
 * 这里的Plugin，定义了只能标注在 类、接口(包括注解类型) 或 枚举 声明上 */
@Target(AnnotationTarget.CLASS)
/**
 * 在编译时期保留
 */
@Retention(AnnotationRetention.BINARY)
annotation class Plugin(val nameSpace: String = "")
