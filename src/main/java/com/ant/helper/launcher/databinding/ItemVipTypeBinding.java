/*
 * Wraps the membership type item layout, a RelativeLayout root holding a name text and a price
 * text, in typed fields. Inflate builds the layout and passes its root to bind. Bind exposes the
 * root also as rlVipBg, then finds both texts in order.
 */
package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVipBg;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  private ItemVipTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlVipBg,
      @NonNull TextView tvVipName, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.rlVipBg = rlVipBg;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with attach false, so the value handed to bind
    // is the item itself and not the parent.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // rlVipBg is the root, taken by cast because findChildViewById searches only below the root.
      // Because the cast runs first, a root that is not a RelativeLayout throws ClassCastException
      // before any text lookup.
      RelativeLayout rlVipBg = (RelativeLayout) rootView;

      // The two texts are checked in order; if the name is present but the price is not, id ends
      // as tv_vip_price.
      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // rootView and rlVipBg are passed as the same object, so changes to either affect the same
      // view.
      return new ItemVipTypeBinding((RelativeLayout) rootView, rlVipBg, tvVipName, tvVipPrice);
    }
    // id is always the lookup that failed, since the success path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
