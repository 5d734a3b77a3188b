/*
 * Wraps the time widget layout, a LinearLayout root holding four TextViews: a date-and-week line,
 * a lunar date line, the time text and a time unit label. Inflate builds the layout and passes its
 * root to bind. Bind finds the four children in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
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

public final class TimeWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateAndWeek;

  @NonNull
  public final TextView dateLunar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeUnit;

  private TimeWidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateAndWeek,
      @NonNull TextView dateLunar, @NonNull TextView timeTextView, @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.dateAndWeek = dateAndWeek;
    this.dateLunar = dateLunar;
    this.timeTextView = timeTextView;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then attaching by hand keeps root as the widget layout, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.time_widget_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // id is set before each lookup, so a break reports that step. If dateAndWeek and dateLunar
    // exist but timeTextView does not, the message names timeTextView and timeUnit is not
    // searched.
    missingId: {
      id = R.id.dateAndWeek;
      // Each result is cast to TextView, so a view with one of these ids but of another class
      // throws ClassCastException instead of counting as missing.
      TextView dateAndWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateAndWeek == null) {
        break missingId;
      }

      id = R.id.dateLunar;
      TextView dateLunar = ViewBindings.findChildViewById(rootView, id);
      if (dateLunar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TimeWidgetLayoutBinding((LinearLayout) rootView, dateAndWeek, dateLunar,
          timeTextView, timeUnit);
    }
    // This point is reached only through a break, so id is always one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
