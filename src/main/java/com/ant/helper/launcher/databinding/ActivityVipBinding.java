/*
 * Binds the VIP screen layout, whose root is a ScrollView, to typed references for its pay button,
 * its container, its type list, its toolbar and its device text. Both inflate overloads funnel
 * into bind, which looks up all five children once and keeps them in final fields. A root obtained
 * some other way can be passed to bind directly. The toolbar is looked up by R.id.toolbar_setting,
 * the same id name the settings screen binding uses, each search staying inside its own root.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStartPay;

  @NonNull
  public final LinearLayout llVipContainer;

  @NonNull
  public final RecyclerView rvVipType;

  @NonNull
  public final Toolbar toolbarSetting;

  @NonNull
  public final TextView tvDevice;

  private ActivityVipBinding(@NonNull ScrollView rootView, @NonNull Button btnStartPay,
      @NonNull LinearLayout llVipContainer, @NonNull RecyclerView rvVipType,
      @NonNull Toolbar toolbarSetting, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.btnStartPay = btnStartPay;
    this.llVipContainer = llVipContainer;
    this.rvVipType = rvVipType;
    this.toolbarSetting = toolbarSetting;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root comes back detached;
    // with a parent it is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order and stop at the first miss; if the button and the
    // container are found but the type list is not, id still holds R.id.rv_vip_type and that name
    // ends up in the exception message.
    missingId: {
      id = R.id.btn_start_pay;
      Button btnStartPay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPay == null) {
        break missingId;
      }

      id = R.id.ll_vip_container;
      LinearLayout llVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipContainer == null) {
        break missingId;
      }

      id = R.id.rv_vip_type;
      RecyclerView rvVipType = ViewBindings.findChildViewById(rootView, id);
      if (rvVipType == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // A binding is built only when all five views were found, and the cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ActivityVipBinding((ScrollView) rootView, btnStartPay, llVipContainer, rvVipType,
          toolbarSetting, tvDevice);
    }
    // getResourceName turns the stored int id back into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
