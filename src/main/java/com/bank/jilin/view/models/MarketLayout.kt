/*
 * Shows two image banners, one for external links and one for an app market, each with its own
 * adapter and circle indicator. Images load through Glide with rounded corners. Taps on either
 * banner, or on the row around it, go to onUrlClick or onAppClick, and callers supply the images
 * through setUrlData and setAppData.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewMarketBinding
import com.bank.jilin.model.BannerData
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.clickWithTrigger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 自建组件
 */
class MarketLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding by ViewBindingDelegate(ViewMarketBinding::class.java, this)

    /**
     * Read at tap time, so it can be set after construction; while it is null, taps do nothing.
     */
    var onAppClick: (() -> Unit)? = null

    var onUrlClick: (() -> Unit)? = null

    val user: KVUserInfo by inject()

    private val bannerAdapterUrl = object : BannerImageAdapter<BannerData>(mutableListOf()) {
        override
        // RoundedCorners takes pixels, so the 30 px radius looks smaller on dense screens; DATA
        // caches the fetched source bytes on disk, not the transformed bitmap.
        fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
            Glide.with(holder.itemView).load(data.pic).apply(RequestOptions.bitmapTransform(
                RoundedCorners(30)
            )).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageView)
        }
    }

    /**
     * A separate instance, so each banner keeps its own list and click listener.
     */
    private val bannerAdapterApp = object : BannerImageAdapter<BannerData>(mutableListOf()) {
        override
        fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
            Glide.with(holder.itemView).load(data.pic).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(30)
                )
            ).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageView)
        }
    }

    init {
        setBackgroundColor(Color.WHITE)

        // 外网
        binding.bannerUrl
            .setAdapter(bannerAdapterUrl)
            .setIndicator(CircleIndicator(context))

        // The item and position are ignored, so every slide triggers the same callback with no
        // detail about which one was tapped.
        bannerAdapterUrl.setOnBannerListener { _, _ ->
            onUrlClick?.invoke()
        }

        // 应用市场
        binding.bannerApp
            .setAdapter(bannerAdapterApp)
            .setIndicator(CircleIndicator(context))

        bannerAdapterApp.setOnBannerListener { _, _ ->
            onAppClick?.invoke()
        }

        // 外网banner区域点击
        binding.llRoot.clickWithTrigger {
            // The whole external-link row leads to the same callback as its banner slides.
            onUrlClick?.invoke()
        }

        // 应用市场点击
        binding.llRoot2.clickWithTrigger {
            // The app-market row mirrors its banner's slide taps.
            onAppClick?.invoke()
        }
    }

    @JvmOverloads
    fun setAppData(data: List<BannerData> = emptyList()) {
        // Replaces the banner's list; calling with no argument clears it.
        bannerAdapterApp.setDatas(data)
    }

    @JvmOverloads
    fun setUrlData(data: List<BannerData> = emptyList()) {
        bannerAdapterUrl.setDatas(data)
    }

    fun initView() {
    }
}
