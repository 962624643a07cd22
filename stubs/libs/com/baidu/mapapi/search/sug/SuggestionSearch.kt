// Stand-in for the Baidu search SDK's suggestion search, with no Baidu server behind it: it
// suggests the places of com.baidu.mapapi.StandInSettings.places (none by default) whose name
// holds the keyword, in the asked city when one is given.
package com.baidu.mapapi.search.sug

import com.baidu.mapapi.StandInSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult

class SuggestionSearch private constructor() {
    private var listener: OnGetSuggestionResultListener? = null

    fun setOnGetSuggestionResultListener(listener: OnGetSuggestionResultListener?) {
        this.listener = listener
    }

    fun requestSuggestion(option: SuggestionSearchOption): Boolean {
        val keyword = option.keyword
        if (keyword.isNullOrEmpty()) return false
        val city = option.city
        val found = StandInSettings.places.filter { place ->
            place.name.contains(keyword) && (city.isNullOrEmpty() || place.city.startsWith(city) || city.startsWith(place.city))
        }.map { SuggestionResult.SuggestionInfo(it.name, it.address, it.city, it.location) }
        // Called before requestSuggestion returns, unlike the SDK, which answers later from its
        // network request.
        listener?.onGetSuggestionResult(
            if (found.isEmpty()) SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
            else SuggestionResult(SearchResult.ERRORNO.NO_ERROR, found)
        )
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = SuggestionSearch()
    }
}

class SuggestionSearchOption {
    var city: String? = null
        private set
    var keyword: String? = null
        private set

    fun city(city: String?) = apply { this.city = city }

    fun keyword(keyword: String?) = apply { this.keyword = keyword }
}

class SuggestionResult(error: SearchResult.ERRORNO, val allSuggestions: List<SuggestionInfo>?) :
    SearchResult(error) {

    class SuggestionInfo(val key: String, val address: String, val city: String, val pt: LatLng?)
}
