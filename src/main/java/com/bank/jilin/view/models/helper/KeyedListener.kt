package com.bank.jilin.view.models.helper

import android.view.View

/**
 * A listener compared by its [key] only, so an Epoxy model holding a new lambda for the same key is
 * not seen as changed.
 */
class KeyedListener<K, T>(val key: K, val callback: T) {

    /**
     * Callbacks are never compared. Change the key when the callback's behaviour must change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedListener<*, *>) return false
        return key == other.key
    }

    /**
     * This matches equals, and a null key hashes to 0.
     */
    override fun hashCode(): Int = key?.hashCode() ?: 0

    companion object {
        fun <K, T> create(key: K, callback: T): KeyedListener<K, T> = KeyedListener(key, callback)

        fun <K> create(key: K, onClick: (View) -> Unit): KeyedListener<K, View.OnClickListener> =
            KeyedListener(key, View.OnClickListener { onClick(it) })
    }
}
