/*
 * Clickable news card row for Epoxy lists: Epoxy generates a model from the annotated setters, and
 * each one writes a title, body or click listener into the inflated binding. Sizes are given in dp
 * and converted to pixels, rounded to nearest, with the application's display density.
 */
package com.bank.jilin.view.ui.fragment.news.model

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.ViewNewsItemBinding
import com.bank.jilin.view.models.helper.Margin

// Converts a dp value to pixels using the application's display density.
private val Int.dp: Int
    get() = (this * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Epoxy sizes the view to match parent width and wrap its content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the view binding's layout into this view.
    private val binding by ViewBindingDelegate(ViewNewsItemBinding::class.java, this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.layout_water_selector)
        // At density 3.0, 20.dp is 20 * 3 + 0.5 = 60.5, truncated to 60 px.
        setPadding(20.dp, 14.dp, 24.dp, 28.dp)
    }

    // Does nothing unless layoutParams is already a MarginLayoutParams, e.g. null before the view
    // is attached; at density 2, a left margin of 8 becomes 16 px.
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
        val mLayoutParams = this.layoutParams
        if (mLayoutParams is MarginLayoutParams) {
            mLayoutParams.setMargins(
                margin.left.dp,
                margin.top.dp,
                margin.right.dp,
                margin.bottom.dp
            )
        }
    }

    @TextProp
    fun title(value: CharSequence?) {
        binding.title.text = value
    }

    @TextProp
    fun content(value: CharSequence?) {
        binding.content.text = value
    }

    @CallbackProp
    fun setClick(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
