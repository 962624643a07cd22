// Stand-in for AAChartModel (com.github.aachartmodel.aainfographics): the chart types this project draws.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Area("area"),
    Column("column")
}
