// Stand-in for the Baidu search SDK's geocoding results and their listener.
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult

class GeoCodeResult(
    error: SearchResult.ERRORNO,
    val address: String?,
    private val point: LatLng?,
) : SearchResult(error) {
    /** Where the address lies; there is none unless error is NO_ERROR. */
    val location: LatLng
        get() = point ?: throw IllegalStateException("no location: $error")

    override fun toString() = "GeoCodeResult(error=$error, address=$address, location=$point)"
}

class ReverseGeoCodeResult(
    error: SearchResult.ERRORNO,
    val address: String? = null,
    val location: LatLng? = null,
    val poiList: List<PoiInfo>? = null,
) : SearchResult(error) {
    override fun toString() =
        "ReverseGeoCodeResult(error=$error, address=$address, location=$location, poiList=$poiList)"
}

interface OnGetGeoCoderResultListener {
    fun onGetGeoCodeResult(result: GeoCodeResult?)
    fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?)
}
