// Stand-in for MPAndroidChart's value formatters (the library is not served here): they turn a
// chart value into the text drawn for it. Only the members the app calls or overrides.
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/**
 * Labels an axis position with the text at that index, and nothing where there is none.
 */
class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    /**
     * Rounds, so 1.6 gives the label at index 2, while the library gives "" there.
     */
    override fun getFormattedValue(value: Float): String = values.getOrElse(value.roundToInt()) { "" }
}
