/*
 * Binds the comments page layout. The constructor maps the inflated tree into an 8-slot array,
 * hands slots 1 to 7 to the parent constructor in its argument order, keeps the root LinearLayout
 * from slot 0, and stores this binding on the root view. mDirtyFlags, read and written under the
 * instance lock, tracks whether a rebind is pending. The binding has no variables, so
 * executeBindings only clears it.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class CommentsPageBindingImpl extends CommentsPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids take slots 1 to 7, so mapBindings is asked for 8 slots including the root at
        // 0. Each index must match the cast that reads it in the private constructor.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.loadingBar, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.commentsEmpty, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.commentsEmptySubtitle, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.iv_placeholderImage, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.commentsRetryButton, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.empty_container, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.commentsList, 7);
    }
    public final android.widget.LinearLayout mboundView0;

    public CommentsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is known here only as slot 0, so its tag is cleared through mboundView0 rather
        // than through a parent field.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until then.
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
