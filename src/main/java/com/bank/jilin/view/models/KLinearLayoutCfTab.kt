/*
 * A white two-tab strip where tab 0 and tab 1 each own a banner carousel of BannerData images.
 * changeTab records the index in tab, shows that tab's indicator and banner, hides the other
 * banner and reloads the adapter from the stored list. setAppData and setUrlData store a list and
 * push it to its adapter at once, so the banner shown matches the latest data. A banner click is
 * forwarded to onAppClick or onUrlClick without the item or its position.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewCfjxTabBinding
import com.bank.jilin.model.BannerData
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.utils.clickWithTrigger
import com.bank.jilin.utils.toGone
import com.bank.jilin.utils.toInvisible
import com.bank.jilin.utils.toVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KLinearLayoutCfTab : LinearLayout, KoinComponent {

    private val binding by ViewBindingDelegate(ViewCfjxTabBinding::class.java, this)

    private val user by inject<KVUserInfo>()

    /**
     * Holds the last key passed to changeTab, even one other than 0 or 1.
     */
    var tab = 0 // 0-信贷理财 1-投融直播专区

    /**
     * 模块入口tab切换点击事件
     */
    var onTabChanged: ((Int) -> Unit)? = null

    /**
     * 金融摇篮app列表
     */
    var appDataList = listOf<BannerData>()
    /**
     * Called for a click on any app banner item; which item was tapped is not passed on.
     */
    var onAppClick: (() -> Unit)? = null
    private val bannerAdapterApp = object : BannerImageAdapter<BannerData>(arrayListOf()) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerData,
            position: Int,
            size: Int
        ) {
            // Loads with 30-pixel rounded corners and caches the source data on disk.
            Glide.with(holder.itemView)
                .load(data.pic)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageView)
        }
    }

    /**
     * 地方link链接
     */
    var urlDataList = listOf<BannerData>()
    var onUrlClick: (() -> Unit)? = null
    private val bannerAdapterUrl = object : BannerImageAdapter<BannerData>(arrayListOf()) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerData,
            position: Int,
            size: Int
        ) {
            Glide.with(holder.itemView)
                .load(data.pic)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.imageView)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * changeTab(0) runs before the click listeners and adapters are attached. At that point
     * appDataList is still empty and onTabChanged is null, so the first selection shows an empty
     * app banner and reports to no one.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int) :
            super(context, attrs, defStyle) {

        //默认显示部分
        changeTab(0)

        setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        binding.llAll.clickWithTrigger {//信贷理财
            changeTab(0)
        }
        binding.llUseful.clickWithTrigger {//投融直播
            changeTab(1)
        }

        // Each banner gets its own circle indicator from the view's context.
        binding.bannerApp.setAdapter(bannerAdapterApp).setIndicator(CircleIndicator(context))
        bannerAdapterApp.setOnBannerListener { _, _ ->
            onAppClick?.invoke()
        }

        binding.bannerUrl.setAdapter(bannerAdapterUrl).setIndicator(CircleIndicator(context))
        bannerAdapterUrl.setOnBannerListener { _, _ ->
            onUrlClick?.invoke()
        }
    }

    /**
     * 打印当前用户角色
     */
    fun initView() {
        "信贷理财专区，用户角色 = ${user.role}".let {
            // Logs the message when it is under 5000 characters and logs an empty string
            // otherwise.
            if(it.length < 5000){
                Logger.d("信贷理财专区，用户角色 = ${user.role}")
            }else{
                Logger.d("")
            }
        }
    }

    private fun changeTab(key: Int) {
        tab = key
        binding.viewAll.toInvisible()
        binding.viewUseful.toInvisible()
        // A key other than 0 or 1 hides both indicators but leaves both banners as they were.
        when (key) {
            0 -> {
                binding.viewAll.toVisible()
                binding.bannerApp.toVisible()
                binding.bannerUrl.toGone()
                // Reloading the stored list here shows data set by setAppData while this banner
                // was hidden.
                bannerAdapterApp.setDatas(appDataList)
            }
            1 -> {
                binding.viewUseful.toVisible()
                binding.bannerApp.toGone()
                binding.bannerUrl.toVisible()
                bannerAdapterUrl.setDatas(urlDataList)
            }
        }
        onTabChanged?.invoke(key)
    }

    //信贷理财专区 APP列表
    @JvmOverloads
    fun setAppData(data: List<BannerData> = listOf()) {
        // Kept so changeTab can reload it later. The adapter is updated now even if the banner is
        // gone.
        appDataList = data
        bannerAdapterApp.setDatas(data)
    }

    //投融直播相关内容，滚动展示
    @JvmOverloads
    fun setUrlData(data: List<BannerData> = listOf()) {
        // Kept so changeTab can reload it later. The adapter is updated now even if the banner is
        // gone.
        urlDataList = data
        bannerAdapterUrl.setDatas(data)
    }

    /**
     * Goes through changeTab, so unlike a plain indicator update it also fires onTabChanged. The
     * Java no-argument overload selects tab 0.
     */
    @JvmOverloads
    fun setTabNum(tab: Int = 0){
        changeTab(tab)
    }

}
