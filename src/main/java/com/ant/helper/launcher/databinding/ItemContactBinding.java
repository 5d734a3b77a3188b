/*
 * Wraps the inflated item_contact layout, exposing its LinearLayout root, a RoundImageView icon
 * from the app's common widget package, and the tv_contact_name TextView. bind looks up the icon
 * and then the name, and at the first failure throws with the missing id's resource name.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

/**
 * A view binding class for the layout file "item_contact".
 */
public final class ItemContactBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view under iv_contact_icon must be that class or a
   * subclass; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivContactIcon;

  @NonNull
  public final TextView tvContactName;

  private ItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivContactIcon, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.ivContactIcon = ivContactIcon;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if the icon is found but the name is not, the error reports
    // tv_contact_name.
    missingId: {
      id = R.id.iv_contact_icon;
      RoundImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the item root is not a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, ivContactIcon, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
