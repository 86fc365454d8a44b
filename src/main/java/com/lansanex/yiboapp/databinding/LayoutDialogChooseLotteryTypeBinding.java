/*
 * Binds layout_dialog_choose_lottery_type. bind finds a TextView btnConfirm, a RecyclerView and a
 * TextView txtChooseType under a RelativeLayout root and wraps them, and inflate supplies bind
 * with the newly inflated root. Nothing here sets an adapter or a listener; the binding only holds
 * the views it found.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutDialogChooseLotteryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, not Button, so the layout may use any TextView under this id; a Button also
   * passes because it extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChooseType;

  private LayoutDialogChooseLotteryTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtChooseType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.txtChooseType = txtChooseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseLotteryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseLotteryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_choose_lottery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseLotteryTypeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      // Reached only when btnConfirm, recyclerView and txtChooseType were all found. If only
      // recyclerView is absent, the break leaves id at R.id.recyclerView and the exception below
      // names it.
      return new LayoutDialogChooseLotteryTypeBinding((RelativeLayout) rootView, btnConfirm,
          recyclerView, txtChooseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
