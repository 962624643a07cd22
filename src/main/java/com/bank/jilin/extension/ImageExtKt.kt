/*
 * Saves bitmaps to files, the album or the MediaStore, and converts between bitmaps, drawables,
 * bytes and Base64. saveBitmap writes to the app's external pictures directory first. It then
 * publishes the file to the gallery, through MediaStore on Android Q and later or a media scan on
 * earlier versions. The drawable helpers render a drawable onto a new bitmap before compressing
 * it.
 */
package com.bank.jilin.extension

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import com.bank.core.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Creates baseUrl if needed and writes the bitmap under a name taken from elapsedRealtimeNanos, so
 * repeated saves get distinct names. Returns the full file path.
 */
@Throws(IOException::class)
fun saveImg(baseUrl: String, bitmap: Bitmap): String {
    val file = File(baseUrl)
    if (!file.exists()) {
        file.mkdirs()
    }
    val imgUrl =
        baseUrl + "/" + SystemClock.elapsedRealtimeNanos() + ".jpeg"
    val fileOutputStream = FileOutputStream(imgUrl)
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
    fileOutputStream.close()
    return imgUrl
}

fun ImageView.loadBase64Img(base64Img: String) {
    // Base64.decode throws IllegalArgumentException on malformed input, and nothing here catches
    // it.
    val base64Bytes = Base64.decode(base64Img, Base64.DEFAULT)
    Glide
        .with(this)
        .load(base64Bytes)
        .into(this)
}

/**
 * Reports success when ImageUtils returns a file with a non-empty path.
 */
fun save2Album(bitmap: Bitmap, url: String): Boolean {
    val file = ImageUtils.save2Album(bitmap, url, Bitmap.CompressFormat.PNG)
    return file?.absolutePath.isNullOrEmpty().not()
}

fun Bitmap.toBytesBase64(quality: Int = 100): String {
    val outputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    val imgBt = outputStream.toByteArray()
    // NO_WRAP keeps the output on one line with no line breaks inserted.
    return Base64.encodeToString(imgBt, Base64.NO_WRAP)
}

fun Bitmap.saveBitmap(context: Context) {
    // Returns silently when external storage is unavailable.
    val path =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: return
    // The file name has second precision, so two saves within the same second use the same name.
    val photoName = TimeUtils.date2String(Date(), "yyyyMMddHHmmss")
    val file = File(path, "$photoName.jpg")
    try {
        val fos = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            val contentResolver = context.contentResolver
            // From Q on, the app-private copy is streamed into a new MediaStore entry under DCIM.
            // A null insert or output stream ends the method without a toast.
            val insertUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            try {
                val os = contentResolver.openOutputStream(insertUri) ?: return
                val fis = FileInputStream(file)
                FileUtils.copy(fis, os)
                fis.close()
                os.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Before Q, scanning the file path makes the gallery index the saved image.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath),
                arrayOf("image/jpeg"), null
            )
        }
        toast("保存成功")
    } catch (e: Exception) {
        e.printStackTrace()
        toast("保存失败")
    }
}

/**
 * Drawable转换成byte[]
 *
 * @return 转换成功的byte[]
 */
fun Drawable?.drawable2Bytes(): ByteArray {
    // A null drawable yields an empty array instead of failing.
    if (this == null) {
        return byteArrayOf()
    }
    val bitmap: Bitmap = this.drawableToBitmap()
    val output = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
    return output.toByteArray()
}

/**
 * Drawable转换成Bitmap
 *
 * @return Bitmap
 */
fun Drawable.drawableToBitmap(): Bitmap {
    // Opaque drawables use RGB_565, half the memory per pixel of ARGB_8888, since they need no
    // alpha channel.
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
    )
    val canvas = Canvas(bitmap)
    // Bounds are set to the bitmap's size so draw fills the whole canvas.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    draw(canvas)
    return bitmap
}
