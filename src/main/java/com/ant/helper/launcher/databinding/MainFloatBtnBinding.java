/*
 * Wraps the floating-button layout, whose only bound view is its FrameLayout root, so callers get
 * a typed root from inflate or bind. Since no children are looked up, bind does nothing beyond
 * checking the root and casting it.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ant.helper.launcher.R;

public final class MainFloatBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainFloatBtnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the button layout itself, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.main_float_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatBtnBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast. Casting null does
    // not throw, so without this check the binding would quietly hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a FrameLayout or this cast throws.
    return new MainFloatBtnBinding((FrameLayout) rootView);
  }
}
