/*
 * Wraps the inflated dialog_sos_helper_select layout, exposing its LinearLayout root and the
 * rv_cotact RecyclerView. The inflate overloads and bind form one chain: inflation builds the
 * tree, then bind finds the list and either returns the holder or throws.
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
 * A view binding class for the layout file "dialog_sos_helper_select".
 */
public final class DialogSosHelperSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCotact;

  /**
   * Private; bind is the only caller, so rvCotact is never null on a built instance.
   */
  private DialogSosHelperSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCotact) {
    this.rootView = rootView;
    this.rvCotact = rvCotact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosHelperSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosHelperSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params derived from
    // the parent, and the addView below remains the single place where attaching happens.
    View root = inflater.inflate(R.layout.dialog_sos_helper_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosHelperSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cotact;
      RecyclerView rvCotact = ViewBindings.findChildViewById(rootView, id);
      if (rvCotact == null) {
        break missingId;
      }

      return new DialogSosHelperSelectBinding((LinearLayout) rootView, rvCotact);
    }
    // Reached only after a break; the thrown message is the fixed prefix followed by the resource
    // name of rv_cotact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
