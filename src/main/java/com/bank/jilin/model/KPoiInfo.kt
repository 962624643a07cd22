/*
 * Describes a place by name, address, optional Baidu LatLng, a range and search text.
 */
package com.bank.jilin.model

import com.baidu.mapapi.model.LatLng

data class KPoiInfo(
    val name: String = "",
    val address: String = "",
    val latLng: LatLng? = null,
    val range: Double = 0.0,
    val search:String=""
)
