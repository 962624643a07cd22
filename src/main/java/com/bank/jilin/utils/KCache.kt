package com.bank.jilin.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Disk cache of Serializable values under cacheDir/KCache, one file a key. A value put with a save
 * time in seconds reads as null once that time has passed, and its file is then removed.
 */
class KCache private constructor(private val dir: File) {

    fun put(key: String, value: Serializable, saveTime: Int) {
        // The 1000L keeps the product a Long. As an Int, seconds times 1000 overflows past about
        // 24 days.
        val deadline = System.currentTimeMillis() + saveTime * 1000L
        synchronized(this) {
            try {
                ObjectOutputStream(file(key).outputStream()).use {
                    it.writeLong(deadline)
                    it.writeObject(value)
                }
            } catch (e: Exception) {
                // The file is deleted after a failed write, so get never reads a half-written
                // entry.
                e.printStackTrace()
                file(key).delete()
            }
        }
    }

    fun get(key: String): Any? = synchronized(this) {
        val file = file(key)
        if (!file.exists()) return null
        // Missing classes, corrupt files and expired entries all read as null, and their file is
        // deleted.
        try {
            ObjectInputStream(file.inputStream()).use {
                // The deadline is read first, so an expired object is never deserialized.
                if (it.readLong() < System.currentTimeMillis()) null else it.readObject()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.also { if (it == null) file.delete() }
    }

    // The key's UTF-8 bytes in hex, so any key gives its own plain file name.
    private fun file(key: String) = File(dir, key.toByteArray().joinToString("") { "%02x".format(it) })

    companion object {
        @Volatile
        private var instance: KCache? = null

        // Double-checked locking over the volatile field: one instance per process, built under
        // the lock.
        fun get(context: Context): KCache = instance ?: synchronized(this) {
            instance ?: KCache(File(context.cacheDir, "KCache").apply { mkdirs() }).also { instance = it }
        }
    }
}
