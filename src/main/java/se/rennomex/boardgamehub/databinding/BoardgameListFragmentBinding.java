/*
 * Base type for the board game list fragment layout; the RecyclerView passed to the constructor is
 * not kept as a field, and inflate builds the binding from R.layout.boardgame_list_fragment using
 * the default binding component.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.rennomex.boardgamehub.R;

public abstract class BoardgameListFragmentBinding extends ViewDataBinding {

  public BoardgameListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boardgameList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BoardgameListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false inflates a detached root, which the caller must add
    // to a container itself.
    return (BoardgameListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.boardgame_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
