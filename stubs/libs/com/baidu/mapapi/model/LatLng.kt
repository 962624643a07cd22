// Stand-in for the Baidu map SDK's LatLng: a point in degrees.
package com.baidu.mapapi.model

class LatLng(val latitude: Double, val longitude: Double) {
    override fun toString() = "latitude: $latitude, longitude: $longitude"
}
