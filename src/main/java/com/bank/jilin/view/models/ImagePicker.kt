/*
 * A ConstraintLayout that shows a picture in ivPic, taken from an http(s) URL or file path through
 * Glide, from a Base64 string decoded to a Bitmap, or from a remote download through
 * StoreRepository. Assigning lifecycle registers the view as an observer, and ON_DESTROY then
 * unregisters it and cancels any running download. setDefaultPic has to be called before
 * setImageBase64 for its resource to be used when the input is empty. Sizes and margins are taken
 * in dp and converted to pixels.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewImagePickerBinding
import com.bank.jilin.extension.loadBase64Img
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ImagePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LifecycleEventObserver, KoinComponent{

    private val binding by ViewBindingDelegate(ViewImagePickerBinding::class.java, this)
    /**
     * Each assignment registers this view with the new lifecycle; assigning null stores null and
     * registers nothing.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            field?.addObserver(this)
        }

    /**
     * Called with the downloaded Base64 text only after a successful remoteData download, right
     * after the image is set.
     */
    var onLoadSuccess:((String) -> Unit)? = null


    private val repo: StoreRepository by inject()
    private var job: Job? = null
    /**
     * Zero means no default picture was set, which setImageBase64 checks for.
     */
    private var resId: Int = 0

    init {
        background = ContextCompat.getDrawable(context, R.drawable.shape_image_picker)
        isClickable = true
        binding.ivImage.visibility = View.GONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle?.removeObserver(this)
            job?.cancel()
        }
    }

    fun text(value: CharSequence?) {
        // An empty value hides the label, and a later non-empty value sets the text and makes it
        // visible again.
        if (value.isNullOrEmpty()) {
            binding.tvPic.visibility = View.GONE
        } else {
            binding.tvPic.text = value
            binding.tvPic.visibility = View.VISIBLE
        }
    }

    @JvmOverloads

    fun setSize(size: Int = 40) {
        // dp are turned into pixels by scaling with density and adding 0.5 before truncating,
        // which rounds to the nearest pixel. For example, size 41 at density 1.5 gives 61.5 + 0.5
        // = 62 px.
        binding.icon.layoutParams.width = (size * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        binding.icon.layoutParams.height = (size * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        binding.ivImage.layoutParams.width = (size * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        binding.ivImage.layoutParams.height = (size * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmOverloads

    fun setProgress(bool: Boolean = false) {
    }

    @JvmOverloads

    fun setMargins(margin: Margin = Margin()) {

        // Only MarginLayoutParams can hold margins. Any other params type, or null params before
        // the view is attached, matches no branch, so nothing changes.
        when(layoutParams) {
            is ViewGroup.MarginLayoutParams -> {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                    (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                    (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                    (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
                )
            }
        }

    }


    @JvmOverloads


    fun setImage(url: String? = null) {
        if (url.isNullOrEmpty())
            return
        // This checks for the scheme anywhere in the string, not only as a prefix; any string
        // without it is treated as a local file path.
        if (url.contains("http://") || url.contains("https://"))
            Glide.with(this).load(url).into(binding.ivPic)
        else
            Glide.with(this).load(File(url)).into(binding.ivPic)
    }

    @JvmOverloads

    fun setDefaultPic(res: Int = 0) {
        resId = res
    }

    fun setImageBase64(url: String?) {
        if (url.isNullOrEmpty()) {
            // When the input is empty, the resource from setDefaultPic is loaded if one was set.
            if (resId == 0)
                Glide.with(this).load("").into(binding.ivPic)
            else
                Glide.with(this).load(resId).into(binding.ivPic)
        } else {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is caught to
            // give null bytes. Both that case and bytes that decodeByteArray cannot read pass a
            // null bitmap to Glide.
            val bytes: ByteArray? = try { Base64.decode(url, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
            val bitmap: Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            Glide.with(this).load(bitmap).into(binding.ivPic)
        }
    }

    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setClick(listener: KeyedListener<*,OnClickListener>?) {
        // A null listener, like a null callback, clears the click listener.
        setOnClickListener(listener?.callback)
    }

    @JvmOverloads

    fun remoteData(value: String? = "") {
        if (value.isNullOrEmpty()) {
            return
        }
        // Each call cancels the previous coroutine before starting a new one, so only the latest
        // download can set the image. It is cancelled on ON_DESTROY.
        job?.cancel()
        // The coroutine runs on the main dispatcher, so the binding can be touched directly after
        // the download returns. An unsuccessful response is dropped without changing the image or
        // calling onLoadSuccess.
        job = MainScope().launch{
            val response = repo.remote.fileDownload(value)
            if(response.isSuccessful)
            {
                binding.ivPic.loadBase64Img(response.data.base64)
                onLoadSuccess?.invoke(response.data.base64)
            }

        }
    }
}
