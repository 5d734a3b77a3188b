/*
 * Holds one contact row's views and fills them from a `UserProfile`. `bind` sets the name, the
 * avatar or a placeholder, and the hide-on-home icon. It then shows either the selection checkbox
 * or the normal edit controls. `ContactAdapter` calls it on every bind, and
 * `ContactSelectListener` calls it again after toggling visibility.
 */
package app.contact;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

import app.account.binding.AccountViewBinding;
import app.colorpicker.ContactEditDialog;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;

import text.StringUtils;

import support.CommonHelpers;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
  /**
   * View references the adapter checked for non-null when the row was created.
   */
  public final AccountViewBinding binding;

  public ContactViewHolder(CardView cardView, AccountViewBinding accountViewBinding) {
    super(cardView);
    this.binding = accountViewBinding;
  }

  public final void bind(UserProfile userProfile, boolean isSelectable, boolean isChecked) {
    CommonHelpers.checkNotNullParameter(userProfile, "item");
    AccountViewBinding accountViewBinding = this.binding;
    accountViewBinding.tvName.setText(userProfile.realName);
    String str = userProfile.avatar;
    View view = accountViewBinding.ivAvatar;
    // A null or blank avatar shows the person drawable fitted whole. Any other value is loaded and
    // cropped to fill the round image.
    if (str == null || StringUtils.isBlank(str)) {
      RoundImageView roundImageView = (RoundImageView) view;
      roundImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      roundImageView.setImageResource(R.drawable.ic_person);
    } else {
      ImageView imageView = (RoundImageView) view;
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      int i = ContactEditDialog.$stable;
      CommonHelpers.checkNotNullExpressionValue(imageView, "ivContactIcon");
      ActivityRestarter.loadAvatar(userProfile.avatar, imageView);
    }
    ImageView imageView2 = (ImageView) accountViewBinding.smile;
    // The icon tracks `hideHome`: crossed out when the contact is hidden from home.
    imageView2.setImageResource(userProfile.hideHome ? R.drawable.ic_visibility_off : R.drawable.ic_visibility);
    CheckBox checkBox = (CheckBox) accountViewBinding.checkVisibility;
    ConstraintLayout constraintLayout = (ConstraintLayout) accountViewBinding.content;
    View view2 = accountViewBinding.controls;
    ImageView imageView3 = (ImageView) accountViewBinding.ivHide;
    // Both branches set all four views, so a recycled row never keeps the other mode's visibility.
    if (isSelectable) {
      // 0 is `VISIBLE` and 8 is `GONE`. In selection mode only the checkbox shows, with
      // `isChecked` as its state.
      checkBox.setVisibility(0);
      checkBox.setChecked(isChecked);
      constraintLayout.setVisibility(8);
      view2.setVisibility(8);
      imageView3.setVisibility(8);
      return;
    }
    // In normal mode the checkbox is gone, and the content, controls and drag handle are shown.
    checkBox.setVisibility(8);
    constraintLayout.setVisibility(0);
    view2.setVisibility(0);
    imageView3.setVisibility(0);
  }
}
