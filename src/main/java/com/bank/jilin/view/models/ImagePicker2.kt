/*
 * Shows an image under a caption and fills it from one of three sources: a web URL or local file
 * path, a Base64 string, or a file downloaded through the injected StoreRepository. Assigning the
 * lifecycle property registers the view as an observer. On ON_DESTROY the view unregisters and
 * cancels the job from the latest remoteData call. Set lifecycle before downloading if the
 * download should stop with the screen. A successful download shows the image and also passes its
 * Base64 text to onLoadSuccess.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewImagePicker2Binding
import com.bank.jilin.extension.loadBase64Img
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.view.models.helper.KeyedListener
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ImagePicker2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleEventObserver, KoinComponent {

    private val binding: ViewImagePicker2Binding by ViewBindingDelegate(ViewImagePicker2Binding::class.java, this)
    /**
     * Called with the downloaded Base64 string only after remoteData succeeds, never for setImage
     * or setImageBase64.
     */
    var onLoadSuccess: ((String) -> Unit)? = null

    private val repo: StoreRepository by inject()

    /**
     * Holds the job from the most recent remoteData call; this is the job onStateChanged cancels
     * on destroy.
     */
    private var job: Job? = null

    init {
        isClickable = true
    }

    /**
     * A non-null value subscribes this view so onStateChanged can see ON_DESTROY; assigning null
     * only clears the field.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle?.removeObserver(this)
            job?.cancel()
        }
    }

    fun text(value: CharSequence?) {
        binding.tvPic.text = value
    }

    @JvmOverloads

    fun setImage(url: String? = null) {
        if (url.isNullOrEmpty()) return
        // A string containing an http or https scheme goes to Glide as a URL; anything else, such
        // as a cached photo path, is wrapped in File.
        if (url.contains("http://") || url.contains("https://")) {
            Glide.with(this).load(url).into(binding.ivPic)
        } else {
            Glide.with(this).load(File(url)).into(binding.ivPic)
        }
    }

    @JvmOverloads

    fun setProgress(bool: Boolean = false) {

    }

    fun setImageBase64(url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(this).load("").into(binding.ivPic)
        } else {
            // Malformed Base64 throws IllegalArgumentException, which is caught here as null.
            // Bytes that are not an image give a null Bitmap, and either null is handed to Glide
            // as the model.
            val decodedString: ByteArray? = try { Base64.decode(url, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
            val decodedByte: Bitmap? = decodedString?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            Glide.with(this).load(decodedByte).into(binding.ivPic)
        }
    }

    fun setClick(clickListener: OnClickListener?) {
        binding.ivPic.setOnClickListener(clickListener)
    }

    /**
     * Only the callback inside the KeyedListener is attached; a null listener clears the click
     * handler.
     */
    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivPic.setOnClickListener(listener?.callback)
    }

    @JvmOverloads

    fun remoteData(value: String? = "") {
        if (value.isNullOrEmpty()) return
        // MainScope runs on the main dispatcher, so the binding can be updated right after
        // fileDownload returns; an unsuccessful result leaves the image unchanged.
        job = MainScope().launch {
            val ss = repo.remote.fileDownload(value)
            if (ss.isSuccessful) {
                binding.ivPic.loadBase64Img(ss.data!!.base64)
                onLoadSuccess?.invoke(ss.data!!.base64)
            }
        }

    }

}
