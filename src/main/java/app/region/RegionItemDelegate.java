/*
 * Turns Region items into list rows. createViewHolder inflates the row layout and wraps its two
 * TextViews in a binding held by a RegionViewHolder. bindViewHolder fills the two views with the
 * region name and parent name and attaches a click listener built from this delegate and the bound
 * region. The delegate keeps the handler given at construction in onItemClick.
 */
package app.region;

import C5.ItemDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shortcut.ItemClickListener;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.model.Region;

import app.account.binding.AcceptTimeBinding;

import views.ViewFinder;

public final class RegionItemDelegate extends ItemDelegate {
    public final B7.ItemCallback onItemClick;

    public RegionItemDelegate(RegionActionHandler regionActionHandler) {
        this.onItemClick = regionActionHandler;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        RegionViewHolder regionViewHolder = (RegionViewHolder) viewHolder;
        Region region = (Region) obj;
        u2.b_2.j(regionViewHolder, "holder");
        u2.b_2.j(region, "item");
        AcceptTimeBinding acceptTimeBinding = regionViewHolder.binding;
        ((TextView) acceptTimeBinding.primaryView).setText(region.getRegionName());
        ((TextView) acceptTimeBinding.secondaryView).setText(region.getParentName());
        // A new listener is set on every bind and replaces the old one, so a recycled row never
        // keeps the region it showed before.
        regionViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 6, region));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        u2.b_2.j(viewGroup, "parent");
        View itemView = layoutInflater.inflate(2131493072, viewGroup, false);
        // missingId follows the view being looked up, so when a lookup returns null the exception
        // names that view's resource.
        int missingId = R.id.tv_appName;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_appName, itemView);
        if (textView != null) {
            missingId = R.id.tv_time;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_time, itemView);
            if (textView2 != null) {
                // The inflated root is cast to LinearLayout, so the row layout must have one at
                // its root as well as both text views.
                LinearLayout linearLayout = (LinearLayout) itemView;
                AcceptTimeBinding acceptTimeBinding = new AcceptTimeBinding(linearLayout, textView, textView2, 4);
                LinearLayout root = acceptTimeBinding.getRoot();
                u2.b_2.i(root, "getRoot(...)");
                return new RegionViewHolder(root, acceptTimeBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
