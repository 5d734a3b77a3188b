/*
 * Wraps the launcher screen layout, a ConstraintLayout root, in typed fields for its six parts.
 * The parts are a dock-bar container, a dock-bar switch image, a page-dots indicator, a dock-bar
 * RecyclerView, a divider view and a ViewPager for the launcher pages. Inflate builds the screen
 * and passes its root to bind. Bind looks up all six children in a fixed order and either returns
 * a complete binding or throws, naming the first missing id. Every field is final and set once in
 * the private constructor, so a binding always refers to the same views.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flDockBarContainer;

  @NonNull
  public final RoundImageView ivDockBarSwitch;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvDockBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager vpLauncher;

  private LauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDockBarContainer, @NonNull RoundImageView ivDockBarSwitch,
      @NonNull DotsIndicator pageIndicator, @NonNull RecyclerView rvDockBar, @NonNull View vLine,
      @NonNull ViewPager vpLauncher) {
    this.rootView = rootView;
    this.flDockBarContainer = flDockBarContainer;
    this.ivDockBarSwitch = ivDockBarSwitch;
    this.pageIndicator = pageIndicator;
    this.rvDockBar = rvDockBar;
    this.vLine = vLine;
    this.vpLauncher = vpLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attach stays false so
    // root is the screen itself, which bind must search.
    View root = inflater.inflate(R.layout.launcher, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // Lookups run in field order, and id is reassigned before each one so a break reports the
    // right view. If the first three children exist but rv_dock_bar does not, the message names
    // rv_dock_bar and the last two are never searched.
    missingId: {
      id = R.id.fl_dock_bar_container;
      // findChildViewById searches the descendants below the root and casts the result to the
      // declared type. A view with this id but of the wrong class throws ClassCastException
      // instead of counting as missing.
      ConstraintLayout flDockBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDockBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_dock_bar_switch;
      RoundImageView ivDockBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDockBarSwitch == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      // The indicator type comes from the dots-indicator library, so the layout must declare that
      // same class under page_indicator.
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rv_dock_bar;
      RecyclerView rvDockBar = ViewBindings.findChildViewById(rootView, id);
      if (rvDockBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as a plain View, so any view class carrying v_line satisfies this lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_launcher;
      // A missing pager is the last possible failure; reaching the constructor means all six ids
      // were found.
      ViewPager vpLauncher = ViewBindings.findChildViewById(rootView, id);
      if (vpLauncher == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LauncherBinding((ConstraintLayout) rootView, flDockBarContainer, ivDockBarSwitch,
          pageIndicator, rvDockBar, vLine, vpLauncher);
    }
    // getResourceName gives the package:id/name form of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
