/*
 * Holds the player layout's two views for the activity: always a WebView, and a title only where
 * the layout has one.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding shared by both video_player_activity variants. The landscape variant has no title, so
 * it passes null for videoPlayingTitle.
 */
public abstract class VideoPlayerActivityBinding extends ViewDataBinding {

    /**
     * Null-checks are required before use.
     */
    @Nullable
    public final TextView videoPlayingTitle;

    /**
     * Declared non-null for every variant.
     */
    @NonNull
    public final WebView youtubePlayer;

    /**
     * Stores both views as given; nothing here checks for null.
     */
    public VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView videoPlayingTitle
        , WebView youtubePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayingTitle = videoPlayingTitle;
        this.youtubePlayer = youtubePlayer;
    }
}
