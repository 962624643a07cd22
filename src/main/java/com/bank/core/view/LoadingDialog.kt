/*
 * Builds a plain Dialog that shows a GIF from a bundled resource as a loading indicator,
 * configured through a Builder with an outside-touch cancel flag and a dismiss callback. The
 * dialog gets its content and callback only when createLoading runs. As a lifecycle observer it
 * dismisses itself when the observed lifecycle reaches ON_DESTROY.
 */
package com.bank.core.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.bank.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 加载弹窗
 */
class LoadingDialog(
    context: Context,
    theme: Int,
    private var canceledOnTouch: Boolean,
    private var onDismiss: (() -> Unit)?
) : Dialog(context, theme), LifecycleObserver {

    private lateinit var animationView: LottieAnimationView
    private lateinit var imageView: ImageView

    /**
     * The builder path always uses R.style.LoadingDialog as the theme and copies the builder's two
     * values at construction.
     */
    constructor(context: Context, builder: Builder) : this(
        context,
        R.style.LoadingDialog,
        builder.canceledOnTouch,
        builder.onDismiss
    )

    /**
     * Must run before show. It sets the outside-touch flag, adds the inflated layout sized to wrap
     * its content, and hooks onDismiss so the callback fires on each dismiss.
     */
    fun createLoading(): LoadingDialog {
        setCanceledOnTouchOutside(canceledOnTouch)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        imageView = view.findViewById(R.id.imageView)
        addContentView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        setOnDismissListener {
            onDismiss?.invoke()
        }

        // Decodes the resource as a GIF with disk caching turned off, so nothing from this load is
        // written to Glide's disk cache.
        Glide.with(context)
            .asGif()
            .load(R.drawable.loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
        return this
    }

    /**
     * Runs when the lifecycle registered by the loading extensions reaches ON_DESTROY, so the
     * dialog does not stay open past its host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }

    class Builder {
        @set:JvmName("setCanceledOnTouch")
        var canceledOnTouch: Boolean = false

        @set:JvmName("setOnDismiss")
        var onDismiss: (() -> Unit)? = null

        fun build(context: Context): LoadingDialog {
            return LoadingDialog(context, this)
        }
    }

    companion object {
        /**
         * Applies block to a fresh Builder and then builds; the result still needs createLoading
         * and show.
         */
        fun build(context: Context, block: Builder.() -> Unit): LoadingDialog {
            return Builder().apply(block).build(context)
        }
    }
}
