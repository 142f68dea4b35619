package se.rennomex.boardgamehub.ui.main

import androidx.appcompat.widget.AppCompatEditText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

import se.rennomex.boardgamehub.BoardGameHubApplication
import se.rennomex.boardgamehub.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsThroughTheApplicationAndKeepsTheSearchBoxInStepWithTheQuery() {
        assertTrue(RuntimeEnvironment.getApplication() is BoardGameHubApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val searchText = activity.findViewById<AppCompatEditText>(R.id.search_text)

        searchText.setText("catan")
        assertEquals("catan", activity.viewModel.currentQuery.value)

        activity.viewModel.currentQuery.value = "azul"
        ShadowLooper.idleMainLooper()
        assertEquals("azul", searchText.text.toString())
    }
}
