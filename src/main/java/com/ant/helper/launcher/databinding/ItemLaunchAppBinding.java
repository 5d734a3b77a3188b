/*
 * Wraps the launch-app card layout, whose root is a CardView holding an icon ImageView and a name
 * TextView, in typed fields. Inflate builds the layout and passes its root to bind, which looks up
 * the two children in order and fails on the first one that is absent. The card field is the root
 * itself rather than a separate child.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class ItemLaunchAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  private ItemLaunchAppBinding(@NonNull CardView rootView, @NonNull CardView cardApp,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cardApp = cardApp;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach false keeps root as the card itself, not the
    // parent, while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // No lookup is done for the card: findChildViewById searches only below the root, so the
      // root's own view is taken by casting. cardApp and rootView therefore always refer to the
      // same object, and a root that is not a CardView throws ClassCastException.
      CardView cardApp = (CardView) rootView;

      // Lookups run in field order and the first miss ends the block. For example, if the icon is
      // found but the name is not, id ends as tv_app_name and that is the id reported.
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemLaunchAppBinding((CardView) rootView, cardApp, ivAppIcon, tvAppName);
    }
    // Only reached by a break, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
