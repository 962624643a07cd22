// Stand-in for the Baidu search SDK's geocoder, with no Baidu server behind it. Geocoding answers
// from the stand-in's location setting (com.baidu.mapapi.StandInSettings.fix): an address in the
// city of that fix (or with no city given) lies at the fix; any other is not found. Reverse
// geocoding answers the fix's address and the set places within the asked radius, nearest first.
package com.baidu.mapapi.search.geocode

import com.baidu.location.BDLocation
import com.baidu.mapapi.StandInSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.utils.DistanceUtil

class GeoCoder private constructor() {
    private var listener: OnGetGeoCoderResultListener? = null

    fun setOnGetGeoCodeResultListener(listener: OnGetGeoCoderResultListener?) {
        this.listener = listener
    }

    fun geocode(option: GeoCodeOption): Boolean {
        val fix = StandInSettings.fix
        val city = option.city
        val found = fix.locType != BDLocation.TypeNone && !option.address.isNullOrEmpty() &&
                (city.isNullOrEmpty() || fix.city?.let { it.startsWith(city) || city.startsWith(it) } == true)
        // The listener runs inside this call; the SDK answers asynchronously after a server
        // request.
        listener?.onGetGeoCodeResult(
            if (found) GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.address, LatLng(fix.latitude, fix.longitude))
            else GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.address, null)
        )
        return true
    }

    fun reverseGeoCode(option: ReverseGeoCodeOption): Boolean {
        val point = option.location
        listener?.onGetReverseGeoCodeResult(
            if (point == null) ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND)
            else ReverseGeoCodeResult(
                SearchResult.ERRORNO.NO_ERROR,
                StandInSettings.fix.addrStr,
                point,
                StandInSettings.places
                    .map { it to DistanceUtil.getDistance(point, it.location) }
                    .filter { (_, distance) -> distance >= 0 && distance <= option.radius }
                    .sortedBy { (_, distance) -> distance }
                    .map { (place, _) -> place }
                    .drop(option.pageNum * option.pageSize)
                    .take(option.pageSize)
            )
        )
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = GeoCoder()
    }
}
