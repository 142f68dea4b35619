/*
 * Binds the UI customization screen. The constructor maps the inflated tree into a 12-slot array,
 * casts slots 1 to 11 to SwitchCompat in the parent's argument order, keeps the NestedScrollView
 * root from slot 0, and records this binding on the root view. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock. No variables or observed fields
 * exist, so a rebind only clears the flag.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class CustomizeUiFragmentBindingImpl extends CustomizeUiFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id here owns the slot it is given. Eleven ids plus the root at 0 give the array
        // size of 12 passed to mapBindings, so adding a switch means a new index, a larger size
        // and a new cast.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.switchDarkTheme, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.rbLightTheme, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.compactMode, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.labelHeader, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.labelVideosCarousel, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.labelVideosList, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.ivDetailsHeader, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.labelFooter, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.setCollectionButton, 9);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.swComments, 10);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.useSystemTheme, 11);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CustomizeUiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomizeUiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return the same instance for
        // this view rather than mapping it again.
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
                // Any nonzero value counts, so both the initial all-ones value and the 1 set by
                // invalidateAll report pending work.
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
