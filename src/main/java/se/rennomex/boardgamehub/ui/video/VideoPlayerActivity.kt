/*
 * Opens a YouTube video in a WebView. Callers build the intent with newIntent, and onCreate reads
 * the same two extras back. It shows the title where the layout has a view for it and loads the
 * embed page for the id.
 */
package se.rennomex.boardgamehub.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import se.rennomex.boardgamehub.R
import se.rennomex.boardgamehub.databinding.VideoPlayerActivityBinding
import se.rennomex.boardgamehub.di.DaggerComponentProvider

/**
 * Plays the YouTube video whose id it is given in YouTube's embedded player; the portrait layout
 * also shows the video's title.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DaggerComponentProvider).getComponent().inject(this)
        val binding: VideoPlayerActivityBinding = DataBindingUtil.setContentView(this, R.layout.video_player_activity)
        // videoPlayingTitle is nullable because not every orientation's layout has it; the safe
        // call then does nothing.
        binding.videoPlayingTitle?.text = intent.getStringExtra("video_title")
        // The embedded player runs on JavaScript.
        binding.youtubePlayer.settings.javaScriptEnabled = true
        binding.youtubePlayer.loadUrl("https://www.youtube.com/embed/${intent.getStringExtra("video_id")}")
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun newIntent(context: Context, videoId: String, title: String): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra("video_id", videoId)
                .putExtra("video_title", title)
    }
}
