/*
 * Typed binding for the language dependency item layout, whose constructor takes two text views
 * and passes the component, root and field count to ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageDependencyDescriptionItemBinding extends ViewDataBinding {
    public LanguageDependencyDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
