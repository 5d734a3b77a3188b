/*
 * Wraps the dock-bar app item layout, a LinearLayout root holding one RoundImageView, in typed
 * fields so callers reach the child without their own lookups. Callers either inflate, which
 * builds the layout and hands the new root to bind, or call bind on a view they already have. In
 * both cases bind checks that the child exists and builds the binding.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

public final class ItemDockBarAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivDockBarApp;

  private ItemDockBarAppBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivDockBarApp) {
    this.rootView = rootView;
    this.ivDockBarApp = ivDockBarApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDockBarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDockBarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params, but attach is false so that root
    // stays the item view itself; with attach true the inflater would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.item_dock_bar_app, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDockBarAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.iv_dock_bar_app;
      RoundImageView ivDockBarApp = ViewBindings.findChildViewById(rootView, id);
      if (ivDockBarApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDockBarAppBinding((LinearLayout) rootView, ivDockBarApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
