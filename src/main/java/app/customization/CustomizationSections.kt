package app.customization

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.asset.WorkbenchSwitch
import app.asset.clockStyleName
import app.compose.ComposeSupport
import app.data.AppContactRepository
import app.data.AppSettings
import app.desktop.DesktopThemeAppearance
import app.desktop.DesktopThemePreset
import app.desktop.DesktopThemeSettings
import app.desktop.DesktopThemeStore
import clock.ClockStyle
import com.ant.helper.launcher.module.desktop.model.DesktopModel
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/** Shown names of the desktop pages, by page key. */
private val pageNames = mapOf("minimal" to "极简页", "home" to "联系人页", "app" to "应用页")

/**
 * Top bar of the desktop customisation screen: back, the title "桌面自定义", a note while a change
 * is being saved, and a switch to show or hide the live preview.
 */
@Composable
fun CustomizationTopBar(
    onBack: () -> Unit,
    viewModel: DesktopCustomizationViewModel,
    previewVisible: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBack) { Text(text = "返回") }
        Text(text = "桌面自定义", fontSize = 18.sp, modifier = Modifier.weight(1f))
        if (viewModel.isBusy()) {
            Text(text = "保存中…", fontSize = 13.sp)
        }
        TextButton(onClick = { previewVisible.value = !previewVisible.value }) {
            Text(text = if (previewVisible.value) "隐藏预览" else "显示预览")
        }
    }
}

/**
 * Body of the desktop customisation screen, laid out as the first commit's WorkbenchPreviewScreen
 * does (whose page previews need composables the first commit lacks): the preview of the current
 * theme while shown ([ImageCardContent]), a busy strip, the section tabs ([PageTabsContent] with
 * [TabItemRenderer]) and, per section, the settings list [DesktopLazyContent] with its own scroll
 * state. Every write goes through [viewModel], which marks the settings changed so the preview is
 * rebuilt.
 */
@Composable
fun CustomizationContent(
    padding: PaddingValues,
    viewModel: DesktopCustomizationViewModel,
    listState: LazyListState,
    previewVisible: MutableState<Boolean>,
    previewData: DesktopThemePreviewData?,
    settings: AppSettings,
    @Suppress("UNUSED_PARAMETER") pageKeys: List<*>,
    @Suppress("UNUSED_PARAMETER") defaultPageKey: String,
    sliderValues: SnapshotStateMap<String, Int>,
    section: MutableState<String>,
    appx: MutableIntState,
    @Suppress("UNUSED_PARAMETER") secondaryMode: String?,
    previewProgress: State<Float>,
    theme: DesktopThemePreset,
    state: BuiltinItem?,
    themeStore: DesktopThemeStore,
    cache: CacheHolder,
    photoLauncher: ManagedActivityResultLauncher<String, Uri?>,
    preferences: SharedPreferences,
    appearance: DesktopThemeAppearance,
    owner: FragmentActivity,
    refreshToken: Int,
) {
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        if (previewVisible.value && previewData != null) {
            Column(modifier = Modifier.fillMaxWidth().testTag("workbench_preview").alpha(previewProgress.value)) {
                ImageCardContent(previewData, theme, cache, { false }, true).invoke(this, currentComposer, 0)
            }
        }
        if (viewModel.isBusy()) {
            LinearProgressIndicator(Modifier.fillMaxWidth().height(2.dp))
        } else {
            Spacer(Modifier.height(2.dp))
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().background(Color.White).testTag("workbench_tabs"),
            state = listState,
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
            content = PageTabsContent(viewModel, section, sliderValues, appx, 5) as LazyListScope.() -> Unit,
        )
        SectionDivider()
        // Each section gets its own list state, so it opens scrolled to the top.
        key(section.value) {
            val settingsListState = rememberLazyListState()
            LazyColumn(
                state = settingsListState,
                modifier = Modifier.fillMaxWidth().weight(1f).testTag("workbench_settings"),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = DesktopLazyContent(
                    themeStore, section, viewModel, previewData, cache, settingsListState, settings, photoLauncher,
                    preferences, sliderValues, state, appearance, owner, refreshToken,
                ) as LazyListScope.() -> Unit,
            )
        }
    }
}

/**
 * Items of the settings list that the first commit names but does not hold, by kind: 1 the page
 * that opens first, 3 the pages shown, 5 the contact page's switches and time card style, 7 the
 * app page's grid and switches.
 */
class ComposeContentFactory(
    private val kind: Int,
    private val viewModel: DesktopCustomizationViewModel,
    private val settings: AppSettings,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ComposeSupport.compose(composer) {
            // Built again after each saved change, so the rows show the stored settings.
            key(viewModel.refreshVersion.collectAsState().value) {
                when (kind) {
                    1 -> DefaultPageRows(viewModel, settings)
                    3 -> PageVisibilityRows(viewModel, settings)
                    5 -> HomeOptions(viewModel, settings)
                    else -> AppGridOptions(viewModel, settings)
                }
            }
        }
    }
}

