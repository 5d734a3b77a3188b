/*
 * Wraps the inflated fragment_workspace layout, exposing its FrameLayout root and the vp_workspace
 * ViewPager. Inflation goes through bind, which finds the pager once and throws if it is absent,
 * so callers get either a complete holder or an exception.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ant.helper.launcher.R;

/**
 * A view binding class for the layout file "fragment_workspace".
 */
public final class FragmentWorkspaceBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the androidx.viewpager ViewPager. If the layout declares a different pager class under
   * vp_workspace, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager vpWorkspace;

  private FragmentWorkspaceBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager vpWorkspace) {
    this.rootView = rootView;
    this.vpWorkspace = vpWorkspace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When the pager is missing, id still holds vp_workspace, and its resource name ends the
      // exception message.
      id = R.id.vp_workspace;
      ViewPager vpWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (vpWorkspace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWorkspaceBinding((FrameLayout) rootView, vpWorkspace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
