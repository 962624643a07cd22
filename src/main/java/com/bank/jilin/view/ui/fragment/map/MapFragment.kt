/*
 * Shows a Baidu map centred on the location of a fixed address. onViewCreated styles the status
 * bar, wires the back button, registers a geocode listener and only then sends the geocode
 * request. A successful result calls initMap, which enables gestures, zooms to the point and
 * installs click handlers that only log. The MapView receives the fragment's resume, pause and
 * destroy callbacks, so mapView must be assigned in onViewCreated before any of them run.
 */
package com.bank.jilin.view.ui.fragment.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.databinding.FragmentMapBinding
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger

class MapFragment : Fragment(R.layout.fragment_map), MockableMavericksView {

    private val binding by FragmentViewBindingDelegate(FragmentMapBinding::class.java, this)

    private val viewModel: MapViewModel by fragmentViewModel()

    /**
     * Resolved lazily on first use, which is inside initMap, so it is only read after the view and
     * binding exist.
     */
    private val map by lazy { binding.mapView.map }
    private lateinit var geoCoder: GeoCoder
    /**
     * Assigned in onViewCreated; onResume, onPause and onDestroyView read it, so an access before
     * that throws for an uninitialised lateinit.
     */
    private lateinit var mapView: MapView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置状态栏沉浸式
        ImmersionBar.with(this, false).run {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.transparent)
            navigationBarDarkIcon(true)
            init()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mapView = binding.mapView
        // 地址检索模块
        geoCoder = GeoCoder.newInstance()
        // The listener is set before geocode() is called so that the result has a receiver when it
        // arrives.
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                result?.let {
                    // overly long log messages are replaced by an empty one
                    if (it.toString().length < 5000) {
                        Logger.d(it)
                    } else {
                        Logger.d("")
                    }
                }
                // A null result or any code other than NO_ERROR skips initMap, leaving the map at
                // its default view.
                result?.error?.let {
                    when (it) {

                        SearchResult.ERRORNO.NO_ERROR -> {
                            result.address
                            initMap(result.location)
                        }
                        else -> {

                        }
                    }
                }
            }

            // Only geocode() is called on this GeoCoder, so no reverse result is requested here.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {

            }

        })

        // 发起地址检索请求
        geoCoder.geocode(
            GeoCodeOption().address("示例小区").city("长春")
        )
    }

    /**
     * Called from the geocode callback with the resolved coordinates; the state read through
     * withState is not used in the body.
     */
    private fun initMap(latLng: LatLng) {
        withState(viewModel) { state ->


            map.uiSettings.isScrollGesturesEnabled = true
            map.uiSettings.isRotateGesturesEnabled = true
            // 21f is a close street-level zoom, and it is applied together with the centre in a
            // single status update.
            val update = MapStatusUpdateFactory.newLatLngZoom(latLng, 21f)
            map.setMapStatus(update)
            // Taps on the map and on POIs are only logged; they do not move the map or change any
            // state.
            map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                override fun onMapClick(point: LatLng) {
                    // Uses the same 5000-character cap as the geocode logging, so a longer message
                    // is logged as an empty string.
                    if ("point =$point".length < 5000) {
                        Logger.d("point =$point")
                    } else {
                        Logger.d("")
                    }
                }

                override fun onMapPoiClick(mapPoi: MapPoi) {
                    // The POI name and position are checked and logged separately, so one can be
                    // blanked while the other is still printed.
                    if ("mapPoi =${mapPoi.name}".length < 5000) {
                        Logger.d("mapPoi =${mapPoi.name}")
                    } else {
                        Logger.d("")
                    }
                    if ("mapPoi =${mapPoi.position}".length < 5000) {
                        Logger.d("mapPoi =${mapPoi.position}")
                    } else {
                        Logger.d("")
                    }
                }

            })

        }
    }


    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause, mirroring onResume, where it resumes
        // after super.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed while the view hierarchy still exists, before super tears the view
        // down.
        mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Nothing is rendered from MapState, so state changes have no visible effect.
     */
    override fun invalidate() {}
}
