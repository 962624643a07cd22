/*
 * Binds each banner item by loading its pic into the holder's image view with rounded corners.
 */
package com.bank.jilin.view.ui.fragment.main.mine

import com.bank.jilin.model.BannerData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class MineBannerAdapter(list: List<BannerData>) : BannerImageAdapter<BannerData>(list) {
    override fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
        // Keyed to itemView, the load follows that view's lifecycle; the rounding is redone on
        // each bind because DATA caches only the source.
        Glide.with(holder.itemView)
            .load(data.pic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(holder.imageView)
    }
}
