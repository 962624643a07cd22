/*
 * Shows an image above a text label in a vertical, centered column. The image can come from a
 * drawable resource, a URL or file path, a Base64 string, or a remote file fetched through
 * StoreRepository. Glide loads URL, file and Base64 sources, while remote data arrives as Base64
 * and goes through loadBase64Img. Cleanup of the download coroutine depends on the lifecycle
 * property: once it is set, this view observes it and cancels the pending download on ON_DESTROY.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewImageLabelBinding
import com.bank.jilin.extension.formatBase64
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

class ImageLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleEventObserver, KoinComponent {

    private val repo: StoreRepository by inject()
    private val binding: ViewImageLabelBinding by ViewBindingDelegate(ViewImageLabelBinding::class.java, this)

    private var job: Job? = null
    private var resId: Int = 0

    /**
     * Each assignment registers this view as an observer of the new lifecycle. The observer is
     * removed only on ON_DESTROY.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Sets the view background, not its drawable, so an image Glide loads later draws on top of
     * it.
     */
    fun setImage(id: Int) {
        binding.image.setBackgroundResource(id)
    }

    @JvmOverloads
    fun setImage(url: String? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Any string containing an http or https scheme anywhere is treated as a URL. Everything
        // else is taken as a local file path.
        if (url.contains("http://") || url.contains("https://")) {
            Glide.with(this).load(url).into(binding.image)
        } else {
            Glide.with(this).load(File(url)).into(binding.image)
        }
    }

    /**
     * Stores the fallback drawable that setImageBase64 uses for empty input, so it must be set
     * before that call. A value of 0 means no fallback.
     */
    @JvmOverloads

    fun setDefaultPic(res: Int = 0) {
        resId = res
    }

    fun setImageBase64(value: String?) {
        if (value.isNullOrEmpty()) {
            if (resId == 0) {
                Glide.with(this).load("").into(binding.image)
            } else {
                Glide.with(this).load(resId).into(binding.image)
            }
        } else {
            // If formatBase64 throws IllegalArgumentException, Glide is given null instead of the
            // exception propagating.
            Glide.with(this).load(try { value.formatBase64() } catch (e: IllegalArgumentException) { null }).into(binding.image)
        }
    }

    fun setLabel(text: CharSequence) {
        binding.label.text = text
    }

    @JvmOverloads

    fun remoteData(value: String? = "") {
        if (value.isNullOrEmpty()) return
        // MainScope is not tied to the view, so this job stops only when a later call cancels it
        // or through the ON_DESTROY handler.
        job?.cancel()
        // Because the previous job is cancelled first, only the most recent value can update the
        // image. An unsuccessful response leaves the current image in place.
        job = MainScope().launch {
            val response = repo.remote.fileDownload(value)
            if (response.isSuccessful) {
                binding.image.loadBase64Img(response.data.base64)
            }
        }
    }

    @JvmOverloads

    fun setMargins(margin: Margin = Margin()) {
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    /**
     * All other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle?.removeObserver(this)
            job?.cancel()
        }
    }

}
