/*
 * Loads a Bitmap, a URL or a byte array into an ImageView through Glide. The request is bound to
 * the view's lifecycle. Each overload attaches the same listener, which runs onLoadingFinished
 * once the load ends, whether it succeeded or failed. Callers can use this to hide a progress
 * indicator.
 */
package com.bank.jilin.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * onLoadingFinished runs for success and failure alike, so callers cannot tell the two apart from
 * the callback.
 */
fun ImageView.load(bitmap: Bitmap, onLoadingFinished: () -> Unit = {}) {
    Glide
        .with(this)
        .load(bitmap)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                // Returning false leaves Glide to put the resource or error placeholder into the
                // target itself; true would mean the listener had already handled it.
                return false //必须返回false,否则imagView显示异常
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                return false //必须返回false,否则imagView显示异常
            }

        })
        .into(this)
}

/**
 * Same flow as the Bitmap overload, with the URL as the model.
 */
fun ImageView.load(url: String, onLoadingFinished: () -> Unit = {}) {
    Glide
        .with(this)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                return false //必须返回false,否则imagView显示异常
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                return false //必须返回false,否则imagView显示异常
            }
        })
        .into(this)
}

/**
 * Same flow as the Bitmap overload, with raw encoded image bytes as the model.
 */
fun ImageView.load(array: ByteArray, onLoadingFinished: () -> Unit = {}) {
    Glide
        .with(this)
        .load(array)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                return false //必须返回false,否则imagView显示异常
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished()
                return false  //必须返回false,否则imagView显示异常
            }
        })
        .into(this)
}
