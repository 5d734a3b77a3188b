/*
 * Displays AppShortcut items in a RecyclerView row made of an icon and a title. onCreateViewHolder
 * inflates the row, looks up its image and title views, wraps them in a TelteBexBinding and
 * returns an AppShortcutViewHolder holding it; onBindViewHolder then sets the icon resource and
 * title from an item and attaches an ItemClickListener of kind 0, which hands the item to the
 * onItemClick callback passed to the constructor.
 */
package app.shortcut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

import com.ant.helper.launcher.R;

import kotlin.jvm.functions.Function1;

import adapter.ItemDelegate;

import runtime.Intrinsics;

import views.ViewFinder;

public final class AppShortcutAdapter extends ItemDelegate {
    public final Function1 onItemClick;

    public AppShortcutAdapter(Function1 itemCallback) {
        this.onItemClick = itemCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        AppShortcutViewHolder appShortcutViewHolder = (AppShortcutViewHolder) viewHolder;
        AppShortcut appShortcut = (AppShortcut) item;
        Intrinsics.checkNotNullParameter(appShortcutViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appShortcut, "item");
        TelteBexBinding binding = appShortcutViewHolder.binding;
        ((ImageView) binding.iconView).setImageResource(appShortcut.drawableResId);
        ((TextView) binding.labelView).setText(appShortcut.title);
        // A fresh listener replaces the old one on each bind, so a recycled row reports only the
        // item it was last bound to.
        appShortcutViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, appShortcut));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; the parent still
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(2131493047, viewGroup, false);
        // missingId always names the view being looked up, so the exception below reports
        // whichever lookup failed.
        int missingId = R.id.image_view;
        ImageView imageView = (ImageView) ViewFinder.findChild(R.id.image_view, inflate);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = R.id.title_view;
            TextView textView = (TextView) ViewFinder.findChild(R.id.title_view, inflate);
            if (textView != null) {
                TelteBexBinding telteBexBinding = new TelteBexBinding(linearLayout, imageView, linearLayout, textView, 3);
                LinearLayout root = telteBexBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new AppShortcutViewHolder(root, telteBexBinding);
            }
        }
        // Reached only when the image or the title view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
