// Stand-in for MMKV (com.tencent:mmkv): the served library does its work in native code that no JVM
// here loads. This is a small key-value store with the members the project calls: each store id is
// one file under <files dir>/mmkv, read on first use and rewritten on each change, AES-encrypted
// with the store's crypt key when one is given.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class MMKV private constructor(private val file: File, cryptKey: String?) {
    private val key = cryptKey?.takeIf { it.isNotEmpty() }
        ?.let { SecretKeySpec(it.toByteArray().copyOf(16), "AES") }
    private val values: HashMap<String, Any> = load()

    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Float) = put(key, value)
    fun encode(key: String, value: Double) = put(key, value)
    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: ByteArray?) = put(key, value)

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put(key, null)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return put(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    /**
     * A value stored under another type gives defaultValue here, unlike MMKV, which keeps no type
     * and reads the stored bytes as the type asked for.
     */
    fun decodeBool(key: String, defaultValue: Boolean) = get(key) as? Boolean ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int) = get(key) as? Int ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float) = get(key) as? Float ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double) = get(key) as? Double ?: defaultValue
    fun decodeString(key: String, defaultValue: String?) = get(key) as? String ?: defaultValue
    fun decodeBytes(key: String, defaultValue: ByteArray?) = get(key) as? ByteArray ?: defaultValue

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T?): T? {
        val bytes = get(key) as? ByteArray ?: return defaultValue
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** Removes every key of this store. */
    fun clear(): MMKV {
        synchronized(values) {
            values.clear()
            save()
        }
        return this
    }

    private fun get(key: String): Any? = synchronized(values) { values[key] }

    private fun put(key: String, value: Any?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values[key] = value
        save()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(): HashMap<String, Any> {
        if (!file.exists()) return HashMap()
        var bytes = file.readBytes()
        if (key != null) bytes = cipher(Cipher.DECRYPT_MODE, bytes.copyOf(16))
            .doFinal(bytes, 16, bytes.size - 16)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as HashMap<String, Any> }
    }

    /**
     * Each change serializes the whole map and rewrites the file through a .tmp rename, where MMKV
     * appends to a memory-mapped file; with a key, the file is a random 16-byte IV followed by
     * AES-CBC data, which MMKV, using AES-CFB, can't read.
     */
    private fun save(): Boolean {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(values) }
        var bytes = out.toByteArray()
        if (key != null) {
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            bytes = iv + cipher(Cipher.ENCRYPT_MODE, iv).doFinal(bytes)
        }
        val tmp = File(file.path + ".tmp")
        tmp.writeBytes(bytes)
        return tmp.renameTo(file)
    }

    private fun cipher(mode: Int, iv: ByteArray) =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, key, IvParameterSpec(iv)) }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        private var rootDir: File? = null
        private val instances = HashMap<String, MMKV>()

        /** Sets the stores' folder to <files dir>/mmkv and returns its path. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            synchronized(instances) {
                if (dir != rootDir) instances.clear()
                rootDir = dir
            }
            return dir.path
        }

        /** One instance per id, so every caller of an id shares the same values. */
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?): MMKV = synchronized(instances) {
            val dir = rootDir ?: error("You should Call MMKV.initialize() first.")
            instances.getOrPut(mmapID) { MMKV(File(dir, mmapID), cryptKey) }
        }
    }
}
