/*
 * Binds the feed screen's view tree to typed view references for a layout that has no variables
 * and no observable fields. The public constructor has mapBindings walk the root and fill a
 * 36-slot array. sViewsWithIds places each view that has an id, and slots 0 and 1 are found
 * through their binding tags. The private constructor then casts the slots and hands them to
 * FeedFragmentBinding. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later only clears mDirtyFlags, so hasPendingBindings reports
 * true until that rebind has run.
 */
package se.rennomex.boardgamehub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

public class FeedFragmentBindingImpl extends FeedFragmentBinding  {

    /**
     * No included layouts are bound through this class, so mapBindings receives null for the
     * include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each app view id to its slot in the bindings array, and mapBindings stores a view
        // found with one of these ids at that index. Ids are written with the app's fully
        // qualified R because the imported R is the data binding library's, which here only
        // supplies the dataBinding tag key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.feed_root, 2);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.hot_games_loading, 3);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.hot_error_root, 4);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.hot_try_again_button, 5);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.hot_list, 6);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_all_hot_button, 7);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.all_top_games_root, 8);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_category_title, 9);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.configure_top_category_button, 10);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_games_loading, 11);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_error_root, 12);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_try_again_button, 13);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.top_list, 14);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_all_top_button, 15);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.videos_title_root, 16);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.channel_title, 17);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.configure_videos_button, 18);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.youtube_videos_loading, 19);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.youtube_list, 20);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.show_all_videos_button, 21);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.boardgame_geek_link, 22);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.suggestion_overlay, 23);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.suggestion_scroll, 24);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.empty_suggestions_message, 25);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.recent_searches_title, 26);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.suggestion_list, 27);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.recent_boardgames_title, 28);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.recent_boardgames_list, 29);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.search_overlay, 30);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.search_list, 31);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.empty_search_root, 32);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.empty_search_message, 33);
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.error_search_root, 34);
        // Slot 35 is the highest index, which is why the public constructor sizes the array at 36.
        // Adding an id with a higher slot means the count passed to mapBindings must grow with it.
        sViewsWithIds.put(se.rennomex.boardgamehub.R.id.search_loading, 35);
    }
    /**
     * Root FrameLayout from slot 0 and LinearLayout from slot 1. Neither has an id in
     * sViewsWithIds, so mapBindings locates them through their binding tags.
     */
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public FeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 36 slots, indices 0 to 35, and fills them from the view tree before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange ignoring every change. The casts
        // must line up with the FeedFragmentBinding constructor's parameters; for example, the
        // first argument is slot 8, all_top_games_root, as a CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag after lookup leaves the view's tag free; slot 1 gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Starts with the dirty flag set so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces whatever flags were set, including the all-ones starting value of mDirtyFlags,
        // with the single bit 0x1. This happens under the object's lock, which hasPendingBindings
        // and executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind asks ViewDataBinding to schedule executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever leads to a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
