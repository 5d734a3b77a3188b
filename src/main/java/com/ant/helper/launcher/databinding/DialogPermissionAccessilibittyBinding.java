/*
 * Wraps the inflated dialog_permission_accessilibitty layout in a holder that exposes its
 * LinearLayout root and the btn_permission Button as fields. Both inflate overloads end in bind.
 * bind looks the button up once and fails fast if it is absent, so code that uses the fields never
 * looks views up itself.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

/**
 * A view binding class for the layout file "dialog_permission_accessilibitty".
 */
public final class DialogPermissionAccessilibittyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPermission;

  /**
   * Private, so each instance comes from bind after the button lookup has succeeded.
   */
  private DialogPermissionAccessilibittyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPermission) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAccessilibittyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAccessilibittyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches the root; the parent only supplies
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_permission_accessilibitty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAccessilibittyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the
    // resource id that was not found.
    missingId: {
      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      return new DialogPermissionAccessilibittyBinding((LinearLayout) rootView, btnPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
