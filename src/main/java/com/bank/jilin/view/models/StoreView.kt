/*
 * Shows one store entry in a FrameLayout: setData fills the name, store number, address, created
 * date and a status badge. The name's maximum width depends on the screen width. The card and its
 * delete control take separate click listeners. setMargins applies dp margins in pixels to the
 * view's existing layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.constant.Status
import com.bank.jilin.databinding.ViewStoreBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.StoreInfo
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger

class StoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context,attrs){

    private val binding by ViewBindingDelegate(ViewStoreBinding::class.java, this)

    /**
     * 设置门店数据
     */
    fun setData(data: StoreInfo){
        binding.name.text = data.storeName
        // Width is divided by scaledDensity, not density, so a larger user font scale lowers
        // widthDp. For example, 1080px at scaledDensity 3.0 gives 360, which falls in the middle
        // band.
        val widthPx = Utils.getApp().resources.displayMetrics.widthPixels
        val widthScaledDensity = Utils.getApp().resources.displayMetrics.scaledDensity
        val widthDp = widthPx / widthScaledDensity
        if (widthDp.toString().length < 5000) {
            Logger.d(widthDp)
        } else {
            Logger.d("")
        }
        // Above 380 the name is capped at 250dp and below 350 at 150dp. Values from 350 to 380
        // inclusive fall through to the 200dp cap.
        if(widthDp > 380f){
            binding.name.maxWidth = ConvertUtils.dp2px(250f)
        }else if(widthDp < 350f){
            binding.name.maxWidth = ConvertUtils.dp2px(150f)
        }else{
            binding.name.maxWidth = ConvertUtils.dp2px(200f)
        }


        binding.no.text = "门店识别码：${data.storeNo}"
        binding.address.text = data.address
        // createDate is shown through the formatDate extension.
        binding.date.text = data.createDate.formatDate()
        binding.status.apply {
            text = data.status.aliasName
            setTextColor(data.status.color)
            // A fresh rounded drawable is used for each bind. Its fill follows the status, and the
            // text color comes from status.color.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = 5f
            gradientDrawable.setColor(
                when(data.status){
                    Status.ACTIVE -> Color.parseColor("#3076F2")
                    Status.INACTIVE -> Color.parseColor("#FF0000")
                })
            background = gradientDrawable
            gravity = Gravity.START
        }
    }

    /**
     * 设置点击监听
     */
    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * 设置自定义点击监听
     */
    fun setClick(listener: KeyedListener<*, OnClickListener>?) {
        // Registers only the KeyedListener's callback, and a null listener removes the card's
        // click listener.
        setOnClickListener(listener?.callback)
    }

    /**
     * 设置右边删除监听
     */
    fun setOnDelete(clickListener: OnClickListener?) {
        // Attached to the delete child, separate from the card-wide listener.
        binding.delete.setOnClickListener(clickListener)
    }

    /**
     * 设置外边距 单位dp
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // Rounds dp to px by adding 0.5 before truncating, and does nothing if the view has no
        // MarginLayoutParams yet.
        val layoutParams = layoutParams as? MarginLayoutParams
        val density = BaseApplication.INSTANCE.resources.displayMetrics.density
        layoutParams?.setMargins(
            (margin.left * density + 0.5f).toInt(),
            (margin.top * density + 0.5f).toInt(),
            (margin.right * density + 0.5f).toInt(),
            (margin.bottom * density + 0.5f).toInt()
        )
    }
}
