/*
 * Binds the play_pane_item layout to a holder for its root and five looked-up children: two
 * TouzhuFuncView instances, a plain View, a TextView and a RecyclerView. A sixth field, item, is
 * the root itself rather than a child. inflate creates the tree detached, attaches it only on
 * request, and delegates to bind. bind resolves the children in order and fails with
 * NullPointerException naming the first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TouzhuFuncView;

public final class PlayPaneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouzhuFuncView funcView;

  /**
   * Same object as rootView: bind fills it from the cast root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View line;

  @NonNull
  public final TextView playRule;

  @NonNull
  public final RecyclerView recyclerBall;

  /**
   * Same class as funcView but resolved from its own id, weishu_view.
   */
  @NonNull
  public final TouzhuFuncView weishuView;

  private PlayPaneItemBinding(@NonNull LinearLayout rootView, @NonNull TouzhuFuncView funcView,
      @NonNull LinearLayout item, @NonNull View line, @NonNull TextView playRule,
      @NonNull RecyclerView recyclerBall, @NonNull TouzhuFuncView weishuView) {
    this.rootView = rootView;
    this.funcView = funcView;
    this.item = item;
    this.line = line;
    this.playRule = playRule;
    this.recyclerBall = recyclerBall;
    this.weishuView = weishuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPaneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only lends layout params, and the call returns the layout's root.
    View root = inflater.inflate(R.layout.play_pane_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPaneItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.func_view;
      TouzhuFuncView funcView = ViewBindings.findChildViewById(rootView, id);
      if (funcView == null) {
        break missingId;
      }

      // item is the root itself, so it is taken by a cast instead of a lookup, needs no null check
      // and leaves id unchanged; a root that is not a LinearLayout throws ClassCastException here,
      // before line is looked up.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.play_rule;
      TextView playRule = ViewBindings.findChildViewById(rootView, id);
      if (playRule == null) {
        break missingId;
      }

      id = R.id.recyclerBall;
      RecyclerView recyclerBall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBall == null) {
        break missingId;
      }

      id = R.id.weishu_view;
      TouzhuFuncView weishuView = ViewBindings.findChildViewById(rootView, id);
      if (weishuView == null) {
        break missingId;
      }

      // The root and item arguments are the same LinearLayout.
      return new PlayPaneItemBinding((LinearLayout) rootView, funcView, item, line, playRule,
          recyclerBall, weishuView);
    }
    // id names the failed lookup; for example, if func_view and line are found but play_rule is
    // absent, the message ends in id/play_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
