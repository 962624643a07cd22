/*
 * Three toast entry points pass text or a resource id to ToastUtils and swallow any exception.
 * Text containing both "was cancelled" and "非法请求" is dropped without being shown.
 */
package com.bank.core.extension

import com.hjq.toast.ToastUtils

fun toast(value: () -> String) {
    try {
        val text = value();
        if (text.contains("was cancelled") && text.contains("非法请求")) {
            return;
        }
        ToastUtils.show(text);
    } catch (e: Exception) {
    }
}

fun toast(id: Int) {
    try {
        ToastUtils.show(id);
    } catch (e: Exception) {
    }
}

fun toast(value: Any?) {
    try {
        val text = value?.toString();
        if (null != text && text.contains("was cancelled") && text.contains("非法请求")) {
            return;
        }
        // A null value is not shown.
        text?.let {
            ToastUtils.show(text);
        }
    } catch (e: Exception) {
    }
}

/**
 * The JvmName keeps this extension from clashing with toast(Any?), which has the same JVM
 * signature.
 */
@JvmName("toastValue")
fun Any?.toast() = toast(this)
