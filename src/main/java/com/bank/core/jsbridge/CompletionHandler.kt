package com.bank.core.jsbridge

/**
 * Handed to a plugin method that answers later: the answer goes back to the callback the page
 * passed with its call, with code 0 for complete and -1 for error.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)

    fun complete()

    fun error(retValue: T)
}
