// Stand-in for the Baidu map SDK's BaiduMap: the state of a map that nothing renders. A new map
// status is applied at once and reported to the status listener as a finished change.
package com.baidu.mapapi.map

import android.graphics.Point
import com.baidu.mapapi.model.LatLng

class BaiduMap internal constructor(private val view: MapView) {
    var isMyLocationEnabled = false

    val uiSettings = UiSettings()

    var mapStatus: MapStatus = MapStatus.Builder().build()
        private set

    val overlays = mutableListOf<MarkerOptions>()

    /** The map's projection, or null while the map view has no size. */
    val projection: Projection?
        get() = if (view.width == 0 || view.height == 0) null
        else Projection(mapStatus, view.width, view.height)

    private var statusListener: OnMapStatusChangeListener? = null
    private var clickListener: OnMapClickListener? = null
    private var doubleClickListener: OnMapDoubleClickListener? = null
    private var loadedCallback: OnMapLoadedCallback? = null
    private var loaded = false

    fun setMapStatus(update: MapStatusUpdate) {
        val status = update.applyTo(mapStatus)
        statusListener?.run {
            onMapStatusChangeStart(mapStatus)
            onMapStatusChangeStart(mapStatus, REASON_DEVELOPER_CHANGE)
        }
        mapStatus = status
        statusListener?.run {
            onMapStatusChange(status)
            onMapStatusChangeFinish(status)
        }
    }

    fun setOnMapStatusChangeListener(listener: OnMapStatusChangeListener?) {
        statusListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        clickListener = listener
    }

    /**
     * The listener is kept but never called; the SDK calls it on a double tap.
     */
    fun setOnMapDoubleClickListener(listener: OnMapDoubleClickListener?) {
        doubleClickListener = listener
    }

    /** The callback runs once the map view is attached, or at once if that already happened. */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        loadedCallback = callback
        if (loaded) callback?.onMapLoaded()
    }

    fun addOverlay(options: MarkerOptions) {
        overlays += options
    }

    internal fun onLoaded() {
        if (loaded) return
        loaded = true
        loadedCallback?.onMapLoaded()
    }

    internal fun onClick(point: LatLng) {
        clickListener?.onMapClick(point)
    }

    interface OnMapStatusChangeListener {
        fun onMapStatusChangeStart(status: MapStatus?)
        fun onMapStatusChangeStart(status: MapStatus?, reason: Int)
        fun onMapStatusChange(status: MapStatus)
        fun onMapStatusChangeFinish(status: MapStatus)
    }

    /**
     * Only onMapClick is ever called here; the SDK calls onMapPoiClick for a tap on a place.
     */
    interface OnMapClickListener {
        fun onMapClick(point: LatLng)
        fun onMapPoiClick(mapPoi: MapPoi)
    }

    fun interface OnMapDoubleClickListener {
        fun onMapDoubleClick(point: LatLng)
    }

    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    companion object {
        /** The reason given for a status change that the app made. */
        const val REASON_DEVELOPER_CHANGE = 3
    }
}

/** The gesture switches of a map; nothing renders, so they are only kept. */
class UiSettings {
    var isScrollGesturesEnabled = true
    var isRotateGesturesEnabled = true
}

/** A point on the map: a named place that can be tapped. */
class MapPoi(val name: String, val position: LatLng)

/**
 * Web Mercator projection of a map of the given size in pixels whose centre shows the status'
 * target, at 256 pixels per world tile width at zoom 0.
 */
class Projection internal constructor(
    private val status: MapStatus,
    private val width: Int,
    private val height: Int,
) {
    private val worldSize = 256.0 * Math.pow(2.0, status.zoom.toDouble())

    private fun worldX(longitude: Double) = (longitude + 180.0) / 360.0 * worldSize

    private fun worldY(latitude: Double): Double {
        val sinLat = Math.sin(Math.toRadians(latitude.coerceIn(-85.0511, 85.0511)))
        return (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize
    }

    fun toScreenLocation(point: LatLng?): Point {
        point ?: return Point(width / 2, height / 2)
        val x = worldX(point.longitude) - worldX(status.target.longitude) + width / 2.0
        val y = worldY(point.latitude) - worldY(status.target.latitude) + height / 2.0
        return Point(Math.round(x).toInt(), Math.round(y).toInt())
    }

    fun fromScreenLocation(x: Int, y: Int): LatLng {
        val wx = worldX(status.target.longitude) + x - width / 2.0
        val wy = worldY(status.target.latitude) + y - height / 2.0
        val longitude = wx / worldSize * 360.0 - 180.0
        val n = Math.PI * (1 - 2 * wy / worldSize)
        val latitude = Math.toDegrees(Math.atan(Math.sinh(n)))
        return LatLng(latitude, longitude)
    }
}
