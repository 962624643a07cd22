// Stand-in settings for the Baidu location and search stand-ins (no device, no Baidu server):
// the location client reports `fix`, geocoding answers from `fix`, and the searches answer from
// `places`. Tests set them; by default `fix` is a network fix in the centre of Changchun and
// `places` is empty.
package com.baidu.mapapi

import com.baidu.location.Address
import com.baidu.location.BDLocation
import com.baidu.mapapi.search.core.PoiInfo

object StandInSettings {
    private val DEFAULT_FIX = BDLocation(
        BDLocation.TypeNetWorkLocation, 43.8868, 125.3245,
        "吉林省长春市", Address(city = "长春市")
    )

    /** What every LocationClient reports; BDLocation() reports no fix (TypeNone). */
    @JvmStatic
    var fix: BDLocation = DEFAULT_FIX

    /** The places that reverse geocoding and the suggestion search can find. */
    @JvmStatic
    val places: MutableList<PoiInfo> = mutableListOf()

    /** Puts the default fix back and forgets all places. */
    @JvmStatic
    fun reset() {
        fix = DEFAULT_FIX
        places.clear()
    }
}
