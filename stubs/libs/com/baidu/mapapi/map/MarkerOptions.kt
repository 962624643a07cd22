// Stand-in for the Baidu map SDK's marker options and bitmap descriptors: a marker that nothing
// draws, with the options it was given; a descriptor names the drawable resource of its image.
package com.baidu.mapapi.map

import android.graphics.Point
import com.baidu.mapapi.model.LatLng

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var isVisible = true
        private set
    var isFlat = false
        private set
    var fixedScreenPosition: Point? = null
        private set

    fun position(position: LatLng?) = apply { this.position = position }

    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }

    fun visible(visible: Boolean) = apply { isVisible = visible }

    fun flat(flat: Boolean) = apply { isFlat = flat }

    fun fixedScreenPosition(point: Point) = apply { fixedScreenPosition = point }
}

class BitmapDescriptor internal constructor(val resourceId: Int) {
    var isRecycled = false
        private set

    fun recycle() {
        isRecycled = true
    }
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor? =
        if (resourceId == 0) null else BitmapDescriptor(resourceId)
}
