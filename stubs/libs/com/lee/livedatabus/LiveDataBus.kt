// Stand-in for LiveDataBus (com.lee.livedatabus): an event bus on LiveData with the members the
// project calls. Each key names one channel; an observer gets only the events posted after it
// was registered, not the last event sent before.
package com.lee.livedatabus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object LiveDataBus {
    private val channels = HashMap<String, BusLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String, type: Class<T>): BusLiveData<T> =
        synchronized(channels) { channels.getOrPut(key) { BusLiveData<Any?>() } } as BusLiveData<T>

    @JvmStatic
    fun get(key: String): BusLiveData<Any> = get(key, Any::class.java)

    class BusLiveData<T> : MutableLiveData<T>() {
        private var events = 0
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        /** Sends value to the channel's observers, from any thread. */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun setValue(value: T) {
            events++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, wrap(observer))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(wrap(observer))
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }

        // Skips the event already held when the observer is added.
        private fun wrap(observer: Observer<in T>): Observer<T> {
            val seen = events
            return Observer<T> { if (events > seen) observer.onChanged(it) }
                .also { wrappers[observer] = it }
        }
    }
}
