/*
 * Binds the item_records layout, a ConstraintLayout root with four text views, to typed fields.
 * inflate builds the views, and bind checks that each child exists before creating the binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final TextView txtWin;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private ItemRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtBet,
      @NonNull TextView txtGameType, @NonNull TextView txtPlatform, @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.txtBet = txtBet;
    this.txtGameType = txtGameType;
    this.txtPlatform = txtPlatform;
    this.txtWin = txtWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the addView below is the only way the root is attached.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block. For example, with txtGameType absent, txtPlatform and
    // txtWin are not looked up at all.
    missingId: {
      id = R.id.txtBet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txtGameType;
      TextView txtGameType = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtWin;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      return new ItemRecordsBinding((ConstraintLayout) rootView, txtBet, txtGameType, txtPlatform,
          txtWin);
    }
    // Resolves id, the view that was not found, to its resource name. The exception thrown is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
