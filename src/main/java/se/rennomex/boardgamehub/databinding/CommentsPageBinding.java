/*
 * Base type for the comments page binding and the entry point for inflating comments_page. Its
 * constructor accepts the page's views in a fixed order that the implementing subclass follows. It
 * forwards only the component, root view and field count to ViewDataBinding.
 */
package se.rennomex.boardgamehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.rennomex.boardgamehub.R;

public abstract class CommentsPageBinding extends ViewDataBinding {
  public CommentsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsList, TextView commentsEmpty, TextView commentsEmptySubtitle,
      ProgressBar loadingBar, Button commentsRetryButton, LinearLayout emptyContainer,
      AppCompatImageView ivPlaceholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CommentsPageBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root has no parent, so the caller
    // adds getRoot() to its own container.
    return ViewDataBinding.<CommentsPageBinding>inflateInternal(inflater, R.layout.comments_page, null, false, DataBindingUtil.getDefaultComponent());
  }
}
