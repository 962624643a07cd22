// Stand-in for the Baidu search SDK's geocoding options: keep what the caller asks for.
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng

class GeoCodeOption {
    var address: String? = null
        private set
    var city: String? = null
        private set

    fun address(address: String?) = apply { this.address = address }

    fun city(city: String?) = apply { this.city = city }
}

class ReverseGeoCodeOption {
    var location: LatLng? = null
        private set
    var newVersion = 0
        private set
    var radius = 1000
        private set
    var pageSize = 10
        private set
    var pageNum = 0
        private set
    var poiType = ""
        private set

    fun location(location: LatLng?) = apply { this.location = location }

    fun newVersion(newVersion: Int) = apply { this.newVersion = newVersion }

    fun radius(radius: Int) = apply { this.radius = radius }

    fun pageSize(pageSize: Int) = apply { this.pageSize = pageSize }

    fun pageNum(pageNum: Int) = apply { this.pageNum = pageNum }

    fun poiType(poiType: String) = apply { this.poiType = poiType }
}
