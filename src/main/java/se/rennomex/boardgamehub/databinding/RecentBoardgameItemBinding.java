/*
 * Typed binding for the recent board game item layout; of its four view parameters, it stores the
 * root LinearLayout, exposed as recentBoardgameRoot.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RecentBoardgameItemBinding extends ViewDataBinding {
    public final LinearLayout recentBoardgameRoot;
    public RecentBoardgameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView recentBoardgameAlertIcon, AppCompatImageView recentBoardgameImage
        , LinearLayout recentBoardgameRoot, TextView recentBoardgameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation clears this view's tag right after the super call, so the field must
        // already be assigned by then.
        this.recentBoardgameRoot = recentBoardgameRoot;
    }

}
