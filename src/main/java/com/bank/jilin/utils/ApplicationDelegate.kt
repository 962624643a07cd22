/*
 * Provides a property delegate that holds an Application subtype; app() creates one. Reading it
 * before any assignment throws IllegalStateException with the property name. Later assignments
 * replace the stored value.
 */
package com.bank.jilin.utils

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 快捷创建【Application(Companion)】代理的方法
 */
fun <T : Application> app() = ApplicationDelegate<T>()

/**
 * Holds the Application once it is assigned; reading it earlier throws.
 */
class ApplicationDelegate<T : Application> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read before it is assigned")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
