/*
 * Formats a Double as text with at most two decimals, draws AAChartView area or column charts from
 * report items, and opens bottom option pickers with a shared style. The functions share no state
 * and do not call one another. Each chart function turns an item's date and value lists into one
 * series, or two when name1 is non-empty, then draws the finished model on the receiver view. The
 * picker functions build and fill the picker before showing it, and the second function also
 * preselects the last entries.
 */
package com.bank.jilin.utils

import android.content.Context
import android.graphics.Color
import com.bank.jilin.view.ui.activity.report.item.AreaChartItem
import com.bank.jilin.view.ui.activity.report.item.ColumnChartItem
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import java.math.BigDecimal

/**
 * Works on the string form, so digits past the second decimal are cut off, not rounded: 1.999
 * gives "1.99" and -1.239 gives "-1.23". A value equal to zero gives "0", and any other value
 * gives exactly two decimals.
 */
fun getNoMoreThanTwoDigits(number: Double): String {
    var data = "" + number
    // Double.toString uses E notation for large and very small magnitudes, and toPlainString
    // expands it. For example, 1.0E10 becomes "10000000000" and 1.5E-4 becomes "0.00015".
    if (data.contains("E")) {
        data = BigDecimal.valueOf(number).toPlainString()
    }
    // The zero test runs before truncation, so a tiny value such as 1.5E-4 ends up as "0.00", not
    // "0". Negative zero prints as "-0.0", fails this test and becomes "-0.00".
    if (data == "0" || data == "0.0" || data == "0.00") {
        data = "0"
    } else {
        if (data.contains(".")) {
            //截两位小数点（直接截断），如果小数点后面位数小于两位，则补0
            when (data.split(".")[1].length) {
                0 -> {

                }
                // With one decimal the string is padded with a zero, so 2.5 gives "2.50".
                1 -> {
                    val data_first = data.split(".")[0]
                    val data_last = data.split(".")[1] + "0"
                    data = "$data_first.$data_last"
                }
                2 -> {

                }
                else -> {
                    // With three or more decimals only the first two are kept: "0.00015" becomes
                    // "0.00".
                    val data_first = data.split(".")[0]
                    val data_last = data.split(".")[1].substring(0, 2)
                    data = "$data_first.$data_last"
                }
            }
        } else {
            // This branch is reached when the expanded plain string has no point, as in
            // "10000000000", which becomes "10000000000.00".
            data += ".00"
        }

    }
    return data
}

fun AAChartView.initChart(item: AreaChartItem) {
    val gradientColorDic: Map<String, Any> =
        AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            item.startColor,
            item.endColor
        )
    val mAAChartModel = AAChartModel()
        .animationDuration(500)
        .chartType(AAChartType.Area)
        .dataLabelsEnabled(false)
        .legendEnabled(false)
        .gradientColorEnable(true)
        .yAxisTitle(item.yAxisTitle)//设置 Y 轴单位
        .categories(item.dateList.toTypedArray())
        .series(
            if (item.name1.isEmpty()) arrayOf(
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic)
            ) else arrayOf(
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic),
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name1)
                    .data(item.value1List.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic),
            )
        )
    /**
    图表显示内容的基本设置--- 比如显示什么图表类型,图表颜色搭配什么风格,图表中有几条折线 ,折线的显示颜色如何,是什么样式的曲线,折线之间如何实现切换显示,动画时间多长,x轴上的数字(日期时间星期几) 颜色,等等 ...
     */
    this.aa_drawChartWithChartModel(mAAChartModel)
}

/**
 * Draws a column chart. If name1 is empty, valueList is drawn alone in the item's gradient.
 * Otherwise value1List is drawn first as an area series in the item's gradient, overriding the
 * chart's column type for that series. valueList is then drawn as columns in the fixed
 * orange-to-red gradient.
 */
fun AAChartView.initChartColumn(item: ColumnChartItem) {
    val gradientColorDic: Map<String, Any> =
        AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            item.startColor,
            item.endColor
        )
    // This gradient is used only in the two-series case.
    val gradientColorDic2: Map<String, Any> =
        AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            "#FF8D29",
            "#FF0000"
        )
    val mAAChartModel = AAChartModel()
        .animationDuration(500)
        .chartType(AAChartType.Column)
        .dataLabelsEnabled(false)
        .legendEnabled(false)
        .gradientColorEnable(true)
        .yAxisTitle(item.yAxisTitle)//设置 Y 轴单位
        .categories(item.dateList.toTypedArray())
        .series(
            if (item.name1.isEmpty()) arrayOf(
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic)
            )
            else arrayOf(
                AASeriesElement()
                    .type(AAChartType.Area)
                    .allowPointSelect(false)
                    .name(item.name1)
                    .data(item.value1List.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic),
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic2),
            )
        )
    /**
    图表显示内容的基本设置--- 比如显示什么图表类型,图表颜色搭配什么风格,图表中有几条折线 ,折线的显示颜色如何,是什么样式的曲线,折线之间如何实现切换显示,动画时间多长,x轴上的数字(日期时间星期几) 颜色,等等 ...
     */
    this.aa_drawChartWithChartModel(mAAChartModel)
}

