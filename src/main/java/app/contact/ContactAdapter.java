/*
 * Builds and binds the rows of the managed contacts list. Each row shows a contact's name, avatar
 * and hide-on-home toggle, plus a checkbox or edit controls depending on selection mode.
 * `createViewHolder` inflates the row layout and collects its views into a binding. `bind` asks
 * two callbacks whether selection mode is on and whether this contact is selected, fills the
 * holder, and attaches fresh listeners. Those listeners forward taps, drags and toggles to the
 * function fields, which the activity supplies.
 */
package app.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.adapter.ItemDelegate;

import app.account.binding.AccountViewBinding;
import app.home.cards.LongClickDispatcher;
import app.profile.model.UserProfile;

import views.ViewFinder;

import support.CommonHelpers;

public final class ContactAdapter extends ItemDelegate {

  public final Function1 onItemClick;
  public final Function0 isSelectable;
  public final Function1 onItemEdit;
  public final Function1 onItemSelect;
  public final Function2 onItemPreview;
  public final Function1 onItemDelete;
  public final Function2 onItemCheckChanged;
  public final Function1 isSelected;

  /**
   * Argument order differs from field order. The second argument becomes `onItemSelect`, the drag
   * starter, and the third becomes `onItemEdit`.
   */
  public ContactAdapter(ContactManagerCallback contactManagerCallback, ContactManagerCallback contactManagerCallback2, ContactManagerCallback contactManagerCallback3, ContactPairCallback contactPairCallback, ContactManagerCallback contactManagerCallback4, ContactActivityCallback contactActivityCallback, ContactManagerCallback contactManagerCallback5) {
    // Every instance shares the same no-op handler as `onItemPreview`.
    Function2 function2 = NoOpContactHandler.instance;
    this.onItemClick = contactManagerCallback;
    this.onItemPreview = function2;
    this.onItemSelect = contactManagerCallback2;
    this.onItemEdit = contactManagerCallback3;
    this.onItemCheckChanged = contactPairCallback;
    this.onItemDelete = contactManagerCallback4;
    this.isSelectable = contactActivityCallback;
    this.isSelected = contactManagerCallback5;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    CommonHelpers.checkNotNullParameter(viewGroup, "parent");
    // Inflated with `attachToRoot` false because `RecyclerView` attaches the row itself.
    View inflate = layoutInflater.inflate(R.layout.item_manage_contatcts, viewGroup, false);
    // `i` always holds the id being looked up, so if a lookup fails the exception below names that
    // view.
    int i = R.id.check_visibility;
    CheckBox checkBox = (CheckBox) ViewFinder.findChildView(R.id.check_visibility, inflate);
    if (checkBox != null) {
      i = R.id.content;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.content, inflate);
      if (constraintLayout != null) {
        i = R.id.controls;
        View findChildView = ViewFinder.findChildView(R.id.controls, inflate);
        if (findChildView != null) {
          i = R.id.iv_avatar;
          RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildView(R.id.iv_avatar, inflate);
          if (roundImageView != null) {
            i = R.id.iv_edit;
            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.iv_edit, inflate);
            if (imageView != null) {
              i = R.id.iv_hide;
              ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.iv_hide, inflate);
              if (imageView2 != null) {
                i = R.id.iv_remove;
                ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.iv_remove, inflate);
                if (imageView3 != null) {
                  i = R.id.smile;
                  ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.smile, inflate);
                  if (imageView4 != null) {
                    i = R.id.tvLocation;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(R.id.tvLocation, inflate);
                    if (constraintLayout2 != null) {
                      i = R.id.tv_name;
                      TextView textView = (TextView) ViewFinder.findChildView(R.id.tv_name, inflate);
                      if (textView != null) {
                        // The layout's root must be a `CardView`, because it is cast here and used
                        // as the holder's item view.
                        CardView cardView = (CardView) inflate;
                        AccountViewBinding accountViewBinding = new AccountViewBinding(cardView, checkBox, constraintLayout, findChildView, roundImageView, imageView, imageView2, imageView3, imageView4, constraintLayout2, textView);
                        CommonHelpers.checkNotNullExpressionValue(cardView, "getRoot(...)");
                        return new ContactViewHolder(cardView, accountViewBinding);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the ten child lookups returns null; the message gives that child's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public void bind(RecyclerView.ViewHolder viewHolder, Object obj) {
    ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
    UserProfile userProfile = (UserProfile) obj;
    CommonHelpers.checkNotNullParameter(contactViewHolder, "holder");
    CommonHelpers.checkNotNullParameter(userProfile, "item");
    Function0 function0 = this.isSelectable;
    // A missing callback counts as false, so the row shows normal mode and unchecked.
    boolean booleanValue = function0 != null ? (Boolean) function0.invoke() : false;
    Function1 itemCallback = this.isSelected;
    boolean booleanValue2 = itemCallback != null ? (Boolean) itemCallback.invoke(userProfile) : false;
    contactViewHolder.bind(userProfile, booleanValue, booleanValue2);
    // Listeners are replaced on every bind because they capture this item and the two flags. A
    // recycled holder would otherwise act on its previous contact.
    contactViewHolder.itemView.setOnClickListener(new ContactClickListener(this, userProfile, 0));
    contactViewHolder.itemView.setOnLongClickListener(new LongClickDispatcher(this, contactViewHolder, userProfile, 2));
    // A touch listener, not a click listener, so the drag starts on finger down. Its `false`
    // return lets the event continue to other handlers.
    contactViewHolder.itemView.findViewById(R.id.iv_hide).setOnTouchListener(new ContactTouchListener(this, 0, contactViewHolder));
    // iv_edit is wired with kind 1, which calls onItemEdit. iv_remove below uses kind 2, which
    // calls onItemDelete.
    contactViewHolder.itemView.findViewById(R.id.iv_edit).setOnClickListener(new ContactClickListener(this, userProfile, 1));
    // The flags captured here are reused when the listener rebinds the row after a toggle.
    contactViewHolder.itemView.findViewById(R.id.smile).setOnClickListener(new ContactSelectListener(userProfile, this, contactViewHolder, booleanValue, booleanValue2));
    contactViewHolder.itemView.findViewById(R.id.iv_remove).setOnClickListener(new ContactClickListener(this, userProfile, 2));
  }
}
