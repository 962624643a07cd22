/*
 * Holds the map screen's optional coordinates and loading status for the Mavericks view model.
 */
package com.bank.jilin.view.ui.fragment.map

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.baidu.mapapi.model.LatLng
import com.bank.jilin.base.BaseState

data class MapState(
    val latLng: LatLng? = null,
    override val loadingAsync: Async<Any> = Uninitialized,
) : BaseState {
    /**
     * Lets the state be built straight from a LatLng passed as the argument.
     */
    constructor(args: LatLng) : this(latLng = args)
}
