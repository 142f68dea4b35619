/*
 * Shows a bottom sheet with a bar chart of a board game's age-recommendation poll. newInstance
 * logs an analytics event and stores the Poll in the fragment arguments, and onViewCreated reads
 * it back under the same key, so the dialog must be created through newInstance. Only the first
 * result set is charted, options with no votes are dropped, and each bar is labelled with its
 * option text plus a trailing "+".
 */
package se.rennomex.boardgamehub.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.NumberFormat
import java.util.Locale

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.analytics.Analytics
import se.rennomex.boardgamehub.db.boardgame.BoardGame
import se.rennomex.boardgamehub.util.extension.getCompatColor
import se.rennomex.boardgamehub.util.extension.requireArgumentParcelable
import se.rennomex.boardgamehub.util.nonDigitsRegex

import timber.log.Timber

class RecommendedAgeDialog : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recommendations: BoardGame.Poll

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recommended_age_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key must match the one written in newInstance, or reading the argument fails.
        recommendations = requireArgumentParcelable("property_recommended_age")

        val numberUserVotes = requireView().findViewById<TextView>(R.id.number_votes)
        // The total uses the default locale's grouping, so 1234 shows as "1,234" in an English
        // locale.
        numberUserVotes.text = getString(R.string.user_votes, NumberFormat.getNumberInstance(Locale.getDefault()).format(recommendations.totalVotes))
        // first() throws NoSuchElementException if the poll has no result sets.
        val ageRecommendationData = recommendations.results.first().results
        val nonEmptyVotesData = ageRecommendationData.filter { it.numberOfVotes > 0 }
        // Bar x positions are indices into the filtered list, so votes [0, 5, 3] become bars (0,
        // 5) and (1, 3).
        val ageRecommendationEntries = nonEmptyVotesData.mapIndexed { idx, poll ->
            BarEntry(
                    idx.toFloat(),
                    poll.numberOfVotes.toFloat()
            )
        }
        // Labels come from the same filtered list as the entries, so label i sits under bar i.
        // Matches of nonDigitsRegex are removed before the "+" is appended.
        val formattedPollValueTexts = nonEmptyVotesData.map { "${it.value.replace(nonDigitsRegex, "")}+" }
        val barDataSet = BarDataSet(ageRecommendationEntries, "")
        barDataSet.color = view.context.getCompatColor(R.color.colorAccent)
        barDataSet.valueTextColor = view.context.getCompatColor(R.color.primaryTextColor)
        barDataSet.valueTextSize = 18f
        barDataSet.valueFormatter = IntValueFormatter()

        val recommendationsChart = requireView().findViewById<BarChart>(R.id.recommended_age_graph)
        recommendationsChart.data = BarData(barDataSet)
        recommendationsChart.legend.isEnabled = false
        recommendationsChart.description.isEnabled = false
        // Both axes start at zero, so bar heights stay proportional to the vote counts even though
        // the axes are hidden.
        recommendationsChart.axisLeft.axisMinimum = 0f
        recommendationsChart.axisRight.axisMinimum = 0f
        recommendationsChart.axisLeft.isEnabled = false
        recommendationsChart.axisRight.isEnabled = false
        recommendationsChart.extraBottomOffset = 8f // offset to not cut off x axis labels
        recommendationsChart.xAxis.setDrawGridLines(false)
        recommendationsChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        recommendationsChart.xAxis.textColor = view.context.getCompatColor(R.color.secondaryTextColor)
        recommendationsChart.xAxis.textSize = 16f
        recommendationsChart.xAxis.valueFormatter = IndexAxisValueFormatter(formattedPollValueTexts)
        // With touch off, the chart can't be zoomed or panned.
        recommendationsChart.setTouchEnabled(false)
    }

    companion object {
        /**
         * The analytics event is logged each time an instance is built, even if it is never shown.
         */
        fun newInstance(recommendations: BoardGame.Poll): RecommendedAgeDialog {
            val analyticEvent = "dialog_recommended_age"
            Timber.d("Logging event $analyticEvent params ${bundleOf()}")
            Analytics.firebaseAnalytics.logEvent(analyticEvent, bundleOf())
            val fragment = RecommendedAgeDialog()
            fragment.arguments = bundleOf("property_recommended_age" to recommendations)
            return fragment
        }
    }
}
