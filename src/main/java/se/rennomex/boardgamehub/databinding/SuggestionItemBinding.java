/*
 * Keeps only the root LinearLayout; the icon and text views reach the constructor but are not
 * stored.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for suggestion_item: the clickable root, the suggestion text and its delete icon.
 */
public abstract class SuggestionItemBinding extends ViewDataBinding {
    public final LinearLayout suggestionRoot;
    /**
     * Parameters are in alphabetical order of the view names, the order in which subclasses must
     * pass their casts.
     */
    public SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView deleteIcon
        , LinearLayout suggestionRoot
        , TextView suggestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionRoot = suggestionRoot;
    }
}
