/*
 * A full-width, wrap-height list row with a title and a content text whose visibility follows the
 * isOpen prop. Each @ModelProp setter writes straight into the view binding, so props can be set
 * in any order.
 */
package com.bank.jilin.view.ui.fragment.contract.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewProblemItemBinding
import com.bank.jilin.view.models.helper.Margin

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProblemItem : ConstraintLayout {
    private val binding: ViewProblemItemBinding by ViewBindingDelegate(ViewProblemItemBinding::class.java, this)

    constructor (context: Context) : this(context, null as AttributeSet?, 0) {
    }

    constructor (context: Context, set: AttributeSet?) : this(context, set, 0) {
    }

    constructor (context: Context, set: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        set,
        defStyle
    ) {
        // Every other constructor delegates here, so each instance gets this background.
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
    }

    /**
     * Converts each dp side to pixels by multiplying by screen density and adding 0.5 before
     * truncating, so 10 dp at density 2.75 gives 28 px. It does nothing while layoutParams is null
     * or not margin-based.
     */
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * (BaseApplication.INSTANCE.resources.displayMetrics.density)
                    + 0.5f).toInt(),
            (margin.top * (BaseApplication.INSTANCE.resources.displayMetrics.density)
                    + 0.5f).toInt(),
            (margin.right * (BaseApplication.INSTANCE.resources.displayMetrics.density)
                    + 0.5f).toInt(),
            (margin.bottom * (BaseApplication.INSTANCE.resources.displayMetrics.density)
                    + 0.5f).toInt()
        )
    }

    @ModelProp
    fun text(text: CharSequence?) {
        binding.title.text = text
    }

    /**
     * GONE rather than INVISIBLE, so a closed item takes up only its title's height.
     */
    @ModelProp
    fun isOpen(open: Boolean) {
        if (open) {
            binding.content.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.GONE
        }
    }

    @ModelProp
    fun content(content: CharSequence?) {
        binding.content.text = content
    }

    /**
     * The listener is set on the whole row, so a tap anywhere in it fires; null clears it.
     */
    @ModelProp
    fun setClick(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
