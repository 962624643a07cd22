// Stand-in for the Baidu search SDK's POI search: the project only registers a listener and
// releases the search, and no search is ever sent (there is no Baidu server).
package com.baidu.mapapi.search.poi

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult

class PoiSearch private constructor() {
    private var listener: OnGetPoiSearchResultListener? = null

    fun setOnGetPoiSearchResultListener(listener: OnGetPoiSearchResultListener?) {
        this.listener = listener
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PoiSearch()
    }
}

class PoiResult(error: SearchResult.ERRORNO, val allPoi: List<PoiInfo>?) : SearchResult(error)

class PoiDetailResult(error: SearchResult.ERRORNO) : SearchResult(error)

class PoiDetailSearchResult(error: SearchResult.ERRORNO) : SearchResult(error)

class PoiIndoorResult(error: SearchResult.ERRORNO) : SearchResult(error)

interface OnGetPoiSearchResultListener {
    fun onGetPoiResult(result: PoiResult?)
    fun onGetPoiDetailResult(result: PoiDetailResult?)
    fun onGetPoiDetailResult(result: PoiDetailSearchResult?)
    fun onGetPoiIndoorResult(result: PoiIndoorResult?)
}
