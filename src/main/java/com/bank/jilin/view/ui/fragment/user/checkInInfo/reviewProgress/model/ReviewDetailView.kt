/*
 * Renders one step of a review's progress as a white row with task name, start and finish times,
 * opinion text and a status label. setData fills every field from a ReviewProgressDetailsInfo. It
 * also picks the status text, color, image and a dot icon to the left of the task name from the
 * result code. setMargins changes the view's existing layout params, so it has an effect only
 * after the view has been given MarginLayoutParams.
 */
package com.bank.jilin.view.ui.fragment.user.checkInInfo.reviewProgress.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewReviewDetailBinding
import com.bank.jilin.extension.formatDate
import com.bank.jilin.model.ReviewProgressDetailsInfo
import com.bank.jilin.view.models.helper.Margin

@SuppressLint("SetTextI18n")
class ReviewDetailView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding by ViewBindingDelegate(ViewReviewDetailBinding::class.java, this)


    init {
        setBackgroundColor(Color.WHITE)
        // Bottom padding of 20 dp is turned into pixels with the application's display density,
        // not this view's context.
        setPadding(0, 0, 0, 20.dp)
    }

    fun setData(data: ReviewProgressDetailsInfo?) {
        // Null data returns early, so every field keeps whatever an earlier bind put there.
        if (data == null) return
        binding.taskName.text = data.displayName
        // An 8-digit date and a 6-digit time are concatenated into the 14-digit yyyyMMddHHmmss
        // input that formatDate reparses.
        binding.startTime.text = "${(data.createDate + data.createTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")}"
        // An empty finish date shows a blank end time instead of formatting the finish time on its
        // own.
        binding.endTime.text = "${if (data.finishDate.isEmpty()) "" else (data.finishDate + data.finishTime).formatDate("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")}"
        binding.comments.text = data.opinion
        // Each known result code sets the status label, color and image and yields a dot drawable.
        // Any other code yields only the red dot and leaves the status text, color and image as
        // they were.
        val resId = when (data.result) {
            "3" -> {
                binding.status.text = "失败"
                binding.status.setTextColor(Color.parseColor("#FF2E2E"))
                binding.statusImage.setImageResource(R.drawable.ic_review_status_2)
                R.drawable.ic_dots_red
            }
            "9" -> {
                binding.status.text = "审核中"
                binding.status.setTextColor(Color.parseColor("#C1C1C1"))
                binding.statusImage.setImageResource(R.drawable.ic_review_status_1)
                R.drawable.ic_dots_gray

            }
            "5" -> {
                binding.status.text = "通过"
                binding.status.setTextColor(Color.parseColor("#007AFF"))
                binding.statusImage.setImageResource(R.drawable.ic_review_status_3)
                R.drawable.ic_dots_blue
            }
            else -> R.drawable.ic_dots_red
        }
        val unwrappedDrawable = ContextCompat.getDrawable(context, resId)
        if (unwrappedDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum dimensions. If loading fails, the previous left drawable stays.
            unwrappedDrawable.setBounds(0, 0, unwrappedDrawable.minimumWidth, unwrappedDrawable.minimumHeight)
            binding.taskName.setCompoundDrawables(unwrappedDrawable, null, null, null)
        }
    }

    /**
     * Margin values are in dp and converted to pixels. With no argument, a default Margin is
     * applied. Nothing happens if the layout params are not margin params.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin.left.dp, margin.top.dp, margin.right.dp, margin.bottom.dp)
    }
}

// Converts dp to pixels.
private val Int.dp: Int
    get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
