/*
 * Shows a single screen whose only action sends the user to the app's store page through
 * redirectToPlayStore. No result is returned and nothing else is handled.
 */
package se.rennomex.boardgamehub.ui.update

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.PromptUpdateActivityBinding
import se.rennomex.boardgamehub.util.redirectToPlayStore

/**
 * Asks the user to update the app; the button opens the app's page in the store.
 */
class PromptUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and makes it the activity's content, so the
        // button exists from this point on.
        val binding: PromptUpdateActivityBinding = DataBindingUtil.setContentView(this, R.layout.prompt_update_activity)
        // The binding keeps no field for the button, so it is looked up from the binding's root.
        binding.root.findViewById<Button>(R.id.update_button).setOnClickListener { redirectToPlayStore() }
    }
}
