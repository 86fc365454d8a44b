/*
 * Wraps the pattern checking layout, a LinearLayout holding five required child views that include
 * a PatternIndicatorView and a PatternLockerView from the patternlocker library. Both inflate
 * overloads end in bind, which finds each child by id and constructs the binding only once all
 * five are present, so every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.lansanex.yiboapp.R;

public final class ActivityPatternCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvForgetPassword;

  private ActivityPatternCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHead, @NonNull PatternIndicatorView patternIndicatorView,
      @NonNull PatternLockerView patternLockerView, @NonNull TextView textMsg,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only informs layout params.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pattern_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five ids in the order imageHead, patternIndicatorView, patternLockerView,
   * textMsg, tv_forget_password, and stops at the first absent one.
   */
  @NonNull
  public static ActivityPatternCheckingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.patternIndicatorView;
      // The lookup is generic, so the returned view takes its type from the local variable. A view
      // with this id that is not a PatternIndicatorView fails the implicit cast here instead of
      // returning null.
      PatternIndicatorView patternIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (patternIndicatorView == null) {
        break missingId;
      }

      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a LinearLayout for the cast
      // to succeed.
      return new ActivityPatternCheckingBinding((LinearLayout) rootView, imageHead,
          patternIndicatorView, patternLockerView, textMsg, tvForgetPassword);
    }
    // id holds the first id whose lookup failed, and the exception message carries its resource
    // name. For example, it is R.id.textMsg if imageHead and both pattern views were found but
    // textMsg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
