/*
 * Wraps the inflated item_contact_add layout, exposing its FrameLayout root, the iv_contact_icon
 * ImageView and the tv_contact_name TextView. bind resolves the icon and then the name, throwing
 * at the first one missing, so a built instance always holds both.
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

/**
 * A view binding class for the layout file "item_contact_add".
 */
public final class ItemContactAddBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView, while the item_contact holder binds the same id as RoundImageView;
   * each class casts only what its own layout declares.
   */
  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final TextView tvContactName;

  private ItemContactAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContactIcon,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.ivContactIcon = ivContactIcon;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.item_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the icon lookup fails, the block exits before the name is searched, so in that case the
      // message can only name iv_contact_icon.
      id = R.id.iv_contact_icon;
      ImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_contact_add is not a FrameLayout.
      return new ItemContactAddBinding((FrameLayout) rootView, ivContactIcon, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
