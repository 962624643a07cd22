package com.bank.jilin.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * Locates the device for [activity]: each fix with a position (GPS or network) goes to [onLocation];
 * locating stops when the activity is destroyed.
 */
class KLocation(activity: ComponentActivity, private val onLocation: (BDLocation) -> Unit) {
    /**
     * The application context, so the client does not keep the activity alive.
     */
    private val client = LocationClient(activity.applicationContext)

    init {
        client.setLocOption(LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setIsNeedAddress(true)
        })
        // Fixes of any other type are dropped and never reach onLocation.
        client.registerLocationListener { location ->
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                onLocation(location)
            }
        }
        // The observer is registered before start, so destroying the activity always stops the
        // client.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                client.stop()
            }
        })
        // Started last, so the first fix already sees the option and the listener.
        client.start()
    }
}
