// Stand-in for the Baidu location SDK's LocationClient: there is no positioning device; start()
// reports the fix held in com.baidu.mapapi.StandInSettings.fix (a setting; a network fix in
// Changchun by default) once to each registered listener, without its address parts when the
// option does not ask for the address.
package com.baidu.location

import android.content.Context
import com.baidu.mapapi.StandInSettings

class LocationClient(private val context: Context) {
    private val listeners = mutableListOf<BDLocationListener>()
    private var option = LocationClientOption()

    var isStarted = false
        private set

    fun registerLocationListener(listener: BDLocationListener) {
        listeners += listener
    }

    fun setLocOption(option: LocationClientOption?) {
        this.option = option ?: LocationClientOption()
    }

    fun start() {
        isStarted = true
        val fix = StandInSettings.fix
        val reported = if (option.isNeedAddress) fix
        else BDLocation(fix.locType, fix.latitude, fix.longitude)
        // Listeners run inside start() on the caller's thread; the SDK reports asynchronously.
        for (listener in listeners.toList()) {
            if (!isStarted) break
            listener.onReceiveLocation(reported)
        }
    }

    fun stop() {
        isStarted = false
    }
}

fun interface BDLocationListener {
    fun onReceiveLocation(location: BDLocation)
}
