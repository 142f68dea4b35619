/*
 * Base type for the compact board game item layout that keeps only the root LinearLayout as a
 * field; the constructor takes the other views in its parameter order but stores none of them, and
 * BoardgameCompactItemBindingImpl builds the instance.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BoardgameCompactItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout boardgameRoot;

  public BoardgameCompactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView boardgameImage, TextView boardgameName, LinearLayout boardgameRoot,
      AppCompatImageView boardgameRating, TextView boardgameRatingText,
      AppCompatImageView decorationImage, TextView videoText, TextView voteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardgameRoot = boardgameRoot;
  }
}
