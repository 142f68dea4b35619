/*
 * Base type for the small board game item binding, holding the item's root LinearLayout for
 * callers. Its constructor takes the item's views in a fixed order that the implementing subclass
 * fills from its mapped array. It stores only the root and forwards the component, root view and
 * field count to ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BoardgameSmallItemBinding extends ViewDataBinding {
  public final LinearLayout smallBoardgameRoot;

  public BoardgameSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space accessoryIcons, AppCompatImageView avatar, TextView boardgameAuthor,
      LinearLayout smallBoardgameRoot, AppCompatImageView boardgameImage,
      AppCompatImageView boardgameRank, TextView boardgameTitle,
      AppCompatImageView boardgameWeightIcon, TextView boardgameWeightText,
      TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallBoardgameRoot = smallBoardgameRoot;
  }
}
