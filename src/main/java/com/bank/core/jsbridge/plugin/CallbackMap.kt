package com.bank.core.jsbridge.plugin

import android.util.Pair
import android.util.SparseArray
import com.bank.core.jsbridge.KayakPlugin

/**
 * 관리하기 쉽게 콜백들을 개별적으로 할당하는 역할을 한다.
 *
 */
class CallbackMap {
    private var currentCallbackId = 0
    /**
     * Keyed by the mapped id; the pair keeps the plugin and its own requestCode.
     */
    private val callbacks = SparseArray<Pair<KayakPlugin, Int>>()

    /**
     * Registers a KayakPlugin with a specific callback requestCode.
     *
     * @param receiver the KayakPlugin to send the result back to.
     * @param requestCode the request code to send the result back with.
     * @return the callback id to recall it later.
     */
    @Synchronized
    fun registerCallback(receiver: KayakPlugin, requestCode: Int): Int {
        // Ids start at 0 and only grow, so each registration gets a fresh id even when requestCode
        // repeats; Int overflow wraps.
        val mappedCode = currentCallbackId++
        callbacks.put(mappedCode, Pair(receiver, requestCode))
        return mappedCode
    }

    /**
     * Removes and returns the callback info from the map.
     *
     * @param mappedId the callback id when we bound.
     * @return null if the id wasn't bound, otherwise the bound KayakPlugin and the bound request code.
     */
    @Synchronized
    fun getAndRemoveCallback(mappedId: Int): Pair<KayakPlugin, Int>? {
        // An unknown id yields null and the remove is a no-op, so a second lookup of the same id
        // returns null.
        val ret = callbacks.get(mappedId)
        callbacks.remove(mappedId)
        return ret
    }
}
