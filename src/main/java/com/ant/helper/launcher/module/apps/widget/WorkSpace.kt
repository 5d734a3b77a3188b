/*
 * Hosts the app-grid pages in a pager together with a dock bar, a page indicator and a drag bar,
 * and moves apps between pages by drag and drop. setApps, insertApp and updateAddPlaceholder fill
 * the flat appItems list. recalcAppPages then splits it into per-page lists in
 * App.instance.viewModel.itemsByPage, keyed from 1 and mirrored by pageItems, and refreshes the
 * adapter. The pager only gets its adapter once the dock bar is first measured, and
 * pageLayoutRunnable keeps page and item heights in step with the pager height. During a drag,
 * dispatchTouchEvent owns all touches: it moves the shadow, flips pages at the screen edges and on
 * release calls insertApp then rebuildAppList.
 */
package com.ant.helper.launcher.module.apps.widget

import adapter.PageAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.keepalive.ui.ActivityRestarter
import com.ant.helper.launcher.App
import com.ant.helper.launcher.R
import com.ant.helper.launcher.module.desktop.model.DesktopModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.account.binding.TelteBexBinding
import databinding.WorkSpaceBinding
import app.common.lazy.AppUtils
import app.home.cards.AddAppItem
import app.profile.model.AppLauncher
import order.SaveAppOrderTask
import app.pager.PageModel
import screen.isCompactLayout
import app.data.AppSettings
import app.desktop.DesktopThemeSettings
import settings.getAppSettings
import tasks.TaskRunner
import app.launcher.workspace.AppDragSession
import app.launcher.workspace.WorkSpaceActionLambda
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Pager positions below firstPageIndex belong to other pages; the app pages occupy positions
 * firstPageIndex through lastPageIndex, in pageItems order.
 */
