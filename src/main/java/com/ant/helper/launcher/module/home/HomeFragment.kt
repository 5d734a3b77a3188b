/*
 * Shows the home screen as an 8-column grid of mixed cards (actions, contacts, time, weather,
 * battery, app widgets and a trailing AppPage) read by position from contactList.
 * refreshContactList has the view model fill a fresh list, swaps it into contactList, notifies the
 * adapter and then refreshes weather and battery. A long press on a card opens a
 * HomeCardActionSheet, and its choices reach view-model saves that end in another reload. Adding a
 * widget runs pick, id allocation, bind (silent or through the system screen), optional configure
 * and save, with pendingWidget carrying the state between activity results. The rendered* fields
 * remember the appearance last applied, so onResume only rebinds cards when a relevant setting has
 * changed.
 */
package com.ant.helper.launcher.module.home

import adapter.AppAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.home.spacer.SpacerItem as AppPage
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseFragment
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog
import com.ant.helper.launcher.module.home.dialog.SelectAppWidgetDialog
import com.ant.helper.launcher.module.home.model.AppWidgetCard
import com.ant.helper.launcher.module.home.model.BatteryInfo
import com.ant.helper.launcher.module.home.model.TimeModel
import com.ant.helper.launcher.module.home.model.Weather
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity
import com.ant.helper.launcher.module.quavevia.PicConfigActivity
import app.data.AppSettings
import app.account.binding.TextRecyclerBinding
import app.desktop.GridSpacingDecoration
import dialog.CardAction
import app.colorpicker.CardActionSheetModel
import app.colorpicker.CardActionStyle
import app.colorpicker.ContactEditDialog
import app.colorpicker.CustomPanelType
import app.colorpicker.HomeCardActionSheet
import app.colorpicker.HomeCardId
import app.profile.model.Action
import app.profile.model.UserProfile
import event.EventBus
import event.EventObserver
import com.ant.helper.launcher.common.toast
import app.contacts.FragmentActionHandler
import app.contacts.HomeFragmentInitializer
import app.contacts.PendingWidget
import app.contacts.TimeBackgroundPhotoJob
import java.util.Date
import kotlinx.coroutines.launch
import app.common.MainThreadLauncher
import ui.isLargeFontScale
import app.ui.showTipDialog
import util.FlashLightManager
import util.defaultTitle
import util.resolveTitle
import app.widget.AppWidgetPickItem
import app.widget.HomeAppWidgetManager

/**
 * Implements EventObserver so the shared EventBus can call onEventTrigger; the registration is
 * done in initViews, not at construction.
 */
class HomeFragment : BaseFragment(), EventObserver {
    /** Main-thread handler; its callback runs the delayed item-sort save (saveItemSortMsg). */
    val handler: Handler by lazy {
        HomeFragmentInitializer(this, 4).invoke() as Handler
    }

    /**
     * Widget being added, from id allocation in bindPickedWidget until savePendingWidget's
     * callback or cancelPendingWidget clears it; both result callbacks return early when it is
     * null, so a result arriving after a cancel is ignored.
     */
    var pendingWidget: PendingWidget? = null

    /**
     * Backing list for both the adapter and the span lookup; it starts with a single AppPage so
     * the grid has an item before the first load, and each structural change here is paired with a
     * matching adapter notify.
     */
    val contactList: ArrayList<Any> = arrayListOf(AppPage())

    /**
     * Inflated once per fragment instance; lazy without locking, so it must only be touched on the
     * main thread.
     */
    val binding: TextRecyclerBinding by lazy(LazyThreadSafetyMode.NONE) {
        TextRecyclerBinding.inflate(layoutInflater)
    }

    /**
     * Starts at -1 while the stored revision is read with a default of 0, so the first onResume
     * always sees a change and fully rebinds the time cards.
     */
    private var renderedHomeThemeRevision: Long = -1
    private var renderedHomeAccent: String? = null
    private var renderedTimeThemeRevision: Long = -1
    private var renderedDesktopBackground: String? = null
    private var renderedDesktopWallpaper: String? = null
    private var renderedHomeSeamless: Boolean? = null
    private var renderedHomeCorner: Int? = null
    private var renderedHomeSpacing: Int? = null
    private var renderedAddBackgroundMode: Int = -1

