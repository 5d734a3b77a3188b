/*
 * Shows one page of a launcher's app grid. It is a RecyclerView with a grid layout, a spacing
 * decoration and an adapter, all obtained through delegate getters, over an items list loaded from
 * the shared view model for pageIndex. Appearance and size setters push new values into the
 * per-type binders and skip the work when nothing changed. Dragging edits the same list: removeApp
 * swaps a tile for an AddPlaceholderItem, findDropPosition turns screen coordinates into a list
 * index, placeAddButton inserts or moves the placeholder to a given index and removeAddButton
 * drops it. Each edit is reported to the adapter, and removeApp and removeAddButton then call
 * saveItems, which writes the list back to the view model without placeholders.
 */
package com.ant.helper.launcher.module.apps.widget;

import B7.e_2;
import B7.c_2;

import app.launcher.actions.ActionLambda;

import adapter.AppAdapter;

import app.home.cards.AddAppCardAdapter;
import app.home.cards.AddAppItem;
import app.home.cards.AddPlaceholderItem;
import app.home.cards.AppCardAdapter;
import app.home.cards.ContactCardAdapter;
import app.home.cards.PlaceholderBinder;

import app.data.AppSettings;

import app.desktop.GridSpacingDecoration;

import app.binding.AppHolder;

import app.keepalive.ui.ActivityRestarter;

import app.profile.model.AppLauncher;

import app.account.binding.AppPageBinding;

import app.launcher.workspace.AppPageFactoryLambda;
import app.launcher.workspace.AppDragSession;
import app.launcher.workspace.ConfigLambda;

