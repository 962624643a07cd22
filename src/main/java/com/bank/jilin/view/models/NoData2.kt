/*
 * Shows an empty-state placeholder by inflating view_no_data2 into this white FrameLayout.
 * setFullScreen and setMargins edit the existing layoutParams, so they only work once the view has
 * layout params, for example after it is added to a parent; the two watch methods only write debug
 * logs.
 */
package com.bank.jilin.view.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bank.core.BaseApplication
import com.bank.jilin.R
import com.bank.jilin.view.models.helper.Margin
import com.orhanobut.logger.Logger

class NoData2 : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_no_data2, this)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Changes the height on the current params object; true fills the parent and false wraps the
     * content.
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
     * Uses the Margin() defaults. Each side is converted from dp with density plus 0.5 and then
     * truncated, so 5 dp at density 1.5 gives 8 px. Nothing happens if the params are not
     * MarginLayoutParams.
     */
    fun setMargins() {
        setMargins(Margin())
    }


    /**
     * Logs the state, or logs an empty message if its text reaches 5000 characters.
     */
    fun myMethodForWatchingVisibilityState(state: Int) {
        if (state.toString().length < 5000) {
            Logger.d(state)
        } else {
            Logger.d("")
        }
    }

    /**
     * Only the two percentages are logged, joined by a hyphen, for example 50.0-100.0.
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
