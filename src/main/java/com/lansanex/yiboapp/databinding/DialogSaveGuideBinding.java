/*
 * Binds the dialog_save_guide layout. inflate builds the tree and calls bind. bind looks up three
 * required children, an ImageView, a MagicIndicator and a ViewPager, and wraps them with the
 * LinearLayout root. If a child is missing, bind throws, naming that id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.anuo.immodule.view.magicindicator.MagicIndicator;
import com.lansanex.yiboapp.R;

public final class DialogSaveGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The indicator and the pager are only found here; this class does not connect them or give the
   * pager an adapter.
   */
  @NonNull
  public final MagicIndicator magicIndicator2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding always comes from bind, with every view present.
   */
  private DialogSaveGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MagicIndicator magicIndicator2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.magicIndicator2 = magicIndicator2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root joins parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_save_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Searches run iv_close, then magic_indicator2, then view_pager, and the first one missing
    // ends the search.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.magic_indicator2;
      MagicIndicator magicIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSaveGuideBinding((LinearLayout) rootView, ivClose, magicIndicator2,
          viewPager);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
