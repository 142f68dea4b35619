package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding shared by both video_player_activity variants. The landscape variant has no title, so
 * it passes null for videoPlayingTitle.
 */
public abstract class VideoPlayerActivityBinding extends ViewDataBinding {
    public VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView videoPlayingTitle
        , WebView youtubePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
