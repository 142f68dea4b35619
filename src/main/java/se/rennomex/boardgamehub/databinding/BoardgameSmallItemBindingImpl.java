/*
 * Binds the small board game item layout. The constructor maps the inflated tree into a 10-slot
 * array, casts each slot into the parent constructor's argument order, clears the root's tag and
 * records this binding on the root view. The three dirty-flag methods share mDirtyFlags under the
 * instance lock. The layout declares no variables or observed fields, so executeBindings has
 * nothing to write and just clears the flag.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class BoardgameSmallItemBindingImpl extends BoardgameSmallItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 come from this id table and slot 0 is the root, giving the array size of 10
        // passed to mapBindings. Changing an index here means changing the matching cast in the
        // private constructor.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_image, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_title, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_weight_icon, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_weight_text, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_rank_icon, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_rank_text, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_accessory_icons, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_rating_text, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.small_boardgame_user_avatar, 9);
    }

    public BoardgameSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoardgameSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // smallBoardgameRoot is set by the parent constructor, so its tag can only be cleared
        // after super returns.
        this.smallBoardgameRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll lowers it to 1 and schedules a rebind.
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
