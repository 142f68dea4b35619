/*
 * Typed binding for the update prompt layout; its constructor takes one button alongside the
 * binding component, root and local field count.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class PromptUpdateActivityBinding extends ViewDataBinding {
    public PromptUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
