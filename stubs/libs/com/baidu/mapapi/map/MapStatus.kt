// Stand-in for the Baidu map SDK's MapStatus, MapStatusUpdate and MapStatusUpdateFactory: the
// centre and zoom of a map, and changes to them.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class MapStatus internal constructor(val target: LatLng, val zoom: Float) {
    override fun toString() = "target: $target, zoom: $zoom"

    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 12f

        fun target(target: LatLng) = apply { this.target = target }

        fun zoom(zoom: Float) = apply { this.zoom = zoom }

        fun build() = MapStatus(target, zoom)
    }
}

/** A change of status: the parts left null keep their current value. */
class MapStatusUpdate internal constructor(private val target: LatLng?, private val zoom: Float?) {
    internal fun applyTo(status: MapStatus) = MapStatus(target ?: status.target, zoom ?: status.zoom)
}

object MapStatusUpdateFactory {
    @JvmStatic
    fun newMapStatus(status: MapStatus) = MapStatusUpdate(status.target, status.zoom)

    @JvmStatic
    fun newLatLngZoom(target: LatLng?, zoom: Float) = MapStatusUpdate(target, zoom)
}
