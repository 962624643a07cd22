/*
 * Builds the home screen header from a view-binding layout. It holds a rounded-corner image
 * banner, a flipping notice marquee, transaction totals, and either a merchant name or a
 * login/register entry, chosen by whether the stored session id is empty. Construction sets
 * padding, background and the banner adapter. The host then feeds content through setBannerData,
 * setData and setTransData and attaches click handlers. Banner taps reach selectPosClickListener
 * only for items whose ifJumpUrl is "1", and marquee taps report the item position to noticeClick.
 */
package com.bank.jilin.view.ui.fragment.main.home.model

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewHomeTopBinding
import com.bank.jilin.extension.toSetBigClickArea
import com.bank.jilin.model.BannerData
import com.bank.jilin.model.HomeTransDataResponse
import com.bank.jilin.repository.kv.KVUserInfo
import com.bank.jilin.widget.address.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gongwen.marqueen.MarqueeFactory
import com.orhanobut.logger.Logger
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Receives the url of a tapped banner; the click handler set in init calls it.
     */
    interface SelectPosClickListener {
        fun switch(url: String?)
    }

    /**
     * Starts empty; setBannerData replaces its items, and the click handler in init reads them
     * back by position.
     */
    private val bannerAdapter =
        object : BannerImageAdapter<BannerData>(ArrayList<BannerData>()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerData,
                position: Int,
                size: Int
            ) {
                // Each banner image is loaded with 30-pixel rounded corners, and only the fetched
                // source data is cached on disk.
                Glide.with(holder.itemView)
                    .load(data.pic)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.imageView)
            }
        }

    private val binding: ViewHomeTopBinding by ViewBindingDelegate(ViewHomeTopBinding::class.java, this)
    private val user: KVUserInfo by inject()
    var selectPosClickListener: SelectPosClickListener? = null
    /**
     * Called with the index of the tapped notice within the list last passed to setData.
     */
    var noticeClick: ((Int) -> Unit)? = null

    companion object {
        private const val CURRENT_INDEX = "currentIndex"
        private const val PARENT_STATE = "parentState"
    }

    /**
     * Nothing in this class calls this, so the host must call it whenever login state may have
     * changed; otherwise both entries keep their layout visibility.
     */
    fun initView() {
        binding.merchantName.setVisible(user.sessionId.isNotEmpty())
        binding.tvLoginRegister.setVisible(user.sessionId.isEmpty())
    }

    init {
        // Converts 16 dp to pixels and rounds the result; at density 2.0 this gives (32 + 0.5)
        // truncated to 32 px of bottom padding.
        setPadding(0, 0, 0, (16 * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
        binding.more.toSetBigClickArea()
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_grey_f5))
        binding.banner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(context))
        bannerAdapter.setOnBannerListener { _, position ->
            // Very long values are not written to the log
            if (bannerAdapter.getData(position).ifJumpUrl.toString().length < 5000) {
                Logger.d(bannerAdapter.getData(position).ifJumpUrl)
            } else {
                Logger.d("")
            }
            if (bannerAdapter.getData(position).url.toString().length < 5000) {
                Logger.d(bannerAdapter.getData(position).url)
            } else {
                Logger.d("")
            }
            // Only banners flagged with "1" navigate to their url
            val item = bannerAdapter.getData(position)
            // A null ifJumpUrl compares unequal, so it is handled like any other non-"1" flag.
            if ("1" == item.ifJumpUrl) {
                selectPosClickListener?.switch(bannerAdapter.getData(position).url)
            }
        }
    }

    @JvmOverloads
    fun setData(data: List<String> = listOf()) {
        // Each notice string becomes one entry with the fixed second field "详情". Entries keep
        // input order, so a marquee position maps back to the same index in data.
        val marqueeItem: MutableList<ComplexItemEntity> = ArrayList()
        for (datum in data) {
            marqueeItem.add(ComplexItemEntity(datum, "详情"))
        }
        val factory: MarqueeFactory<RelativeLayout, ComplexItemEntity> = ComplexViewMF(context)
        factory.data = marqueeItem
        binding.marqueeView.setOnItemClickListener { _, _, position ->
            noticeClick?.invoke(position)
        }
        binding.marqueeView.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top)
        binding.marqueeView.setMarqueeFactory(factory)
        // Flipping starts only after the new factory is installed, and it starts again on every
        // call.
        binding.marqueeView.startFlipping()
    }

    fun setTransData(data: HomeTransDataResponse?) {
        // A null response or model passes null to setText, which a TextView shows as empty text.
        binding.totalMoney.setText(data?.allModel?.receivablecount)
        binding.totalTimes.setText(data?.allModel?.tradecount)
    }

    @JvmOverloads
    fun setBannerData(data: List<BannerData> = listOf()) {
        // With the default empty list, the banner has nothing to show or click.
        bannerAdapter.setDatas(data)
    }

    fun setMerchantClick(clickListener: OnClickListener?) {
        binding.merchantName.setOnClickListener(clickListener)
    }

    fun setLoginRegisterClick(clickListener: OnClickListener?) {
        binding.tvLoginRegister.setOnClickListener(clickListener)
    }

    fun setNoticeMoreClick(clickListener: OnClickListener?) {
        binding.more.setOnClickListener(clickListener)
    }

    fun setStoreName(value: CharSequence?) {
        binding.merchantName.setText(value)
    }

    fun setFragment(fragment: Fragment?) {
    }
}
