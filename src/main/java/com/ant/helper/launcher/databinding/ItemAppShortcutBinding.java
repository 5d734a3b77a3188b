/*
 * Wraps the inflated item_app_shortcut layout, exposing its LinearLayout root, the iv_short_cut
 * ImageView, the tv_short_cut_title TextView and rlVipBg. bind resolves the image, then the title,
 * and throws at the first one missing. rlVipBg needs no lookup and so can never cause that
 * failure.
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

/**
 * A view binding class for the layout file "item_app_shortcut".
 */
public final class ItemAppShortcutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShortCut;

  /**
   * Always refers to the same object as rootView, so any change made through it, such as a
   * background, applies to the whole item.
   */
  @NonNull
  public final LinearLayout rlVipBg;

  @NonNull
  public final TextView tvShortCutTitle;

  private ItemAppShortcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShortCut,
      @NonNull LinearLayout rlVipBg, @NonNull TextView tvShortCutTitle) {
    this.rootView = rootView;
    this.ivShortCut = ivShortCut;
    this.rlVipBg = rlVipBg;
    this.tvShortCutTitle = tvShortCutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is image, then title; if both are absent the message names iv_short_cut.
      id = R.id.iv_short_cut;
      ImageView ivShortCut = ViewBindings.findChildViewById(rootView, id);
      if (ivShortCut == null) {
        break missingId;
      }

      // The root layout itself serves as rlVipBg.
      LinearLayout rlVipBg = (LinearLayout) rootView;

      id = R.id.tv_short_cut_title;
      TextView tvShortCutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCutTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlVipBg, and both casts throw
      // ClassCastException if the root is not a LinearLayout.
      return new ItemAppShortcutBinding((LinearLayout) rootView, ivShortCut, rlVipBg,
          tvShortCutTitle);
    }
    // Builds the message from the resource name of whichever id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
