/*
 * Binds UserProfile items into contact tiles in a delegated RecyclerView list. onCreateViewHolder
 * inflates the tile and gathers its three required children into a TelteBexBinding inside a
 * FrameViewHolder. onBindViewHolder rounds the tile and its name strip using the corner limit from
 * AppSettings, then colours and fills the name. It also loads the avatar or a placeholder and
 * attaches click and long-press listeners for the current profile.
 */
package app.home.adapter;

import adapterdelegate.ItemDelegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

import app.colorpicker.ContactEditDialog;

import app.contacts.FragmentActionHandler;
import app.contacts.ItemClickHandler;

import app.data.AppSettings;

import app.home.cards.LongClickDispatcher;

import app.keepalive.ui.ActivityRestarter;

import app.profile.model.UserProfile;

import app.shortcut.ItemClickListener;

import checks.RuntimeSupport;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import text.StringUtils;

import views.ViewFinder;

public final class ContactAdapter extends ItemDelegate {
    public final kotlin.jvm.functions.Function1 clickCallback;
    public final Function3 longPressCallback;

    /**
     * Neither handler is null-checked here.
     */
    public ContactAdapter(FragmentActionHandler fragmentActionHandler, ItemClickHandler itemClickHandler) {
        this.clickCallback = fragmentActionHandler;
        this.longPressCallback = itemClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        FrameViewHolder frameViewHolder = (FrameViewHolder) viewHolder;
        UserProfile userProfile2 = (UserProfile) obj;
        RuntimeSupport.checkNotNullParameter(frameViewHolder, "holder");
        RuntimeSupport.checkNotNullParameter(userProfile2, "item");
        TelteBexBinding binding = frameViewHolder.binding;
        ((TextView) binding.tvContactName).setBackgroundResource(2131165381);
        FrameLayout root = binding.getRoot();
        RuntimeSupport.checkNotNullExpressionValue(root, "getRoot(...)");
        RoundImageView roundImageView = (RoundImageView) binding.ivContactIcon;
        RuntimeSupport.checkNotNullExpressionValue(roundImageView, "ivContactIcon");
        TextView textView = (TextView) binding.tvContactName;
        RuntimeSupport.checkNotNullExpressionValue(textView, "tvContactName");
        Context context = root.getContext();
        RuntimeSupport.checkNotNullExpressionValue(context, "getContext(...)");
        // The corner limit from settings is scaled by screen density into pixels; for example, a
        // limit of 8 at density 2.75 gives 22 px. This one value sizes the avatar, tile and
        // name-strip corners.
        float appItemCornerLimit = new AppSettings(context).getAppItemCornerLimit() * root.getResources().getDisplayMetrics().density;
        roundImageView.setRectAdius(appItemCornerLimit);
        // Clipping to the outline makes children follow the rounded tile; invalidateOutline below
        // refreshes the outline after the radius changes.
        root.setClipToOutline(true);
        GradientDrawable gradientDrawable = null;
        Drawable background = root.getBackground();
        // mutate gives this view its own drawable state, so changing the radius does not alter
        // other views that use the same drawable resource.
        Drawable mutate = background != null ? background.mutate() : null;
        // A background that is missing or is not a GradientDrawable is left unrounded.
        GradientDrawable gradientDrawable2 = mutate instanceof GradientDrawable ? (GradientDrawable) mutate : null;
        if (gradientDrawable2 != null) {
            gradientDrawable2.setCornerRadius(appItemCornerLimit);
        }
        root.invalidateOutline();
        Drawable background2 = textView.getBackground();
        Drawable mutate2 = background2 != null ? background2.mutate() : null;
        if (mutate2 instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) mutate2;
        }
        if (gradientDrawable != null) {
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the bottom two corners of the name strip are rounded.
            gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, appItemCornerLimit, appItemCornerLimit, appItemCornerLimit, appItemCornerLimit});
        }
        String str = userProfile2.color;
        // A blank colour falls back to white. Any other string must be valid for Color.parseColor,
        // which throws IllegalArgumentException otherwise.
        if (StringUtils.isBlank(str)) {
            str = "#ffffff";
        }
        textView.setTextColor(Color.parseColor(str));
        textView.setText(userProfile2.realName);
        String str2 = userProfile2.avatar;
        // A null or blank avatar shows the placeholder fitted whole; a real avatar is cropped to
        // fill the round image.
        if (str2 == null || StringUtils.isBlank(str2)) {
            roundImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            roundImageView.setImageResource(2131165591);
        } else {
            roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int i = ContactEditDialog.$stable;
            ActivityRestarter.loadImage(userProfile2.avatar, roundImageView);
        }
        // Listeners are rebuilt on each bind so they refer to the profile now shown.
        frameViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 14, userProfile2));
        frameViewHolder.itemView.setOnLongClickListener(new LongClickDispatcher(this, frameViewHolder, userProfile2, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RuntimeSupport.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching, so the layout_ attributes on the XML root are applied.
        View inflate = layoutInflater.inflate(2131493053, viewGroup, false);
        // i tracks the id being checked, so the exception names the first missing child.
        int i = R.id.guardBg;
        View guardBg = ViewFinder.findChildViewById(R.id.guardBg, inflate);
        if (guardBg != null) {
            i = R.id.ivContactIcon;
            RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(R.id.ivContactIcon, inflate);
            if (roundImageView != null) {
                i = R.id.tvContactName;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvContactName, inflate);
                if (textView != null) {
                    // The layout root is cast to FrameLayout, so it must be one.
                    TelteBexBinding telteBexBinding = new TelteBexBinding((FrameLayout) inflate, guardBg, roundImageView, textView, 4);
                    FrameLayout root = telteBexBinding.getRoot();
                    RuntimeSupport.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new FrameViewHolder(root, telteBexBinding);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
