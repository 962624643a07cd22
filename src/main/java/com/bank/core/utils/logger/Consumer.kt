/*
 * Declares a single-method callback that receives a possibly null value.
 */
package com.bank.core.utils.logger

interface Consumer<T> {
    fun accept(t: T?)
}
