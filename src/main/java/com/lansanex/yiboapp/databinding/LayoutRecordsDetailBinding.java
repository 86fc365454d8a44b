/*
 * Gives typed access to the views of layout_records_detail, whose root is a ScrollView rather than
 * a LinearLayout. bind walks nine required IDs in a fixed order and collects each child. The first
 * ID with no matching descendant ends the walk and is reported in a NullPointerException. On
 * success, all nine views go to the private constructor. Callers get a binding only through
 * inflate or bind and then read its public final view fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutRecordsDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the ScrollView and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View lineSingleAmount;

  @NonNull
  public final LinearLayout llBetTime;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBetContent;

  @NonNull
  public final TextView txtBetTime;

  @NonNull
  public final TextView txtDama;

  @NonNull
  public final TextView txtJuHao;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutRecordsDetailBinding(@NonNull ScrollView rootView,
      @NonNull View lineSingleAmount, @NonNull LinearLayout llBetTime,
      @NonNull TextView txtAccount, @NonNull TextView txtBetContent,
      @NonNull TextView txtBetTime, @NonNull TextView txtDama, @NonNull TextView txtJuHao,
      @NonNull TextView txtOrderId, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lineSingleAmount = lineSingleAmount;
    this.llBetTime = llBetTime;
    this.txtAccount = txtAccount;
    this.txtBetContent = txtBetContent;
    this.txtBetTime = txtBetTime;
    this.txtDama = txtDama;
    this.txtJuHao = txtJuHao;
    this.txtOrderId = txtOrderId;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root LayoutParams from parent and
    // leaves attachment to the branch below.
    View root = inflater.inflate(R.layout.layout_records_detail, parent, false);
    // Needs a non-null parent; with a null parent and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordsDetailBinding bind(@NonNull View rootView) {
    // Shared by every lookup, so the error path after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.lineSingleAmount;
      // A null result means no descendant of rootView has this ID; the root itself is not checked.
      View lineSingleAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineSingleAmount == null) {
        break missingId;
      }

      id = R.id.llBetTime;
      LinearLayout llBetTime = ViewBindings.findChildViewById(rootView, id);
      if (llBetTime == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtBetContent;
      TextView txtBetContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBetContent == null) {
        break missingId;
      }

      id = R.id.txtBetTime;
      TextView txtBetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBetTime == null) {
        break missingId;
      }

      id = R.id.txtDama;
      TextView txtDama = ViewBindings.findChildViewById(rootView, id);
      if (txtDama == null) {
        break missingId;
      }

      id = R.id.txtJuHao;
      TextView txtJuHao = ViewBindings.findChildViewById(rootView, id);
      if (txtJuHao == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; otherwise ClassCastException is thrown
      // here, after all lookups have passed.
      return new LayoutRecordsDetailBinding((ScrollView) rootView, lineSingleAmount, llBetTime,
          txtAccount, txtBetContent, txtBetTime, txtDama, txtJuHao, txtOrderId, txtTitle);
    }
    // Example: with lineSingleAmount and llBetTime found but txtAccount absent, id is
    // R.id.txtAccount here, and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
