/*
 * RecyclerView item delegate for rows that show an app's icon, title and a block toggle.
 * createViewHolder inflates the row layout, looks up its three child views and wraps them in a
 * TelteBexBinding held by an AppItemHolder. bind fills those views from an AppLauncher and wires
 * the toggle to the callback passed in at construction, through a SwitchChangeListener.
 */
package app.teltebex;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.SwitchChangeListener;
import app.account.binding.TelteBexBinding;
import app.adapter.ItemDelegate;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewFinder;

public final class AppItemBinder extends ItemDelegate {
    /**
     * Toggle callback shared by every bound row; it is wrapped anew in each bind rather than
     * called here.
     */
    public final Function1 onToggle;

    public AppItemBinder(TelteBexLambda onToggle) {
        this.onToggle = onToggle;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        var appItemHolder = (AppItemHolder) holder;
        AppLauncher app = (AppLauncher) item;
        Intrinsics.checkNotNullParameter(appItemHolder, "holder");
        Intrinsics.checkNotNullParameter(app, "item");
        Function1 callback = this.onToggle;
        Intrinsics.checkNotNullParameter(callback, "callback");

        TelteBexBinding binding = appItemHolder.binding;
        ((TextView) binding.title).setText(app.title);

        Drawable drawable = app.drawable;
        // The icon is cleared when no drawable exists, so a recycled row does not keep the icon it
        // showed before.
        ((ImageView) binding.icon).setImageDrawable(drawable);

        SwitchCompat toggle = (SwitchCompat) binding.toggle;
        // Clearing both tint lists on every bind means tints applied to this switch elsewhere do
        // not persist across binds.
        toggle.setThumbTintList(null);
        toggle.setTrackTintList(null);

        // The old listener is detached before setChecked, so restoring app.block on a recycled row
        // does not fire the callback left from the previous item.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(app.block);

        // The new listener is attached only after the checked state is set, so only user changes
        // reach the callback for this app.
        toggle.setOnCheckedChangeListener(new SwitchChangeListener(app, 5, callback));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attach set to false, because the RecyclerView adds the row to its parent
        // itself.
        var view = inflater.inflate(R.layout.app_guard, parent, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // missing view; e.g. with icon present and toggle absent, it names R.id.toggle.
        int i = R.id.icon;

        ImageView icon = (ImageView) ViewFinder.findChildViewById(i, view);
        if (icon != null) {
            i = R.id.toggle;

            SwitchCompat toggle = (SwitchCompat) ViewFinder.findChildViewById(i, view);
            if (toggle != null) {
                i = R.id.title;

                TextView title = (TextView) ViewFinder.findChildViewById(i, view);
                if (title != null) {
                    var telteBexBinding = new TelteBexBinding((FrameLayout) view, icon, toggle, title, 8);
                    FrameLayout root = telteBexBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    var viewHolder2 = new AppItemHolder(root, telteBexBinding);

                    return viewHolder2;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(string);
    }
}
