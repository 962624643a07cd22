/*
 * Shows the receiver string as a toast through the core toast extension.
 */
package com.bank.jilin.utils

import com.bank.core.extension.toast

fun String.tos() = toast(this)
