// Stand-in for MPAndroidChart's bar data classes (the library is not served here): they keep the
// entries and settings they are given. Only the members the app calls.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class BarEntry(val x: Float, val y: Float)

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var color = 0
    var valueTextColor = 0
    var valueTextSize = 10f
    var valueFormatter: ValueFormatter? = null
}

class BarData(val dataSet: BarDataSet)
