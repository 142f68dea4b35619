/*
 * Binds the settings layout's views for the base binding class, which owns the fields. mapBindings
 * fills a 16-slot array, with the root at slot 0 and the ids in sViewsWithIds at slots 1 to 15.
 * The private constructor casts each slot to its type. The layout has no variables or observed
 * fields, so the dirty flag is the only state: invalidateAll raises it and requests a rebind, and
 * executeBindings merely clears it.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    /**
     * No included layouts are mapped.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the casts in the constructor depend on
     * these numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.settings_content, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.feed_settings_title, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_category_root, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_category_description, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.youtube_channel_root, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.selected_youtube_channel, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.customize_ui_root, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.video_settings_root, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.autoplay_switch, 9);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.open_in_youtube_switch, 10);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.data_settings_title, 11);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.clear_history_root, 12);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.clear_cache_root, 13);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.version_root, 14);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.version_text, 15);
    }
    /**
     * Slot 0, the root; it has no entry in sViewsWithIds.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;

    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is slot 0 plus the 15 listed ids, so it has to grow with any new entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: autoplay_switch
        // at slot 9 comes first and settings_content at slot 1 fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under the dataBinding tag so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit.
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
        // No layout variables exist, so every id is refused.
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
