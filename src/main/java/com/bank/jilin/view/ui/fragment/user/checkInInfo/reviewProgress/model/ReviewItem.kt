/*
 * Renders a clickable summary row for one review: a fixed task-name label, start and finish time
 * labels, and a colored status. setData fills the row from a ReviewProgressInfo, and setClick
 * attaches a listener to the whole row. setMargins converts dp margins to pixels, but only on
 * MarginLayoutParams the view already has.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewReviewItemBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.ReviewProgressInfo
import com.bank.jilin.view.models.helper.Margin

@SuppressLint("SetTextI18n")
class ReviewItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewReviewItemBinding::class.java, this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector_2)
    }

    fun setData(data: ReviewProgressInfo?) {
        // Null data returns early and leaves the text from any earlier bind.
        if (data == null) return
        binding.name.text = "任务名称：商户进件"
        // The date and time strings are joined into one yyyyMMddHHmmss value before they are
        // reformatted.
        binding.beginDate.text = "发起时间：${(data.createDate + data.createTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")}"
        // With an empty finish date, the label keeps its prefix with nothing after it.
        binding.endDate.text = "完成时间：${if (data.finishDate.isEmpty()) "" else (data.finishDate + data.finishTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")}"
        // These status codes differ from ReviewDetailView's result codes: "9" means done here. Any
        // unmatched code leaves the status text and color unchanged.
        when (data.status) {
            "1" -> {
                binding.status.setTextColor(Color.parseColor("#C1C1C1"))
                binding.status.text = "审核中"
            }
            "3" -> {
                binding.status.setTextColor(Color.parseColor("#FF2E2E"))
                binding.status.text = "拒绝"
            }
            "9" -> {
                binding.status.setTextColor(Color.parseColor("#007AFF"))
                binding.status.text = "完成"
            }
        }
    }

    /**
     * The listener is set on the row itself, so a tap anywhere on it fires the listener. Passing
     * null removes the listener.
     */
    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * Dp margins are converted to pixels. This does nothing unless the layout params are
     * MarginLayoutParams.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin.left.dp, margin.top.dp, margin.right.dp, margin.bottom.dp)
    }
}

// Converts dp to pixels.
private val Int.dp: Int
    get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
