/*
 * Binds the activity_lottery_info layout: inflate creates the tree and bind resolves four required
 * children by id, storing them with the root in final fields. Two of the children use view classes
 * from com.simon.view, so the layout must declare those exact types for the assignments in bind to
 * hold; a missing id ends in a NullPointerException that names it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SkinRightTextView;
import com.lansanex.yiboapp.R;

public final class ActivityLotteryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLotteryInfo;

  @NonNull
  public final LinearLayout llLotteryQuote;

  @NonNull
  public final RecycleEmptyView recyclerView;

  @NonNull
  public final SkinRightTextView txtLotteryName;

  /**
   * Reachable only from bind, after all four lookups returned non-null.
   */
  private ActivityLotteryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLotteryInfo, @NonNull LinearLayout llLotteryQuote,
      @NonNull RecycleEmptyView recyclerView, @NonNull SkinRightTextView txtLotteryName) {
    this.rootView = rootView;
    this.llLotteryInfo = llLotteryInfo;
    this.llLotteryQuote = llLotteryQuote;
    this.recyclerView = recyclerView;
    this.txtLotteryName = txtLotteryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is done separately below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lottery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is llLotteryInfo, llLotteryQuote, recyclerView, txtLotteryName; if both
    // containers are absent, only llLotteryInfo is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.llLotteryInfo;
      LinearLayout llLotteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryInfo == null) {
        break missingId;
      }

      id = R.id.llLotteryQuote;
      LinearLayout llLotteryQuote = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryQuote == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtLotteryName;
      SkinRightTextView txtLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityLotteryInfoBinding((LinearLayout) rootView, llLotteryInfo, llLotteryQuote,
          recyclerView, txtLotteryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
