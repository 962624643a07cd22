package com.bank.core.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * File helpers for picked images.
 */
object ImageUtils {

    /**
     * The file path behind [uri]: a file Uri's own path, a content Uri's DATA column, or else a
     * copy of its content in the cache folder. Empty when [uri] is null or cannot be read.
     */
    fun getFilePathByUri(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(index)
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}")
            resolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return ""
            file.path
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
