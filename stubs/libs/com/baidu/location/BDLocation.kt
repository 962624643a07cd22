// Stand-in for the Baidu location SDK's BDLocation: one fix as the stand-in LocationClient
// reports it (see com.baidu.mapapi.StandInSettings). The type codes are the stand-in's own.
package com.baidu.location

class BDLocation(
    val locType: Int = TypeNone,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val addrStr: String? = null,
    val address: Address = Address(),
) {
    val city: String? get() = address.city

    companion object {
        const val TypeNone = 0
        /**
         * The SDK uses 61 and 161 here.
         */
        const val TypeGpsLocation = 1
        const val TypeNetWorkLocation = 2
    }
}

/** The address parts of a fix. */
class Address(
    val city: String? = null,
    val town: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
)
