/*
 * Binds the videos page layout, which has no variables. The public constructor has mapBindings
 * walk the view tree once and fill a six-slot array: the LinearLayout root goes in slot 0 and the
 * ids in sViewsWithIds go in slots 1 to 5. The private constructor then passes those views to
 * VideosPageBinding in that constructor's parameter order. The only state is one dirty bit:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it under the same
 * lock.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class VideosPageBindingImpl extends VideosPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.videos_loading, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.videos_empty_message, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.videos_error_message, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.videos_try_again_button, 4);
        // Slot numbers follow the layout order, not the base constructor's: the list is slot 5 yet
        // is the first view argument.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.video_list, 5);
    }
    public final android.widget.LinearLayout mboundView0;

    public VideosPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus the five ids above; adding an id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideosPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing but the initial pass ever needs binding.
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
