// Stand-in for the Baidu map SDK's DistanceUtil: the great-circle (haversine) distance in metres
// on a sphere of the Earth's mean radius; -1 when a point is missing.
package com.baidu.mapapi.utils

import com.baidu.mapapi.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {
    private const val EARTH_RADIUS_METRES = 6371008.8

    @JvmStatic
    fun getDistance(from: LatLng?, to: LatLng?): Double {
        if (from == null || to == null) return -1.0
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS_METRES * asin(sqrt(h.coerceAtMost(1.0)))
    }
}
