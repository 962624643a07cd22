/*
 * A header view for the mine screen that shows a circular avatar and the merchant's name and
 * number over a fixed background image. The avatar is loaded once, at construction; after that,
 * only the two text setters change what is shown.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewMineTopBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class MineTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMineTopBinding by ViewBindingDelegate(ViewMineTopBinding::class.java, this)

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        background =  ContextCompat.getDrawable(context, R.mipmap.ic_mine_top)
        //头像
        val glide = Glide.with(context).load(R.mipmap.ic_mine).apply(RequestOptions.bitmapTransform(CircleCrop()))
        // Glide loads the bundled image asynchronously and crops it to a circle before placing it
        // in the avatar view.
        glide.into(binding.ivAvatar)
    }

    fun setName(value: String){
        binding.merchantName.setText(value)
    }
    fun setNo(value: String){
        binding.merchantNo.setText(value)
    }

}
