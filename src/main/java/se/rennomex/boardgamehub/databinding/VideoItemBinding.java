/*
 * Takes the four video-row views in alphabetical order but stores none, so they are not reachable
 * through this binding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for video_item: thumbnail, title, channel and date. None of the views is kept as a field.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
    /**
     * Only the component, root and field count reach ViewDataBinding.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView channelName
        , TextView publishedDate
        , AppCompatImageView videoImage
        , TextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
