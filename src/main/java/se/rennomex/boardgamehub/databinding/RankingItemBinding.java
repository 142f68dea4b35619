/*
 * Typed binding for the ranking item layout; the constructor takes two text views plus the
 * component, root and field count.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RankingItemBinding extends ViewDataBinding {
    public RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
