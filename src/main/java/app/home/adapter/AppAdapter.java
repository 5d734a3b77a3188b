/*
 * Binds Action items into app cards in a delegated RecyclerView list. onCreateViewHolder inflates
 * the card layout, looks up each required child and bundles them into an AppCardBinding held by an
 * AppViewHolder. onBindViewHolder lets the holder draw the item and then attaches click and
 * long-press listeners that carry the current holder and item. The two callbacks given at
 * construction are kept in fields, where those listeners reach them through this adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.ItemClickListener;

import app.account.binding.AppCardBinding;

import app.contacts.FragmentActionHandler;

import app.home.cards.LongClickDispatcher;

import app.profile.model.Action;

import checks.RuntimeSupport;

import com.ant.helper.launcher.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import views.ViewFinder;

public final class AppAdapter extends ItemDelegate {
    public final kotlin.jvm.functions.Function1 clickListener;
    public final Function3 longPressCallback;

    public AppAdapter(FragmentActionHandler fragmentActionHandler, Function3 function3) {
        // Only the long-press callback is null-checked; the click handler is stored as given.
        RuntimeSupport.checkNotNullParameter(function3, "longPressCallback");
        this.clickListener = fragmentActionHandler;
        this.longPressCallback = function3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Action action2 = (Action) obj;
        RuntimeSupport.checkNotNullParameter(appViewHolder, "holder");
        RuntimeSupport.checkNotNullParameter(action2, "item");
        Context context = appViewHolder.itemView.getContext();
        RuntimeSupport.checkNotNullExpressionValue(context, "getContext(...)");
        appViewHolder.bindItem(context, action2);
        // Both listeners are replaced on every bind because holders are recycled; listeners from
        // an earlier bind would otherwise still point at the old item.
        appViewHolder.itemView.setOnClickListener(new ItemClickListener(appViewHolder, action2, this, 6));
        appViewHolder.itemView.setOnLongClickListener(new LongClickDispatcher(this, action2, appViewHolder, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RuntimeSupport.checkNotNullParameter(viewGroup, "parent");
        // The root of the inflated layout must be a CardView, or the cast below throws
        // ClassCastException.
        View inflate = layoutInflater.inflate(2131493064, viewGroup, false);
        CardView cardView = (CardView) inflate;
        // i always holds the id being looked up. Lookups stop at the first null, so the exception
        // below names the first missing view.
        int i = R.id.ivPlayIcon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivPlayIcon, inflate);
        if (imageView != null) {
            i = R.id.ivMediaCover;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ivMediaCover, inflate);
            if (imageView2 != null) {
                i = R.id.ivShortCut;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.ivShortCut, inflate);
                if (imageView3 != null) {
                    i = R.id.icon_group;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.icon_group, inflate);
                    if (linearLayout != null) {
                        i = R.id.status;
                        // The status view must exist but is not kept in the binding.
                        if (((TextView) ViewFinder.findChildViewById(R.id.status, inflate)) != null) {
                            i = R.id.tvBadgeA;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvBadgeA, inflate);
                            if (textView != null) {
                                i = R.id.tvBadgeB;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvBadgeB, inflate);
                                if (textView2 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                    if (textView3 != null) {
                                        // The same CardView fills the first two constructor
                                        // arguments.
                                        AppCardBinding appCardBinding = new AppCardBinding(cardView, cardView, imageView, imageView2, imageView3, linearLayout, textView, textView2, textView3);
                                        RuntimeSupport.checkNotNullExpressionValue(cardView, "getRoot(...)");
                                        return new AppViewHolder(cardView, appCardBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
