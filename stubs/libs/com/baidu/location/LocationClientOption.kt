// Stand-in for the Baidu location SDK's LocationClientOption: keeps the options it is given.
package com.baidu.location

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    @set:JvmName("assignLocationMode")
    var locationMode: LocationMode = LocationMode.Hight_Accuracy

    var isNeedAddress = false
        private set

    fun setLocationMode(mode: LocationMode) {
        locationMode = mode
    }

    fun setIsNeedAddress(needAddress: Boolean) {
        isNeedAddress = needAddress
    }
}
