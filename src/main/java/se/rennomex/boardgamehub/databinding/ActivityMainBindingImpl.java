/*
 * Binds the main activity layout to a MainActivityViewModel, keeping the search box text and the
 * model's currentQuery LiveData in step in both directions. Setting the model, or a change in
 * currentQuery, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, re-reads currentQuery, registers it as observed field 0 and
 * pushes its value into searchText. Edits typed into searchText travel back through
 * searchTextandroidTextAttrChanged, which is attached as the text watcher only on a full
 * invalidation.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import se.rennomex.boardgamehub.ui.main.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root coordinator and
        // searchText, are not listed here, and those two are the views whose tags the constructor
        // clears once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.app_bar_layout, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.toolbar, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.toolbar_layout, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.search_back, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.search_clear, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.main_content, 7);
    }
    // Two-way binding: writes the edited search text back into activityViewModel.currentQuery
    public InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the model or its currentQuery is null. setValue writes at once,
            // so currentQuery holds the typed text before any later rebind reads it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchText);
            MainActivityViewModel activityViewModel = mActivityViewModel;
            if (activityViewModel != null) {
                MutableLiveData<String> activityViewModelCurrentQuery = activityViewModel.getCurrentQuery();
                if (activityViewModelCurrentQuery != null) {
                    activityViewModelCurrentQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only currentQuery at id 0; the casts
        // follow the base constructor's parameter order, so bindings[2] is the app bar and
        // bindings[7] the frame that follows it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind happens only after every view handle has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidation bit; it alone triggers the text-watcher
                // setup in executeBindings, and because 0x4 & 0x7 is nonzero it also causes the
                // text to be set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activityViewModel id is accepted, and a value of another type fails the cast
        // with ClassCastException; any other id returns false, meaning the variable does not
        // belong to this layout.
        if (se.rennomex.boardgamehub.BR.activityViewModel == variableId) {
            setActivityViewModel((se.rennomex.boardgamehub.ui.main.MainActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivityViewModel(@Nullable se.rennomex.boardgamehub.ui.main.MainActivityViewModel ActivityViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind that follows reads the new
        // value.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currentQuery LiveData registered in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelCurrentQuery(fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityViewModelCurrentQuery(int fieldId) {
        // Only fieldId 0 marks currentQuery dirty with bit 0x1 and returns true to report that the
        // change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelCurrentQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelCurrentQuery = null;
        se.rennomex.boardgamehub.ui.main.MainActivityViewModel activityViewModel = mActivityViewModel;
        // 0x7 covers all three bits: a query change (0x1), a model change (0x2) or a full
        // invalidation (0x4) each cause a re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (activityViewModel != null) {
                    // read activityViewModel.currentQuery
                    activityViewModelCurrentQuery = activityViewModel.getCurrentQuery();
            }
            // Called even when the LiveData is null, so the registration for field 0 always
            // follows the current model.
            updateLiveDataRegistration(0, activityViewModelCurrentQuery);

            if (activityViewModelCurrentQuery != null) {
                    // read activityViewModel.currentQuery.getValue()
                    activityViewModelCurrentQueryGetValue = activityViewModelCurrentQuery.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null LiveData leaves the value null, so the search text is set
            // from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, activityViewModelCurrentQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the 0x4 bit: after the first bind, model or query changes update
            // the text without attaching the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; every
     * access to it in this class holds the lock on this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.currentQuery
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
