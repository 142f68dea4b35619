/*
 * Binds the compact board game item layout, which has no variables and no observed fields, so the
 * work is mapping views by id and running the dirty flag through one empty bind.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoardgameCompactItemBindingImpl extends BoardgameCompactItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id, in slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_rank, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.title_text, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.rating_image, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.rating_text, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.players_image, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.players_text, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_image, 7);
    }

    public BoardgameCompactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 8 covers the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BoardgameCompactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slots are passed in the base constructor's order, so for example
        // bindings[1] (id boardgame_rank) is the boardgameName argument and bindings[0] becomes
        // the stored boardgameRoot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boardgameRoot.setTag(null);
        setRootTag(root);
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
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, as there are no expressions to evaluate; after one pass
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
