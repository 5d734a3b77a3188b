/*
 * Wraps the dock-bar audio item layout, a FrameLayout root holding one ImageView found under the
 * id iv_dock_bar_app, in typed fields. Inflate builds the layout and passes its root to bind,
 * which checks that the child exists and builds the binding.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class ItemDockBarAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDockBarApp;

  private ItemDockBarAudioBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDockBarApp) {
    this.rootView = rootView;
    this.ivDockBarApp = ivDockBarApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDockBarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDockBarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the inflated item, while the parent still
    // supplies layout params; bind needs the item, not the parent.
    View root = inflater.inflate(R.layout.item_dock_bar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDockBarAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.iv_dock_bar_app;
      ImageView ivDockBarApp = ViewBindings.findChildViewById(rootView, id);
      if (ivDockBarApp == null) {
        break missingId;
      }

      // The child is stored as a plain ImageView, so any ImageView subclass with this id fits, but
      // the root itself must be a FrameLayout or the cast throws.
      return new ItemDockBarAudioBinding((FrameLayout) rootView, ivDockBarApp);
    }
    // getResourceName returns the full package:id/name form, so the exception names the exact view
    // that was missing, e.g. ending in id/iv_dock_bar_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
