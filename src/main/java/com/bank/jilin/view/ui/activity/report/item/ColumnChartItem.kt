/*
 * Holds the data for one column chart; unlike the area item, the second series must always be
 * given.
 */
package com.bank.jilin.view.ui.activity.report.item

class ColumnChartItem(
    val name: String,
    val yAxisTitle: String,
    val dateList: List<String>,
    val valueList: List<String>,
    val startColor: String,
    val endColor: String,
    val name1:String ,
    val value1List:List<String>
)
