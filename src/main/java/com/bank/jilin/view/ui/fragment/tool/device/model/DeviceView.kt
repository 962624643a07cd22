/*
 * A FrameLayout that shows one device's terminal number, store name, model label and colored
 * status from a DeviceInfo. The layout is bound lazily through a view binding delegate. setData
 * caps the store name width by screen size. setClick and setMargins let a caller attach a click
 * listener and dp-based margins.
 */
package com.bank.jilin.view.ui.fragment.tool.device.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewDeviceBinding
import com.bank.jilin.model.DeviceInfo
import com.bank.jilin.view.models.helper.KeyedListener
import com.bank.jilin.view.models.helper.Margin
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils

class DeviceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewDeviceBinding by ViewBindingDelegate(ViewDeviceBinding::class.java, this)

    fun setData(data: DeviceInfo) {
        binding.no.text = data.terminalNo
        binding.name.text = data.storeName
        // Screen width in scaled dp decides how wide the store name may grow
        val density = Utils.getApp().resources.displayMetrics.widthPixels / Utils.getApp().resources.displayMetrics.scaledDensity
        // Example: 1080 px wide at scaled density 3.0 gives 360, which falls in the middle band,
        // so the cap is 200dp; exactly 350 or 380 also land there.
        if (density > 380.0f) {
            binding.name.maxWidth = ConvertUtils.dp2px(250f)
        } else if (density < 350.0f) {
            binding.name.maxWidth = ConvertUtils.dp2px(150f)
        } else {
            binding.name.maxWidth = ConvertUtils.dp2px(200f)
        }
        binding.type.text = "设备型号：${data.deviceModel}"
        binding.status.text = data.status.aliasName
        binding.status.setTextColor(data.status.color)
    }


    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setClick(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener, or one whose callback is null, clears the click listener.
        setOnClickListener(listener?.callback)
    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val params = layoutParams
        // The margins are only set when the layout params are margin-capable; otherwise, including
        // before the view gets any params, the call does nothing.
        if (params is ViewGroup.MarginLayoutParams) {
            // Each dp value is turned into pixels and rounded half up, e.g. 10dp at density 2.75
            // gives 27.5 + 0.5, which becomes 28 px.
            params.setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

}