/**
 * The sliders of the app page (built with the view model first) or of the contact page (built
 * with the settings first); dragged values wait in [values] until the drag ends.
 */
class AccountViewHolder private constructor(
    private val viewModel: DesktopCustomizationViewModel,
    private val settings: AppSettings,
    private val values: SnapshotStateMap<String, Int>,
    private val home: Boolean,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    constructor(viewModel: DesktopCustomizationViewModel, settings: AppSettings, values: SnapshotStateMap<String, Int>) :
        this(viewModel, settings, values, false)

    @Suppress("UNUSED_PARAMETER")
    constructor(settings: AppSettings, values: SnapshotStateMap<String, Int>, viewModel: DesktopCustomizationViewModel, kind: Int) :
        this(viewModel, settings, values, true)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ComposeSupport.compose(composer) {
            val enabled = !viewModel.isBusy()
            val preferences = settings.prefs
            Column {
                if (home) {
                    WorkbenchSlider("卡片圆角", "home_corner", DesktopThemeSettings.getHomeCardCorner(preferences), 0..50, values, enabled) {
                        viewModel.runGuarded { settings.setHomeCardCorner(it) }
                    }
                    WorkbenchSlider("卡片间距", "home_spacing", DesktopThemeSettings.getHomeCardSpacing(preferences), 0..30, values, enabled) {
                        viewModel.runGuarded { settings.setHomeCardSpacing(it) }
                    }
                } else {
                    WorkbenchSlider("图标圆角", "corner", settings.appItemCorner, 0..50, values, enabled) {
                        viewModel.runGuarded { settings.setAppItemCorner(it) }
                    }
                    WorkbenchSlider("图标间距", "spacing", DesktopThemeSettings.getAppItemSpacing(preferences), 0..30, values, enabled) {
                        viewModel.runGuarded { settings.setAppItemSpacing(it) }
                    }
                    WorkbenchSlider("文字大小", "title", settings.desktopAppTitleSize, 10..40, values, enabled) {
                        viewModel.runGuarded { settings.setAppTitleSize(it) }
                    }
                    WorkbenchSlider("图标大小", "icon", settings.desktopAppIconSize, 40..120, values, enabled) {
                        viewModel.runGuarded { settings.setAppIconSize(it) }
                    }
                }
            }
        }
    }
}

/**
 * The dock item of the settings list: show and fix the dock, its transparency and corner, the
 * docked apps as loaded for the preview, and the button that opens the dock settings page.
 */
class DockContent(
    private val state: BuiltinItem?,
    private val settings: AppSettings,
    private val viewModel: DesktopCustomizationViewModel,
    private val appearance: DesktopThemeAppearance,
    private val owner: FragmentActivity,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ComposeSupport.compose(composer) {
            val enabled = !viewModel.isBusy()
            val values = remember { mutableStateMapOf<String, Int>() }
            Column {
                SettingSwitch("显示底栏", !settings.isHideDockBar(), enabled) {
                    viewModel.runGuarded { settings.setHideDockBar(!it) }
                }
                SettingSwitch("固定底栏", settings.isFixedDockBar(), enabled) {
                    viewModel.runGuarded { settings.setFixedDockBar(it) }
                }
                WorkbenchSlider("底栏透明度", "alpha", appearance.dockAlpha, 0..255, values, enabled) {
                    viewModel.runGuarded { settings.setBottomBarAlpha(it) }
                }
                WorkbenchSlider("底栏圆角", "dock_corner", appearance.dockCorner, 0..50, values, enabled) {
                    viewModel.runGuarded { settings.setBottomBarCorner(it) }
                }
                // The docked apps as loaded for the preview; placeholders are empty slots.
                state?.colorItems?.let { items ->
                    Text(
                        text = "底栏：" + items.joinToString("、") { it.label ?: "" },
                        fontSize = 13.sp,
                        modifier = Modifier.padding(vertical = 4.dp),
                    )
                }
                Button(
                    onClick = { owner.startActivity(Intent(owner, DesktopDockBarSettingActivity::class.java)) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = "编辑底栏应用")
                }
            }
        }
    }
}

/**
 * One dock size row (3 or 5 apps). A pick is marked at once ([onCheck]) and saved through
 * [onChange]; once the settings were reloaded ([refreshToken] changed) the mark is dropped
 * ([onUncheck]) and the stored size shows.
 */
