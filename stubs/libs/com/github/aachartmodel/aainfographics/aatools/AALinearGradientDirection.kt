// Stand-in for AAChartModel (com.github.aachartmodel.aainfographics): the direction of a linear gradient.
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection {
    ToBottom
}
