/*
 * Wraps the inflated item_app_shortcut_title layout, exposing its LinearLayout root and the
 * tv_short_cut_title TextView. bind finds that text view once and throws if it is missing.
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

/**
 * A view binding class for the layout file "item_app_shortcut_title".
 */
public final class ItemAppShortcutTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the same id, tv_short_cut_title, that the item_app_shortcut holder uses. Each
   * binding searches only from its own root, so the shared id does not clash.
   */
  @NonNull
  public final TextView tvShortCutTitle;

  private ItemAppShortcutTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShortCutTitle) {
    this.rootView = rootView;
    this.tvShortCutTitle = tvShortCutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppShortcutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; nothing is attached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppShortcutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_shortcut_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppShortcutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_short_cut_title;
      TextView tvShortCutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCutTitle == null) {
        break missingId;
      }

      return new ItemAppShortcutTitleBinding((LinearLayout) rootView, tvShortCutTitle);
    }
    // Reached only when the title is missing; the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