@Composable
fun DockSizeOption(
    refreshToken: Int,
    busy: Boolean,
    onChange: (Int) -> Any?,
    label: (DockSlot) -> String,
    pending: () -> Int?,
    expanded: Boolean = false,
    onCheck: (Int) -> Unit,
    onUncheck: (Int) -> Unit,
    slot: DockSlot,
) {
    val stored = remember(refreshToken) { AppContactRepository.getSettings().dockBarVisibleSlots }
    LaunchedEffect(refreshToken) { onUncheck(slot.size) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = if (expanded) 16.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = (pending() ?: stored) == slot.size,
            onClick = {
                onCheck(slot.size)
                onChange(slot.size)
            },
            enabled = !busy,
        )
        Text(text = label(slot))
    }
}

/** viewModel.changeDockSize(Int) as a bound function reference. */
class DockSizeReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, 0), (Int) -> Any? {
    override fun invoke(size: Int): Any? {
        (boundReceiver as DesktopCustomizationViewModel).changeDockSize(size)
        return Unit
    }
}

/** The words of a dock size row. */
object DockLabelLambda : (DockSlot) -> String {
    override fun invoke(slot: DockSlot): String = "底栏显示 ${slot.size} 个应用"
}

/** Kind 0 marks a picked dock size in [values] (key "dock_slots"), any other kind drops the mark. */
class SlotToggle(private val values: SnapshotStateMap<String, Int>, private val kind: Int) : Function1<Int, Unit> {
    override fun invoke(size: Int) {
        if (kind == 0) values[DOCK_SLOTS_KEY] = size else values.remove(DOCK_SLOTS_KEY)
    }
}

/** The key under which a picked, not yet reloaded dock size waits. */
const val DOCK_SLOTS_KEY = "dock_slots"

@Composable
private fun DefaultPageRows(viewModel: DesktopCustomizationViewModel, settings: AppSettings) {
    val enabled = !viewModel.isBusy()
    val pageKeys = settings.visiblePages
    val defaultPageKey = settings.homePageIndex
    Column {
        Text(text = "默认打开的页面", fontSize = 15.sp)
        pageNames.forEach { (page, name) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = page == defaultPageKey,
                    onClick = { viewModel.runGuarded { settings.setHomePage(page) } },
                    enabled = enabled && pageKeys.contains(page),
                )
                Text(text = name + if (page == defaultPageKey) "（默认页）" else "")
            }
        }
    }
}

@Composable
private fun PageVisibilityRows(viewModel: DesktopCustomizationViewModel, settings: AppSettings) {
    val enabled = !viewModel.isBusy()
    val pageKeys = settings.visiblePages
    Column {
        Text(text = "显示的页面", fontSize = 15.sp)
        pageNames.forEach { (page, name) ->
            // Turning off the last visible page is refused by the settings.
            SettingSwitch(name, pageKeys.contains(page), enabled) { visible ->
                viewModel.runGuarded {
                    if (!settings.setPageVisible(page, visible)) viewModel.setError("至少保留一个页面")
                }
            }
        }
    }
}

@Composable
private fun HomeOptions(viewModel: DesktopCustomizationViewModel, settings: AppSettings) {
    val enabled = !viewModel.isBusy()
    Column {
        SettingSwitch("显示添加联系人", !settings.prefs.getBoolean("hide_add_contact", false), enabled) {
            viewModel.runGuarded { settings.setHideContactAdd(!it) }
        }
        Text(text = "时间卡片样式", fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
        val clockStyle = settings.timeWidgetClockStyle
        ClockStyle.values().forEach { style ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = style == clockStyle,
                    onClick = { viewModel.runGuarded { settings.setTimeWidgetClockStyle(style) } },
                    enabled = enabled,
                )
                Text(text = clockStyleName(style))
            }
        }
    }
}

@Composable
private fun AppGridOptions(viewModel: DesktopCustomizationViewModel, settings: AppSettings) {
    val enabled = !viewModel.isBusy()
    Column {
        Text(text = "网格", fontSize = 15.sp)
        val currentKey = settings.appRowColumn
        // Grid keys 0..7 (not in size order), shown smallest grid first.
        (0..7).sortedBy { DesktopModel.getColumnByKey(it) * 10 + DesktopModel.getRowByKey(it) }.forEach { gridKey ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = gridKey == currentKey,
                    onClick = { viewModel.applyChange { settings.setAppRowColumnType(gridKey) } },
                    enabled = enabled,
                )
                Text(text = "" + DesktopModel.getColumnByKey(gridKey) + " 列 × " + DesktopModel.getRowByKey(gridKey) + " 行")
            }
        }
        SettingSwitch("显示应用名称", settings.prefs.getBoolean("desktop_app_title_visible", true), enabled) {
            viewModel.runGuarded { settings.setAppTitleVisible(it) }
        }
        SettingSwitch("显示添加应用", !settings.isHideAppsAdd(), enabled) {
            viewModel.runGuarded { settings.setHideAppsAdd(!it) }
        }
    }
}

/** A labelled switch row (the page's WorkbenchSwitch, tagged by its label). */
@Composable
private fun SettingSwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) =
    WorkbenchSwitch(label, checked, label, enabled, onChange)
