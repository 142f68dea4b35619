// Stand-in for MPAndroidChart's BarChart (the library is not served here): a plain View that keeps
// the data and settings it is given and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var data: BarData? = null
    val legend = Legend()
    val description = Description()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    /**
     * Kept as given, while the library converts the offset from dp to pixels when it is set.
     */
    var extraBottomOffset = 0f
    var isTouchEnabled = true
        private set

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }
}
