/*
 * Base type for the videos page binding. Its constructor takes the five views but passes only the
 * binding component, the root and the observed field count to ViewDataBinding, so a subclass must
 * keep any view it needs itself.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for videos_page: loading bar, empty and error texts, retry button and list. None is kept as a field.
 */
public abstract class VideosPageBinding extends ViewDataBinding {
    public VideosPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView videoList
        , TextView videosEmptyMessage
        , TextView videosErrorMessage
        , ProgressBar videosLoading
        , Button videosTryAgainButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
