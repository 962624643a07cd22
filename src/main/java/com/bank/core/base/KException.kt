/*
 * An exception carrying a string code beside its message and cause.
 */
package com.bank.core.base

class KException(val code: String, msg: String?, cause: Throwable? = null) : Throwable(msg, cause)
