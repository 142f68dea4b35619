package se.rennomex.boardgamehub.ui.video

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import se.rennomex.boardgamehub.di.DaggerComponentProvider

class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DaggerComponentProvider).getComponent().inject(this)
    }
}
