/*
 * Binds the board game list layout to its views. The constructor walks the inflated tree once
 * through mapBindings, passes the list view up to the parent binding, keeps the root LinearLayout,
 * and stores this binding on the root view. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock. The binding has no variables or observed fields, so a
 * rebind only clears that flag.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class BoardgameListFragmentBindingImpl extends BoardgameListFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the list view and slot 0 holds the layout root, which is why mapBindings is
        // asked for an array of 2.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.board_game_list, 1);
    }
    public final android.widget.LinearLayout mboundView0;

    public BoardgameListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoardgameListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under the library's dataBinding key lets DataBindingUtil find it
        // again from the root view.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
