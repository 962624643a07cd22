package com.bank.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intents for taking a photo or picking one from the album.
 */
object MediaUtils {

    /**
     * A new, empty file under the app's external "image" folder, as a content Uri of the app's
     * FileProvider ("<package>.fileProvider").
     */
    fun getImageUri(context: Context): Uri {
        val dir = File(context.getExternalFilesDir(null), "image")
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
    }

    /** Camera intent that writes the photo to [uri]. */
    fun takePictureIntent(context: Context, uri: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    /** Album picker for images. */
    fun photoAlbumIntent(): Intent =
        Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
}