/**
 * Draws a column chart like initChartColumn, but item.startColor and item.endColor are ignored.
 * Both gradients are the same orange-to-red, so in the two-series case the value1List and
 * valueList columns share one colour. No series type is overridden here.
 */
fun AAChartView.initChartDoubleColumn(item: ColumnChartItem) {
    val gradientColorDic: Map<String, Any> =
        AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            "#FF8D29",
            "#FF0000"
        )
    val gradientColorDic2: Map<String, Any> =
        AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom,
            "#FF8D29",
            "#FF0000"
        )
    val mAAChartModel = AAChartModel()
        .animationDuration(500)
        .chartType(AAChartType.Column)
        .dataLabelsEnabled(false)
        .legendEnabled(false)
        .gradientColorEnable(true)
        .yAxisTitle(item.yAxisTitle)//设置 Y 轴单位
        .categories(item.dateList.toTypedArray())
        .series(
            if (item.name1.isEmpty()) arrayOf(
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic)
            )
            else arrayOf(
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name1)
                    .data(item.value1List.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic),
                AASeriesElement()
                    .allowPointSelect(false)
                    .name(item.name)
                    .data(item.valueList.map { it.toDouble() }.toTypedArray())
                    .color(gradientColorDic2),
            )
        )
    /**
    图表显示内容的基本设置--- 比如显示什么图表类型,图表颜色搭配什么风格,图表中有几条折线 ,折线的显示颜色如何,是什么样式的曲线,折线之间如何实现切换显示,动画时间多长,x轴上的数字(日期时间星期几) 颜色,等等 ...
     */
    this.aa_drawChartWithChartModel(mAAChartModel)
}

/**
 * 配置一级、二级和三级列表
 * @param title String
 * @param data List<T>
 * @param data1 List<List<T>>?
 * @param data2 List<List<List<T>>>?
 * @param listener OnOptionsSelectListener
 */
fun <T> Context.openPicker(
    title: String = "",
    data: List<T>,
    data1: List<List<T>>?,
    data2: List<List<List<T>>>?,
    listener: OnOptionsSelectListener
) {
    // Builds the picker and gives it the listener that receives the selected indices. Tapping
    // outside the picker does not dismiss it, so it closes only through its own buttons. setPicker
    // must come after build and before show.
    val optionsPickerView: OptionsPickerView<T> = OptionsPickerBuilder(this, listener)
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setSubmitColor(Color.parseColor("#333333"))
        .setCancelColor(Color.parseColor("#333333"))
        .setTextColorCenter(Color.parseColor("#FFD80C18"))
        .setTitleText(title)
        .setOutSideCancelable(false)
        .build<T>()
    // In this picker library, data1[i] holds the second-level options under data[i], and
    // data2[i][j] holds the third-level options under data1[i][j]. Passing null for data1 or data2
    // leaves out that level.
    optionsPickerView.setPicker(data, data1, data2)
    optionsPickerView.show()
}

/**
 * 配置一级、二级和三级列表，并默认选中一级和二级列表的最后一项
 * @param title String
 * @param data List<T>
 * @param data1 List<List<T>>?
 * @param data2 List<List<List<T>>>?
 * @param listener OnOptionsSelectListener
 */
fun <T> Context.openPickerByDefault(
    title: String = "",
    data: List<T>,
    data1: List<List<T>>?,
    data2: List<List<List<T>>>?,
    listener: OnOptionsSelectListener
) {
    val optionsPickerView: OptionsPickerView<T> = OptionsPickerBuilder(this, listener)
        .setTitleBgColor(Color.parseColor("#FFFFFF"))//设置标题背景色
        .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
        .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
        .setTextColorCenter(Color.parseColor("#FFD80C18"))
        .setTitleText(title)
        .setOutSideCancelable(false)
        .build<T>()
    optionsPickerView.setPicker(data, data1, data2)
    // The guard keeps lastIndex from being -1 when a list is empty. For example, with data of two
    // years and data1 = [[1..12], [1..6]], the selection becomes (1, 5). The third level keeps the
    // picker's default selection.
    if (data.isNotEmpty() && !data1.isNullOrEmpty() && data1[data1.lastIndex].isNotEmpty()) {
        optionsPickerView.setSelectOptions(
            data.lastIndex,
            data1[data1.lastIndex].lastIndex
        )
    }
    // show is called after setSelectOptions, so the picker opens on the preselected entries.
    optionsPickerView.show()
}
