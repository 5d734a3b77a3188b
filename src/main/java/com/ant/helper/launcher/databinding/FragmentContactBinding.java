/*
 * Wraps the inflated fragment_contact layout, exposing its ConstraintLayout root, the rv_contact
 * RecyclerView and a TimeWeatherWidget from the app's own widget package. bind resolves both
 * children in order and throws at the first one missing, so a built instance always holds both.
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

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.desktop.widget.TimeWeatherWidget;

/**
 * A view binding class for the layout file "fragment_contact".
 */
public final class FragmentContactBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * Typed as the custom TimeWeatherWidget, so the layout must declare that class (or a subclass)
   * under this id. Otherwise the generic result of the lookup fails with ClassCastException when
   * it is assigned.
   */
  @NonNull
  public final TimeWeatherWidget widgetTimeWeather;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContact, @NonNull TimeWeatherWidget widgetTimeWeather) {
    this.rootView = rootView;
    this.rvContact = rvContact;
    this.widgetTimeWeather = widgetTimeWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_contact first, then widget_time_weather; if both are absent the error names
    // rv_contact, because the first break wins.
    missingId: {
      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.widget_time_weather;
      TimeWeatherWidget widgetTimeWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimeWeather == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentContactBinding((ConstraintLayout) rootView, rvContact, widgetTimeWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
