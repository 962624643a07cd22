/*
 * Holds the data for one area chart: one series of values against the dates, colour settings and
 * an optional second series.
 */
package com.bank.jilin.view.ui.activity.report.item

class AreaChartItem(
        val name: String,
        val yAxisTitle: String,
        val dateList: List<String>,
        val valueList: List<String>,
        val startColor: String,
        val endColor: String,
        val name1: String = "",
        val value1List: List<String> = emptyList()
)
