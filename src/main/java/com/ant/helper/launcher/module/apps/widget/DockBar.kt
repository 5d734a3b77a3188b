/*
 * Shows the launcher dock: app icons in a RecyclerView grid inside a card. setAppItems stores the
 * apps, rebuildDisplayItems turns them into displayItems, and updateAppearance then applies color,
 * corner radius, span count and item size. In preview edit mode the apps are wrapped as
 * DockBarEditItem, with a trailing empty slot when there is room. Item size is recomputed from the
 * width on each measure, and a changed size refreshes the whole adapter. The adapter appears only
 * after attachAdapter, and at most one item popup is kept in previewPopup.
 */
package com.ant.helper.launcher.module.apps.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.workspace.DockBarFactory
import colors.ColorHelper
import com.ant.helper.launcher.R
import databinding.DockBarBinding
import app.dock.DockBarEditItem
import app.profile.model.AppLauncher
import popup.DockItemDialog
import app.data.AppSettings
import app.desktop.DesktopThemeSettings
import util.isNightMode

class DockBar(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing true attaches the inflated layout as this view's children.
     */
    private val binding = DockBarBinding.inflate(LayoutInflater.from(context), this, true)
    // DockBarFactory builds the adapter over displayItems, with the app and edit-slot binders.
    private val adapterLazy: Lazy<RecyclerView.Adapter<*>> =
        lazy { DockBarFactory(this, context).invoke() as RecyclerView.Adapter<*> }
    /**
     * The first read builds the adapter through DockBarFactory. Any notify call made before
     * attachAdapter builds it too.
     */
    private val adapter: RecyclerView.Adapter<*> get() = adapterLazy.value
    private val appConfigLazy: Lazy<AppSettings> = lazy { AppSettings.getInstance() }
    private val appConfig: AppSettings get() = appConfigLazy.value
    @JvmField
    var onActionCallback: (Int, AppLauncher?) -> Unit = { _, _ -> }
    private var previewEditMode: Boolean = false
    @JvmField
    var previewActionsEnabled: Boolean = true
    @JvmField var previewPopup: DockItemDialog? = null
    // DockBarFactory (context, bar) builds it over DockGestureListener kind 1, whose long press on
    // the empty dock opens the dock's popup.
    private val emptyLongPressDetectorLazy: Lazy<GestureDetector> = lazy {
        DockBarFactory(context, this).invoke() as GestureDetector
    }
    private val emptyLongPressDetector: GestureDetector
        get() = emptyLongPressDetectorLazy.value
    /**
     * The theme is cached so updateAppearance can detect a change. A dark theme sets both dock
     * margins to 0.
     */
    private var isDarkTheme = isNightMode(context)
    private val appItems = ArrayList<AppLauncher>()
    // Read by DockBarFactory and DockBarLambda, which build and feed the dock's item binders.
    @JvmField
    val displayItems = ArrayList<Any>()
    @JvmField
    val noIndex = -1
    /**
     * Item size is in pixels. It starts from a dimension resource, and updateItemSize replaces it
     * once a width is known.
     */
    @JvmField
    var itemSize = 0
    /**
     * This holds the last visible-slot setting, not the grid's span. A change scrolls the list
     * back to its start.
     */
    private var spanCount = 5
    /**
     * The value is null until the first updateAppearance, so the first call always counts as a
     * color change.
     */
    private var cachedBackgroundColor: Int? = null

    init {
        itemSize = context.resources.getDimensionPixelSize(R.dimen.dock_bar_item_size)
    }

    fun updateItemSize(width: Int) {
        // A width of 0 before the first layout is ignored, which keeps the current sizes.
        if (width <= 0) {
            return
        }
        val sideMargin = if (isDarkTheme) 0 else resources.getDimensionPixelSize(R.dimen.dock_bar_side_margin)
        val contentMargin = if (isDarkTheme) 0 else resources.getDimensionPixelSize(R.dimen.dock_bar_content_margin)
        // The floor keeps at least 5 px of usable width inside the content margins, even on a tiny
        // width.
        val cardWidth = (width - sideMargin * 2).coerceAtLeast(contentMargin * 2 + 5)
        val showExpanded = appConfig.getDockBarVisibleSlots() == 3
        // With three icons the card height follows a third of the usable width
        var cardHeight = ((cardWidth - contentMargin * 2) / 3).coerceAtLeast(1)
        if (!showExpanded) {
            cardHeight = resources.getDimensionPixelSize(R.dimen.dock_bar_card_fixed_height)
        }

        val card = binding.cardView
        val cardParams = card.getLayoutParams() as LayoutParams
        // Layout params are reassigned only on a change, because setLayoutParams asks for a new
        // layout and this runs inside onMeasure.
        val cardSizeChanged = cardParams.width != cardWidth || cardParams.height != cardHeight
        val cardSideMarginChanged = cardParams.leftMargin != sideMargin || cardParams.rightMargin != sideMargin
        if (cardSizeChanged || cardSideMarginChanged) {
            cardParams.width = cardWidth
            cardParams.height = cardHeight
            cardParams.leftMargin = sideMargin
            cardParams.rightMargin = sideMargin
            card.setLayoutParams(cardParams)
        }

        val recyclerView = binding.recyclerView
        val recyclerParams = recyclerView.getLayoutParams() as LayoutParams
        val recyclerMarginChanged = recyclerParams.leftMargin != contentMargin || recyclerParams.rightMargin != contentMargin
        if (recyclerMarginChanged) {
            recyclerParams.leftMargin = contentMargin
            recyclerParams.rightMargin = contentMargin
            recyclerView.setLayoutParams(recyclerParams)
        }

        val usableWidth = cardWidth - contentMargin * 2
        val itemCount = displayItems.size.coerceAtLeast(1)
        // Continuing the example, 960 usable px over 4 items gives 240, which is under the 320
        // height. A single item would get 960, capped at 320. coerceAtLeast(1) on the count avoids
        // dividing by zero for an empty dock.
        val newItemSize = (usableWidth / itemCount).coerceAtMost(cardHeight).coerceAtLeast(1)
        if (itemSize != newItemSize) {
            itemSize = newItemSize
            // The refresh is posted so it runs after the current measure pass instead of during
            // it.
            recyclerView.post { adapter.notifyDataSetChanged() }
        }
    }

    fun updateTouchListeners() {
        // The mode is checked again when each event arrives, because it may change after the
        // listener is set. Returning true consumes the event, so the list's own touch handling
        // does not run while the check holds.
        val touchListener = View.OnTouchListener { _, event ->
            if (!isEmptyLongPressEnabled()) {
                return@OnTouchListener false
            }
            emptyLongPressDetector.onTouchEvent(event)
            true
        }
        if (isEmptyLongPressEnabled()) {
            binding.recyclerView.setOnTouchListener(touchListener)
            binding.cardView.setOnTouchListener(touchListener)
        } else {
            binding.recyclerView.setOnTouchListener(null)
            binding.cardView.setOnTouchListener(null)
        }
    }

    fun setCornerRadius(cornerRadiusDp: Int) {
        val clampedCornerRadiusDp = cornerRadiusDp.coerceIn(DesktopThemeSettings.bottomBarCornerRange)
        // The dp value is clamped, then scaled by density. For example, 12 dp at density 3.0 gives
        // 36 px.
        binding.cardView.setRadius(clampedCornerRadiusDp * resources.displayMetrics.density)
    }

    fun setOnDockBarActionCallback(callback: (Int, AppLauncher?) -> Unit) {
        onActionCallback = callback
    }

    fun isEmptyLongPressEnabled(): Boolean {
        // True only outside edit mode, with previews allowed and no apps on the dock.
        return !previewEditMode && canShowPreview() && appItems.isEmpty()
    }

    fun canShowPreview(): Boolean {
        // Outside edit mode this needs the screen not locked. In edit mode it needs
        // previewActionsEnabled. Both cases also need isDragDisabled to be false.
        return !isDragDisabled() && (previewEditMode || !appConfig.isLockScreen()) &&
                (!previewEditMode || previewActionsEnabled)
    }

    fun isDragDisabled(): Boolean {
        // In edit mode this is always false. Outside it, the result is true unless both
        // isDisableHomeDrag and the "disable_app_drag" preference (default true) are set.
        return !previewEditMode &&
                !(appConfig.isDisableHomeDrag() && appConfig.prefs.getBoolean("disable_app_drag", true))
    }

    fun setPreviewEditMode(editMode: Boolean) {
        // The items are rebuilt first so that updateAppearance and the touch listeners see the
        // list for the new mode.
        previewEditMode = editMode
        rebuildDisplayItems()
        updateAppearance()
        updateTouchListeners()
    }

    fun setPreviewActionsEnabled(enabled: Boolean) {
        if (previewActionsEnabled == enabled) {
            return
        }
        previewActionsEnabled = enabled
        // Turning actions off closes any open popup. The edit-mode items are rebound only while
        // edit mode is on.
        if (!enabled) {
            previewPopup?.dismiss()
        }
        if (previewEditMode) {
            adapter.notifyDataSetChanged()
        }
    }

    fun rebuildDisplayItems() {
        displayItems.clear()
        if (previewEditMode) {
            // With 3 slots and apps a and b, edit mode gives [Edit(a), Edit(b), Edit(null)]. With
            // 3 apps, no empty slot is added.
            displayItems.addAll(appItems.map { DockBarEditItem(it) })
            if (appItems.size < appConfig.getDockBarVisibleSlots()) {
                displayItems.add(DockBarEditItem(null))
            }
        } else {
            displayItems.addAll(appItems)
        }
        adapter.notifyDataSetChanged()
    }

    fun refreshItemByKey(key: String) {
        appItems.forEachIndexed { i, item ->
            if (item.packageName == key) {
                // Indexes in appItems are used as adapter positions. They line up in both modes,
                // because the wrappers keep the order and the empty slot is last. Each match is
                // refreshed, so duplicate packages are all updated.
                adapter.notifyItemChanged(i)
            }
        }
    }

    // Shows the action popup for a dock item, replacing any popup already open
    private fun showItemPopup(item: AppLauncher?) {
        previewPopup?.dismiss()
        var index = -1
        if (item != null) {
            // Matched by identity or component (package/activity). With no item or no match the
            // index stays -1, so both position flags are false.
            index = appItems.indexOfFirst { it === item || it.flattenComponent() == item.flattenComponent() }
        }
        // The third argument is true outside edit mode. The fourth is true when the item is not
        // first, and the fifth when it is found and not last. For example, with 3 apps and the
        // item at index 2, they are true and false.
        val popup = DockItemDialog(
            context,
            item,
            !previewEditMode,
            index > 0,
            index >= 0 && index < appItems.lastIndex,
            { action: Int -> onActionCallback(action, item) }
        )
        popup.setOnDismissListener {
            // The field is cleared only if it still holds this popup, so closing a replaced popup
            // does not clear the newer one.
            if (previewPopup === popup) {
                previewPopup = null
            }
        }
        popup.show()
        previewPopup = popup
    }

    fun updateAppearance() {
        val newIsDarkTheme = isNightMode(context)
        val themeChanged = isDarkTheme != newIsDarkTheme
        isDarkTheme = newIsDarkTheme
        setCornerRadius(DesktopThemeSettings.getBottomBarCorner(appConfig.prefs))

        val backgroundColor = appConfig.prefs.getString("bottom_bar_color", "#561E90FF")
        // The fallback covers only a null value. A malformed stored string makes Color.parseColor
        // throw IllegalArgumentException.
        val baseColor = Color.parseColor(backgroundColor ?: "#561E90FF")
        val finalColor = ColorHelper.withAlpha(baseColor, appConfig.getBottomBarAlpha())
        val colorChanged = cachedBackgroundColor?.let { it != finalColor } ?: true
        cachedBackgroundColor = finalColor

        binding.cardView.setCardBackgroundColor(finalColor)

        if (previewEditMode) {
            // This is true when the last display item is the empty edit slot.
            val shouldShowExtraPreviewDot = displayItems.lastOrNull()
                .let { it as? DockBarEditItem }?.app == null
                    && displayItems.isNotEmpty()
            val canAddMore = appItems.size < appConfig.getDockBarVisibleSlots()
            // A mismatch means the list is stale, for example after the slot count changed, so it
            // is rebuilt. Otherwise only the empty slot is rebound, and only when the color
            // changed.
            if (shouldShowExtraPreviewDot != canAddMore) {
                rebuildDisplayItems()
            } else if (shouldShowExtraPreviewDot && colorChanged) {
                adapter.notifyItemChanged(displayItems.size - 1)
            }
        } else if (themeChanged) {
            // Outside edit mode, every item is rebound when the theme changes.
            adapter.notifyDataSetChanged()
        }

        val iconsPerRow = appConfig.getDockBarVisibleSlots()
        val layoutManager = binding.recyclerView.getLayoutManager()
        // There is one span per display item, so every item fits in a single row. For example, 4
        // items give 4 spans.
        val spanCount = displayItems.size.coerceAtLeast(1)
        if (layoutManager is GridLayoutManager) {
            if (layoutManager.spanCount != spanCount) {
                layoutManager.setSpanCount(spanCount)
            }
        } else {
            binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), spanCount))
        }
        if (this.spanCount != iconsPerRow) {
            this.spanCount = iconsPerRow
            binding.recyclerView.scrollToPosition(0)
        }
        // Before the first layout getWidth() is 0 and the call returns early, so onMeasure sizes
        // the items later.
        updateItemSize(getWidth())

        requestLayout()
    }

    fun attachAdapter() {
        // Nothing shows until this is called. It also installs the touch listeners and applies the
        // first appearance.
        binding.recyclerView.setAdapter(adapter)
        updateTouchListeners()
        updateAppearance()
    }

    fun setAppItems(appItems: List<AppLauncher>) {
        this.appItems.clear()
        // The apps are copied into the dock's own list, so later changes to the caller's list do
        // not affect the dock.
        this.appItems.addAll(appItems)
        rebuildDisplayItems()
        updateAppearance()
        updateTouchListeners()
    }

    override fun onDetachedFromWindow() {
        // Closes any open popup so that it does not stay on screen after the dock leaves the
        // window.
        previewPopup?.dismiss()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width offered by the parent sizes the card and items before the children are
        // measured, so the new layout params take effect in this same pass.
        updateItemSize(MeasureSpec.getSize(widthMeasureSpec))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        /** The dock's settings, for DockBarLambda. */
        @JvmStatic
        fun appConfigOf(bar: DockBar): AppSettings = bar.appConfig

        /** The action popup of a dock app, for the dock's click callback. */
        @JvmStatic
        fun showPreviewPopup(bar: DockBar, item: AppLauncher?) = bar.showItemPopup(item)

        /**
         * Touch handling of the dock's card and list, for SwitchingTouchListener: while an empty
         * long press is enabled the event goes to its detector and is consumed.
         */
        @JvmStatic
        fun handleTouchEvent(bar: DockBar, event: android.view.MotionEvent): Boolean {
            if (!bar.isEmptyLongPressEnabled()) {
                // Returning false leaves the event to the view's normal handling.
                return false
            }
            bar.emptyLongPressDetector.onTouchEvent(event)
            return true
        }
    }
}