import o7.j_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.desktop.model.DesktopModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppPageView extends FrameLayout {

    public final e_2 host;
    public final j_2 appConfigDelegate;
    public final AppPageBinding binding;
    public final j_2 placeholderBinderDelegate;
    public final j_2 appBinderDelegate;
    public final j_2 contactBinderDelegate;
    public final j_2 addBinderDelegate;
    public final j_2 appAdapterDelegate;
    public final j_2 layoutManagerDelegate;
    public final j_2 itemDecorationDelegate;
    /**
     * Mixed page contents: AppLauncher tiles, AddAppItem and AddPlaceholderItem entries, and
     * possibly other types. The searches below act on the first AddAppItem and the first
     * AddPlaceholderItem found; removeApp can add a placeholder while another is already present.
     */
    public final ArrayList items;
    /**
     * Receives the AppDragSession built by startDrag; while it is null, getOnAppDragStart returns
     * null and startDrag does nothing.
     */
    public c_2 onAppDragStart;
    /** Edit mode of the page; off unless a screen turns it on. */
    public boolean editMode;
    public final int pageIndex;
    /**
     * itemHeight through iconSize hold the values last applied, which applyDimensions and
     * applyAppearance compare against to skip unchanged updates.
     */
    public int itemHeight;
    public int itemSpacing;
    public int itemCorner;
    public int bgType;
    public boolean titleVisible;
    public int titleSize;
    public int iconSize;
    /**
     * Desktop background and wallpaper settings seen at the last appearance apply; a change in
     * either makes applyAppearance reapply even when its arguments are equal.
     */
    public String lastConfigKey;
    public String lastConfigQualifier;
    /**
     * The page_height preference seen by the last applyDimensions call. It starts at -1, so in the
     * u2.b_2.x case the first call counts as a change unless the stored value is also -1.
     */
    public int lastPageHeight;
    public int columns;
    /**
     * Top padding last requested through applyTopPadding, kept even while drag is disabled and 0
     * is shown instead.
     */
    public int topPadding;

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Inflates app_page, wires its RecyclerView to the page's layout manager, decoration and
     * adapter, and fills items from the view model for pageIndex before the adapter is set.
     */
    public AppPageView(Context context, int pageIndex, int itemHeight, int itemCorner, int bgType,
            boolean titleVisible, int titleSize, int iconSize, int columns, int itemSpacing,
            final e_2<Integer, Object, Object> host) {
        super(context);
        this.pageIndex = pageIndex;
        this.itemHeight = itemHeight;
        this.itemCorner = itemCorner;
        this.bgType = bgType;
        this.titleVisible = titleVisible;
        this.titleSize = titleSize;
        this.iconSize = iconSize;
        this.columns = columns;
        this.itemSpacing = itemSpacing;
        this.host = host;

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View rootView = inflater.inflate(R.layout.app_page, this, false);
        addView(rootView);

        // The list view is required; without it construction fails with the resource name of
        // rvAppPage in the message.
        final RecyclerView recyclerView = (RecyclerView) z.d_2.C(R.id.rvAppPage, rootView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.rvAppPage)));
        }
        this.binding = new AppPageBinding(5, recyclerView, (ConstraintLayout) rootView);

        this.appConfigDelegate = new j_2(ConfigLambda.PAGE_ACTION);
        this.placeholderBinderDelegate = new j_2(new AppPageFactoryLambda(this, 6));
        this.appBinderDelegate = new j_2(new AppPageFactoryLambda(this, 3));
        this.contactBinderDelegate = new j_2(new AppPageFactoryLambda(this, 4));
        this.addBinderDelegate = new j_2(new AppPageFactoryLambda(this, 1));
        this.appAdapterDelegate = new j_2(new AppPageFactoryLambda(this, 2));
        this.layoutManagerDelegate = new j_2(new ActionLambda(context, 29, this));
        this.itemDecorationDelegate = new j_2(new AppPageFactoryLambda(this, 5));
        this.items = new ArrayList();
        // Baseline for applyAppearance's change check, taken from the current settings.
        this.lastConfigKey = getAppConfig().getDesktopBg();
        this.lastConfigQualifier = getAppConfig().getDesktopThemeWallpaper();
        this.lastPageHeight = -1;

        items.clear();
        items.addAll(AppHolder.getInstance().getViewModel().getItems(pageIndex));

        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.addItemDecoration(getItemDecoration());
        recyclerView.setAdapter(getAppAdapter());
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Change and move animations run 120 ms and 160 ms; each is skipped if the list has no
            // animator.
            itemAnimator.setChangeDuration(120L);
        }
        RecyclerView.ItemAnimator itemAnimator2 = recyclerView.getItemAnimator();
        if (itemAnimator2 != null) {
            itemAnimator2.setMoveDuration(160L);
        }
        // topPadding is still 0 here, so the list's top padding becomes 0 whatever isDragEnabled
        // returns.
        applyTopPadding(this.topPadding);
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    /**
     * The tile long-press form of onAppDragStart, called as (page, app, tile view); null while no
     * drag callback is set. It starts the drag and hands the session to onAppDragStart.
     */
    public final kotlin.jvm.functions.Function3<AppPageView, AppLauncher, View, kotlin.Unit> getOnAppDragStart() {
        if (onAppDragStart == null) {
            return null;
        }
        // The returned function drags on the page it is given, which need not be this one.
        return (page, app, itemView) -> {
            page.startDrag(app, itemView);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Snapshots the tile into a floating copy grabbed at its centre, takes the app off the page
     * (its slot becomes a placeholder) and hands the session to onAppDragStart, which adds the copy
     * to its own view; the copy is then placed over the tile. A tile that is not laid out, or a
     * failed snapshot, starts nothing.
     */
    private void startDrag(AppLauncher app, View itemView) {
        final int width = itemView.getWidth();
        final int height = itemView.getHeight();
        if (onAppDragStart == null || width <= 0 || height <= 0) {
            return;
        }
        android.graphics.Bitmap bitmap;
        try {
            // Any Throwable from the snapshot is treated as a failed snapshot.
            bitmap = imaging.ViewBitmaps.toBitmap(itemView);
        } catch (Throwable e) {
            bitmap = null;
        }
        // The app is only taken off the page after the snapshot succeeds, so a failed snapshot
        // leaves the page untouched; an app not on the page also stops the drag here.
        if (bitmap == null || !beginDrag(app)) {
            return;
        }
        final android.widget.ImageView shadow = new android.widget.ImageView(getContext());
        shadow.setImageBitmap(bitmap);
        shadow.setElevation(24.0F);
        shadow.setAlpha(0.92F);
        shadow.setScaleX(1.05F);
        shadow.setScaleY(1.05F);
        // The copy is sized to the tile; for a 200 by 240 tile the grab point passed below is 100,
        // 120.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        shadow.setLayoutParams(params);
        onAppDragStart.invoke(new AppDragSession(app, shadow, pageIndex, width / 2.0F, height / 2.0F));
        // Placement only happens if onAppDragStart attached the copy to a View; otherwise the copy
        // keeps zero margins.
        if (shadow.getParent() instanceof View) {
            // Screen positions become offsets inside the view holding the copy.
            final int[] itemLocation = new int[2];
            final int[] hostLocation = new int[2];
            itemView.getLocationOnScreen(itemLocation);
            ((View) shadow.getParent()).getLocationOnScreen(hostLocation);
            // Example: a tile at screen 340, 900 inside a holder at 0, 80 gives margins 340 and
            // 820.
            params.leftMargin = itemLocation[0] - hostLocation[0];
            params.topMargin = itemLocation[1] - hostLocation[1];
            shadow.setLayoutParams(params);
        }
    }

    /** Takes app off the page for a drag, leaving a placeholder; false if it is not on the page. */
    public final boolean beginDrag(AppLauncher app) {
        return removeApp(app);
    }

    /** The page's state holder, read by the tile handlers. */
    public static AppPageView stateOf(AppPageView view) {
        return view;
    }

    /** Whether the page is in edit mode, where a tile press reports code 6 instead of dragging. */
    public final boolean isEditMode() {
        return editMode;
    }

    /**
     * Passing null switches dragging off: getOnAppDragStart then returns null and startDrag
     * returns early.
     */
    public final void setOnAppDragStart(c_2<AppDragSession, Object> function) {
        onAppDragStart = function;
    }

    /**
     * No-op for the current count; otherwise the span count changes and the decorations are
     * invalidated, so RecyclerView asks for their offsets again.
     */
    public final void setColumns(int columns) {
        if (this.columns == columns) {
            return;
        }
        this.columns = columns;
        getLayoutManager().setSpanCount(columns);
        ((RecyclerView) binding.contentView).invalidateItemDecorations();
    }

    /**
     * Reapplies tile appearance when any argument, or the desktop background or wallpaper setting,
     * differs from the stored values. Each value goes only to the binders that take it: the corner
     * to the app, contact and add binders; bgType to app and add; title visibility and size to app
     * and contact; icon size to app alone. With notifyChange false the caller must rebind, as
     * applyConfig does through reloadItems.
     */
    public final void applyAppearance(int itemCorner, int bgType, int titleSize, int iconSize,
            boolean titleVisible, boolean notifyChange) {
        // 0 means every input matches what was last applied.
        int configLoader = (this.itemCorner == itemCorner && this.bgType == bgType
                && this.titleVisible == titleVisible && this.titleSize == titleSize
                && this.iconSize == iconSize && u2.b_2.a(lastConfigKey, getAppConfig().getDesktopBg())
                && u2.b_2.a(lastConfigQualifier, getAppConfig().getDesktopThemeWallpaper()))
                ? 0 : 1;
        if (configLoader == 0) {
            return;
        }
        this.lastConfigKey = getAppConfig().getDesktopBg();
        this.lastConfigQualifier = getAppConfig().getDesktopThemeWallpaper();
        this.itemCorner = itemCorner;
        this.bgType = bgType;
        this.titleVisible = titleVisible;
        this.titleSize = titleSize;
        this.iconSize = iconSize;
        getAppBinder().setItemCorner(itemCorner);
        getContactBinder().setItemCorner(itemCorner);
        getAddBinder().setItemCorner(itemCorner);
        getAppBinder().setBgType(bgType);
        getAddBinder().setBgType(bgType);
        getAppBinder().setTitleVisible(titleVisible);
        getContactBinder().setTitleVisible(titleVisible);
        getAppBinder().setTitleSize(titleSize);
        getContactBinder().setTitleSize(titleSize);
        getAppBinder().setIconSize(iconSize);
        if (notifyChange) {
            getAppAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Brings the list's side and bottom padding into line on every call. It then updates binders
     * and decoration only when height or spacing changed, or when u2.b_2.x holds and the
     * page_height preference differs from the last one seen. Side padding is 0 in the u2.b_2.x
     * case and spacing_body_large otherwise. Placeholders get the new height too, so an empty slot
     * keeps a tile's size.
     */
    public final void applyDimensions(int itemHeight, int itemSpacing, int bottomPadding, boolean notifyChange) {
        final Context context = getContext();
        final boolean isLandscape = u2.b_2.x(context);
        final int dimensionsChanged = (this.itemHeight == itemHeight && this.itemSpacing == itemSpacing
                && (!isLandscape || lastPageHeight == getAppConfig().prefs.getInt("page_height", 0))) ? 0 : 1;
        // Recorded after the comparison above, so the next call compares against this value.
        lastPageHeight = getAppConfig().prefs.getInt("page_height", 0);
        final int sidePadding = isLandscape ? 0 : getResources().getDimensionPixelSize(R.dimen.spacing_body_large);
        final AppPageBinding pageBinding = binding;
        // setPadding is only called when a value actually differs.
        if (((RecyclerView) pageBinding.contentView).getPaddingBottom() != bottomPadding
                || ((RecyclerView) pageBinding.contentView).getPaddingLeft() != sidePadding
                || ((RecyclerView) pageBinding.contentView).getPaddingRight() != sidePadding) {
            final RecyclerView recyclerView = (RecyclerView) pageBinding.contentView;
            recyclerView.setPadding(sidePadding, recyclerView.getPaddingTop(), sidePadding, bottomPadding);
        }
        if (dimensionsChanged != 0) {
            this.itemHeight = itemHeight;
            this.itemSpacing = itemSpacing;
            getAppBinder().setItemHeight(itemHeight);
            getContactBinder().setItemHeight(itemHeight);
            getAddBinder().setItemHeight(itemHeight);
            getPlaceholderBinder().setItemHeight(itemHeight);
            final GridSpacingDecoration itemDecoration = getItemDecoration();
            if (itemDecoration.spacing != itemSpacing) {
                itemDecoration.spacing = itemSpacing;
            }
            ((RecyclerView) pageBinding.contentView).invalidateItemDecorations();
            if (notifyChange) {
                getAppAdapter().notifyDataSetChanged();
            }
        }
    }

    public final void applyConfig(int itemHeight, int itemSpacing) {
        // The current bottom padding is passed back so only the side padding can change. Both
        // apply calls skip rebinding, leaving a single notifyDataSetChanged to reloadItems.
        applyDimensions(itemHeight, itemSpacing, ((RecyclerView) binding.contentView).getPaddingBottom(), false);
        final int itemCorner = getAppConfig().getAppItemCorner();
        final int bgType = getAppConfig().getDesktopAppItemBgType();
        final boolean titleVisible = getAppConfig().prefs.getBoolean("desktop_app_title_visible", true);
        applyAppearance(itemCorner, bgType, getAppConfig().getDesktopAppTitleSize(), getAppConfig().getDesktopAppIconSize(),
                titleVisible, false);
        reloadItems();
    }

    /**
     * disable_app_drag defaults to true, so dragging stays off until that preference is stored as
     * false; isLockScreen turns it off as well.
     */
    public final boolean isDragEnabled() {
        return !getAppConfig().prefs.getBoolean("disable_app_drag", true)
                && !getAppConfig().isLockScreen();
    }

    private final GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) layoutManagerDelegate.getValue();
    }

    private final AppCardAdapter getAppBinder() {
        return (AppCardAdapter) appBinderDelegate.getValue();
    }

    private final ContactCardAdapter getContactBinder() {
        return (ContactCardAdapter) contactBinderDelegate.getValue();
    }

    private final AddAppCardAdapter getAddBinder() {
        return (AddAppCardAdapter) addBinderDelegate.getValue();
    }

    private final PlaceholderBinder getPlaceholderBinder() {
        return (PlaceholderBinder) placeholderBinderDelegate.getValue();
    }

    /** The page's add-button binder, for AppPageFactoryLambda to register with the adapter. */
    public static AddAppCardAdapter addBinderOf(AppPageView view) {
        return view.getAddBinder();
    }

    /** The page's placeholder binder, for AppPageFactoryLambda to register with the adapter. */
    public static PlaceholderBinder placeholderBinderOf(AppPageView view) {
        return view.getPlaceholderBinder();
    }

    /** The page's app tile binder, for AppPageFactoryLambda to register with the adapter. */
    public static AppCardAdapter appBinderOf(AppPageView view) {
        return view.getAppBinder();
    }

    /** The page's contact tile binder, for AppPageFactoryLambda to register with the adapter. */
    public static ContactCardAdapter contactBinderOf(AppPageView view) {
        return view.getContactBinder();
    }

    private final AppSettings getAppConfig() {
        return (AppSettings) appConfigDelegate.getValue();
    }

    private final GridSpacingDecoration getItemDecoration() {
        return (GridSpacingDecoration) itemDecorationDelegate.getValue();
    }

    private final AppAdapter getAppAdapter() {
        return (AppAdapter) appAdapterDelegate.getValue();
    }

    /**
     * Replaces the in-memory list with the view model's copy, dropping any placeholder or unsaved
     * edit, and rebinds everything.
     */
    public final void reloadItems() {
        items.clear();
        items.addAll(AppHolder.getInstance().getViewModel().getItems(pageIndex));
        getAppAdapter().notifyDataSetChanged();
    }

    /**
     * Puts one AddPlaceholderItem near insertIndex, not past the first AddAppItem. Without a
     * placeholder it inserts one at A0_2.u(insertIndex, 0, limit), where limit is the add button's
     * index or the list size; with one, it moves the first placeholder instead.
     */
    public final void placeAddButton(int insertIndex) {
        final ArrayList items = this.items;
        Iterator iterator = items.iterator();
        int addItemIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                addItemIndex = -1;
                break;
            } else if (iterator.next() instanceof AddAppItem) {
                break;
            } else {
                addItemIndex++;
            }
        }
        int placeholderIndex = -1;
        int itemIndex = 0;
        for (Object item : items) {
            if (item instanceof AddPlaceholderItem) {
                placeholderIndex = itemIndex;
                break;
            }
            itemIndex++;
        }
        // Every item from the insert point on shifts, so all of them get a geometry refresh.
        if (placeholderIndex < 0) {
            final int insertAt = androidx.recyclerview.widget.A0_2.u(insertIndex, 0,
                    addItemIndex < 0 ? items.size() : addItemIndex);
            items.add(insertAt, new AddPlaceholderItem());
            getAppAdapter().notifyItemInserted(insertAt);
            notifyGeometryChanged(insertAt, items.size());
        } else {
            final int boundaryIndex = androidx.recyclerview.widget.A0_2.u(insertIndex, 0,
                    addItemIndex < 0 ? items.size() : addItemIndex);
            // Removing the placeholder first shifts later items left by one, so a target after it
            // is reduced by one. Example: placeholder at 2 and boundaryIndex 5 give 4, and after
            // the removal the placeholder lands just before the item that was at 5.
            final int adjustedMax = boundaryIndex > placeholderIndex ? boundaryIndex - 1 : boundaryIndex;
            final int targetIndex = androidx.recyclerview.widget.A0_2.u(adjustedMax, 0, items.size() - 1);
            // Already in place, so nothing changes.
            if (placeholderIndex == targetIndex) {
                return;
            }
            final Object removed = items.remove(placeholderIndex);
            items.add(targetIndex, removed);
            getAppAdapter().notifyItemMoved(placeholderIndex, targetIndex);
            // Only positions from the old slot to the new one, both included, changed place.
            notifyGeometryChanged(Math.min(placeholderIndex, targetIndex), Math.max(placeholderIndex, targetIndex) + 1);
            ((RecyclerView) binding.contentView).invalidateItemDecorations();
        }
    }

    /**
     * Maps a screen point to an insert index for the page list. A point off the list, between
     * cells or on an unbound child falls back to the placeholder's index, or, with no placeholder,
     * to the add button's index or the list size. On the placeholder its own position is returned.
     * On another cell the right half means after it and the left half before it, and that result
     * goes through A0_2.u with 0 and the add button's index or list size.
     */
    public final int findDropPosition(float x, float y) {
        final RecyclerView recyclerView = (RecyclerView) binding.contentView;
        int[] loc = new int[2];
        recyclerView.getLocationOnScreen(loc);
        final float localX = x - loc[0];
        final float localY = y - loc[1];
        final ArrayList items = this.items;
        Iterator iterator = items.iterator();
        int addItemIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                addItemIndex = -1;
                break;
            } else if (iterator.next() instanceof AddAppItem) {
                break;
            } else {
                addItemIndex++;
            }
        }
        Iterator iterator2 = items.iterator();
        int placeholderIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                placeholderIndex = -1;
                break;
            } else if (iterator2.next() instanceof AddPlaceholderItem) {
                break;
            } else {
                placeholderIndex++;
            }
        }
        final int boundaryIndex = addItemIndex < 0 ? items.size() : addItemIndex;
        if (localX < 0.0f || localY < 0.0f
                || localX > recyclerView.getWidth() || localY > recyclerView.getHeight()) {
            return placeholderIndex < 0 ? boundaryIndex : placeholderIndex;
        }
        final View childView = recyclerView.findChildViewUnder(localX, localY);
        if (childView == null) {
            return placeholderIndex < 0 ? boundaryIndex : placeholderIndex;
        }
        final int adapterPosition = recyclerView.getChildAdapterPosition(childView);
        if (adapterPosition == -1) {
            return placeholderIndex < 0 ? boundaryIndex : placeholderIndex;
        }
        // getOrNull guards against a position the adapter reports beyond the end of items.
        if (kotlin.collections.CollectionsKt.getOrNull(items, adapterPosition) instanceof AddPlaceholderItem) {
            return adapterPosition;
        }
        final float centerX = childView.getWidth() / 2.0f + childView.getLeft();
        // Example: a cell with left 300 and width 200 has its centre at 400, so local x 450 on
        // adapter position 6 gives 7 and x 350 gives 6.
        final int insertIndex = localX > centerX ? adapterPosition + 1 : adapterPosition;
        return androidx.recyclerview.widget.A0_2.u(insertIndex, 0, boundaryIndex);
    }

    /**
     * Deletes the first placeholder, refreshes the cells that moved up and saves; with no
     * placeholder nothing is saved.
     */
    public final void removeAddButton() {
        final ArrayList items = this.items;
        Iterator iterator = items.iterator();
        int placeholderIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                placeholderIndex = -1;
                break;
            } else if (iterator.next() instanceof AddPlaceholderItem) {
                break;
            } else {
                placeholderIndex++;
            }
        }
        if (placeholderIndex < 0) {
            return;
        }
        items.remove(placeholderIndex);
        getAppAdapter().notifyItemRemoved(placeholderIndex);
        notifyGeometryChanged(placeholderIndex, items.size());
        saveItems();
    }

    /**
     * Rebinds every AppLauncher entry whose packageName matches, so duplicates of one package are
     * all refreshed.
     */
    public final void notifyPackageChanged(String packageName) {
        final ArrayList items = this.items;
        int itemIndex = 0;
        for (Object item : items) {
            int nextIndex = itemIndex + 1;
            if (itemIndex < 0) {
                com.bumptech.glide.c_2.Y();
                throw null;
            }
            if ((item instanceof AppLauncher)
                    && u2.b_2.a(((AppLauncher) item).packageName, packageName)) {
                getAppAdapter().notifyItemChanged(itemIndex);
            }
            itemIndex = nextIndex;
        }
    }

    /**
     * Replaces the first AppLauncher that ActivityRestarter.isSameApp matches with a placeholder,
     * so later tiles keep their slots on screen, then saves. Because saveItems drops placeholders,
     * the stored list has the app removed and later items moved up one.
     */
    public final boolean removeApp(AppLauncher app) {
        final ArrayList items = this.items;
        Iterator iterator = items.iterator();
        int targetIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                targetIndex = -1;
                break;
            } else if ((iterator.next() instanceof AppLauncher)
                    && ActivityRestarter.isSameApp((AppLauncher) items.get(targetIndex), app)) {
                break;
            } else {
                targetIndex++;
            }
        }
        if (targetIndex < 0) {
            return false;
        }
        // Reported as a removal plus an insertion at the same position, matching the two list
        // operations.
        items.remove(targetIndex);
        getAppAdapter().notifyItemRemoved(targetIndex);
        items.add(targetIndex, new AddPlaceholderItem());
        getAppAdapter().notifyItemInserted(targetIndex);
        saveItems();
        return true;
    }

    /**
     * Stores the request and shows it only while isDragEnabled is true, else 0; the other three
     * paddings are kept.
     */
    public final void applyTopPadding(int topPadding) {
        this.topPadding = topPadding;
        final int resolvedTop = !isDragEnabled() ? 0 : topPadding;
        final AppPageBinding pageBinding = binding;
        ((RecyclerView) pageBinding.contentView).setPadding(((RecyclerView) pageBinding.contentView).getPaddingLeft(),
                resolvedTop, ((RecyclerView) pageBinding.contentView).getPaddingRight(),
                ((RecyclerView) pageBinding.contentView).getPaddingBottom());
    }

    /**
     * Asks the adapter to refresh cell geometry from startPosition up to endPosition, exclusive.
     * This only happens when u2.b_2.x holds and the page_height preference, less the gaps between
     * rows, does not split evenly into the rows from getRowByKey.
     */
    public final void notifyGeometryChanged(int startPosition, int endPosition) {
        final Context context = getContext();
        if (!u2.b_2.x(context)) {
            return;
        }
        // Example: page_height 1000, 4 rows and spacing 22 leave 934, remainder 2, so the refresh
        // runs; spacing 20 leaves 940, remainder 0, and it returns.
        final int rows = DesktopModel.Companion.getRowByKey(getAppConfig().getAppRowColumn());
        // Nothing to refresh when the page height splits evenly into the rows
        if ((getAppConfig().prefs.getInt("page_height", 0) - (rows - 1) * itemSpacing) % rows == 0) {
            return;
        }
        final int itemCount = items.size();
        // An endPosition past the list is cut to its size, and an empty or inverted range sends
        // nothing.
        final int upperBound = endPosition > itemCount ? itemCount : endPosition;
        final int rangeCount = upperBound - startPosition;
        if (rangeCount > 0) {
            getAppAdapter().notifyItemRangeChanged(startPosition, rangeCount, "cell_geometry");
        }
    }

    /**
     * Writes a fresh list of everything except placeholders, AddAppItem entries included, into the
     * view model's itemsByPage under pageIndex; later edits to items do not alter it.
     */
    public final void saveItems() {
        final ArrayList items = this.items;
        final ArrayList realItems = new ArrayList();
        for (Object item : items) {
            if (!(item instanceof AddPlaceholderItem)) {
                realItems.add(item);
            }
        }
        final ArrayList copy = new ArrayList(realItems);
        AppHolder.getInstance().getViewModel().itemsByPage.put(pageIndex, copy);
    }
}
