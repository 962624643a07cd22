// Stand-in for the Baidu map SDK's LatLng: a point in degrees, Parcelable so that it can be a fragment's argument.
package com.baidu.mapapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    override fun toString() = "latitude: $latitude, longitude: $longitude"
}
