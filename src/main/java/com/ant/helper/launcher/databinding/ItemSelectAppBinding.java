/*
 * Wraps the select-app item layout, a FrameLayout root holding an icon, a selected-state image and
 * a name label, in typed fields. Inflate builds the layout and passes its root to bind. Bind looks
 * up the three children in a fixed order and either returns a binding with all of them or throws,
 * naming the first one missing.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class ItemSelectAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivStateSelected;

  @NonNull
  public final TextView tvAppName;

  private ItemSelectAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivStateSelected, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivStateSelected = ivStateSelected;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterwards so that
    // bind receives the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block id names that step's
    // view. If the icon and the selected-state image are present but the label is missing, the
    // message names tv_app_name.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type, so a view with this id but of a
      // non-ImageView type throws ClassCastException instead of returning null.
      id = R.id.iv_state_selected;
      ImageView ivStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSelected == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root; a layout with another root type fails here after
      // all three lookups have succeeded.
      return new ItemSelectAppBinding((FrameLayout) rootView, ivAppIcon, ivStateSelected,
          tvAppName);
    }
    // Reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
