/*
 * Formats chart values by truncating toward zero, so 12.9 votes shows as 12.
 */
package se.rennomex.boardgamehub.ui.common

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Shows a chart value, a number of votes, as a whole number.
 */
class IntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
