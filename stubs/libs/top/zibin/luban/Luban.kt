// Stand-in for Luban (top.zibin.luban): compresses images to JPEG files in the app's cache, scaled so
// the shorter side is at most the target size, at the given quality.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor(private val context: Context) {
    private val paths = ArrayList<String>()
    private var targetPicPx = 540
    private var picQuality = 50

    fun load(path: String) = apply { paths.add(path) }

    /** The shorter side of the output is scaled down to at most this many pixels. */
    fun setTargetPicPx(px: Int) = apply { targetPicPx = px }

    /** JPEG quality, 0 to 100. */
    fun setPicQuality(quality: Int) = apply { picQuality = quality }

    /** Compresses every loaded image on the calling thread and returns the output files in order. */
    @Throws(IOException::class)
    fun get(): List<File> = paths.map(::compress)

    private fun compress(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val shorter = minOf(bounds.outWidth, bounds.outHeight)
        if (shorter <= 0) throw IOException("not an image: $path")
        var sample = 1
        while (shorter / (sample * 2) >= targetPicPx) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("cannot decode: $path")
        val scale = targetPicPx.toFloat() / minOf(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        val dir = File(context.cacheDir, "luban").apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}_${paths.indexOf(path)}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, picQuality.coerceIn(0, 100), it) }
        return out
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Luban(context)
    }
}
