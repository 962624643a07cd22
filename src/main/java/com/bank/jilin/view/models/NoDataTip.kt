/*
 * Shows a white placeholder whose tip text comes from the tvTip view in ViewNoTipBinding, and the
 * text method sets it. The layout helpers and the logging helpers match NoData2. setFullScreen and
 * setMargins change the layoutParams the view already holds, so a parent must have assigned them
 * first.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.core.utils.viewbinding.ViewBindingDelegate
import com.bank.jilin.databinding.ViewNoTipBinding
import com.bank.jilin.view.models.helper.Margin
import com.orhanobut.logger.Logger

class NoDataTip : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The delegate gets this view as its owner, and every access to binding goes through it,
     * including the access in text().
     */
    private val binding by ViewBindingDelegate(ViewNoTipBinding::class.java, this)

    /**
     * Passes the value straight to tvTip, so null clears the tip.
     */
    fun text(text: CharSequence?) {
        binding.tvTip.text = text
    }

    /**
     * Changes only the height of the existing params, so layoutParams must be non-null when this
     * is called.
     */
    fun setFullScreen(full: Boolean = true) {
        if (full) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setFullScreen() {
        setFullScreen(true)
    }

    /**
     * 设置Margin
     */
    fun setMargins(margin: Margin = Margin()) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
            (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt()
        )
    }

    /**
     * Applies the Margin() defaults to all four sides, converting dp to px by rounding half up.
     * For example, 10 dp at density 3.0 gives 30.5, which becomes 30 px.
     */
    fun setMargins() {
        setMargins(Margin())
    }


    /**
     * Logs the state when its text is under 5000 characters, and otherwise logs an empty string.
     */
    fun myMethodForWatchingVisibilityState(state: Int) {
        if (state.toString().length < 5000) {
            Logger.d(state)
        } else {
            Logger.d("")
        }
    }

    /**
     * visibleHeight and visibleWidth do not appear in the output; only the two percentages are
     * logged.
     */
    fun myMethodForWatchingVisibility(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    ) {
        if ("$percentVisibleHeight-$percentVisibleWidth".length < 5000) {
            Logger.d("$percentVisibleHeight-$percentVisibleWidth")
        } else {
            Logger.d("")
        }
    }
}
