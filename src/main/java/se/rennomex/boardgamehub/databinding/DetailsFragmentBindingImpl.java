/*
 * Binds the game details screen layout. The constructor maps the inflated tree into an 18-slot
 * array, casts slots 1 to 17 into the parent constructor's argument order, keeps the
 * CoordinatorLayout root from slot 0, clears its tag and stores this binding on the root view. The
 * dirty-flag methods share mDirtyFlags under the instance lock. The layout has no variables or
 * observed fields, so executeBindings writes nothing to the views and only clears the flag.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class DetailsFragmentBindingImpl extends DetailsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-to-slot table: 17 ids take slots 1 to 17 and slot 0 is the root, so mapBindings
        // gets size 18. The casts in the private constructor read slots by these numbers, so
        // renumbering an entry without updating its cast hands a different view to that argument.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.details_header, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.sic_bg, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.variantThumb, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.details_loading_bar, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.txt_title, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.share_container, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.retry_button, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.fragment_share_body, 9);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.txtRankYear, 10);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.short_description, 11);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.txtUsersRatedRating, 12);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.txtUsersRatedAvatar, 13);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.backdrop, 14);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.fragment_shared_toolbar_details_toolbar, 15);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.fragment_shared_toolbar_details_tablayout, 16);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.viewpager, 17);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the array the private constructor
        // reads; the public constructor only supplies it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual class of the view in that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 1 and asks for a rebind.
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
            // The read is under the same lock as the writes in invalidateAll and executeBindings,
            // so a check from another thread sees a finished update.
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
