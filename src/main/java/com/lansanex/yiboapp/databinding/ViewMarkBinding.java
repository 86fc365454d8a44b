/*
 * Binds the view_mark layout to a holder for the four TextViews under its LinearLayout root.
 * inflate creates the tree and passes it to bind. bind looks up tv_add, txtBallNum, txtBallNum1
 * and txtZodiac in that order. It returns the holder, or throws a NullPointerException naming the
 * first one missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ViewMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView txtBallNum;

  @NonNull
  public final TextView txtBallNum1;

  @NonNull
  public final TextView txtZodiac;

  private ViewMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView txtBallNum, @NonNull TextView txtBallNum1, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.txtBallNum = txtBallNum;
    this.txtBallNum1 = txtBallNum1;
    this.txtZodiac = txtZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // txtBallNum1 is absent, tv_add and txtBallNum pass and the break leaves id as
    // R.id.txtBallNum1.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.txtBallNum;
      TextView txtBallNum = ViewBindings.findChildViewById(rootView, id);
      if (txtBallNum == null) {
        break missingId;
      }

      id = R.id.txtBallNum1;
      TextView txtBallNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBallNum1 == null) {
        break missingId;
      }

      id = R.id.txtZodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast still needs a LinearLayout root
      // and throws ClassCastException for any other view type.
      return new ViewMarkBinding((LinearLayout) rootView, tvAdd, txtBallNum, txtBallNum1,
          txtZodiac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
