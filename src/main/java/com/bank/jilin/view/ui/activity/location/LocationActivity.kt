/*
 * Shows a map centred on the device's location and lists the places around whatever point the map
 * is centred on, plus a search box that lists suggested places. A location fix or a finished map
 * move leads to reverseRequest, and its reverse-geocode answer replaces poiList and rebuilds the
 * main list. Typing in the input sends a suggestion request, and its answer replaces searchList
 * and rebuilds the search list. mCenter holds the last centre that was looked up, so an unchanged
 * centre is not looked up again, and mLocation gives the city and the origin for distances.
 * Tapping an item in either list shows that item as JSON in a toast.
 */
package com.bank.jilin.view.ui.activity.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.bank.core.utils.MoshiUtils
import com.bank.jilin.R
import com.bank.jilin.base.BaseActivity
import com.bank.jilin.databinding.ActivityLocationBinding
import com.bank.jilin.model.KPoiInfo
import com.bank.jilin.utils.KLocation
import com.bank.jilin.view.models.poiView
import com.bank.jilin.view.models.searchPoiView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

/**
 * Registers itself as the listener for the geocoder, map status changes and place search;
 * suggestion answers are handled by a lambda set in afterTextChanged, not by
 * onGetSuggestionResult.
 */
class LocationActivity : BaseActivity(), OnGetGeoCoderResultListener,
    BaiduMap.OnMapStatusChangeListener, OnGetPoiSearchResultListener,
    OnGetSuggestionResultListener {

    val binding by lazy { ActivityLocationBinding.inflate(layoutInflater) }
    private val map by lazy { binding.mapView.map }
    /**
     * Latest location fix, null until the first callback; while it is null, suggestion answers are
     * dropped because distances need an origin.
     */
    var mLocation: BDLocation? = null
    /**
     * Centre used by the last lookup, or the point set by a double tap; each finished map move is
     * compared with it so the same point is not reverse-geocoded twice.
     */
    private var mCenter: LatLng? = null
    private val mGeoCoder: GeoCoder by lazy { GeoCoder.newInstance() }
    private val mPoiSearch: PoiSearch by lazy { PoiSearch.newInstance() }
    private val mSuggestionSearch: SuggestionSearch by lazy { SuggestionSearch.newInstance() }
    /**
     * Read and cleared by onMapStatusChangeFinish: when true, the finished move only records the
     * new centre and skips the lookup.
     */
    private var mStatusChangeByItemClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Uses the toolbar as the title bar and gives the status bar light text.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(false)
        }.init()
        initMap()
        binding.recyclerView.apply {
            // No item animator, so each full rebuild redraws rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@LocationActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        // Builds one row per entry of poiList; calling requestModelBuild after poiList is replaced
        // runs this block again.
        binding.recyclerView.withModels {
            poiList.forEachIndexed { index, poi ->
                poiView {
                    // Adding the index keeps ids distinct when places share a name, e.g. "Bank"+0
                    // and "Bank"+3.
                    id(poi.name + index)
                    // Only the first row is marked checked.
                    checked(index == 0)
                    data(poi)
                    click { _ ->
                        try {
                            val jsonStr =
                                MoshiUtils.INSTANCE.adapter(KPoiInfo::class.java).toJson(poi)
                            if (!jsonStr.contains("was cancelled") || !jsonStr.contains("非法请求")) {
                                ToastUtils.show(jsonStr)
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            // Keep visible results open while there is something to pick
            if (searchList.isNotEmpty() && binding.searchRecyclerView.visibility == View.VISIBLE) {
                return@setOnFocusChangeListener
            }
            // With no results, or with the list hidden, visibility follows focus: shown while
            // focused, hidden otherwise.
            binding.searchRecyclerView.visibility = if (!hasFocus) View.GONE else View.VISIBLE
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit sets the listener again so the lambda captures the current text s, then
            // asks for suggestions for that text in the fix's city.
            override fun afterTextChanged(s: Editable?) {
                mSuggestionSearch.setOnGetSuggestionResultListener { result ->
                    if (result.allSuggestions == null) return@setOnGetSuggestionResultListener
                    // Without a fix there is no origin for distances, so the answer is dropped.
                    mLocation?.let { location ->
                        val latLng = LatLng(location.latitude, location.longitude)
                        // Each suggestion becomes a KPoiInfo that carries its distance from the
                        // fix and the text that was typed.
                        searchList = result.allSuggestions.map { item ->
                            KPoiInfo(
                                item.key,
                                item.address,
                                item.pt,
                                DistanceUtil.getDistance(latLng, item.pt),
                                s.toString()
                            )
                        }
                        // Rebuilds only the search list; the main list is left as it is.
                        binding.searchRecyclerView.requestModelBuild()
                    }
                }
                mSuggestionSearch.requestSuggestion(
                    SuggestionSearchOption()
                        .city(mLocation?.city ?: "")
                        .keyword(s.toString())
                )
            }
        })

        binding.searchRecyclerView.withModels {
            searchList.forEach {
                searchPoiView {
                    // The id joins name and address so that suggestions with the same name are
                    // told apart.
                    id(it.name + it.address)
                    data(it)
                    click { _ ->
                        try {
                            val jsonStr =
                                MoshiUtils.INSTANCE.adapter(KPoiInfo::class.java).toJson(it)
                            if (!jsonStr.contains("was cancelled") || !jsonStr.contains("非法请求")) {
                                ToastUtils.show(jsonStr)
                            }
                        } catch (e: Exception) {

                        }
                        // Hides the results after a pick, whatever the focus.
                        binding.searchRecyclerView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initMap() {
        // Turns on the my-location layer; onDestroy turns it off again.
        map.isMyLocationEnabled = true
        // Applies a default map status before any fix arrives; the first fix then zooms to the
        // device.
        map.setMapStatus(
            MapStatusUpdateFactory
                .newMapStatus(MapStatus.Builder().build())
        )
        // A double tap records the tapped point as the centre and zooms there at level 18, so if
        // the finished move reports that same point as its target, no new lookup runs.
        map.setOnMapDoubleClickListener { latLng ->
            mCenter = latLng
            val update = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f)
            map.setMapStatus(update)
        }
        binding.mapView.showZoomControls(false)
        // Each fix becomes mLocation and recentres the map at zoom 18; if the move's target
        // differs from mCenter, onMapStatusChangeFinish then starts the reverse geocode.
        KLocation(this@LocationActivity) {
            mLocation = it
            val fixLatLng = LatLng(it.latitude, it.longitude)
            val update = MapStatusUpdateFactory.newLatLngZoom(fixLatLng, 18f)
            map.setMapStatus(update)
        }
        map.setOnMapStatusChangeListener(this)
        // The first lookup waits for the map to load and uses the centre known at that moment, or
        // else the latest fix.
        map.setOnMapLoadedCallback {
            reverseRequest(mCenter ?: mLocation?.let { LatLng(it.latitude, it.longitude) })
        }
        mPoiSearch.setOnGetPoiSearchResultListener(this)
    }

    @Suppress("unused")
    private fun createCenterMarker() {
        val projection = map.projection ?: return
        val point = projection.toScreenLocation(mCenter)
        val bitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_binding_point) ?: return
        val option = MarkerOptions().position(mCenter)
            .icon(bitmapDescriptor).visible(false).flat(false).fixedScreenPosition(point)
        map.addOverlay(option)
        bitmapDescriptor.recycle()
    }

    private fun reverseRequest(latLng: LatLng?) {
        // Asks for the first page (pageNum 0) of up to 40 places within radius 300 of the point;
        // the answer arrives in onGetReverseGeoCodeResult.
        val option = ReverseGeoCodeOption()
            .location(latLng)
            .newVersion(1)
            .radius(300)
            .pageSize(40)
            .pageNum(0)
            .poiType("")
        // The listener is set again on each call; the geocoder itself is created lazily on first
        // use.
        mGeoCoder.setOnGetGeoCodeResultListener(this)
        mGeoCoder.reverseGeoCode(option)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        map.isMyLocationEnabled = false
        mSuggestionSearch.destroy()
        mPoiSearch.destroy()
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // Logs the result only when its text is under 5000 characters; longer results log an empty
        // message.
        if (result.toString().length < 5000) Logger.d(result) else Logger.d("")

    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // A missing answer, or one without places, leaves the current list unchanged.
        if (result?.poiList == null) return
        // Replaces the whole list with entries that carry only name, address and location.
        poiList = result.poiList.map {
            KPoiInfo(it.name, it.address, it.location)
        }
        binding.recyclerView.requestModelBuild()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {

    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

    }

    override fun onMapStatusChange(status: MapStatus) {

    }

    /**
     * Runs when a move settles. After logging the target, a move flagged as an item pick only
     * updates mCenter, and any other move to a new centre updates mCenter and starts a reverse
     * geocode. E.g. dragging from (10.0, 20.0) to (10.1, 20.0) fires one lookup, while settling
     * back on (10.1, 20.0) fires none.
     */
    override fun onMapStatusChangeFinish(status: MapStatus) {
        val jsonStr = MoshiUtils.INSTANCE.adapter(LatLng::class.java).toJson(status.target)
        // Logs the JSON only when it is under 5000 characters.
        if (jsonStr.length < 5000) Logger.d(MoshiUtils.INSTANCE.adapter(LatLng::class.java).toJson(status.target)) else Logger.d(
            ""
        )
        val tempCenter = status.target
        if (mStatusChangeByItemClick) {
            if (!isLatLngEqual(mCenter, tempCenter)) {
                mCenter = tempCenter
            }
            mStatusChangeByItemClick = false
            return
        }
        if (!isLatLngEqual(mCenter, tempCenter)) {
            mCenter = tempCenter
            reverseRequest(tempCenter)
        }
    }

    /**
     * Compares both coordinates exactly; a null first argument counts as unequal, so a move with
     * no earlier centre always triggers a lookup.
     */
    fun isLatLngEqual(latLng0: LatLng?, latLng1: LatLng): Boolean {
        latLng0 ?: return false
        return latLng0.latitude == latLng1.latitude
                && latLng0.longitude == latLng1.longitude
    }

    override fun onGetPoiResult(result: PoiResult?) {
        result?.allPoi
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
    }

    override fun onGetSuggestionResult(result: SuggestionResult?) {

    }

    /**
     * Places around the current centre; each reverse-geocode answer replaces the whole list, and
     * the main list's model builder reads it.
     */
    private var poiList = listOf<KPoiInfo>()
    /**
     * Suggestions for the latest text; the input's focus listener also reads it to decide whether
     * to keep the results open.
     */
    var searchList = listOf<KPoiInfo>()
}
