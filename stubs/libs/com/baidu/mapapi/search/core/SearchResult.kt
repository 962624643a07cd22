// Stand-in for the Baidu search SDK's result base class and places: results of the stand-in
// searches, which answer from com.baidu.mapapi.StandInSettings (no Baidu server).
package com.baidu.mapapi.search.core

import com.baidu.mapapi.model.LatLng

open class SearchResult(val error: ERRORNO = ERRORNO.NO_ERROR) {
    /**
     * The SDK defines more codes.
     */
    enum class ERRORNO { NO_ERROR, RESULT_NOT_FOUND }
}

/** A place that the searches can find. */
class PoiInfo(
    val name: String,
    val address: String,
    val location: LatLng?,
    val city: String = "",
) {
    override fun toString() = "$name, $address, $city ($location)"
}
