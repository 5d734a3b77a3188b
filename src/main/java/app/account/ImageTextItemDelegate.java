/*
 * Binds SettingItem rows into a card with a title, an optional subtitle group and left and right
 * icons, and forwards row clicks to a two-argument callback. onCreateViewHolder inflates the card,
 * requires five child views and wraps them in an ImageTextItemHolder. bind then fills those views
 * from one item each time a holder is reused, so it sets every visibility explicitly rather than
 * relying on the inflated defaults.
 */
package app.account;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.ItemClickListener;
import checks.NullChecks;
import app.account.binding.BatteryCardBinding;
import delegate.ItemDelegate;
import kotlin.jvm.functions.Function2;
import views.ViewFinder;

public final class ImageTextItemDelegate extends ItemDelegate {
    /**
     * Two-argument click callback, reached through this delegate, which bind hands to
     * ItemClickListener together with the item and holder.
     */
    public final Function2 onItemClick;

    public ImageTextItemDelegate(Function2 action) {
        this.onItemClick = action;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        ImageTextItemHolder holder = (ImageTextItemHolder) viewHolder;
        SettingItem settingItem = (SettingItem) item;
        NullChecks.checkNotNullParameter(holder, "holder");
        NullChecks.checkNotNullParameter(settingItem, "item");
        holder.getAbsoluteAdapterPosition();
        BatteryCardBinding binding = holder.binding;
        ((TextView)binding.titleText).setTextColor(Color.parseColor(settingItem.titleTextColor));
        ((TextView)binding.titleText).setText(holder.itemView.getContext().getString(settingItem.strResId));
        ((TextView)binding.subText).setText(settingItem.moreText);
        ImageView imageView = (ImageView)binding.rightIcon;
        int rightIcon = settingItem.rightIcon;
        if (rightIcon != 0) {
            imageView.setImageResource(rightIcon);
        }
        // A zero rightIcon removes the view from the layout with GONE, while a zero leftIcon below
        // uses INVISIBLE and keeps its space.
        imageView.setVisibility(rightIcon == 0 ? View.GONE : View.VISIBLE);
        ImageView imageView2 = (ImageView)binding.leftIcon;
        int leftIcon = settingItem.leftIcon;
        if (leftIcon != 0) {
            imageView2.setImageResource(leftIcon);
        }
        imageView2.setVisibility(leftIcon == 0 ? View.INVISIBLE : View.VISIBLE);
        // Only type 1 items show the subtitle group; every other type hides it, so their moreText
        // is set but not visible.
        boolean isTextType = settingItem.type == 1;
        Group group = (Group)binding.groupText;
        NullChecks.checkNotNullExpressionValue(group, "groupText");
        group.setVisibility(isTextType ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind so that clicks refer to the item currently
        // shown in this recycled holder.
        holder.itemView.setOnClickListener(new ItemClickListener(this, settingItem, holder, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(2131493076, parent, false);
        // i tracks the ID being looked up, so if any of the five views is absent the exception
        // names that view's resource.
        int i = 2131296723;
        Group group = (Group)ViewFinder.findView(2131296723, inflate);
        if (group != null) {
            i = 2131296839;
            ImageView imageView = (ImageView)ViewFinder.findView(2131296839, inflate);
            if (imageView != null) {
                i = 2131296840;
                ImageView imageView2 = (ImageView)ViewFinder.findView(2131296840, inflate);
                if (imageView2 != null) {
                    i = 2131297584;
                    TextView txt_title = (TextView)ViewFinder.findView(2131297584, inflate);
                    if (txt_title != null) {
                        i = 2131297648;
                        TextView textView2 = (TextView)ViewFinder.findView(2131297648, inflate);
                        if (textView2 != null) {
                            LinearLayout linearLayout4 = (LinearLayout)inflate;
                            BatteryCardBinding batteryCardBinding = new BatteryCardBinding(linearLayout4, group, imageView, imageView2, txt_title, textView2, 5);

                            switch (5) {
                                default:
                                    NullChecks.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                                    return new ImageTextItemHolder(linearLayout4, batteryCardBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
