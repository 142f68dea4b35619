/*
 * Binds the ranking item layout: slot 0 is the root LinearLayout, slot 1 the boardgame_rank text
 * and slot 2 the type_name text. Construction maps the three slots, clears the root's binding tag,
 * registers this binding on the root and requests a rebind. executeBindings only clears
 * mDirtyFlags because the layout has no variables.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class RankingItemBindingImpl extends RankingItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_rank, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.type_name, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public RankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order: the first text view is the rank and the second is the type
        // name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
            // Pending from construction until the first executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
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
