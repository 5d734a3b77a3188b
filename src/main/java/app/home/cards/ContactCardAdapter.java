/*
 * Binds contact cards in a RecyclerView from AppLauncher items, whose contactModel supplies the
 * name, colour and avatar. e inflates the card layout and checks its four required child views,
 * failing with the resource name of the missing view. b sizes and rounds the card, styles the name
 * label and loads the avatar. Taps go to an ItemClickListener, and long presses go to a type-0
 * LongClickDispatcher that calls longClickHandler.
 */
package app.home.cards;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.common.widget.RoundImageView;

import app.account.binding.BatteryCardBinding;
import app.colorpicker.ContactEditDialog;
import app.contact.sheet.UiActionHandler;
import app.keepalive.ui.ActivityRestarter;
import app.launcher.workspace.DesktopPositions;
import app.launcher.workspace.ItemActionLambda;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;
import app.shortcut.ItemClickListener;
import app.util.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCardAdapter extends C5.b_2 {
    public int itemHeight;
    public int itemCorner;
    public boolean titleVisible;
    public int titleSize;
    /**
     * Receives the card view, the item and its adapter position, and returns whether the long
     * press was consumed.
     */
    public final kotlin.jvm.functions.Function3 longClickHandler;
    public final B7.c_2 clickHandler;

    public ContactCardAdapter(int i, int i2, boolean z, int i3, ItemActionLambda itemActionLambda, UiActionHandler uiActionHandler) {
        this.itemHeight = i;
        this.itemCorner = i2;
        this.titleVisible = z;
        this.titleSize = i3;
        this.clickHandler = itemActionLambda;
        this.longClickHandler = uiActionHandler;
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object obj) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        AppLauncher appLauncher = (AppLauncher) obj;
        Intrinsics.checkNotNullParameter(contactViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appLauncher, "item");
        FrameLayout frameLayout = (FrameLayout) contactViewHolder.itemView.findViewById(2131296914);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        Context context = contactViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Sized the same way as the add-app tile: DesktopPositions.computeIndex from the context,
        // the adapter position and itemHeight.
        layoutParams.height = DesktopPositions.computeIndex(context, contactViewHolder.getAbsoluteAdapterPosition(), itemHeight);
        frameLayout.setLayoutParams(layoutParams);
        CardView cardView = (CardView) contactViewHolder.itemView.findViewById(2131296470);
        // The radius is itemCorner scaled by density: for example, 8 at density 3.0 gives 24
        // pixels.
        cardView.setRadius(itemCorner * cardView.getResources().getDisplayMetrics().density);
        boolean visible = titleVisible;
        int textSize = titleSize;
        BatteryCardBinding batteryCardBinding = contactViewHolder.binding;
        TextView textView = (TextView) batteryCardBinding.tvContactName;
        Intrinsics.checkNotNullExpressionValue(textView, "tvContactName");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden title also gives up its space.
        textView.setVisibility(visible ? 0 : 8);
        TextView nameView = (TextView) batteryCardBinding.tvContactName;
        // setTextSize(float) takes scaled pixels, so titleSize follows the user's font scale.
        nameView.setTextSize((float) textSize);
        nameView.setBackgroundResource(2131165364);
        UserProfile userProfile = appLauncher.contactModel;
        // A missing contact shows a fixed placeholder label; name colour and avatar are not set on
        // this path.
        if (userProfile == null) {
            nameView.setText("已被删除");
        } else {
            String color = userProfile.color;
            // When K7.k_2.F0 accepts the stored colour, white is used instead. Color.parseColor
            // throws IllegalArgumentException for strings outside the forms it accepts, such as
            // #RRGGBB or #AARRGGBB.
            if (K7.k_2.F0(color)) {
                color = "#ffffff";
            }
            nameView.setTextColor(Color.parseColor(color));
            nameView.setText(userProfile.realName);
            String avatar = userProfile.avatar;
            View avatarView = batteryCardBinding.ivAvatar;
            // The null check comes first, so F0 is never called with null. Either case falls back
            // to the bundled avatar drawable, fitted whole inside the view.
            if (avatar == null || K7.k_2.F0(avatar)) {
                RoundImageView roundImageView = (RoundImageView) avatarView;
                roundImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                roundImageView.setImageResource(2131165591);
            } else {
                RoundImageView roundImageView2 = (RoundImageView) avatarView;
                // A real avatar is cropped to fill the round view, and ActivityRestarter.loadImage
                // fetches it from the stored avatar string.
                roundImageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int defaultFlag = ContactEditDialog.$stable;
                String avatarUrl = userProfile.avatar;
                Intrinsics.checkNotNull(avatarUrl);
                ActivityRestarter.loadImage(avatarUrl, roundImageView2);
            }
        }
        // The click listener gets this adapter, code 9 and the item; ItemClickListener decides
        // what code 9 does.
        contactViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 9, appLauncher));
        // Type 0 makes LongClickDispatcher call longClickHandler with this card, the item and the
        // position at the time of the press.
        contactViewHolder.itemView.setOnLongClickListener(new LongClickDispatcher(this, contactViewHolder, appLauncher, 0));
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with no parent and not attached, so the RecyclerView adds the root itself.
        View inflate = layoutInflater.inflate(2131493045, (ViewGroup) null, false);
        int firstId = 2131296669;
        // Each lookup first stores its id in i, so when one returns null the exception below names
        // exactly the view that was missing. The lookups stop at the first failure.
        View requiredView = ViewFinder.findChildViewById(2131296669, inflate);
        if (requiredView != null) {
            i = 2131296799;
            RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(2131296799, inflate);
            if (roundImageView != null) {
                i = 2131296914;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131296914, inflate);
                if (frameLayout != null) {
                    i = 2131297487;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131297487, inflate);
                    if (textView != null) {
                        CardView cardView = (CardView) inflate;
                        BatteryCardBinding batteryCardBinding = new BatteryCardBinding(cardView, cardView, requiredView, roundImageView, frameLayout, textView);
                        // switch (1) always reaches default, so a successful build always returns
                        // a ContactViewHolder that holds the binding.
                        switch (1) {
                            default:
                                Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                                return new ContactViewHolder(cardView, batteryCardBinding);
                        }
                    }
                }
            }
        } else {
            i = firstId;
        }
        // Reached only when a required child is missing; getResourceName turns the stored id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The setters only store the value; bound rows keep their old look until they are rebound.
     */
    public final void setItemCorner(int i) {
        this.itemCorner = i;
    }

    public final void setItemHeight(int i) {
        this.itemHeight = i;
    }

    public final void setTitleSize(int i) {
        this.titleSize = i;
    }

    public final void setTitleVisible(boolean z) {
        this.titleVisible = z;
    }
}
