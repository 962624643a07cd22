/*
 * A clickable row on the mine screen that shows an icon, a label, an optional arrow and an
 * optional divider line. Its children cannot take focus, so focus stays on the row itself, which
 * carries the selector background. Setters fill the icon and text from MineItemData, toggle the
 * arrow and line, and convert Margin values from dp to pixels.
 */
package com.bank.jilin.view.ui.fragment.main.mine.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewMineItemBinding
import com.bank.jilin.view.models.helper.Margin

class MineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {


    private val binding: ViewMineItemBinding by ViewBindingDelegate(ViewMineItemBinding::class.java, this)

    // dp 转 px
    private val Int.dp: Int
        get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        background =  ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
        // Values are converted from dp and rounded half up: at density 2.0, 25.dp gives 25*2+0.5 =
        // 50.5, truncated to 50 px. Bottom padding is zero.
        setPadding(25.dp, 14.dp, 31.dp, 0)

    }

    @JvmOverloads
    fun setMargins(margin: Margin = Margin()){
        // Margins are applied only when the current layout params are MarginLayoutParams, which
        // usually means the parent has already assigned them; otherwise, null included, the call
        // does nothing.
        if (layoutParams is MarginLayoutParams){
            val p: MarginLayoutParams = layoutParams as MarginLayoutParams
            p.setMargins(margin.left.dp,margin.top.dp,margin.right.dp,margin.bottom.dp)
        }

    }

    fun setData(data: MineItemData){
        binding.icon.setImageResource(data.resId)
        binding.text.setText(data.text)
    }

    @JvmOverloads
    fun showArrow(isShow: Boolean = true){
        binding.arrow.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun showLine(isShow: Boolean = true){
        // Unlike the arrow, which uses GONE, a hidden divider uses INVISIBLE and so keeps its
        // space in the layout.
        binding.line.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
    fun setClick(clickListener: OnClickListener?){
        // Passing null removes any listener already set on the row.
        setOnClickListener(clickListener)
    }

    data class MineItemData(
        val text: String = "",
        val resId: Int = 0
    )

}
