// Stand-in for MPAndroidChart's chart components (the library is not served here): they keep the
// settings they are given. Only the members the app calls.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = 0
    /**
     * Kept as given, while the library clamps a text size to between 6 and 24 and converts it from
     * dp to pixels.
     */
    var textSize = 10f
}

open class AxisBase : ComponentBase() {
    var axisMinimum = 0f
    var valueFormatter: ValueFormatter? = null
    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}

class XAxis : AxisBase() {
    var position: XAxisPosition? = null

    enum class XAxisPosition { BOTTOM }
}

class YAxis : AxisBase()

class Legend : ComponentBase()

class Description : ComponentBase()
