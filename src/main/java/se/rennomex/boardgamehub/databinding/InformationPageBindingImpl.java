/*
 * Binds the information page's view tree, 52 slots in all, to the typed views declared by
 * InformationPageBinding. The layout has no variables and no observable fields. The public
 * constructor has mapBindings fill the slots. The private one casts slot 0 to the NestedScrollView
 * root and passes slots 1 to 51 into the superclass constructor, then tags the root with this
 * binding and calls invalidateAll. From then on hasPendingBindings stays true until the scheduled
 * executeBindings clears mDirtyFlags, and that rebind writes nothing to the views.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class InformationPageBindingImpl extends InformationPageBinding  {

    /**
     * Null include table: no nested layout on this page gets its own binding through this class.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: mapBindings puts a view carrying one of these ids at the given index.
        // Slot 0 is absent because the root is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        // information_root takes slot 1. Most sections that follow are root, title and chip group
        // triples; for example, category uses 19, 20 and 21.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.information_root, 1);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.min_age_root, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.min_age_image, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.min_age, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_type, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.language_dependency, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.share_image, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.browser_image, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.favorite_image, 9);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.complexity_root, 10);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.complexity_text, 11);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.description_root, 12);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.description_text, 13);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_more_text, 14);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expand_description, 15);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.type_root, 16);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.type_title, 17);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.type_chips, 18);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.category_root, 19);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.category_title, 20);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.category_chips, 21);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.mechanics_root, 22);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.mechanic_title, 23);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.mechanics_chips, 24);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expansions_root, 25);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expansion_title, 26);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expansion_chips, 27);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expand_expansions_root, 28);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_more_expansions_text, 29);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.expand_expansions, 30);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_all_expansions_button, 31);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.compilations_root, 32);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.compilation_title, 33);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.compilations_chips, 34);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.implementation_root, 35);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.implementation_title, 36);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.implementation_chips, 37);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.family_root, 38);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.family_title, 39);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.family_chips, 40);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.integration_root, 41);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.integration_chips, 42);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.designer_root, 43);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.designer_title, 44);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.designer_chips, 45);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.artist_root, 46);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.artist_title, 47);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.artist_chips, 48);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.publisher_root, 49);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.publisher_title, 50);
        // Slot 51 is the largest index, so the array passed to mapBindings needs 52 entries. A new
        // id at 52 or above requires raising that count.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.publisher_chips, 51);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;

    public InformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 52 slots cover indices 0 through 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private InformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this layout observes nothing. Arguments follow
        // InformationPageBinding's parameter order rather than slot order: the artist chips, root
        // and title come first (slots 48, 46, 47), then slot 5, boardgame_type, as the first image
        // view.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.chip.ChipGroup) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.chip.ChipGroup) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.chip.ChipGroup) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's binding tag is cleared once mapBindings has located it, leaving the tag free.
        this.mboundView0.setTag(null);
        // Attaching the binding under the library's dataBinding key lets it be recovered from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding, as hasPendingBindings and executeBindings do, and overwrites
        // every earlier flag with 0x1. That includes the all-ones value mDirtyFlags holds before
        // this first call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released; ViewDataBinding decides when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, so after construction or invalidateAll it stays true
            // until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are accepted; false tells the caller the id was not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored and no rebind follows.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole of a rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
