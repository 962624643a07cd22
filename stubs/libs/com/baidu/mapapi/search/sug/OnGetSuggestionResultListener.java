// Stand-in for the Baidu search SDK's suggestion listener. It is Java because the project both
// implements it with a nullable result and passes it as a lambda that reads the result directly.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
