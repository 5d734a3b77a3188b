/*
 * Wraps the helper-selection item layout, a LinearLayout root holding a logo ImageView and a name
 * TextView, in typed fields. Inflate builds the item and passes its root to bind. Bind finds the
 * two children and exposes the root a second time as llHelper.
 */
package com.ant.helper.launcher.databinding;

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

import com.ant.helper.launcher.R;

public final class ItemSosHelperSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final TextView tvAppName;

  private ItemSosHelperSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout llHelper, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.llHelper = llHelper;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSosHelperSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSosHelperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root stays the item view that bind searches, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sos_helper_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSosHelperSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // The logo is looked up before the root is cast, so a layout missing iv_app_logo reports
      // that id before any root type problem comes up.
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      // llHelper is the root itself, taken by cast because findChildViewById searches only below
      // the root; llHelper and rootView are always the same object.
      LinearLayout llHelper = (LinearLayout) rootView;

      // Once this lookup runs, id has moved on to tv_app_name, so a missing label is the id
      // reported.
      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemSosHelperSelectBinding((LinearLayout) rootView, ivAppLogo, llHelper,
          tvAppName);
    }
    // id holds whichever lookup broke out of the block, e.g. iv_app_logo when the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
