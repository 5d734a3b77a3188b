/*
 * Wraps the setting row layout, a LinearLayout root holding two icons, a secondary text and a
 * title, in typed fields. Inflate builds the row and passes its root to bind. Bind checks that
 * each of the four children exists, in field order, before building the binding. The binding is
 * all-or-nothing: a single missing child throws, and no partly filled binding is ever returned.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final ImageView ivSettingIcon1;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvTitle;

  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingIcon,
      @NonNull ImageView ivSettingIcon1, @NonNull TextView tvMoreText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.ivSettingIcon1 = ivSettingIcon1;
    this.tvMoreText = tvMoreText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the row itself, which is
    // what bind has to search.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // Four lookups run in a fixed order and id is overwritten before each one. If the row has both
    // icons but no tv_more_text, the third step breaks and the message names tv_more_text, even if
    // tv_title is also absent.
    missingId: {
      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon1;
      // Both icons are looked up by id alone, so the two ImageViews must carry distinct ids in the
      // layout for the fields to refer to different views.
      ImageView ivSettingIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSettingBinding((LinearLayout) rootView, ivSettingIcon, ivSettingIcon1,
          tvMoreText, tvTitle);
    }
    // getResourceName gives the package:id/name form of whichever id the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
