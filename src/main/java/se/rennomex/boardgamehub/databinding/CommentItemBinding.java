/*
 * Base type for the comment item binding; it keeps only the item's root LinearLayout as a field
 * and forwards the component, root view and field count to ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final LinearLayout commentRoot;

  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentAuthor, LinearLayout commentRoot, TextView commentValue,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRoot = commentRoot;
  }
}
