// Stand-in for the Baidu map SDK's MapView: there is no map renderer, so it draws nothing; it
// holds the BaiduMap whose state (centre, zoom, overlays, listeners) the app sets, reports the
// map as loaded once it is attached, and turns a tap into a map click at the tapped point.
package com.baidu.mapapi.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val map = BaiduMap(this)

    var isZoomControlsShown = true
        private set

    var isPaused = false
        private set

    var isDestroyed = false
        private set

    fun showZoomControls(show: Boolean) {
        isZoomControlsShown = show
    }

    fun onResume() {
        isPaused = false
    }

    fun onPause() {
        isPaused = true
    }

    fun onDestroy() {
        isDestroyed = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        map.onLoaded()
    }

    /**
     * Gestures never move the map here, unlike the SDK; only ACTION_UP acts, as a click.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            performClick()
            map.projection?.fromScreenLocation(event.x.toInt(), event.y.toInt())?.let(map::onClick)
        }
        return true
    }

    override fun performClick() = super.performClick()
}
