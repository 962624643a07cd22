// Stand-in for AAChartModel (com.github.aachartmodel.aainfographics): the settings and series of a
// chart, set through chained calls.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Only eight settings exist here; the library's model has many more, such as title and subtitle.
 */
class AAChartModel {
    var animationDuration: Int? = null
    var chartType: AAChartType? = null
    var dataLabelsEnabled: Boolean? = null
    var legendEnabled: Boolean? = null
    var gradientColorEnable: Boolean? = null
    var yAxisTitle: String? = null
    var categories: Array<String>? = null
    var series: Array<AASeriesElement>? = null

    fun animationDuration(prop: Int) = apply { animationDuration = prop }
    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun gradientColorEnable(prop: Boolean) = apply { gradientColorEnable = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun series(prop: Array<AASeriesElement>) = apply { series = prop }
}
