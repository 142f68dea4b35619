/*
 * Binds the update prompt layout to PromptUpdateActivityBinding; the layout holds a root
 * LinearLayout in slot 0 and update_button in slot 1. It keeps no variables or observed fields.
 * Construction tags the root with this binding and calls invalidateAll, and executeBindings just
 * resets mDirtyFlags so hasPendingBindings turns false.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class PromptUpdateActivityBindingImpl extends PromptUpdateActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.update_button, 1);
    }
    public final android.widget.LinearLayout mboundView0;

    public PromptUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the tag-located root and 1 for the button's id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PromptUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 1 is the only view handed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
