/*
 * Binds BatteryInfo items into battery cards in a delegated RecyclerView list. onCreateViewHolder
 * inflates the card layout and checks each required child before wrapping them in a
 * BatteryCardBinding. onBindViewHolder rounds the card, colours it from the item's action, writes
 * the charge level and attaches fresh click and long-press listeners for the current item.
 */
package app.home.adapter;

import adapterdelegate.ItemDelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

import app.common.dialogs.SystemUtils;

import app.desktop.HomeCardColors;

import app.home.cards.LongClickDispatcher;

import app.listeners.DispatchClickListener;

import checks.RuntimeSupport;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.model.BatteryInfo;

import kotlin.jvm.functions.Function3;

import views.ViewFinder;

public final class BatteryAdapter extends ItemDelegate {
    public final Function3 longPressCallback;

    public BatteryAdapter(Function3 function3) {
        RuntimeSupport.checkNotNullParameter(function3, "longPressCallback");
        this.longPressCallback = function3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BatteryViewHolder batteryViewHolder = (BatteryViewHolder) viewHolder;
        BatteryInfo batteryInfo2 = (BatteryInfo) obj;
        RuntimeSupport.checkNotNullParameter(batteryViewHolder, "holder");
        RuntimeSupport.checkNotNullParameter(batteryInfo2, "item");
        // Each binding field is cast before use, so a field that holds a different view type would
        // throw ClassCastException.
        BatteryCardBinding binding = batteryViewHolder.binding;
        CardView cardView = (CardView) binding.cardVipBg;
        RuntimeSupport.checkNotNullExpressionValue(cardView, "cardVipBg");
        SystemUtils.applyCornerRadius(cardView);
        Context context = batteryViewHolder.itemView.getContext();
        RuntimeSupport.checkNotNullExpressionValue(context, "getContext(...)");
        // The colours come from the bgColor of the item's Action. The same text colour goes to
        // both the title and the level.
        HomeCardColors cardColors = A0_2.g0(context, batteryInfo2.getActions().bgColor);
        ((CardView) binding.cardVipBg).setCardBackgroundColor(cardColors.background);
        ((TextView) binding.tvTitle).setTextColor(cardColors.text);
        ((TextView) binding.tvLevel).setTextColor(cardColors.text);
        ((TextView) binding.tvLevel).setText(String.valueOf(batteryInfo2.getLevel()));
        // Listeners are set again on every bind, so a recycled holder always reports the item it
        // now shows.
        batteryViewHolder.itemView.setOnLongClickListener(new LongClickDispatcher(this, batteryInfo2, batteryViewHolder, 5));
        batteryViewHolder.itemView.setOnClickListener(new DispatchClickListener(26, batteryInfo2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RuntimeSupport.checkNotNullParameter(viewGroup, "parent");
        // The inflated root must be a CardView for the cast below.
        View inflate = layoutInflater.inflate(2131493063, viewGroup, false);
        CardView cardView = (CardView) inflate;
        // i tracks the id being checked, so the exception names the first missing child.
        int i = R.id.ivShortCut;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivShortCut, inflate);
        if (imageView != null) {
            i = R.id.llMain;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.llMain, inflate);
            if (linearLayout != null) {
                i = R.id.tvLevel;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvLevel, inflate);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                    if (textView2 != null) {
                        // The same CardView fills the first two constructor arguments.
                        BatteryCardBinding batteryCardBinding = new BatteryCardBinding(cardView, cardView, imageView, linearLayout, textView, textView2, 2);
                        RuntimeSupport.checkNotNullExpressionValue(cardView, "getRoot(...)");
                        return new BatteryViewHolder(cardView, batteryCardBinding);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
