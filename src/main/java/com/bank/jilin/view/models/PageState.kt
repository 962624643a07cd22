/*
 * Switches a white container between a loading indicator and a default page. status decides which
 * child is visible and also sets the padding: none while loading, and the margins value, converted
 * with dp, once loaded. setFullScreen makes the container height either fill or wrap its parent.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bank.core.extension.dp
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewPageStateBinding
import com.bank.jilin.extension.LOADING
import com.bank.jilin.extension.SUCCESS
import com.bank.jilin.view.models.helper.Margin

class PageState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewPageStateBinding by ViewBindingDelegate(ViewPageStateBinding::class.java, this)

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Applied as inner padding, not as layout margins; setting it to null leaves the padding
     * unchanged on SUCCESS.
     */
    var margins: Margin? = Margin()

    @JvmOverloads
    fun setFullScreen(full:Boolean = true) {
        if (full) {
            // Needs layoutParams to exist already, so call this only after the view has been given
            // layout params.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // 1 shows the loading view, 2 shows the default page
    fun status(status: Int) {
        // Values other than LOADING and SUCCESS change nothing.
        when (status) {
            LOADING -> {
                setPadding(0, 0, 0, 0)
                binding.loading.visibility = VISIBLE
                binding.defaultPage.visibility = GONE
            }
            SUCCESS -> {
                margins?.run {
                    setPadding(
                        left.dp,
                        top.dp,
                        right.dp,
                        bottom.dp
                    )
                }
                binding.loading.visibility = GONE
                binding.defaultPage.visibility = VISIBLE
            }
        }

    }

}
