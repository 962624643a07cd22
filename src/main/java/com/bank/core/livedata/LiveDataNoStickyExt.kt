/*
 * Observes LiveData while skipping a value that was already set before subscribing. hasValue is
 * checked first, and the wrapper drops the first delivery only in that case. Both functions return
 * the wrapper, and that is the object to pass to removeObserver.
 */
package com.bank.core.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNoSticky(owner: LifecycleOwner, observer: Observer<in T>): Observer<in T> {
    val noStickyObserverWrapper = NoStickyObserverWrapper(hasValue(), observer)
    // Observation is tied to the owner's creation rather than to its start.
    observe(owner.activeWhenCreated(), noStickyObserverWrapper)
    return noStickyObserverWrapper
}

fun <T> LiveData<T>.observeForeverNoSticky(observer: Observer<in T>): Observer<in T> {
    val noStickyObserverObserverWrapper = NoStickyObserverWrapper(hasValue(), observer)
    observeForever(noStickyObserverObserverWrapper)
    return noStickyObserverObserverWrapper
}

// observeForever delivers an already set value synchronously, so a temporary observer reveals whether one exists
fun LiveData<*>.hasValue(): Boolean {
    var hasValue = false
    val tempObserver = Observer<Any?> {
        hasValue = true
    }
    observeForever(tempObserver)
    removeObserver(tempObserver)
    return hasValue
}
