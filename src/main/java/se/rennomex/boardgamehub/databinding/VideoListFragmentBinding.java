/*
 * Wraps the video list layout; only ViewDataBinding's own state is kept.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for video_list_fragment. The RecyclerView is passed in but not kept as a field.
 */
public abstract class VideoListFragmentBinding extends ViewDataBinding {
    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    public VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView videoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
