/*
 * Draws one Action into a recycled app card. bindItem first puts every part of the card back into
 * a neutral state and cancels any thumbnail load left from the previous item. It then applies the
 * item's card colours and branches on action.type to fill the icon, title, badges or media cover.
 * The binding is fixed at construction, and all drawing goes through it.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AppCardBinding;

import app.common.dialogs.SystemUtils;

import app.common.lazy.AppUtils;

import app.desktop.HomeCardColors;

import app.licence.agreement.PrivacyConsentManager;

import app.binding.AppHolder;

import app.media.MediaUtils;

import app.profile.model.Action;

import app.tts2.AppStateHolder;
import app.tts2.IconResolver;
import app.tts2.ThemeColors;

import checks.RuntimeSupport;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.module.home.model.ActionsToBean;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppCardBinding binding;

    public AppViewHolder(CardView cardView, AppCardBinding appCardBinding) {
        super(cardView);
        this.binding = appCardBinding;
    }

    public final void bindItem(Context context, Action action) {
        boolean isFlashlightEnabled;
        int i;
        int i2 = 0;
        RuntimeSupport.checkNotNullParameter(action, "item");
        AppCardBinding appCardBinding = this.binding;
        CardView cardView = appCardBinding.cardVipBg;
        RuntimeSupport.checkNotNullExpressionValue(cardView, "cardVipBg");
        SystemUtils.applyCornerRadius(cardView);
        LinearLayout linearLayout = appCardBinding.iconGroup;
        // z starts true and changes only in the media cases, where it means the item type is 22.
        boolean z = true;
        // Reset pass: the holder may last have shown another type, so every view that some branch
        // hides or shows is set back here (0 is VISIBLE, 8 is GONE).
        linearLayout.setVisibility(0);
        appCardBinding.ivShortCut.setVisibility(0);
        ImageView imageView = appCardBinding.ivMediaCover;
        imageView.setVisibility(8);
        appCardBinding.tvBadgeB.setVisibility(8);
        appCardBinding.tvBadgeA.setVisibility(8);
        appCardBinding.ivPlayBadge.setVisibility(8);
        // Only a cover that carries a tag has the tag dropped and its Glide request cleared, so a
        // pending load for an earlier item cannot land on this card.
        if (imageView.getTag() != null) {
            imageView.setTag(null);
            com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(imageView);
            requests.getClass();
            requests.clear(imageView);
        }
        HomeCardColors cardColors = A0_2.g0(context, action.bgColor);
        int background = cardColors.background;
        appCardBinding.cardVipBg.setCardBackgroundColor(background);
        appCardBinding.tvTitle.setTextColor(cardColors.text);
        switch (action.type) {
            case 0:
                // A null icon clears the image view.
                Drawable c = IconResolver.loadIcon(context, action.title, action.regionCode);
                if (c != null) {
                    ImageView imageView2 = appCardBinding.ivShortCut;
                    RuntimeSupport.checkNotNullExpressionValue(imageView2, "ivShortCut");
                    AppUtils.loadDrawableInto(imageView2, c);
                } else {
                    appCardBinding.ivShortCut.setImageDrawable(null);
                }
                // The label is resolved from the same title and regionCode pair as the icon.
                appCardBinding.tvTitle.setText(IconResolver.loadLabel(context, action.title, action.regionCode));
                return;
            case 1:
                ThemeColors themeColors = ThemeColors.INSTANCE;
                AppHolder appHolder = App.appHolder;
                // A null controller leaves isFlashlightEnabled false, so the card is drawn as off.
                AppStateHolder ensureFlashlightController = PrivacyConsentManager.INSTANCE.ensureFlashlightController(AppHolder.getAppContext());
                isFlashlightEnabled = false;
                if (ensureFlashlightController != null) {
                    // The flag is read while holding the controller's monitor, so it agrees with
                    // writers that synchronize on the same object.
                    synchronized (ensureFlashlightController) {
                        isFlashlightEnabled = ensureFlashlightController.flashlightEnabled;
                    }
                }
                appCardBinding.ivShortCut.setImageResource(ActionsToBean.Companion.getIcon(action));
                appCardBinding.tvTitle.setText(action.title);
                // A lit flashlight gets its own card colour and white text.
                int cardColor = isFlashlightEnabled ? itemView.getContext().getColor(2131034230) : background;
                // When the flashlight is off, the background computed earlier is applied again and
                // the title keeps the text colour set before the switch.
                appCardBinding.cardVipBg.setCardBackgroundColor(cardColor);
                if (isFlashlightEnabled) {
                    appCardBinding.tvTitle.setTextColor(-1);
                    return;
                }
                return;
            case 20:
                View view = appCardBinding.ivShortCut;
                RuntimeSupport.checkNotNullExpressionValue(view, "ivShortCut");
                view.setVisibility(8);
                TextView textView = appCardBinding.tvTitle;
                String str = action.title;
                // Titles longer than four characters are cut to their first four; for example
                // "Weather" becomes "Weat".
                if (str.length() > 4) {
                    str = str.substring(0, 4);
                    RuntimeSupport.checkNotNullExpressionValue(str, "substring(...)");
                }
                textView.setText(str);
                return;
            case 22:
            case 23:
                // Type 22 keeps z true and type 23 sets it false. Type 22 then shows tvBadgeA and
                // hides the play badge, and type 23 does the opposite.
                if (action.type != 22) {
                    z = false;
                }
                appCardBinding.iconGroup.setVisibility(8);
                appCardBinding.ivMediaCover.setVisibility(0);
                appCardBinding.tvBadgeB.setVisibility(8);
                TextView textView2 = appCardBinding.tvBadgeA;
                if (!z) {
                    i = 8;
                } else {
                    i = 0;
                }
                textView2.setVisibility(i);
                ImageView imageView3 = appCardBinding.ivPlayBadge;
                if (z) {
                    i2 = 8;
                }
                imageView3.setVisibility(i2);
                Object obj = MediaUtils.LOCK;
                RuntimeSupport.checkNotNullExpressionValue(imageView, "ivMediaCover");
                // The cover is filled from the media flag and the item's regionCode.
                MediaUtils.loadMediaThumbnail(imageView, z, action.regionCode);
                return;
            default:
                // Every other type uses the static icon that ActionsToBean returns for the action,
                // plus the plain title.
                appCardBinding.ivShortCut.setImageResource(ActionsToBean.Companion.getIcon(action));
                appCardBinding.tvTitle.setText(action.title);
                return;
        }
    }
}