    var longPressActionSheet: HomeCardActionSheet? = null
    val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * requireContext runs on first access, so this must not be read before the fragment is
     * attached.
     */
    val appConfig: AppSettings by lazy { AppSettings(requireContext()) }
    // Returns true: the long press is consumed (the card adapters read the result as a Boolean).
    val onActionLongPressed: (View, Action, Int) -> Boolean = { view, card, position ->
        showLongPressPopupMenu(view, card, position)
        true
    }
    val adapter: AppAdapter by lazy { HomeFragmentInitializer(this, 1).invoke() as AppAdapter }
    /**
     * Attached to the RecyclerView while drag mode is on and detached by passing null; it is never
     * replaced, only re-attached.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        HomeFragmentInitializer(this, 5).invoke() as ItemTouchHelper
    }

    val saveItemSortMsg = 0x6e

    /**
     * Held so updateHomeGeometry can change the spacing in place rather than adding a second
     * decoration; it stays null until initViews, so earlier geometry updates skip the spacing
     * step.
     */
    private var homeSpacingDecoration: GridSpacingDecoration? = null
    /**
     * Registered at construction, as activity-result launchers must be; a null uri means the user
     * left the picker without choosing, and nothing changes.
     */
    val timeBackgroundPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        // Read on the main thread while the fragment is attached, before the coroutine starts.
        val applicationContext = requireContext().applicationContext
        lifecycleScope.launch {
            TimeBackgroundPhotoJob(this@HomeFragment, applicationContext, uri).execute()
        }
    }
    /**
     * Result of the system bind-permission screen; anything other than RESULT_OK frees the
     * allocated widget id, while OK moves on to the configure step.
     */
    private val bindWidgetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pending = pendingWidget ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK) {
            cancelPendingWidget()
            return@registerForActivityResult
        }
        continueAfterBound(pending)
    }
    /**
     * A non-OK result from the configure activity still saves the card when the host still knows
     * the widget id; it cancels only when the result is not OK and no widget info exists for the
     * id.
     */
    private val configureWidgetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pending = pendingWidget ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK &&
            HomeAppWidgetManager.getWidgetInfo(pending.appWidgetId, requireContext()) == null
        ) {
            cancelPendingWidget()
            return@registerForActivityResult
        }
        savePendingWidget(pending)
    }

    /**
     * Order matters here: the layout manager and decoration must exist before updateHomeGeometry
     * and the adapter, and the drag mode is applied before the first list load.
     */
    override fun initViews(root: View) {
        val observers = EventBus.observers
        // The observer list is created on first use, and the contains check keeps this fragment
        // from being registered twice when initViews runs again for a new view.
        if (!observers.containsKey("widget_type_contact")) {
            observers["widget_type_contact"] = ArrayList()
        }
        observers["widget_type_contact"]?.let { if (!it.contains(this)) it.add(this) }
        HomeAppWidgetManager.startListening(requireContext())
        // Each Action or UserProfile takes its own span of the 8 columns and every other item
        // fills a whole row; for example, two cards of span 4 share one row, and a span 8 card
        // stands alone. getOrNull keeps a stale position from throwing.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 8).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (val item = contactList.getOrNull(position)) {
                        is Action -> item.span
                        is UserProfile -> item.span
                        else -> 8
                    }
                }
            }
        }
        // Stored before updateHomeGeometry runs, so that call finds the decoration and keeps its
        // spacing in sync with the settings.
        val decoration = GridSpacingDecoration(appConfig.appItemSpacing, true)
        homeSpacingDecoration = decoration
        binding.recyclerView.addItemDecoration(decoration)
        updateHomeGeometry(isLargeFontScale(requireContext()))
        binding.recyclerView.adapter = adapter
        bindEmptyAreaLongPress()
        // Tapping the drag-mode bar leaves drag mode, which also persists the disabled state.
        binding.textView.setOnClickListener {
            cancelDragAbility()
            toast(2131952057)
        }
        // dragAbility writes the enabled state back and attaches the touch helper; when drag is
        // disabled, only the bar visibility is updated.
        if (!appConfig.isDisableHomeDrag) {
            dragAbility()
        } else {
            updateDragModeBar()
        }
        refreshContactList()
        FlashLightManager.setFlashLightStateCallback { isOn ->
            onFlashLightStateChanged(isOn)
        }
    }

    override fun onCreateView(): View {
        return binding.root
    }

    /**
     * When the theme revision changed since the last resume, time cards are fully rebound;
     * otherwise they only get the light "time" payload. The new revision is recorded right after.
     */
    override fun onResume() {
        super.onResume()
        updateTime(
            renderedTimeThemeRevision != appConfig.prefs.getLong(
                "desktop_theme_revision",
                0
            )
        )
        renderedTimeThemeRevision =
            appConfig.prefs.getLong("desktop_theme_revision", 0)
        fetchWeatherInfo()
        // Drag is switched on only when it is neither disabled nor in lock-screen mode. In
        // lock-screen mode the helper is detached and the bar is hidden without touching the
        // stored drag setting, and widget cards are rebound.
        if (!appConfig.isDisableHomeDrag && !appConfig.isLockScreen) dragAbility()
        else {
            itemTouchHelper.attachToRecyclerView(null)
            if (appConfig.isLockScreen) {
                binding.linearLayout.visibility = View.GONE
                contactList.forEachIndexed { index, contact ->
                    if (contact is AppWidgetCard)
                        adapter.notifyItemChanged(index)
                }
            } else cancelDragAbility()
        }
        // The list is kept in one of these states, in priority order: a full reload when the
        // refresh flag is set (the flag is cleared first); the trailing AppPage dropped when
        // hide_add_contact is on; otherwise a trailing AppPage added if it is missing; and a
        // reload when the list is empty.
        if (appConfig.prefs.getBoolean("refresh_home_contact", false)) {
            appConfig.isRefreshHomeContactList = false
            refreshContactList(false)
        } else if (appConfig.prefs.getBoolean("hide_add_contact", false)) {
            if (contactList.isNotEmpty() && contactList[contactList.size - 1] is AppPage) {
                val lastIndex = contactList.lastIndex
                contactList.removeAt(lastIndex)
                adapter.notifyItemRemoved(lastIndex)
            }
        } else if (contactList.isNotEmpty()) {
            if (contactList[contactList.size - 1] !is AppPage) {
                contactList.add(AppPage())
                adapter.notifyItemInserted(contactList.size - 1)
            }
        } else
            refreshContactList(false)
        refreshDesktopAppearance()
    }

    /**
     * Region codes are joined in list order, so cards for "A" and "B" give "A,B", and the cache
     * key becomes today's formatted date, "_" and "A,B". When there are no weather cards the ids
     * are blank and nothing happens.
     */
    fun fetchWeatherInfo() {
        val ids = contactList.filterIsInstance<Weather>()
            .joinToString(",") { it.regionCode }
        if (!ids.isBlank()) {
            // Weather is cached per day and set of grid ids
            val key = viewModel.dateFormat.format(Date()) + "_" + ids
            val cache = viewModel.weatherCache
            if (cache.containsKey(key)) {
                viewModel.weatherData.value = cache[key] ?: ArrayList()
            } else {
                // Only one key is kept: a miss clears the whole cache, and the empty placeholder
                // stops a second call made before the load finishes from launching another
                // request.
                cache.clear()
                cache[key] = ArrayList()
                viewModel.viewModelScope.launch {
                    viewModel.loadWeatherInfo(key, ids)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Published weather is copied onto the weather cards of the same region, which are rebound.
        viewModel.weatherState.observe(this) { FragmentActionHandler(this, 5).invoke(it) }
    }

    /**
     * Only "widget_type_contact" events carrying a Long are handled; the value is passed to
     * fetchWeatherAt and the list is reloaded afterwards. Any other event is ignored.
     */
    override fun onEventTrigger(event: String, value: Any?) {
        if (event == "widget_type_contact" && value is Long) {
            viewModel.fetchWeatherAt(value) { refreshContactList() }
        }
    }

    /**
     * Unregisters from the event bus. cancelDragAbility also stores drag as disabled, so the next
     * creation of the fragment starts with drag off.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.observers["widget_type_contact"]?.remove(this)
        cancelDragAbility()
    }

    /**
     * The "time" payload lets the adapter update only the clock text; refreshAll forces a full
     * rebind of each time card, for example after a theme or format change.
     */
    fun updateTime(refreshAll: Boolean = false) {
        if (contactList.isNotEmpty()) {
            contactList.forEachIndexed { index, contact ->
                if (contact is TimeModel) {
                    if (refreshAll) {
                        adapter.notifyItemChanged(index)
                    } else {
                        adapter.notifyItemChanged(index, "time")
                    }
                }
            }
        }
    }

    fun onTimeTick() = updateTime(false)

    fun onScreenOn() = Unit

    fun scrollTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * The isAdded guard lets this run from a coroutine that finishes after detach. A missing
     * service or a capacity that is not positive (an unsupported property reads as 0 or a negative
     * value) is shown as 100.
     */
    fun fetchBatteryInfo() {
        if (isAdded) {
            val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
            val level = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.takeIf { it > 0 }
            onBatteryInfoChanged(level ?: 100)
        }
    }

    /**
     * The enabled flag itself is not stored here; flashlight cards are simply rebound so they can
     * pick up the new state.
     */
    fun onFlashLightStateChanged(enabled: Boolean) {
        if (contactList.isNotEmpty()) {
            contactList.forEachIndexed { index, contact ->
                // type 1 is the flashlight card
                if (contact is Action && contact.type == 1) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The new level is written into each BatteryInfo model before its row is rebound, so a later
     * full rebind still shows it.
     */
    fun onBatteryInfoChanged(level: Int) {
        if (contactList.isNotEmpty()) {
            contactList.forEachIndexed { index, contact ->
                if (contact is BatteryInfo) {
                    contact.level = level
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Items are loaded into a fresh list and swapped into contactList in one step after
     * loadHomeItems returns, so the adapter never sees a half-filled list. Posting through handler
     * keeps the work on the main thread's queue, and delay adds 200 ms before the post. When
     * refreshes overlap, the last one to finish wins.
     */
    fun refreshContactList(delay: Boolean = false) {
        val refresh = Runnable {
            val items = ArrayList<Any>()
            viewModel.viewModelScope.launch {
                viewModel.loadHomeItems(items)
                contactList.clear()
                contactList.addAll(items)
                adapter.notifyDataSetChanged()
                fetchWeatherInfo()
                fetchBatteryInfo()
            }
        }
        if (delay) MainThreadLauncher.instance.postDelayed2(200L) { handler.post(refresh) }
        else handler.post(refresh)
    }

    fun onAddClick() {
        // The sheet's footer adds a contact; every card added through the sheet reloads the list.
        ActionsAddDialog(
            requireContext(),
            viewModel,
            contactList,
            { addOrEditContact(null) },
            { startAddAppWidget() },
            { refreshContactList() }
        ).show()
    }

    fun addOrEditContact(contact: UserProfile?) {
        // The dialog needs a profile; a new, empty one stands for "add". FragmentActionHandler
        // kind 2 stores the saved contact (syncContacts) and reloads the cards.
        val onSave = FragmentActionHandler(this, 2)
        ContactEditDialog(
            requireContext(),
            contact ?: UserProfile()
        ) { contactEntity -> onSave.invoke(contactEntity) }.show()
    }

    /**
     * Persists the current order of contactList, as left by drag-and-drop, and then reloads from
     * storage.
     */
    fun onSaveItemSort() {
        viewModel.viewModelScope.launch {
            viewModel.saveSort(contactList)
            refreshContactList()
        }
    }

    fun autoWorkflow(entity: UserProfile) {
        Launcher.getInstance().autoWorkflow(entity)
    }

    /**
     * The pick callback casts the result to AppWidgetPickItem, and the dialog is shown on the
     * Launcher activity's fragment manager, so the host activity must be a Launcher.
     */
    fun startAddAppWidget() {
        val dialog = SelectAppWidgetDialog()
        dialog.setUseWrapContent(true)
        dialog.setFullScreen(true)
        dialog.setDialogTransparent(true)
        dialog.setOutCancel(true)
        dialog.onPicked = { appWidget: Any? -> bindPickedWidget(appWidget as AppWidgetPickItem) }
        dialog.show((requireActivity() as Launcher).supportFragmentManager)
    }

    /**
     * The column count comes from targetCellWidth on Android 12 and later when it is set,
     * otherwise from minWidth; it is kept to 1..4 and doubled for the 8-column grid. For example,
     * a targetCellWidth of 3 gives span 6, and 4 gives a full row of 8.
     */
    fun bindPickedWidget(item: AppWidgetPickItem) {
        val context = requireContext()
        HomeAppWidgetManager.startListening(context)
        HomeAppWidgetManager.startListening(context)
        val widgetId = HomeAppWidgetManager.getAppWidgetHost(context).allocateAppWidgetId()
        val widgetInfo = item.info
        val cellWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && widgetInfo.targetCellWidth > 0) {
            widgetInfo.targetCellWidth.coerceIn(1, 4)
        } else {
            HomeAppWidgetManager.calculateCellSpan(widgetInfo.minWidth)
        }
        val span = cellWidth.coerceIn(1, 4) * 2
        // Stored before binding so every failure path below can free the allocated id through
        // cancelPendingWidget.
        val pending = PendingWidget(widgetId, widgetInfo, item.label, span)
        pendingWidget = pending

        val options = HomeAppWidgetManager.createWidgetOptions(
            context,
            pending.span,
            HomeAppWidgetManager.getWidgetHeight(context, widgetInfo),
            widgetInfo
        )
        // An exception thrown while binding is treated the same as a refused bind.
        val bound = runCatching {
            HomeAppWidgetManager.bindWidget(context, widgetId, widgetInfo, options)
        }.getOrDefault(false)
        if (bound) {
            continueAfterBound(pending)
            return
        }

        // Binding was not allowed silently, ask the user for permission
        runCatching {
            val bindIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, widgetInfo.provider)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, widgetInfo.profile)
            }
            // If the bind screen cannot be launched, the allocated id is freed and the bind-failed
            // message is shown.
            bindWidgetLauncher.launch(bindIntent)
        }.onFailure {
            cancelPendingWidget(R.string.widget_bind_failed)
        }
    }

    /**
     * Configuration is needed only when the provider names a configure activity and, on Android 9
     * or later, has not marked configuration as optional. For example, a provider with a configure
     * activity and WIDGET_FEATURE_CONFIGURATION_OPTIONAL on Android 11 is saved directly.
     */
    private fun continueAfterBound(pending: PendingWidget) {
        val needsConfigure = pending.info.configure != null &&
            !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                (pending.info.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != 0)
        if (needsConfigure) {
            val intent = pending.info.configure?.let {
                Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).apply {
                    component = it
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pending.appWidgetId)
                }
            }
            if (intent != null) {
                runCatching {
                    configureWidgetLauncher.launch(intent)
                }.onFailure {
                    cancelPendingWidget(R.string.widget_bind_failed)
                }
                return
            }
        }
        savePendingWidget(pending)
    }

    /**
     * Saves the widget as a type 21 card placed after the current items (sort position
     * contactList.size), with its widget id and flattened provider name. pendingWidget is cleared
     * only once the save callback runs.
     */
    private fun savePendingWidget(pending: PendingWidget) {
        val providerName = pending.info.provider.flattenToString()
        viewModel.saveCard(
            Action(
                null,
                pending.label,
                21,
                pending.span,
                contactList.size,
                null,
                R.drawable.not_image_tap_icon,
                null,
                null,
                pending.appWidgetId,
                providerName
            )
        ) {
            pendingWidget = null
            refreshContactList()
        }
    }

    /**
     * Removes the allocated widget id from the host before forgetting it, so a cancelled add does
     * not leave the id behind.
     */
    private fun cancelPendingWidget(messageRes: Int = R.string.widget_cancelled) {
        pendingWidget?.let { HomeAppWidgetManager.removeWidget(it.appWidgetId, requireContext()) }
        pendingWidget = null
        toast(messageRes)
    }

    /**
     * onDown records the child under the finger and returns false, so the detector only watches
     * the gesture. The long press then opens desktop settings only when the press started on empty
     * space between cards.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindEmptyAreaLongPress() {
        val recyclerView = binding.recyclerView
        var touchedChild: View? = null
        // A long press on an empty area of the list opens the desktop settings
        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    touchedChild = recyclerView.findChildViewUnder(e.x, e.y)
                    return false
                }

                override fun onLongPress(e: MotionEvent) {
                    if (touchedChild == null) openDesktopSettings()
                }
            }
        )
        // Returning false leaves scrolling, clicks and item long presses to the RecyclerView
        // itself.
        recyclerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }
        binding.root.setOnLongClickListener { openDesktopSettings() }
    }

    /**
     * Time cards (type 9) cannot be removed. Widget cards use the widget strings and other cards
     * use fixed texts; confirming the dialog removes the card and reloads the list.
     */
    private fun removeActions(card: Action) {
        // type 9 is the time card
        if (card.type == 9) {
            toast(R.string.time_card_not_delete)
            return
        }
        // type 21 is an app widget card
        val title = if (card.type == 21) {
            getString(R.string.remove_app_widget)
        } else "删除快捷方式"
        val message = if (card.type == 21) {
            getString(R.string.confirm_remove_widget)
        } else "是否确认删除此快捷方式？"
        requireContext().showTipDialog(title,
            content = message
        ) {
            viewModel.removeCard(card) { refreshContactList() }
        }
    }

    /**
     * The contact is removed only after the user confirms, and the list is then reloaded.
     */
    private fun removeContact(contact: UserProfile) {
        requireContext().showTipDialog(getString(2131951852),
            content = getString(2131951853)
        ) {
            viewModel.removeContact(contact) { refreshContactList() }
        }
    }

    /**
     * The span is changed on the model in place, and the reload afterwards makes the grid's span
     * lookup read the new value.
     */
    private fun editCard(card: Action, span: Int) {
        card.span = span
        viewModel.saveCard(card) {
            refreshContactList()
        }
    }

    private fun editContact(contact: UserProfile, span: Int) {
        contact.span = span
        viewModel.updateContact(contact) {
            refreshContactList()
        }
    }

    private fun onCardEditConfig(card: Action) {
        // type 13 is the picture card
        if (card.type == 13) {
            PicConfigActivity.start(requireContext(), card.id)
        }
    }

    /**
     * A size choice without a spanValue is ignored; position is not used here.
     */
    fun onContactActionSelected(
        action: CardAction,
        contact: UserProfile,
        position: Int
    ) {
        when (action.id) {
            HomeCardId.ENABLE_DRAG -> toggleDragAbility()
            HomeCardId.EDIT -> addOrEditContact(contact)
            HomeCardId.DELETE -> removeContact(contact)
            HomeCardId.SIZE_MAX,
            HomeCardId.SIZE_M_MAX,
            HomeCardId.SIZE_MIDDLE,
            HomeCardId.SIZE_MIN -> (action.spanValue)?.let { editContact(contact, it) }
            else -> Unit
        }
    }

    fun onActionsActionSelected(
        action: CardAction,
        card: Action,
        position: Int
    ) {
        when (action.id) {
            // Flips the stored auto-close flag. The sheet offers this item only while the flag is
            // off, so choosing it turns auto-close on.
            HomeCardId.FLASH_AUTO_CLOSE -> {
                appConfig.setFlashLightAutoClose(!appConfig.prefs
                    .getBoolean("flash_light_auto_close", false))
            }
            HomeCardId.ENABLE_DRAG -> toggleDragAbility()
            HomeCardId.EDIT -> onCardEditConfig(card)
            HomeCardId.DELETE -> removeActions(card)
            HomeCardId.SIZE_MAX,
            HomeCardId.SIZE_M_MAX,
            HomeCardId.SIZE_MIDDLE,
            HomeCardId.SIZE_MIN -> {
                (action.spanValue)?.let { editCard(card, it) }
            }
            else -> Unit
        }
    }

    /**
     * The toast message is picked by the state after the toggle, and the new state is persisted by
     * dragAbility or cancelDragAbility.
     */
    private fun toggleDragAbility() {
        val messageRes: Int
        if (isDragModeEnabled()) {
            cancelDragAbility()
            messageRes = 2131952057
        } else {
            dragAbility()
            messageRes = 2131952059
        }
        toast(messageRes)
    }

    /**
     * Reads only the stored setting; lock-screen mode is not taken into account here.
     */
    fun isDragModeEnabled(): Boolean {
        return !appConfig.isDisableHomeDrag
    }

    /**
     * Always returns true, so the long click is consumed even when settings do not open, which
     * happens only while resumed and not in lock-screen mode.
     */
    fun openDesktopSettings(): Boolean {
        if (isResumed && !appConfig.isLockScreen) {
            dismissLongPressActionSheet()
            ThemeLauncherActivity.Companion.start(requireContext(), "home")
        }
        return true
    }

    /**
     * Overload for contact cards. The title falls back from the nickname to the real name and then
     * to a fixed text. The sheet shows the contact color panel instead of a card color, and saving
     * a color rebinds only this contact's position.
     */
    fun showLongPressPopupMenu(
        view: View,
        contact: UserProfile,
        position: Int
    ) {
        dismissLongPressActionSheet()
        val actions = buildList {
            add(
                CardAction(
                    id = HomeCardId.ENABLE_DRAG,
                    iconRes = R.drawable.ic_drag_move,
                    titleRes = if (appConfig.isDisableHomeDrag) {
                        R.string.enable_drag
                    } else {
                        R.string.disable_drag
                    }
                )
            )
            add(
                CardAction(
                    id = HomeCardId.EDIT,
                    iconRes = R.drawable.ic_edit,
                    titleRes = R.string.edit
                )
            )
            add(
                CardAction(
                    id = HomeCardId.DELETE,
                    iconRes = R.drawable.ic_delete_forever,
                    titleRes = R.string.delete,
                    style = CardActionStyle.Danger
                )
            )
        }

        // Java constructors, so the arguments are positional: title, actions, sizes, custom panel,
        // showCardColor, card / contact / time background colors, clock styles, defaults mask;
        // then action, card color, contact color, time widget color, time background color,
        // settings changed, pick photo, clear photo callbacks and their defaults mask.
        val sheet = HomeCardActionSheet(
            requireContext(),
            CardActionSheetModel(
                contact.nickName.ifBlank { contact.realName }.ifBlank { "联系人" },
                actions,
                app.colorpicker.CardSizeActions.sizeActions(contact.span, true),
                CustomPanelType.ContactColor,
                false, null, contact.color, null, false, 0
            ),
            appConfig,
            { onContactActionSelected(it as CardAction, contact, position) },
            { color ->
                contact.color = color as String
                viewModel.updateContact(contact) { adapter.notifyItemChanged(position) }
            },
            null, null, null, null, null, 0
        )
        // The dismiss listener clears the reference, and the sheet is stored only after show, so
        // dismissLongPressActionSheet closes it on the next call.
        sheet.setOnDismissListener { longPressActionSheet = null }
        sheet.show()
        longPressActionSheet = sheet
    }

    /**
     * Overload for Action cards. The auto-close item appears only for flashlight cards (type 1)
     * while auto-close is off, edit only for picture cards (type 13), and delete for every card
     * except the time card; the drag toggle is always offered.
     */
    private fun showLongPressPopupMenu(
        view: View,
        actions: Action,
        position: Int
    ) {
        dismissLongPressActionSheet()
        val context = requireContext()
        val appConfig = appConfig
        val type = actions.type
        val cardActions = buildList {
            if (!appConfig.prefs.getBoolean("flash_light_auto_close", false) && type == 1) {
                add(
                    CardAction(
                        id = HomeCardId.FLASH_AUTO_CLOSE,
                        iconRes = R.drawable.check_icon_off,
                        titleRes = R.string.flash_light_auto_close
                    )
                )
            }
            add(
                CardAction(
                    id = HomeCardId.ENABLE_DRAG,
                    iconRes = R.drawable.ic_drag_move,
                    titleRes = if (appConfig.isDisableHomeDrag) {
                        R.string.enable_drag
                    } else {
                        R.string.disable_drag
                    }
                )
            )
            if (type == 13) {
                add(
                    CardAction(
                        id = HomeCardId.EDIT,
                        iconRes = R.drawable.ic_edit,
                        titleRes = R.string.edit
                    )
                )
            }
            if (type != 9) {
                add(
                    CardAction(
                        id = HomeCardId.DELETE,
                        iconRes = R.drawable.ic_delete_forever,
                        titleRes = R.string.delete,
                        style = CardActionStyle.Danger
                    )
                )
            }
        }

        // Time cards get the time widget panel, type 17 gets its own panel, and every other type
        // has no custom panel.
        val customPanelType = when (type) {
            9 -> CustomPanelType.TimeWidget
            17 -> CustomPanelType.SysContactLongCall
            else -> CustomPanelType.None
        }

        // For type 0 the title tries resolveTitle with the region code, then defaultTitle, and
        // finally the raw title, moving on each time the result is blank. Other types fall back to
        // a string resource when the title is blank, except time cards, which always use the time
        // card name.
        val cardTitle = when (type) {
            0 -> {
                var title = context.resolveTitle(actions.title, actions.regionCode)
                if (title.isBlank()) title = context.defaultTitle(actions.title)
                if (title.isBlank()) title = actions.title
                title
            }
            21 -> actions.title.ifBlank { context.getString(R.string.widget_card) }
            8 -> actions.title.ifBlank { context.getString(2131952131) }
            9 -> context.getString(R.string.time_card)
            10 -> actions.title.ifBlank { context.getString(2131952134) }
            else -> actions.title.ifBlank { context.getString(R.string.info_card) }
        }

        val theme = actions.bgColor
        // The card color and the time background color both set the card's theme (bgColor). The
        // sheet saves the time settings itself, then asks for the time card to be rebound.
        val onThemeSelected: (Any?) -> Unit = { selected ->
            actions.bgColor = selected as String
            viewModel.saveCard(actions) { adapter.notifyItemChanged(position) }
        }
        val onThemeCleared: () -> Unit = {
            actions.bgColor = null
            viewModel.saveCard(actions) { adapter.notifyItemChanged(position) }
        }
        // A blank color means no theme, as in selectedCardColor above: it clears the theme.
        val onTimeBgColorSelected: (Any?) -> Unit = { selected ->
            if ((selected as String?).isNullOrBlank()) onThemeCleared() else onThemeSelected(selected)
        }
        // A card color panel is shown unless the card is a time card or a widget card. The
        // selected color falls back to desktopBg when the theme is blank, and the final flag is
        // true only for a full-width time card (type 9 with span 8).
        val sheet = HomeCardActionSheet(
            requireContext(),
            CardActionSheetModel(
                cardTitle,
                cardActions,
                app.colorpicker.CardSizeActions.sizeActions(actions.span, type != 9),
                customPanelType,
                type != 9 && type != 21,
                theme?.takeIf { it.isNotBlank() } ?: appConfig.desktopBg,
                null,
                theme,
                type == 9 && actions.span == 8,
                0
            ),
            this.appConfig,
            { onActionsActionSelected(it as CardAction, actions, position) },
            null,
            onThemeSelected,
            onTimeBgColorSelected,
            { onTimeFormatChanged(appConfig.isTimeFormat24) },
            { timeBackgroundPicker.launch("image/*") },
            // Clears the stored photo, rebinds the time card and deletes the old photo file.
            { HomeFragmentInitializer(this, 11).invoke() },
            0
        )
        sheet.setOnDismissListener { longPressActionSheet = null }
        sheet.show()
        longPressActionSheet = sheet
    }

    /**
     * Safe to call when no sheet is open; drag changes and opening settings call it first so a
     * stale sheet does not stay on screen.
     */
    fun dismissLongPressActionSheet() {
        longPressActionSheet?.dismiss()
        longPressActionSheet = null
    }

    /**
     * Persists drag as enabled, attaches the touch helper, updates the bar and rebinds every card
     * so they all reflect drag mode.
     */
    private fun dragAbility() {
        dismissLongPressActionSheet()
        appConfig.setDisableHomeDragSort(false)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        updateDragModeBar()
        adapter.notifyDataSetChanged()
    }

    /**
     * The bar shows only while drag is on and the screen is not in lock-screen mode. The module
     * menu refresh sits in runCatching so any failure there cannot break the drag toggle.
     */
    private fun updateDragModeBar() {
        binding.linearLayout.visibility =
            if (isDragModeEnabled() && !appConfig.isLockScreen) View.VISIBLE else View.GONE
        runCatching {
            Launcher.getInstance().launcherHolder().moduleMenu.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        HomeAppWidgetManager.startListening(requireContext())
    }

    /**
     * Detaches each cached widget host view from its parent and empties the cache before the view
     * is destroyed, so no view from the old hierarchy stays cached.
     */
    override fun onDestroyView() {
        val hostViews = HomeAppWidgetManager.hostViews
        for (index in 0 until hostViews.size()) {
            val view = hostViews.valueAt(index) as View?
            (view?.parent as? ViewGroup)?.removeView(view)
        }
        hostViews.clear()
        super.onDestroyView()
    }

    /**
     * Mirrors dragAbility. The rebind is skipped when there is no view or the fragment is not
     * added, because this also runs from onDestroy.
     */
    private fun cancelDragAbility() {
        dismissLongPressActionSheet()
        appConfig.setDisableHomeDragSort(true)
        itemTouchHelper.attachToRecyclerView(null)
        updateDragModeBar()
        if (view != null && isAdded) adapter.notifyDataSetChanged()
    }

    private fun onTimeFormatChanged(checked: Boolean) {
        appConfig.isTimeFormat24 = checked
        // Rebinds every time card, wherever it sits.
        updateTime(true)
    }

    /**
     * Geometry is applied on every call. When all tracked values match what was last rendered,
     * only a change in desktopAppTitleSize matters, and only AppPage rows are rebound (for
     * example, 14 to 16). Any other change records every new value and rebinds the whole list.
     */
    fun refreshDesktopAppearance() {
        if (view == null || !isAdded) return

        val formatSize = appConfig.desktopAppTitleSize
        val bgDesktop = appConfig.desktopBg
        val bgWallpaperDesktop = appConfig.desktopThemeWallpaper
        val bgGlobalDesktop = appConfig.prefs.getLong("desktop_theme_revision", 0)
        val accentDesktop = appConfig.settingPassword
        val cornerDesktop = appConfig.homeCardSpacingDp
        val spacingDesktop = appConfig.homeCardSpacingPx
        val seamlessDesktop = isLargeFontScale(requireContext())
        updateHomeGeometry(seamlessDesktop)

        if (
            renderedDesktopBackground == bgDesktop &&
            renderedHomeThemeRevision == bgGlobalDesktop &&
            renderedHomeAccent == accentDesktop &&
            renderedHomeSeamless == seamlessDesktop &&
            renderedDesktopWallpaper == bgWallpaperDesktop &&
            renderedHomeCorner == cornerDesktop &&
            renderedHomeSpacing == spacingDesktop
        ) {
            if (renderedAddBackgroundMode == formatSize) return
            renderedAddBackgroundMode = formatSize
            contactList.forEachIndexed { index, card ->
                if (card is AppPage) adapter.notifyItemChanged(index)
            }
            return
        }

        renderedDesktopBackground = bgDesktop
        renderedDesktopWallpaper = bgWallpaperDesktop
        renderedHomeThemeRevision = bgGlobalDesktop
        renderedHomeAccent = accentDesktop
        renderedHomeSeamless = seamlessDesktop
        renderedHomeCorner = cornerDesktop
        renderedHomeSpacing = spacingDesktop
        renderedAddBackgroundMode = formatSize
        adapter.notifyDataSetChanged()
    }

    /**
     * A large font scale removes the list's side margins, and otherwise tile_margin is used. The
     * layout params are reassigned only when a margin actually differs, which avoids an extra
     * layout pass, and item decorations are invalidated only when the spacing changed.
     */
    private fun updateHomeGeometry(seamless: Boolean) {
        val gap = if (seamless) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.tile_margin)
        }
        val layoutParams = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.leftMargin != gap || layoutParams.rightMargin != gap) {
            layoutParams.leftMargin = gap
            layoutParams.rightMargin = gap
            binding.recyclerView.layoutParams = layoutParams
        }
        homeSpacingDecoration?.let { decoration ->
            val configSpacing = appConfig.appItemSpacing
            if (decoration.spacing != configSpacing) {
                decoration.spacing = configSpacing
                binding.recyclerView.invalidateItemDecorations()
            }
        }
    }

    companion object {
        const val TAG = "ContactFragment"
    }
}
