/*
 * Extension predicates that test a reflected KType for a given class: the primitives together with
 * their boxed Java forms, plus ByteArray, String and Parcelable. Every check except the Parcelable
 * one goes through isClass, so it needs an exact classifier match. The Parcelable check uses
 * isSupertypeOf, so any subtype of Parcelable also passes.
 */
package com.bank.jilin.extension

import android.os.Parcelable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSupertypeOf

/**
 * 属性是否是特定类型
 */
fun KType.isClass(cls: KClass<*>): Boolean {
    // The classifier ignores nullability, so Int and Int? both match Int::class. A type
    // parameter's classifier is not a KClass, so it never matches.
    return classifier == cls
}

/**
 * 属性是否是String类型
 */
fun KType.isTypeString() = isClass(String::class)

/**
 * 属性是否是Int类型
 */
fun KType.isTypeInt() = isClass(Int::class) || isClass(Int::class.javaObjectType.kotlin)

/**
 * 属性是否是Long类型
 */
fun KType.isTypeLong() =
    isClass(Long::class) || isClass(Long::class.javaObjectType.kotlin)

/**
 * 属性是否是Byte类型
 */
fun KType.isTypeByte() =
    isClass(Byte::class) || isClass(Byte::class.javaObjectType.kotlin)

/**
 * 属性是否是Short类型
 */
fun KType.isTypeShort() = isClass(Short::class) || isClass(Short::class.javaObjectType.kotlin)

/**
 * 属性是否是Char类型
 */
fun KType.isTypeChar() = isClass(Char::class) || isClass(Char::class.javaObjectType.kotlin)

/**
 * 属性是否是Boolean类型
 */
fun KType.isTypeBoolean() =
    isClass(Boolean::class) || isClass(Boolean::class.javaObjectType.kotlin)

/**
 * 属性是否是Float类型
 */
fun KType.isTypeFloat() =
    isClass(Float::class) || isClass(Float::class.javaObjectType.kotlin)

/**
 * 属性是否是Double类型
 */
fun KType.isTypeDouble() =
    isClass(Double::class) || isClass(Double::class.javaObjectType.kotlin)

/**
 * 属性是否是ByteArray类型
 */
fun KType.isTypeByteArray() = isClass(ByteArray::class)


/**
 * 属性是否是Parcelable类型
 */
fun KType.isTypeParcelable() = Parcelable::class.createType().isSupertypeOf(this)
