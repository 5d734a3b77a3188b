/*
 * Wraps the title setting layout, a LinearLayout root holding an icon and a title text, in typed
 * fields. Inflate builds the layout and passes its root to bind. Bind finds both children in order
 * and throws, naming the first one missing, if either is absent.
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

public final class ItemTitleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSettingIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout rather than the parent, so bind can
    // search it; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_title_setting, parent, false);
    // A true attachToParent needs a non-null parent here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // If the icon is missing, the block ends here and the title is never searched, so only
      // iv_setting_icon is reported.
      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is cast to TextView, so a view with this id of another type throws
      // ClassCastException rather than being treated as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTitleSettingBinding((LinearLayout) rootView, ivSettingIcon, tvTitle);
    }
    // Reached only when a lookup failed; id then holds that lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
