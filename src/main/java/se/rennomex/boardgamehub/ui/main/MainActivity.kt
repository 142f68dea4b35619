/*
 * Hosts every screen in main_content and owns the toolbar search box, which the activity_main
 * binding keeps in step with MainActivityViewModel.currentQuery. Typing, submitting or clearing
 * changes the view model's screenState and searchState. This activity reacts by showing or hiding
 * the back and clear buttons, and while a search is active it pops every screen stacked over the
 * feed so the results are visible. Menu items and showBoardGame push screens through showScreen,
 * and back undoes each one.
 */
package se.rennomex.boardgamehub.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.ActivityMainBinding
import se.rennomex.boardgamehub.di.DaggerComponentProvider
import se.rennomex.boardgamehub.ui.about.AboutActivity
import se.rennomex.boardgamehub.ui.details.DetailsFragment
import se.rennomex.boardgamehub.ui.favorites.FavoritesFragment
import se.rennomex.boardgamehub.ui.feed.FeedFragment
import se.rennomex.boardgamehub.ui.settings.SettingsFragment
import se.rennomex.boardgamehub.util.extension.visibleIf

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the activity-scoped provider, so it survives rotation; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the Application to implement DaggerComponentProvider.
        val viewModelFactory = (application as DaggerComponentProvider).getComponent().appViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The binding observes currentQuery, so the search box follows it while this activity lives.
        binding.lifecycleOwner = this
        binding.setActivityViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Suggestions and results show over the feed, so a search from another screen returns to it.
        val returnToFeedIfSearching = {
            if (viewModel.searchState.value?.isSearchBackVisible == true) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the
                // FeedFragment, which was added without addToBackStack.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // searchText is nullable in the binding; when it is null, no submit listener is set.
        binding.searchText?.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also {
                if (it) {
                    viewModel.search()
                    returnToFeedIfSearching()
                }
            }
        }
        val searchBack = findViewById<AppCompatImageView>(R.id.search_back)
        val searchClear = findViewById<AppCompatImageView>(R.id.search_clear)
        searchBack.setOnClickListener { viewModel.exitSearch() }
        // Clearing goes through currentQuery, so the binding empties the box, and while searching
        // the view model then lists every suggestion.
        searchClear.setOnClickListener { viewModel.currentQuery.value = "" }
        // Only changes count: the suggestions are read again when a game opened from them is marked viewed.
        viewModel.searchState.distinctUntilChanged().observe(this) { searchState ->
            searchBack.visibleIf(SearchStateVisibilityGetter(0, searchState))
            searchClear.visibleIf(SearchStateVisibilityGetter(1, searchState))
            // The first keystroke turns screenState away from ShowFeed, which changes searchState,
            // so any screen over the feed is popped as soon as search starts, not only on submit.
            returnToFeedIfSearching()
        }
        // The binding echoes each text back, so only changes count here too.
        viewModel.currentQuery.distinctUntilChanged().observe(this) { returnToFeedIfSearching() }
        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the FragmentManager restores its screens,
            // and replacing here would drop them.
            supportFragmentManager.beginTransaction().replace(R.id.main_content, FeedFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * About opens as a separate activity, while favorites and settings replace the content and can
     * be left with back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.about_action -> {
            startActivity(Intent(this, AboutActivity::class.java))
            true
        }
        R.id.favorites_action -> {
            showScreen(FavoritesFragment())
            true
        }
        R.id.settings_action -> {
            showScreen(SettingsFragment())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Shows [fragment] in main_content; back returns to the screen shown before.
     */
    fun showScreen(fragment: Fragment) {
        // replace removes the current screen and addToBackStack(null) lets back restore it; commit
        // runs on a later frame and throws if called after the activity has saved its state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Each call adds one back-stack entry, so opening a game from another game's details stacks
     * both screens.
     */
    fun showBoardGame(boardGameId: Int) = showScreen(DetailsFragment.newInstance(boardGameId))
}
