/*
 * Binds the recent board game item layout: the root LinearLayout in slot 0 becomes
 * recentBoardgameRoot, and the image, title and delete icon ids take slots 1 to 3. Construction
 * maps four slots, clears the root's binding tag, registers this binding on the root and requests
 * a rebind. With no variables, executeBindings only clears mDirtyFlags.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class RecentBoardgameItemBindingImpl extends RecentBoardgameItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_image, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.title, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.delete_icon, 3);
    }

    public RecentBoardgameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentBoardgameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the root parameter, so this class needs no separate root field. The order
        // of slots 1, 3, 0, 2 follows the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Uses the superclass field, assigned during the super call, to clear the root's binding
        // tag.
        this.recentBoardgameRoot.setTag(null);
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
