/*
 * Wraps the inflated dialog_shortcut_app layout, exposing its LinearLayout root and the
 * rv_shortcut RecyclerView. Either inflate overload builds the view tree and hands it to bind,
 * which resolves the list once so callers can use the field directly.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

/**
 * A view binding class for the layout file "dialog_shortcut_app".
 */
public final class DialogShortcutAppBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShortcut;

  private DialogShortcutAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShortcut) {
    this.rootView = rootView;
    this.rvShortcut = rvShortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortcutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is available to turn the root's layout attributes into
    // LayoutParams, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shortcut_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutAppBinding bind(@NonNull View rootView) {
    int id;
    // A missing rv_shortcut breaks out of this block to the exception below, so no binding is ever
    // returned with a null list.
    missingId: {
      id = R.id.rv_shortcut;
      RecyclerView rvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcut == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogShortcutAppBinding((LinearLayout) rootView, rvShortcut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