class WorkSpace(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Settings are fetched once on first use; every read here goes through getAppConfig, except
     * updateDockVisibility and scrollToHome, which call getAppSettings directly.
     */
    private val appConfigLazy = lazy { getAppSettings() }

    /**
     * Receives action codes from the dock bar and, through pageActions, from page views; code 1 is
     * sent once when the pager is first set up. The default is a no-op, so calls made before a
     * callback is set are dropped.
     */
    @JvmField var containerCallback: (Int, Any?) -> Unit = { _, _ -> }

    // The page codes (1 add, 2 long-press, 3 tap, ...) pass this filter before containerCallback.
    private val pageActions = WorkSpaceActionLambda(this, 0)

    /**
     * Non-null exactly while an app is being dragged; while it is set, dispatchTouchEvent consumes
     * every touch event.
     */
    private var dragState: AppDragSession? = null

    /** The drag in progress (null when none), for the Java drag-start handler. */
    var dragSession: AppDragSession?
        get() = dragState
        set(value) {
            // Only stores the session; unlike the handler set in createPageView, it neither adds
            // the shadow view nor stops the parent from intercepting touches.
            dragState = value
        }
    /**
     * Main-thread handler used for the delayed edge scroll and for placing the add button after a
     * page flip.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Edge scrolling stays blocked until this time.
    private var lastScrollTime: Long = 0
    /**
     * Holds the one pending edge scroll, so at most one is queued at a time; it is null when
     * nothing is waiting.
     */
    private var edgeScrollRunnable: Runnable? = null

    /**
     * The running dock show/hide animation, kept so that a new request can cancel it before the
     * two fight over the same properties.
     */
    private var dockAnimator: AnimatorSet? = null

    // Recomputes page and item heights from the current pager height.
    @JvmField val pageLayoutRunnable = Runnable {
        // Runs only once the pager has a real height; before the first layout it does nothing.
        val height = binding.viewPager.height
        if (height > 0) {
            // The dock height is taken out only when the dock is fixed over the pages. Example:
            // pager 1600 px, dock 200 px gives a page height of 1400.
            var pageHeight = height - (if (dockInsetEnabled) dockHeight else 0)
            if (pageHeight < 1) {
                pageHeight = 1
            }
            // Values are written back only when they change, which avoids a settings write on
            // every layout pass.
            if (getAppConfig().prefs.getInt("page_height", 0) != pageHeight) {
                getAppConfig().setAppPageHeight(pageHeight)
            }
            val spacing = effectiveAppSpacing
            val rows = DesktopModel.getRowByKey(getAppConfig().getAppRowColumn())
            // Integer division, so any leftover pixels are dropped. Example: 1400 page height, 100
            // bottom inset, 5 rows, spacing 20 gives (1400 - 100 - 80) / 5 = 244, clamped to at
            // least 1.
            var itemHeight = (pageHeight - getBottomInset() - (rows - 1) * spacing) / rows
            if (itemHeight < 1) {
                itemHeight = 1
            }
            if (getAppConfig().prefs.getInt("app_item_height", 0) != itemHeight) {
                getAppConfig().setAppItemHeight(itemHeight)
            }
            val finalItemHeight = itemHeight
            // The bottom padding covers the indicator area and, when the dock is fixed, the dock
            // itself.
            val bottomPadding = getBottomInset() + (if (dockInsetEnabled) dockHeight else 0)
            // Only page views currently attached to the pager are resized here; pages created
            // later read the saved height in createPageView.
            forEachPageView { it.applyDimensions(finalItemHeight, spacing, bottomPadding, false) }
            updatePagePadding()
        }
    }

    /**
     * Set from the fixed-dock setting and, below, homeFirstEnabled from the hide-dock setting;
     * both are read only in init.
     */
    private var dockInsetEnabled = false
    private var homeFirstEnabled = false
    /**
     * Stays 0 until onDockBarLayout first sees a positive height; setDockVisible skips animation
     * while it is 0.
     */
    private var dockHeight = 0
    private var dockVisible = true
    /**
     * App page models in pager order: entry i sits at pager position firstPageIndex + i, and
     * recalcAppPages numbers their pageIndex from 1.
     */
    @JvmField val pageItems = ArrayList<PageModel>()
    /**
     * Flat list of the apps across all pages, followed by an AddAppItem when the add tile is
     * enabled.
     */
    private val appItems = ArrayList<Any>()
    // Public for the launcher, which hands the dock bar its apps (ListAction).
    @JvmField
    val binding: WorkSpaceBinding
    /**
     * Built on first use; the adapter asks createPageView for each page view.
     */
    private val pageAdapterLazy = lazy { PageAdapter { position -> createPageView(position) } }

    private fun getAppConfig(): AppSettings = appConfigLazy.value

    /**
     * Converts the configured spacing from dp to pixels, rounded. Example: 8 dp at density 2.75
     * gives 22 px.
     */
    private val effectiveAppSpacing: Int
        get() {
            val appConfig = getAppConfig()
            return (DesktopThemeSettings.getAppItemSpacing(appConfig.prefs) * appConfig.context.resources.displayMetrics.density).roundToInt()
        }

    /**
     * Pager position of the home page, or 0 when indexOfPage returns a negative value.
     */
    private val homeIndex: Int
        get() {
            val config = getAppConfig()
            val homePageIndex = config.getHomePageIndex()
            return config.indexOfPage(homePageIndex).coerceAtLeast(0)
        }

    private fun getPageAdapter(): PageAdapter = pageAdapterLazy.value

    /**
     * Inflates the layout and looks up each required child, throwing with the resource name if one
     * is missing, then wraps them in WorkSpaceBinding.
     */
    init {
        val inflate = LayoutInflater.from(getContext()).inflate(2131493226, this, false)
        addView(inflate)
        val dockBar = inflate.findViewById<DockBar>(2131296624)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(2131296624)
            )
        val dragBar = inflate.findViewById<LinearLayout>(2131296753)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(2131296753)
            )
        val dragActionView = dragBar.findViewById<TextView>(2131297525)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dragBar.resources.getResourceName(2131297525)
            )
        val dragHintView = dragBar.findViewById<TextView>(2131297526)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dragBar.resources.getResourceName(2131297526)
            )
        val telteBex = TelteBexBinding(dragBar, dragBar, dragActionView, dragHintView)
        val pageIndicator = inflate.findViewById<DotsIndicator>(2131297072)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(2131297072)
            )
        val viewPager = inflate.findViewById<ControllableViewPager>(2131297734)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(2131297734)
            )
        val root = inflate as ConstraintLayout
        binding = WorkSpaceBinding(root, dockBar, telteBex, pageIndicator, viewPager, root)
        dragHintView.setText(2131951699)
        // The drag bar's action view turns drag-sort mode off, which also ends any drag in
        // progress.
        dragActionView.setOnClickListener { setAppDragModeEnabled(false) }
        val controllableViewPager = binding.viewPager
        // Every page change re-evaluates dock visibility with animation, since the dock rule
        // differs per page.
        controllableViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDockVisibility(true)
            }
        })
        dockInsetEnabled = getAppConfig().isFixedDockBar()
        homeFirstEnabled = getAppConfig().isHideDockBar()
        // The pager's and the indicator's sizes both feed the page and item height math, so a
        // layout change of either reschedules it.
        controllableViewPager.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleLayoutUpdate()
        }
        binding.pageIndicator.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleLayoutUpdate()
        }
        binding.dockBar.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            onDockBarLayout(top, bottom)
        }
        // Dock bar actions go straight to the container callback, without the pageActions filter
        // used by page views.
        binding.dockBar.setOnDockBarActionCallback { action, data -> containerCallback(action, data) }
        // The app-scoped page items follow this workspace's pages, which start empty: a Launcher
        // created before in this process may have left its pages there.
        App.instance.viewModel.itemsByPage.clear()
    }

    /**
     * Reacts only to a positive height that differs from the last one. Example: top 1800 and
     * bottom 2000 store a dockHeight of 200.
     */
    fun onDockBarLayout(top: Int, bottom: Int) {
        val height = bottom - top
        if (height > 0 && height != dockHeight) {
            dockHeight = height
            val viewPager = binding.viewPager
            // The pager is set up once the dock bar has been measured for the first time.
            if (viewPager.adapter == null) {
                viewPager.offscreenPageLimit = 1
                viewPager.adapter = getPageAdapter()
                binding.pageIndicator.attachTo(viewPager)
                binding.dockBar.attachAdapter()
                // The pager starts on the home page, and the container is told with code 1 that
                // the pages now exist.
                viewPager.setCurrentItem(homeIndex)
                containerCallback(1, null)
            }
            scheduleLayoutUpdate()
            // Visibility is applied without animation, because a new dock height moves the hidden
            // target position.
            updateDockVisibility(false)
        }
    }

    /**
     * Clears the pending marker first so that scheduleEdgeScroll can queue the next flip, and does
     * nothing if the drag has already ended.
     */
    private fun onEdgeScroll(direction: Int) {
        edgeScrollRunnable = null
        if (dragState == null) {
            return
        }
        val firstPage = firstPageIndex
        val lastPage = lastPageIndex
        val viewPager = binding.viewPager
        val currentItem = viewPager.currentItem
        var target = currentItem + direction
        if (firstPage > target || target > lastPage) {
            // Only a forward flip from the last app page continues past the edge; a backward flip
            // past the first page, or any other out-of-range target, is ignored.
            if (direction <= 0 || currentItem != lastPage) {
                return
            }
            // Dragging past a full last page opens a new empty page.
            if (!pageItems.isEmpty()) {
                // Example: a 4-column, 5-row grid holds 20 apps; the add tile is left out of the
                // count because only AppLauncher entries are kept.
                val rows = DesktopModel.getRowByKey(getAppConfig().getAppRowColumn())
                val appsPerPage = DesktopModel.getColumnByKey(getAppConfig().getAppRowColumn()) * rows
                val lastIndex = pageItems.last().pageIndex
                val apps = App.instance.viewModel.getItems(lastIndex)
                    .filterIsInstance<AppLauncher>()
                if (apps.size >= appsPerPage) {
                    val newIndex = lastIndex + 1
                    // Guards against creating the same new page twice.
                    if (pageItems.none { it.pageIndex == newIndex }) {
                        val newPageItems = ArrayList<Any>()
                        // When the add tile is shown, it moves from the old last page to the new
                        // page so it stays at the very end.
                        if (!getAppConfig().isHideAppsAdd()) {
                            val lastPageItems = ArrayList(App.instance.viewModel.getItems(lastIndex))
                            lastPageItems.removeAll { it is AddAppItem }
                            App.instance.viewModel.itemsByPage.put(lastIndex, lastPageItems)
                            findPageView(lastIndex)?.reloadItems()
                            newPageItems.add(AddAppItem())
                        }
                        App.instance.viewModel.itemsByPage.put(newIndex, newPageItems)
                        pageItems.add(PageModel(newIndex))
                        getPageAdapter().refreshPages()
                        updateIndicatorAlpha()
                    }
                }
            }
            // Example: first page 2 and three app pages give last page 4; from position 4 going
            // forward, the target becomes 5 only if a page was just added, otherwise 4 <= 4 and
            // nothing happens.
            target = lastPageIndex
            if (target <= currentItem) {
                return
            }
        }
        // Placeholders are removed from every page before switching, so only the destination page
        // shows one.
        forEachPageView { it.removeAddButton() }
        viewPager.setCurrentItem(target, true)
        // Blocks further edge scrolls for 650 ms, so holding at the edge flips one page per
        // cooldown plus the 380 ms delay.
        lastScrollTime = System.currentTimeMillis() + 650L
        val forward = direction > 0
        // After the flip settles, the add-button placeholder goes to index 0 on a forward flip, or
        // after the last item on a backward flip.
        handler.postDelayed({
            getCurrentPageView()?.let { page ->
                page.placeAddButton(if (forward) 0 else page.items.size)
            }
        }, 80L)
    }

    fun createPageView(position: Int): AppPageView {
        val firstPage = firstPageIndex
        val context = getContext()
        // Pager positions are mapped to pageItems by subtracting firstPageIndex.
        val pageIndex = pageItems[position - firstPage].pageIndex
        val prefs = getAppConfig().prefs
        val itemHeight = prefs.getInt("app_item_height", 0)
        val itemCorner = getAppConfig().getAppItemCorner()
        val bgType = getAppConfig().getDesktopAppItemBgType()
        val titleVisible = getAppConfig().prefs.getBoolean("desktop_app_title_visible", true)
        val titleSize = getAppConfig().getDesktopAppTitleSize()
        val iconSize = getAppConfig().getDesktopAppIconSize()
        val columnByKey = DesktopModel.getColumnByKey(getAppConfig().getAppRowColumn())
        val spacing = effectiveAppSpacing
        val view = AppPageView(
            context, pageIndex, itemHeight, itemCorner, bgType, titleVisible, titleSize, iconSize,
            columnByKey, spacing
        ) { action, data -> pageActions.invoke(action, data) }
        // Drag start keeps the session, adds its shadow to this FrameLayout so it floats over the
        // pages, stops ancestors from stealing the touch and narrows swiping to the app pages.
        view.setOnAppDragStart { session ->
            dragState = session
            addView(session.shadow)
            parent?.requestDisallowInterceptTouchEvent(true)
            updateSwipeAndPage()
        }
        // Sizes the new page from the saved item height written by pageLayoutRunnable, with the
        // same bottom padding rule.
        val savedHeight = getAppConfig().prefs.getInt("app_item_height", 0)
        val savedSpacing = effectiveAppSpacing
        val dockInset = if (dockInsetEnabled) dockHeight else 0
        view.applyDimensions(savedHeight, savedSpacing, getBottomInset() + dockInset, true)
        // In drag mode the page is pushed below the drag bar, but only once that bar has been
        // measured.
        if (isAppDragEnabled()) {
            val height = binding.telteBex.root.height
            if (height > 0) {
                view.applyTopPadding(height)
            }
        }
        return view
    }

    fun updateSwipeAndPage() {
        // Swiping is enabled only when the home page is hidden or the dock is hidden.
        val flag = !getAppConfig().isHomePageHidden && !getAppConfig().isHideDockBar
        val controllableViewPager = binding.viewPager
        controllableViewPager.setSwipeEnabled(!flag)
        // In drag mode with app pages present, swiping is bounded to the app pages; otherwise the
        // bounds are cleared.
        if (isAppDragEnabled() && !pageItems.isEmpty()) {
            controllableViewPager.swipeMinPosition = firstPageIndex
            controllableViewPager.swipeMaxPosition = lastPageIndex
        } else {
            controllableViewPager.swipeMinPosition = null
            controllableViewPager.swipeMaxPosition = null
        }
        val currentItem = controllableViewPager.currentItem
        // If the current position now falls outside the bounds, the pager jumps to the nearest
        // allowed page without animation.
        val clampPosition = controllableViewPager.clampPosition(currentItem)
        if (clampPosition != currentItem) {
            controllableViewPager.setCurrentItem(clampPosition, false)
        }
    }

    fun updateIndicatorAlpha() {
        // The indicator becomes invisible when there is exactly one page.
        binding.pageIndicator.alpha = if (getPageAdapter().getPageCount() != 1) 1f else 0f
    }

    fun getBottomInset(): Int {
        val context = getContext()
        // Compact layouts reserve no bottom space.
        if (isCompactLayout(context)) {
            return 0
        }
        val dotsIndicator = binding.pageIndicator

        val layoutParams = dotsIndicator.layoutParams as ViewGroup.MarginLayoutParams
        val indicatorHeight = dotsIndicator.height + layoutParams.bottomMargin

        // Example: a 48 px dimension, a 24 px indicator and a 16 px bottom margin give a bottom
        // inset of 88.
        return resources.getDimensionPixelSize(2131099729) + indicatorHeight
    }

    fun setDockVisible(visible: Boolean, animate: Boolean) {
        // Hiding slides the dock down by its own height and fades it out; the indicator slides by
        // the same amount.
        val targetY = if (visible) 0f else dockHeight.toFloat()
        val targetAlpha = if (visible) 1f else 0f
        // Clickability changes at once, so a fading-out dock stops taking taps.
        binding.dockBar.setClickable(visible)
        // Work is skipped when the stored state and every animated property already match the
        // target.
        if (dockVisible != visible || binding.dockBar.alpha != targetAlpha ||
            binding.dockBar.translationY != targetY || binding.pageIndicator.translationY != targetY
        ) {
            dockVisible = visible

            dockAnimator?.cancel()

            dockAnimator = null

            // Animates only when asked to and once the dock has been measured; the new animation
            // starts from the current values, so cancelling one partway does not cause a jump.
            if (animate && dockHeight > 0) {
                val newAnimatorSet = AnimatorSet()
                val objectAnimatorY = ObjectAnimator.ofFloat(
                    binding.dockBar,
                    "translationY",
                    binding.dockBar.translationY,
                    targetY
                )
                val objectAnimatorAlpha = ObjectAnimator.ofFloat(
                    binding.dockBar,
                    "alpha",
                    binding.dockBar.alpha,
                    targetAlpha
                )
                val objectAnimatorYPager = ObjectAnimator.ofFloat(
                    binding.pageIndicator,
                    "translationY",
                    binding.pageIndicator.translationY,
                    targetY
                )
                newAnimatorSet.playTogether(objectAnimatorY, objectAnimatorAlpha, objectAnimatorYPager)
                newAnimatorSet.duration = 200L
                newAnimatorSet.start()
                dockAnimator = newAnimatorSet
                return
            }
            // Otherwise the properties are set directly to their final values.
            binding.dockBar.translationY = targetY
            binding.dockBar.alpha = targetAlpha
            binding.pageIndicator.translationY = targetY
        }
    }

    fun scheduleLayoutUpdate() {
        val controllableViewPager = binding.viewPager
        val runnable = pageLayoutRunnable
        // Removing the runnable before posting merges several layout callbacks in one pass into a
        // single run.
        controllableViewPager.removeCallbacks(runnable)
        controllableViewPager.post(runnable)
    }

    fun cancelDrag() {
        val runnable = edgeScrollRunnable
        if (runnable != null) {
            handler.removeCallbacks(runnable)
        }
        edgeScrollRunnable = null
        // Cleanup stops here when no drag is active, after any pending edge scroll has been
        // cancelled.
        val state = dragState ?: return
        val pageIndex = state.fromPageIndex
        state.shadow?.let { view -> removeView(view) }
        dragState = null
        forEachPageView { it.removeAddButton() }
        parent?.requestDisallowInterceptTouchEvent(false)
        updateSwipeAndPage()
        // The dragged app goes back at the start of the page it came from.
        insertApp(state.app, pageIndex, 0)
    }

    fun updateDockVisibility(animate: Boolean) {
        val currentItem = binding.viewPager.currentItem
        val config = getAppSettings()
        // A simplified first page at pager position 0 always hides the dock.
        if (config.isSimpfyPage() && currentItem == 0) {
            setDockVisible(false, animate)
            return
        }

        // On the home page the dock shows unless hide-dock is set; on any other page it shows only
        // when the dock is fixed.
        val homePageIndex = getAppConfig().indexOfPage("home")
        setDockVisible(if (currentItem == homePageIndex) !homeFirstEnabled else dockInsetEnabled, animate)
    }

    fun getCurrentPageView(): AppPageView? {
        val currentItem = binding.viewPager.currentItem
        val firstPageIndex = firstPageIndex
        // Returns null before the first app page, and also when the matching page view is not
        // currently attached.
        return if (currentItem < firstPageIndex) {
            null
        } else pageItems.getOrNull(currentItem - firstPageIndex)
            ?.let {
                findPageView(
                    it.pageIndex
                )
            }
    }

    /**
     * Rebuilds the flat app list in page order with every entry that isSameApp reports as the
     * dragged app removed, then inserts the app at its page-relative position.
     */
    fun insertApp(app: AppLauncher, pageIndex: Int, position: Int) {
        val arrayList = ArrayList<AppLauncher>()

        var added = false
        var newIndex = 0

        for (page in pageItems) {
            val list = App.instance.viewModel.getItems(page.pageIndex)
                .filterIsInstance<AppLauncher>()
                .filter {
                    !ActivityRestarter.isSameApp(
                        it,
                        app
                    )
                }

            // Position counts from the start of the target page. Example: pages of 20, 20 and 5
            // apps, page 2 and position 3 give index 20 + 3 = 23, clamped within that page's list.
            if (page.pageIndex == pageIndex) {
                val i5 = position.coerceIn(0, list.size)
                newIndex = arrayList.size + i5
                added = true
            }
            arrayList.addAll(list)
        }

        // If the page is not found among pageItems, the app goes to the end.
        val i4 = if (added) newIndex else arrayList.size

        arrayList.removeAll { it == app }

        // The index is clamped again because removeAll may have shortened the list.
        arrayList.add(i4.coerceIn(0, arrayList.size), app)
        appItems.clear()
        appItems.addAll(arrayList)

        if (!getAppConfig().isHideAppsAdd()) {
            appItems.add(AddAppItem())
        }

        recalcAppPages()
    }

    fun findPageView(i: Int): AppPageView? {
        val controllableViewPager = binding.viewPager
        val arrayList = mutableListOf<AppPageView>()
        // Only the pager's attached children are searched; with an offscreen limit of 1 these are
        // the current page and its neighbours.
        for (i2 in 0 until controllableViewPager.getChildCount()) {
            val child = controllableViewPager.getChildAt(i2)
            if (child is AppPageView) {
                arrayList.add(child)
            }
        }
        for (next in arrayList) {
            if (next.getPageIndex() == i) return next
        }
        return null
    }

    /**
     * The first app page sits right after the visible non-app pages, so their count is its pager
     * position.
     */
    val firstPageIndex: Int
        get() = getAppConfig().getVisiblePageCount()

    fun forEachPageView(action: (AppPageView) -> Unit) {
        val controllableViewPager = binding.viewPager
        for (i in 0 until controllableViewPager.childCount) {
            val childAt: View = controllableViewPager.getChildAt(i)
            if (childAt is AppPageView) {
                action.invoke(childAt)
            }
        }
    }

    fun isAppDragEnabled(): Boolean {
        if (!getAppConfig().isHideAppsPage()) {
            val prefs = getAppConfig().prefs
            // The pref defaults to true, so dragging is off unless the user has enabled it, app
            // pages are shown and the lock screen is off.
            if (!prefs.getBoolean("disable_app_drag", true) && !getAppConfig().isLockScreen) {
                return true
            }
        }
        return false
    }

    val lastPageIndex: Int
        get() = firstPageIndex + pageItems.size - 1

    /**
     * Returns true when the back press was used: it first ends a drag, otherwise it returns to the
     * home page; it returns false when already on home.
     */
    fun handleBackPress(): Boolean {
        if (dragState != null) {
            cancelDrag()
            return true
        }

        val controllableViewPager = binding.viewPager
        if (controllableViewPager.currentItem != homeIndex) {
            controllableViewPager.setCurrentItem(homeIndex)
            return true
        }
        return false
    }

    /**
     * Replaces the app list and re-adds the trailing add tile when enabled.
     */
    fun setApps(it: List<Any>) {
        appItems.clear()
        appItems.addAll(it)

        if (!getAppConfig().isHideAppsAdd()) {
            appItems.add(AddAppItem())
        }

        recalcAppPages()
    }

    fun setContainerCallback(callback: (Int, Any?) -> Unit) {
        containerCallback = callback
    }

    /**
     * Keeps the trailing add tile in step with the setting. When it had to be added or removed,
     * the pages are rebuilt; otherwise they are rebuilt only when visible is true. Visibility is
     * refreshed in every case.
     */
    fun updateAddPlaceholder(visible: Boolean) {
        if (getAppConfig().isHideAppsAdd()) {
            if (appItems.lastOrNull() is AddAppItem) {
                appItems.removeAt(appItems.lastIndex)
                recalcAppPages()
                refreshVisibility()
                return
            }
        } else {
            if (appItems.lastOrNull() !is AddAppItem) {
                appItems.add(AddAppItem())
                recalcAppPages()
                refreshVisibility()
                return
            }
        }
        if (visible) {
            recalcAppPages()
        }
        refreshVisibility()
    }

    /**
     * Reads the current per-page lists back in page order, which drops add tiles and anything else
     * that is not an AppLauncher. The resulting order is saved through SaveAppOrderTask, and the
     * pages are not rebuilt here.
     */
    fun rebuildAppList(animate: Boolean) {
        val arrayList = ArrayList<AppLauncher>()
        for (page in pageItems) {
            val list = App.instance.viewModel
                .getItems(page.pageIndex)
                .filterIsInstance<AppLauncher>()

            for (it in list) {
                arrayList.add(it)
            }
        }
        appItems.clear()
        appItems.addAll(arrayList)

        if (!getAppConfig().isHideAppsAdd()) {
            appItems.add(AddAppItem())
        }

        TaskRunner.run(SaveAppOrderTask(arrayList, animate, this))
    }

    fun scheduleEdgeScroll(i: Int) {
        // Requests are ignored during the post-flip cooldown or while a flip is already pending.
        if (System.currentTimeMillis() < lastScrollTime) {
            return
        }
        if (edgeScrollRunnable != null) {
            return
        }
        val runnable = Runnable { onEdgeScroll(i) }

        edgeScrollRunnable = runnable
        // The flip fires only after the finger has stayed in the edge zone for 380 ms; leaving the
        // zone cancels it in dispatchTouchEvent.
        handler.postDelayed(runnable, 380L)
    }

    fun scrollToHome() {
        val controllableViewPager = binding.viewPager
        val config = getAppSettings()
        var index = config.indexOfPage(config.getHomePageIndex())
        if (index < 0) {
            index = 0
        }
        controllableViewPager.setCurrentItem(index)
    }

    /**
     * Splits appItems into pages of rows times columns, removing any pages that are no longer
     * needed.
     */
    fun recalcAppPages() {
        Log.d("WorkSpace", "startCalcAppPages")
        val gridCode = getAppConfig().getAppRowColumn()
        val columnByKey = DesktopModel.getColumnByKey(gridCode)
        val appsPerPage =
            DesktopModel.getRowByKey(gridCode) * columnByKey

        // When the apps page is hidden, every app page and its stored list is dropped.
        if (getAppConfig().isHideAppsPage()) {
            for (page in pageItems) {
                App.instance.viewModel.itemsByPage.remove(page.pageIndex)
            }
            pageItems.clear()
            getPageAdapter().refreshPages()
            updateIndicatorAlpha()
            return
        }

        // Ceiling division. Example: 45 items at 20 per page give (45 + 19) / 20 = 3 pages holding
        // items 0-19, 20-39 and 40-44.
        val size = ((appItems.size + appsPerPage) - 1) / appsPerPage

        // At least one page is kept, even when there are no items.
        val iCoerceAtLeast =
            if (size >= 1) size else 1

        val prefs = getAppConfig().prefs

        val savedHeight = prefs.getInt("app_item_height", 0)

        val effectivePadding = effectiveAppSpacing

        for (i in 0 until iCoerceAtLeast) {
            val start = i * appsPerPage
            val end = minOf(start + appsPerPage, appItems.size)

            val list = appItems.subList(start, end)

            // The sublist is copied because it is only a view over appItems, which is cleared and
            // refilled later.
            App.instance.viewModel.itemsByPage.put(i + 1, ArrayList(list))

            // Existing page models are reused; new ones are appended with pageIndex i + 1.
            if (pageItems.size <= i) {
                pageItems.add(PageModel(i + 1))
            }

            // Only page views currently attached are updated in place.
            val pageView = findPageView(i + 1)

            pageView?.setColumns(columnByKey)
            findPageView(i + 1)?.applyConfig(savedHeight, effectivePadding)
        }

        // Trims trailing pages beyond the new count and drops their stored lists.
        while (pageItems.size > iCoerceAtLeast) {
            val lastPage = pageItems.removeAt(pageItems.lastIndex)
            App.instance.viewModel.itemsByPage.remove(lastPage.pageIndex)
        }
        getPageAdapter().refreshPages()
        updateIndicatorAlpha()
    }

    fun refreshVisibility() {
        updateSwipeAndPage()
        val viewPager = binding.viewPager

        if (isAppDragEnabled() && !pageItems.isEmpty()) {
            val firstPageIndex = firstPageIndex
            val lastPageIndex = lastPageIndex
            val currentItem = viewPager.currentItem

            // In drag mode, a position outside the app pages jumps to the first app page.
            if (firstPageIndex > currentItem || currentItem > lastPageIndex) {
                viewPager.setCurrentItem(firstPageIndex, false)
            }
        }

        val isAppDragEnabled = isAppDragEnabled()
        val telteBexLayout = binding.telteBex.root
        // The drag bar is shown only in drag mode, and the page top padding follows it.
        if (!isAppDragEnabled) {
            telteBexLayout.setVisibility(View.GONE)

            forEachPageView { it.applyTopPadding(0) }
        } else {
            telteBexLayout.setVisibility(View.VISIBLE)
            // Posted so that the bar's height is measured before it is used as padding.
            telteBexLayout.post {
                forEachPageView { it.applyTopPadding(telteBexLayout.height) }
            }
        }
    }

    /**
     * Adjusts the bottom padding of the first view in the pager with the content id, only when the
     * value differs.
     */
    fun updatePagePadding() {
        val contentView =
            binding.viewPager.findViewById<View>(R.id.fl_content) ?: return
        val context = getContext()
        val dimVal =
            if (isCompactLayout(context)) 0 else resources.getDimensionPixelSize(2131099815)

        // Example: a 60 px dimension and a 200 px dock give 260, or 60 when the dock is hidden on
        // home.
        val extraPadding = if (homeFirstEnabled) 0 else dockHeight
        val targetPadding = dimVal + extraPadding

        if (contentView.paddingBottom != targetPadding) {
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                targetPadding
            )
        }
    }

    fun setAppDragModeEnabled(z: Boolean) {
        // The lock screen blocks any change to drag mode.
        if (getAppConfig().isLockScreen) {
            return
        }
        // Turning drag mode off ends a drag first, so the app is reinserted rather than lost.
        if (!z) {
            cancelDrag()
        }
        // Stored inverted, as the disable-drag setting read by isAppDragEnabled.
        getAppConfig().setDisableAppDragSort(!z)
        refreshVisibility()
    }

    /**
     * Without a drag, touches flow normally; during a drag every event is consumed here and
     * children receive none.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dragState == null) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val x = ev.rawX
                val y = ev.rawY
                val state = dragState
                if (state != null) {
                    val iArr = IntArray(2)
                    getLocationOnScreen(iArr)

                    val view = state.shadow

                    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                    // Keeps the grab point under the finger. Example: rawX 500, this view at
                    // screen x 0 and touch offset 40 give a left margin of 460.
                    layoutParams.leftMargin = ((x - iArr[0]) - state.touchOffsetX).roundToInt()
                    layoutParams.topMargin = ((y - iArr[1]) - state.touchOffsetY).roundToInt()

                    view.setLayoutParams(layoutParams)
                    view.requestLayout()

                    val currentPageView = getCurrentPageView()
                    // The add-button placeholder follows the finger to show where the app would
                    // drop.
                    currentPageView?.placeAddButton(currentPageView.findDropPosition(x, y))
                }
                // Holding the dragged app near a screen edge flips the page.
                val dpToPx = AppUtils.dpToPx(56)
                if (ev.rawX <= dpToPx) {
                    scheduleEdgeScroll(-1)
                } else if (ev.rawX >= getResources().getDisplayMetrics().widthPixels - dpToPx) {
                    scheduleEdgeScroll(1)
                } else {
                    // Leaving the edge zone cancels a pending flip.
                    val runnable = edgeScrollRunnable
                    if (runnable != null) {
                        handler.removeCallbacks(runnable)
                    }
                    edgeScrollRunnable = null
                }
            }
            MotionEvent.ACTION_UP -> {
                val x2 = ev.rawX
                val y2 = ev.rawY
                val state2 = dragState
                if (state2 != null) {
                    val runnable2 = edgeScrollRunnable
                    if (runnable2 != null) {
                        handler.removeCallbacks(runnable2)
                    }
                    edgeScrollRunnable = null
                    // With no app page under the drag, the drop becomes a cancel and the app
                    // returns to its source page.
                    val currentPageView2 = getCurrentPageView()
                    if (currentPageView2 == null) {
                        cancelDrag()
                    } else {
                        // Number of apps placed before the drop position on this page.
                        val appCount = currentPageView2.items
                            .take(currentPageView2.findDropPosition(x2, y2))
                            .count { it is AppLauncher }
                        // The drag state is cleared before insertApp so that the rebuilt pages
                        // show no placeholder.
                        val pageIndex = currentPageView2.getPageIndex()
                        dragState?.shadow?.let { view2 -> removeView(view2) }
                        dragState = null
                        forEachPageView { it.removeAddButton() }
                        parent?.requestDisallowInterceptTouchEvent(false)
                        updateSwipeAndPage()
                        // The app is placed after the counted apps on the target page, then the
                        // new order across all pages is saved with animation.
                        insertApp(state2.app, pageIndex, appCount)
                        rebuildAppList(true)
                    }
                }
            }
            // A cancelled gesture returns the app to its source page.
            MotionEvent.ACTION_CANCEL -> {
                cancelDrag()
            }
        }
        // Any other action during a drag, such as extra pointers, is swallowed.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
