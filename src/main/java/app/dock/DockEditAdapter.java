/*
 * Binds DockBarEditItem slots in the dock bar editor. Each bind pulls width, square size and
 * enabled state from providers and sizes the cell, wrapper, icon and placeholder from them. It
 * then branches on whether the slot holds an app. An empty slot shows a plus placeholder tinted
 * for contrast against the dock background color, and its tap dispatches code 22. A filled slot
 * shows the app icon and a remove button that sends code 12. Because cells are reused, every bind
 * resets visibility, image and listeners for both cases.
 */
package app.dock;

import adapter.ItemDelegate;

import app.common.tracking.DispatchLambda;
import app.launcher.callbacks.ActionLambda;
import app.launcher.workspace.BuiltinApps;
import app.launcher.workspace.DockBarLambda;
import app.listeners.DispatchClickListener;
import app.account.auth.DockItemClickListener;
import app.home.cards.LongClickDispatcher;
import app.profile.model.AppLauncher;
import app.account.binding.IconItemBinding;
import app.tts2.IconLoader;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.DockAppIconView;

import views.ViewFinder;

/**
 * Dock bar editor adapter.
 */
public final class DockEditAdapter extends ItemDelegate {

    /**
     * Providers are invoked on every bind, so their current values apply whenever a cell is
     * rebound.
     */
    public final B7.a_2 widthProvider;
    public final B7.a_2 sizeProvider;
    public final B7.a_2 backgroundColorProvider;
    public final B7.a_2 enabledProvider;
    public final B7.c_2 clickListener;
    public final B7.a_2 labelProvider;
    public final kotlin.jvm.functions.Function2 dragProvider;

