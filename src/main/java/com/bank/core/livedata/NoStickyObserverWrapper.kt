/*
 * Forwards every change to the wrapped observer except the first, which is swallowed only when the
 * LiveData already held a value when observation began.
 */
package com.bank.core.livedata

import androidx.lifecycle.Observer

internal class NoStickyObserverWrapper<T>(private val hasValueBeforeObserve: Boolean, val originObserver: Observer<in T>) :
    Observer<T> {

    private var firstTime = true

    override fun onChanged(t: T) {
        if (firstTime) {
            firstTime = false
            if (!hasValueBeforeObserve) {
                originObserver.onChanged(t)
            }
        } else
            originObserver.onChanged(t)
    }
}
