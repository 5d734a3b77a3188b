/*
 * Binds AppLauncher rows for the app-selection list. e creates a holder from the inflated row
 * layout, and b fills it with the app's title and icon. b then sets a built-in tag and an active
 * mark whose visibility depends on dialogType. Type 1 marks apps on the dock bar, type 2 marks
 * apps on the desk, type 3 hides the mark, and type 4 marks the app whose component matches the
 * saved selection. Each bind also attaches an ItemClickListener built from this adapter and the
 * bound app.
 */
package app.dock.ui;

import app.account.binding.BatteryCardBinding;

import app.launcher.workspace.BuiltinApps;

import app.data.AppContactRepository;

import app.profile.model.AppLauncher;

import app.shortcut.ItemClickListener;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppListAdapter extends C5.b_2 {
    public AppListAdapter(int itemType, B7.c_2 onItemClick) {
        super();
        this.dialogType = itemType;
        this.onItemClick = onItemClick;
    }
    /**
     * Visibility values follow the Android View constants: 0 is visible, 4 is invisible but keeps
     * its space, and 8 is gone. The tag is reset on every bind, so a recycled row never keeps the
     * previous row's tag.
     */
    @Override
    public final void b(RecyclerView.ViewHolder holder, Object item) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        AppLauncher appLauncher = (AppLauncher)item;
        u2.b_2.j(itemViewHolder, "holder");
        u2.b_2.j(appLauncher, "item");
        BatteryCardBinding binding = itemViewHolder.binding;
        ((TextView) binding.tvName).setText(appLauncher.title);
        Drawable icon = appLauncher.drawable;

        // A null drawable clears the ImageView, so a recycled row does not keep the last icon.
        ((ImageView) binding.ivIcon).setImageDrawable(icon);
        View tvBuiltinTag = (TextView) binding.tvBuiltinTag;

        u2.b_2.i(tvBuiltinTag, "tvBuiltinTag");
        // The tag shows only when the dialog is type 1 or 2 and BuiltinApps.isBuiltin accepts the
        // app. isBuiltinApp first holds that 0/1 answer and is then reused for the visibility
        // value.
        int type = this.dialogType;
        int isBuiltinApp;
        int visibility = 0;
        if (type != 1 && type != 2 || !BuiltinApps.isBuiltin(appLauncher)) {
            isBuiltinApp = 0;
        } else {
            isBuiltinApp = 1;
        }
        if (isBuiltinApp != 0) {
            isBuiltinApp = 0;
        } else {
            isBuiltinApp = 8;
        }
        tvBuiltinTag.setVisibility(isBuiltinApp);
        View ivActiveMark = binding.ivActiveMark;


        // For types 1 and 2 an unmarked app gets 4 rather than 8, so every row keeps the same
        // layout; for example, a type 1 row with dockBar false gets 4. Types other than 1 to 4
        // leave the mark as the recycled view had it.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        // The saved selection is compared with package + "/" + activity, so an app
                        // with package p and activity A matches only a stored "p/A".
                        isBuiltinApp = !u2.b_2.a(AppContactRepository.getSettings().getSelectedComponent(), appLauncher.packageName + "/" + appLauncher.activityName) ? 8 : 0;
                        ((ImageView)ivActiveMark).setVisibility(isBuiltinApp);
                    }
                } else {
                    ((ImageView)ivActiveMark).setVisibility(8);
                }
            } else {
                if (!appLauncher.desk) {
                    visibility = 4;
                }
                ((ImageView)ivActiveMark).setVisibility(visibility);
            }
        } else {
            if (!appLauncher.dockBar) {
                visibility = 4;
            }
            ((ImageView)ivActiveMark).setVisibility(visibility);
        }
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 7, appLauncher));
    }
    /**
     * Inflates the row without attaching it to parent, then looks up five child views in a fixed
     * order. id is updated before each lookup, so when one view is absent the thrown
     * NullPointerException names that view's resource. The root is cast to FrameLayout, so the
     * layout's root must be one.
     */
    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        u2.b_2.j(parent, "parent");
        View view = inflater.inflate(2131493073, parent, false);
        int id = 2131296781;
        ImageView imageOne = (ImageView) z.d_2.C(id, view);
        if (imageOne != null) {
            id = 2131296849;
            ImageView imageTwo = (ImageView) z.d_2.C(id, view);
            if (imageTwo != null) {
                id = 2131296916;
                LinearLayout layout = (LinearLayout) z.d_2.C(id, view);
                if (layout != null) {
                    id = 2131297434;
                    TextView textView = (TextView) z.d_2.C(id, view);
                    if (textView != null) {
                        id = 2131297461;
                        TextView textView2 = (TextView) z.d_2.C(id, view);
                        if (textView2 != null) {
                            FrameLayout root = (FrameLayout) view;
                            BatteryCardBinding binding = new BatteryCardBinding(root, imageOne, imageTwo, layout, textView, textView2);
                            switch (3) {
                                default:
                                    u2.b_2.i(root, "getRoot(...)");
                                    return new ItemViewHolder(root, binding);
                            }
                        }
                    }
                }
            }
        }
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(string);
    }

    public final int dialogType;
    public final B7.c_2 onItemClick;

}
