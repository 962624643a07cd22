/*
 * A card view for one feedback history entry. setData fills the opinion text, a formatted
 * timestamp and a reply status; setClick makes the whole card clickable; setMargins applies dp
 * margins to its existing layout params.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewFeedHistoryDataBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.HistoryItem
import com.bank.jilin.view.models.helper.Margin

class HistoryItemData  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFeedHistoryDataBinding by ViewBindingDelegate(
        viewBindingCls = ViewFeedHistoryDataBinding::class.java,
        holder = this
    )

    /**
     * Each dp value is scaled by screen density and rounded by adding 0.5 before truncating, e.g.
     * 8dp at density 2.75 gives 22.5, which becomes 22. Nothing happens unless the layout params
     * are already MarginLayoutParams, so call it after the view has been given layout params.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    fun setData(data: HistoryItem) {
        binding.tvTitle.text = data.opinion
        // The date and time strings are concatenated and must together match yyyyMMddHHmmss, so an
        // 8-digit date plus a 6-digit time is rewritten with dashes and colons.
        binding.tvData.text =  (data.createDate+data.createTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // Only "REPLY" shows 已回复; "UNREPLY" and every other status value fall back to 未回复.
        binding.status.text =  if (data.status=="UNREPLY"){
            "未回复"
        }else if(data.status=="REPLY"){
            "已回复"
        }else "未回复"
    }

    /**
     * 设置卡片点击
     */
    fun setClick(clickListener: OnClickListener?) {
        this.setOnClickListener(clickListener)
    }
}
