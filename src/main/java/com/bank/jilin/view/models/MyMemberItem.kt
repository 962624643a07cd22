/*
 * Shows one member entry: setData fills the background, the name and a masked phone number,
 * setMargins turns dp margins into pixels, and setClick puts the listener on the detail text only.
 * setMargins takes effect only once a parent has assigned MarginLayoutParams.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cn.hutool.core.util.DesensitizedUtil
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewMemberItemBinding
import com.bank.jilin.model.Member
import com.bank.jilin.view.models.helper.Margin

class MyMemberItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewMemberItemBinding::class.java, this)
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        // The safe cast gives null when no params are set yet or they carry no margins, and the ?.
        // call below then silently does nothing.
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        // Each side is dp times density plus 0.5, truncated to round to the nearest pixel; 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        layoutParams?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
    }
    fun setData(data: Member) {
        binding.rlRoot.setBackgroundResource(R.mipmap.ic_member_2)
        binding.tvName.text=data.name
        // Hutool's idCardNum keeps the first 3 and last 4 characters and masks the rest.
        binding.tvPhone.text=DesensitizedUtil.idCardNum(data.phone, 3, 4)
    }
    fun setClick(clickListener: OnClickListener?) = binding.tvDetail.setOnClickListener(clickListener)
}
