/*
 * Shows an empty-state placeholder by inflating view_no_data into itself on a white background.
 * setFullScreen and setMargins change the layout params once a parent has set them, and two
 * methods send visibility values to Logger.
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

class NoData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the inflated layout's views directly to this FrameLayout
        // during construction.
        FrameLayout.inflate(context, R.layout.view_no_data, this)
        this.setBackgroundColor(Color.WHITE)
    }
    @JvmOverloads
    fun setFullScreen(full:Boolean = true){
        // Reads layoutParams without a null check, so it needs params already assigned, unlike
        // setMargins, which skips when they are missing.
        if(full){
            layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    @JvmOverloads
    fun setMargins(margin: Margin = Margin()) {
            // Uses the same dp-to-pixel rounding as the entry views, e.g. 16 dp at density 3 gives
            // 48.5 truncated to 48 px.
            val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.setMargins(
                (margin.left * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.top * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.right * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt(),
                (margin.bottom * BaseApplication.INSTANCE.resources.displayMetrics.density + 0.5f).toInt())
    }

    // Messages of 5000 characters or more are logged as an empty string
    fun myMethodForWatchingVisibilityState(state: Int) =
        if(state.toString().length < 5000) Logger.d(state) else Logger.d("")
    /**
     * Logs only the two percentages joined by a dash, so 0.5 and 1.0 produce "0.5-1.0"; the pixel
     * counts are not logged.
     */
    fun myMethodForWatchingVisibility(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    ) {
        // Builds the same dash-joined text for the length test as for the log call, keeping the
        // 5000-character cutoff used for the state method.
        if ((percentVisibleHeight.toString()+"-"+percentVisibleWidth).length < 5000) {
            Logger.d(percentVisibleHeight.toString()+"-"+percentVisibleWidth)
        } else {
            Logger.d("")
        }
    }
}
