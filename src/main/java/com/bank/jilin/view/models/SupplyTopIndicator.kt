/*
 * A ConstraintLayout that shows a four-dot progress strip over a list of seven merchant onboarding
 * steps. setIndex marks one dot red and fills the four text slots with a window of step labels
 * around the current step. setMargins turns dp margins into pixel layout margins. Both methods
 * work through the binding, which is inflated against this view.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewSupplyTopIndicatorBinding
import com.bank.jilin.view.models.helper.Margin

class SupplyTopIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate binds ViewSupplyTopIndicatorBinding to this layout, and every setter writes to
     * its ivDot and tvDot children.
     */
    private val binding by ViewBindingDelegate(ViewSupplyTopIndicatorBinding::class.java, this)

    /***
     *  设置边距
     *  @param margin 边距(dp)
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? MarginLayoutParams)?.apply {
            // Each side is converted as dp × density + 0.5, then truncated, which rounds to the
            // nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px. If the
            // layout params are null or do not support margins, nothing happens.
            setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
            )
        }
    }

    @JvmOverloads
    fun setIndex(index: Int = 0) {
        // The seven step labels. Only four slots exist, so the labels shown slide with index.
        var dotList = arrayOf("商户基础信息","营业执照","法人信息","联系人信息","结算信息","门店信息","费率信息")
        // Index 0 or 1 keeps labels 0–3 and marks dot 1 or dot 2. Index 6 shows labels 3–6 and
        // marks dot 4. Every other value marks dot 3.
        when (index) {
            0 -> {
                // The active step gets the red dot icon, dark text and 12sp text. The other slots
                // keep their layout styling.
                binding.ivDot1.setImageResource(R.mipmap.ic_supply_dot_red)
                binding.tvDot1.text = dotList[0]
                binding.tvDot1.setTextColor(Color.parseColor("#333333"))
                binding.tvDot1.textSize = 12f
                binding.tvDot2.text = dotList[1]
                binding.tvDot3.text = dotList[2]
                binding.tvDot4.text = dotList[3]
            }
            1 ->{
                binding.ivDot2.setImageResource(R.mipmap.ic_supply_dot_red)
                binding.tvDot1.text = dotList[0]
                binding.tvDot2.text = dotList[1]
                binding.tvDot2.setTextColor(Color.parseColor("#333333"))
                binding.tvDot2.textSize = 12f
                binding.tvDot3.text = dotList[2]
                binding.tvDot4.text = dotList[3]
            }
            6 ->{
                binding.ivDot4.setImageResource(R.mipmap.ic_supply_dot_red)
                binding.tvDot1.text = dotList[3]
                binding.tvDot2.text = dotList[4]
                binding.tvDot3.text = dotList[5]
                binding.tvDot4.text = dotList[6]
                binding.tvDot4.setTextColor(Color.parseColor("#333333"))
                binding.tvDot4.textSize = 12f
            }
            else -> {
                // The window is index−2 to index+1, with the current step in slot 3. For example,
                // index 3 shows labels 1, 2, 3 and 4. This stays inside the seven-entry array only
                // for index 2 to 5.
                binding.ivDot3.setImageResource(R.mipmap.ic_supply_dot_red)
                binding.tvDot1.text = dotList[index-2]
                binding.tvDot2.text = dotList[index-1]
                binding.tvDot3.text = dotList[index]
                binding.tvDot3.setTextColor(Color.parseColor("#333333"))
                binding.tvDot3.textSize = 12f
                binding.tvDot4.text = dotList[index+1]
            }
        }
    }
}
