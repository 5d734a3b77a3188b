/*
 * Binds AppLauncher items into dock cells. Every bind asks the width and icon-size providers for
 * fresh values and rewrites layout params only when they differ. It then picks the icon source: a
 * drawable already on the item, the icon loader for ordinary apps, or built-in app info for
 * built-in entries. Click and long-click listeners are rebuilt on each bind around the current
 * item and holder, and recycling clears the icon so a reused cell starts blank.
 */
package app.dock;

import actions.DockAppAction;

import adapter.ItemDelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.DockAppIconView;

import app.account.auth.DockItemClickListener;
import app.account.binding.AppPageBinding;
import app.home.cards.LongClickDispatcher;
import app.launcher.workspace.BuiltinApps;
import app.launcher.workspace.DockBarLambda;
import app.profile.model.AppLauncher;
import app.tts2.IconLoader;

import views.ViewFinder;

/**
 * Dock launcher adapter.
 */
public final class DockAppAdapter extends ItemDelegate {

    public final B7.a_2 itemWidthProvider;
    public final B7.a_2 iconSizeProvider;
    public final B7.f_2 clickHandler;


    //  Initialization

    public DockAppAdapter(
            DockBarLambda itemWidthProvider,
            DockBarLambda iconSizeProvider,
            DockAppAction clickHandler
    ) {
        this.itemWidthProvider = itemWidthProvider;
        this.iconSizeProvider = iconSizeProvider;
        this.clickHandler = clickHandler;
    }


    //  Binding

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            Object element
    ) {
        DockIconViewHolder holder = (DockIconViewHolder) viewHolder;
        AppLauncher item = (AppLauncher) element;

        int width = ((Number) itemWidthProvider.invoke()).intValue();
        int iconSize = ((Number) iconSizeProvider.invoke()).intValue();

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

        // -1 is MATCH_PARENT; a cell with no params gets fresh RecyclerView params so the size
        // check below has something to compare.
        if (params == null) {
            params = new RecyclerView.LayoutParams(width, -1);
        }

        // Params are reassigned only when missing or different, because setLayoutParams requests a
        // new layout pass each time.
        if (holder.itemView.getLayoutParams() == null
                || params.width != width
                || params.height != -1) {

            params.width = width;
            params.height = -1;

            holder.itemView.setLayoutParams(params);
        }

        AppPageBinding binding = holder.v;

        ViewGroup.LayoutParams iconParams =
                ((DockAppIconView) binding.content).getLayoutParams();

        // The icon is kept square: a size of 96 sets both width and height to 96 px.
        if (iconParams.width != iconSize ||
                iconParams.height != iconSize) {

            iconParams.width = iconSize;
            iconParams.height = iconSize;

            ((DockAppIconView) binding.content)
                    .setLayoutParams(iconParams);
        }

        DockAppIconView imageView =
                (DockAppIconView) binding.content;

        imageView.setUseOriginalIcon(BuiltinApps.isBuiltin(item));

        // A drawable already cached on the item wins over any lookup, so repeated binds of the
        // same app need no reload.
        if (item.drawable != null) {
            // clear the icon loader's tag before showing the ready drawable
            imageView.setTag(2131296363, null);
            imageView.setImageDrawable(item.drawable);
        } else if (!BuiltinApps.isBuiltin(item)) {
            IconLoader.loadAppIcon(
                    imageView,
                    item.packageName,
                    item.activityName
            );
        } else {
            // applyBuiltinInfo receives the item before item.drawable is read again, so whatever
            // it stores there is what the icon shows; if it stores nothing, the icon is cleared.
            imageView.setTag(2131296363, null);

            Context context = holder.itemView.getContext();
            BuiltinApps.applyBuiltinInfo(context, item);
            imageView.setImageDrawable(item.drawable);
        }

        // Listeners are created on each bind so they capture this item and holder rather than
        // those of an earlier binding of the same view.
        holder.itemView.setOnClickListener(
                new DockItemClickListener(this, item, holder, 3)
        );

        holder.itemView.setOnLongClickListener(
                new LongClickDispatcher(this, item, holder)
        );
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder holder = (DockIconViewHolder) viewHolder;

        ImageView icon =
                (ImageView) holder.itemView.findViewById(R.id.ivDockBarApp);

        // Clearing both tag and image on recycle keeps a reused cell from showing or carrying the
        // previous app's icon.
        icon.setTag(2131296363, null);
        icon.setImageDrawable(null);
    }


    //  View Holder

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(
                R.layout.item_dock_bar_app,
                parent,
                false
        );

        int id = R.id.ivDockBarApp;

        DockAppIconView icon =
                (DockAppIconView) ViewFinder.findRequiredView(id, view);

        // Fails at once, naming the missing resource, when the layout lacks the icon view.
        if (icon == null) {
            String message = "Missing required view with ID: ";
            String resourceName = view.getResources().getResourceName(id);

            throw new NullPointerException(message.concat(resourceName));
        }

        LinearLayout root = (LinearLayout) view;

        AppPageBinding binding =
                new AppPageBinding(3, icon, root);

        return new DockIconViewHolder(root, binding);
    }
}
