/*
 * Binds the lottery menu page, a LinearLayout with a balance text, a header image, a lottery name
 * text and a RecyclerView. inflate creates the view and delegates to bind. bind resolves the four
 * children in a fixed order, and the labeled block missingId lets each failed lookup jump straight
 * to the shared error path with id left at the view that was missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LotteryMenuPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final RecyclerView recyclerView;

  private LotteryMenuPageBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView header, @NonNull TextView lotName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.balance = balance;
    this.header = header;
    this.lotName = lotName;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lottery_menu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryMenuPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching. For example, with balance found but header
      // absent, id equals R.id.header when the block breaks, and the message names header.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lot_name;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. bind sets no adapter or layout manager on
      // it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new LotteryMenuPageBinding((LinearLayout) rootView, balance, header, lotName,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
