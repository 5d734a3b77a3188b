/*
 * Wraps a layout whose root is itself a ProgressBar, so the binding holds no child references and
 * getRoot returns the spinner directly.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ant.helper.launcher.R;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private CommonLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the only checks are this null test and the cast below,
    // which throws ClassCastException when the view is not a ProgressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLoadingBinding((ProgressBar) rootView);
  }
}
