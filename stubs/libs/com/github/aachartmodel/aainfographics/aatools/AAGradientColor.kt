// Stand-in for AAChartModel (com.github.aachartmodel.aainfographics): builds the description of a
// linear gradient fill, its direction as x1/y1/x2/y2 and its colour stops.
package com.github.aachartmodel.aainfographics.aatools

object AAGradientColor {
    fun linearGradient(
        direction: AALinearGradientDirection,
        startColor: String,
        endColor: String
    ): Map<String, Any> {
        val vector = when (direction) {
            AALinearGradientDirection.ToBottom -> mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1)
        }
        return mapOf(
            "linearGradient" to vector,
            "stops" to arrayOf(arrayOf(0, startColor), arrayOf(1, endColor))
        )
    }
}
