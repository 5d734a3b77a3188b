/*
 * Wraps the inflated dialog_select_app layout, exposing its ConstraintLayout root plus a
 * ProgressBar, a RecyclerView and a title TextView. Inflation always goes through bind, which
 * checks the three children in a fixed order and throws at the first one missing.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

/**
 * A view binding class for the layout file "dialog_select_app".
 */
public final class DialogSelectAppBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSelectApps;

  public final TextView tvSelectAppTitle;

  private DialogSelectAppBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvSelectApps, @NonNull TextView tvSelectAppTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvSelectApps = rvSelectApps;
    this.tvSelectAppTitle = tvSelectAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the child that failed; for
    // example, if pb_loading and rv_select_apps are found but tv_select_app_title is not, the
    // message reports tv_select_app_title.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_select_apps;
      RecyclerView rvSelectApps = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectApps == null) {
        break missingId;
      }

      id = R.id.tv_select_app_title;
      TextView tvSelectAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAppTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSelectAppBinding((ConstraintLayout) rootView, pbLoading, rvSelectApps,
          tvSelectAppTitle);
    }
    // getResourceName yields the full name in package:type/entry form, such as
    // <package>:id/rv_select_apps, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