    public DockEditAdapter(
            DockBarLambda widthProvider,
            DockBarLambda sizeProvider,
            DockBarLambda backgroundColorProvider,
            DockBarLambda enabledProvider,
            DispatchLambda clickListener,
            DockBarLambda labelProvider,
            ActionLambda dragProvider
    ) {
        this.widthProvider = widthProvider;
        this.sizeProvider = sizeProvider;
        this.backgroundColorProvider = backgroundColorProvider;
        this.enabledProvider = enabledProvider;
        this.clickListener = clickListener;
        this.labelProvider = labelProvider;
        this.dragProvider = dragProvider;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object element) {
        EditItemViewHolder editHolder = (EditItemViewHolder) holder;
        DockBarEditItem editItem = (DockBarEditItem) element;

        IconItemBinding binding = editHolder.v;

        FrameLayout root = (FrameLayout) binding.root;

        // A new RecyclerView.LayoutParams is set on every bind, with the provider's width and
        // height -1 (MATCH_PARENT).
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ((Number) widthProvider.invoke()).intValue(),
                -1
        ));

        // The same size squares both the wrapper and the icon; a size of 120 gives 120 by 120 px
        // for each.
        int size = ((Number) sizeProvider.invoke()).intValue();

        FrameLayout wrapper = (FrameLayout) binding.content;

        ViewGroup.LayoutParams wrapperParams = wrapper.getLayoutParams();

        wrapperParams.width = size;
        wrapperParams.height = size;

        wrapper.setLayoutParams(wrapperParams);

        // Icon
        
        DockAppIconView icon =
                (DockAppIconView) binding.icon;

        ViewGroup.LayoutParams iconParams =
                icon.getLayoutParams();

        iconParams.width = size;
        iconParams.height = size;

        icon.setLayoutParams(iconParams);

        // The placeholder takes 90% of the size, truncated: 120 gives 108, and 115 gives 103.
        int inset = (int) (size * 0.9f);

        ImageView placeholder = (ImageView) binding.placeholder;

        ViewGroup.LayoutParams placeholderParams =
                placeholder.getLayoutParams();

        placeholderParams.width = inset;
        placeholderParams.height = inset;

        placeholder.setLayoutParams(placeholderParams);

        boolean enabled = ((Boolean) enabledProvider.invoke()).booleanValue();

        AppCompatImageButton button = (AppCompatImageButton) binding.button;

        root.setEnabled(enabled);
        button.setEnabled(enabled);
        // Disabling turns off the root and the remove button and dims the whole cell to 55% alpha.
        root.setAlpha(enabled ? 1.0f : 0.55f);

        AppLauncher item = editItem.app;

        // 0 is VISIBLE and 8 is GONE: the icon and remove button appear only for a filled slot,
        // the placeholder only for an empty one.
        icon.setVisibility(item != null ? 0 : 8);
        button.setVisibility(item != null ? 0 : 8);
        placeholder.setVisibility(item == null ? 0 : 8);

        // clear the icon loader's tag before rebinding
        icon.setTag(2131296363, null);
        // Done before branching so an empty slot never keeps a previous app's image.
        icon.setImageDrawable(null);

        if (item == null) {
            int color = ((Number) backgroundColorProvider.invoke()).intValue();

            // The dock color is composited over white so a translucent background yields an opaque
            // color for the contrast test; for example, 50% black over white gives a mid gray.
            int blended = androidx.core.graphics.ColorUtils.compositeColors(color, Color.WHITE);

            // Below 0.4 the plus tint is white, otherwise dark gray rgb(55, 65, 81).
            boolean useWhite = C1.d_2.d(blended) < 0.4;

            int tint = useWhite ? Color.WHITE : Color.rgb(55, 65, 81);

            float density = root.getResources().getDisplayMetrics().density;

            placeholder.setColorFilter(tint);

            android.graphics.drawable.GradientDrawable drawable =
                    new android.graphics.drawable.GradientDrawable();

            // Corner radius is 20% of the placeholder side: 108 px gives 21.6 px.
            float radius = inset * 0.2f;
            drawable.setCornerRadius(radius);

            // Fill and stroke are both derived from the tint, with 20 and 110 as the second
            // argument.
            drawable.setColor(C1.d_2.i(tint, 20));

            // 1.5dp stroke, never below 1 px.
            int strokeWidth = Math.max(1, (int) (density * 1.5f));

            int strokeColor = C1.d_2.i(tint, 110);

            drawable.setStroke(strokeWidth, strokeColor);

            placeholder.setBackground(drawable);

            // 30% padding on each side leaves the plus glyph 40% of the placeholder: 108 px gets
            // 32 px per side, leaving 44 px.
            int padding = (int) (inset * 0.3f);
            placeholder.setPadding(padding, padding, padding, padding);

            root.setContentDescription(root.getContext().getString(R.string.dock_bar_add_app));
            root.setOnClickListener(new DispatchClickListener(22, this));
            // The long-click and remove handlers from an earlier filled binding are cleared so an
            // empty slot cannot trigger them.
            root.setOnLongClickListener(null);
            button.setOnClickListener(null);
        } else {
            // Icon selection follows the same order as the dock adapter: cached drawable first,
            // the icon loader for ordinary apps, built-in info otherwise; the loader tag was
            // already cleared above.
            icon.setUseOriginalIcon(BuiltinApps.isBuiltin(item));

            if (item.drawable != null) {
                icon.setImageDrawable(item.drawable);
            } else if (!BuiltinApps.isBuiltin(item)) {
                IconLoader.loadAppIcon(
                        icon,
                        item.packageName,
                        item.activityName
                );
            } else {
                Context context = root.getContext();

                BuiltinApps.applyBuiltinInfo(context, item);

                icon.setImageDrawable(item.drawable);
            }

            root.setContentDescription(item.title);
            button.setContentDescription(root.getContext().getString(R.string.dock_bar_remove_app, item.title));
            // Removal sends code 12 with the item; a tap on the cell goes to DockItemClickListener
            // with code 4 and the binding.
            button.setOnClickListener(new app.shortcut.ItemClickListener(this, 12, item));
            root.setOnClickListener(
                    new DockItemClickListener(this, binding, item, 4)
            );

            root.setOnLongClickListener(
                    new LongClickDispatcher(
                            this,
                            binding,
                            item,
                            4
                    )
            );
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        EditItemViewHolder editHolder = (EditItemViewHolder) holder;

        IconItemBinding binding = editHolder.v;

        View icon = (DockAppIconView) binding.icon;

        // Recycling clears tag and image so a reused slot carries no earlier icon.
        icon.setTag(2131296363, null);
        ((DockAppIconView) binding.icon).setImageDrawable(null);
    }


    //  View Holder

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(
                R.layout.item_icon_edit,
                parent,
                false
        );

        // The four required views are checked in order; the first missing one throws a
        // NullPointerException naming its resource.
        int id = R.id.btnRemoveDockBarApp;
        View btnRemove = ViewFinder.findRequiredView(id, view);
        if (btnRemove == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        id = R.id.flDockBarItemContainer;
        View flContainer = ViewFinder.findRequiredView(id, view);
        if (flContainer == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        id = R.id.ivDockBarPlus;
        View ivPlus = ViewFinder.findRequiredView(id, view);
        if (ivPlus == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        id = R.id.ivDockBarApp;
        View ivApp = ViewFinder.findRequiredView(id, view);
        if (ivApp == null) throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        return new EditItemViewHolder(new IconItemBinding(
                (FrameLayout) view,
                (AppCompatImageButton) btnRemove,
                (FrameLayout) flContainer,
                (ImageView) ivPlus,
                (DockAppIconView) ivApp
        ));
    }
}
