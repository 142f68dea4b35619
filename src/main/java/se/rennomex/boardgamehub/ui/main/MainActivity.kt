package se.rennomex.boardgamehub.ui.main

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.ActivityMainBinding
import se.rennomex.boardgamehub.di.DaggerComponentProvider

class MainActivity : AppCompatActivity() {

    lateinit var viewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = (application as DaggerComponentProvider).getComponent().appViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The binding observes currentQuery, so the search box follows it while this activity lives.
        binding.lifecycleOwner = this
        binding.setActivityViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
