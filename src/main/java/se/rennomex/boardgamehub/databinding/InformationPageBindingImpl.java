package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

/**
 * Binds the information page into 52 slots. Slot 0 is the NestedScrollView root and slots 1 to 51
 * come from sViewsWithIds.
 */
public class InformationPageBindingImpl extends InformationPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 51 view ids to slots 1 to 51. Each value must stay below the 52 passed to mapBindings,
     * and no two ids may share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231022, 1);
        sViewsWithIds.put(2131231071, 2);
        sViewsWithIds.put(2131231070, 3);
        sViewsWithIds.put(2131231069, 4);
        sViewsWithIds.put(2131230828, 5);
        sViewsWithIds.put(2131231031, 6);
        sViewsWithIds.put(2131231220, 7);
        sViewsWithIds.put(2131230833, 8);
        sViewsWithIds.put(2131230974, 9);
        sViewsWithIds.put(2131230871, 10);
        sViewsWithIds.put(2131230872, 11);
        sViewsWithIds.put(2131230905, 12);
        sViewsWithIds.put(2131230907, 13);
        sViewsWithIds.put(2131231231, 14);
        sViewsWithIds.put(2131230952, 15);
        sViewsWithIds.put(2131231332, 16);
        sViewsWithIds.put(2131231334, 17);
        sViewsWithIds.put(2131231330, 18);
        sViewsWithIds.put(2131230838, 19);
        sViewsWithIds.put(2131230839, 20);
        sViewsWithIds.put(2131230837, 21);
        sViewsWithIds.put(2131231063, 22);
        sViewsWithIds.put(2131231061, 23);
        sViewsWithIds.put(2131231062, 24);
        sViewsWithIds.put(2131230958, 25);
        sViewsWithIds.put(2131230957, 26);
        sViewsWithIds.put(2131230956, 27);
        sViewsWithIds.put(2131230954, 28);
        sViewsWithIds.put(2131231230, 29);
        sViewsWithIds.put(2131230953, 30);
        sViewsWithIds.put(2131231226, 31);
        sViewsWithIds.put(2131230869, 32);
        sViewsWithIds.put(2131230867, 33);
        sViewsWithIds.put(2131230868, 34);
        sViewsWithIds.put(2131231015, 35);
        sViewsWithIds.put(2131231017, 36);
        sViewsWithIds.put(2131231014, 37);
        sViewsWithIds.put(2131230968, 38);
        sViewsWithIds.put(2131230970, 39);
        sViewsWithIds.put(2131230963, 40);
        sViewsWithIds.put(2131231024, 41);
        sViewsWithIds.put(2131231023, 42);
        sViewsWithIds.put(2131230914, 43);
        sViewsWithIds.put(2131230915, 44);
        sViewsWithIds.put(2131230913, 45);
        sViewsWithIds.put(2131230802, 46);
        sViewsWithIds.put(2131230803, 47);
        sViewsWithIds.put(2131230801, 48);
        sViewsWithIds.put(2131231153, 49);
        sViewsWithIds.put(2131231155, 50);
        sViewsWithIds.put(2131231152, 51);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;

    public InformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 52 is the array length: slot 0 for the root plus slots 1 to 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private InformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the first one is slot 48, not slot 1.
        // Reordering either list without the other hands a view to the wrong parameter, or fails
        // the cast when the types differ.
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
        // The root is found by tag, not by id; its tag is cleared after capture.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from the root view under the library's dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags all hold the lock on this, so a reset and a set
                // cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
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
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
