// Stand-in for AAChartModel (com.github.aachartmodel.aainfographics): one data series of a chart.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    var type: AAChartType? = null
    var allowPointSelect: Boolean? = null
    var name: String? = null
    var data: Array<out Any>? = null
    var color: Any? = null

    fun type(prop: AAChartType) = apply { type = prop }
    fun allowPointSelect(prop: Boolean) = apply { allowPointSelect = prop }
    fun name(prop: String) = apply { name = prop }
    fun data(prop: Array<out Any>) = apply { data = prop }

    /** A colour string or a gradient from AAGradientColor.linearGradient. */
    fun color(prop: Any) = apply { color = prop }
}
