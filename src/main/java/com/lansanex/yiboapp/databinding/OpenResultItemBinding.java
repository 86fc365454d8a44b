/*
 * Gives typed access to the open_result_item layout: a FrameLayout root holding two TextViews and
 * a RecycleEmptyView. bind looks up empty_txt, numbers and qihao in that order. It returns a
 * binding only when all three exist, and otherwise throws a NullPointerException naming the first
 * missing ID. The inflate overloads create the root, optionally add it to a parent, and then call
 * bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;

public final class OpenResultItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  /**
   * RecycleEmptyView comes from com.simon.view. If the layout's view under R.id.numbers is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecycleEmptyView numbers;

  /**
   * Bound from R.id.qihao; the field keeps the ID's name unchanged.
   */
  @NonNull
  public final TextView qihao;

  private OpenResultItemBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyTxt,
      @NonNull RecycleEmptyView numbers, @NonNull TextView qihao) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.numbers = numbers;
    this.qihao = qihao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach step below is separate, so root is the
    // item's own FrameLayout even when it is attached.
    View root = inflater.inflate(R.layout.open_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_txt is looked up before numbers and qihao, so it is the one reported when several
      // are absent.
      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecycleEmptyView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.qihao;
      TextView qihao = ViewBindings.findChildViewById(rootView, id);
      if (qihao == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast then requires a FrameLayout
      // top element.
      return new OpenResultItemBinding((FrameLayout) rootView, emptyTxt, numbers, qihao);
    }
    // id keeps the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
