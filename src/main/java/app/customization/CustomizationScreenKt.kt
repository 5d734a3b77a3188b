/*
 * Builds the desktop customization screen: a scaffold whose content receives a live theme preview,
 * the section state and the slider overrides, plus reusable pieces for sliders, theme cards and a
 * background photo picker. CustomizationScreen reads stored settings and preferences and pulls
 * state and refresh signals from a ViewModel scoped to the activity. From these it derives an
 * appearance and preview data that recompute when a slider entry or the refresh token changes.
 * WorkbenchSlider writes drag values into a shared state map, and those entries take precedence
 * over stored settings when the appearance and preview are rebuilt. The ViewModel is attached
 * while the screen is composed and detached when it is disposed.
 */
package app.customization

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clock.ClockStyle
import app.settings.defaultPreferences
import app.data.AppSettings
import app.desktop.DesktopThemePreset
import app.desktop.ThemeCatalog
import app.desktop.DesktopThemeAppearance
import app.desktop.DesktopThemeSettings
import app.desktop.DesktopThemeStore
import app.keepalive.ui.ActivityRestarter
import app.ui.LabeledSlider
import app.ui.ObserveEvents
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ant.helper.launcher.module.desktop.model.DesktopModel
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import java.io.File

/**
 * Section keys paired with their tab labels; "home", "apps" and "pages" select a secondary theme
 * mode further down, while "theme", "dock" and "background" map to none.
 */
val sections = listOf(
    "theme" to "主题",
    "home" to "联系人页",
    "apps" to "应用页",
    "dock" to "底栏",
    "pages" to "页面管理",
    "background" to "自定义",
)

/**
 * Hosts the whole screen; initialSection only seeds the saved section, and refreshKey both reloads
 * ViewModel state and is added into the refresh token that keys the derived values.
 */
@Composable
fun CustomizationScreen(
    initialSection: String,
    refreshKey: Int,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Requires the composition's context to be a FragmentActivity, since the ViewModel is scoped
    // to that activity and the cast throws otherwise.
    val owner = context as androidx.fragment.app.FragmentActivity
    val viewModel = remember(owner) {
        androidx.lifecycle.ViewModelProvider(owner)[DesktopCustomizationViewModel::class.java]
    }

    val settings = remember { AppSettings(context) }
    val preferences = remember { defaultPreferences(context) }
    val themeStore = remember { DesktopThemeStore(preferences) }

    // Saved across recreation, so initialSection is read only on the first composition.
    val section = rememberSaveable { mutableStateOf(initialSection) }
    val appx = remember { mutableIntStateOf(0) }
    // Keyed by names such as "corner", "alpha", "title" or "icon"; an entry here replaces the
    // stored value for that key when the appearance and preview data are rebuilt.
    val sliderValues = remember { mutableStateMapOf<String, Int>() }

    // Either a ViewModel refresh or a new refreshKey changes this sum, which invalidates the
    // remembered appearance and preview data; for example, version 3 with key 2 gives 5.
    val refreshToken = viewModel.refreshVersion.collectAsState().value + refreshKey
    val state = viewModel.state.collectAsState().value as BuiltinItem?

    DisposableEffect(owner, viewModel) {
        // Attach and detach are paired: if owner or viewModel changes, the old binding is detached
        // before the effect attaches again.
        viewModel.attach(owner)
        onDispose { viewModel.detach() }
    }

    // GetContent hands back null when the user cancels, and that null is forwarded unchanged.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onTimeCardPhotoPicked(uri)
    }

    // Runs on the first composition and again whenever refreshKey changes.
    LaunchedEffect(refreshKey) {
        viewModel.loadState()
    }

    LaunchedEffect(viewModel.message.collectAsState().value) {
        viewModel.showMessage(context)
    }

    ObserveEvents(viewModel.message) { }

    // Slider values being dragged override the stored appearance
    val appearance = remember(
        refreshToken,
        sliderValues["corner"],
        sliderValues["home_corner"],
        sliderValues["spacing"],
        sliderValues["home_spacing"],
        sliderValues["alpha"],
        sliderValues["dock_corner"],
    ) {
        // The stored appearance is reread from preferences whenever one of the listed slider keys
        // or the refresh token changes, and fields with no slider, such as desktop, dock and
        // wallpaper, always come from storage. For example, dragging "corner" to 18 yields corner
        // 18 while home_corner still comes from DesktopThemeSettings.
        val stored = ActivityRestarter.readThemeAppearance(preferences)
        DesktopThemeAppearance(
            stored.desktop, stored.appBackgroundMode,
            sliderValues["corner"] ?: settings.appItemCorner,
            stored.dock,
            sliderValues["alpha"] ?: settings.bottomBarAlpha,
            stored.timeBackground, stored.wallpaper,
            sliderValues["home_corner"] ?: DesktopThemeSettings.getHomeCardCorner(preferences),
            sliderValues["spacing"] ?: DesktopThemeSettings.getAppItemSpacing(preferences),
            sliderValues["home_spacing"] ?: DesktopThemeSettings.getHomeCardSpacing(preferences),
            sliderValues["dock_corner"] ?: DesktopThemeSettings.getBottomBarCorner(preferences),
        )
    }

    // Falls back to the first catalog theme when none is current, then swaps in the live
    // appearance so the preview shows slider values that are not yet stored.
    val theme = (themeStore.currentTheme ?: ThemeCatalog.themes.first()).let {
        DesktopThemePreset(it.presetId, it.titleRes, it.descriptionRes, appearance, it.seamless)
    }

    val previewData = remember(state, refreshToken, sliderValues["title"], sliderValues["icon"]) {
        val source = state?.preview
        if (source != null) {
            // Entries flagged add are dropped from the source list, and a single constructed entry
            // is put first unless the settings hide it.
            val apps = source.apps.filterIsInstance<ThemePreviewApp>().filter { !it.add }
            val allApps = (if (settings.isHideAppsAdd()) emptyList<ThemePreviewApp>()
            else listOf(ThemePreviewApp("", null, null, null, false, false, null, true, 120))) + apps
            // Home cards with neither an action nor a contact are discarded; a blank card is put
            // first unless the hide_add_contact preference is true.
            val cells = source.homeCards.filterIsInstance<ThemePreviewHomeCard>().filter { it.action != null || it.contact != null }
            val settingsPreferences = settings.prefs
            val allCells = (if (settingsPreferences.getBoolean("hide_add_contact", false)) emptyList<ThemePreviewHomeCard>()
            else listOf(ThemePreviewHomeCard(null, null, null, null, 0, null, null, 0f, 255))) + cells
            val columnByKey = DesktopModel.getColumnByKey(settings.appRowColumn)
            val rowByKey = DesktopModel.getRowByKey(settings.appRowColumn)
            val dockSlots = settings.dockBarVisibleSlots
            val dockVisible = !settings.isHideDockBar()
            val fixedDockBar = settings.isFixedDockBar()
            val titleVisible = settingsPreferences.getBoolean("desktop_app_title_visible", true)
            val titleSize = sliderValues["title"] ?: settings.desktopAppTitleSize
            val iconSize = sliderValues["icon"] ?: settings.desktopAppIconSize
            val hideAppsPage = settings.isHideAppsPage()
            val homePageHidden = settings.isHomePageHidden()
            val simpfyPage = settings.isSimpfyPage()
            // A card whose action type is 9 forces the digital clock unless its span is 8; for
            // example, span 4 gives DIGITAL, while span 8 or no such card keeps the stored clock
            // style.
            val timeCard = source.homeCards.filterIsInstance<ThemePreviewHomeCard>().firstOrNull { it.action?.type == 9 }
            val clockStyle = if (timeCard != null && timeCard.action.span != 8) ClockStyle.DIGITAL
            else settings.timeWidgetClockStyle
            val photoPath = settings.timeWidgetBackgroundPhoto
            // Only accept photos stored in the app's time card folder
            val photo = if (photoPath.isBlank()) {
                null
            } else {
                // Parents are compared after canonicalisation, so the file must sit directly in
                // filesDir/time_card_photo and be an existing regular file. A file in a subfolder
                // has a different parent and is rejected, and a path containing ".." is judged by
                // where it resolves.
                val file = File(photoPath)
                val photoDir = File(context.filesDir, "time_card_photo")
                if (file.isFile && file.parentFile?.canonicalPath == photoDir.canonicalPath) file else null
            }
            DesktopThemePreviewData(
                allApps, source.dock, allCells, columnByKey, rowByKey, dockSlots, dockVisible, fixedDockBar,
                titleVisible, titleSize, iconSize, source.timeBgColor, photo, source.timeText, clockStyle,
                source.clockInstant, source.battery, source.screenWidth, source.screenHeight, hideAppsPage,
                refreshToken, homePageHidden, simpfyPage,
            )
        } else {
            // There is no preview data until the ViewModel has produced a state that carries a
            // preview.
            null
        }
    }

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // A fresh cache is made when the preview data, density or configuration changes; the effect
    // keyed on it clears each replaced cache, and the last one when the screen leaves composition.
    val cache = remember(previewData, density, configuration) { CacheHolder() }
    DisposableEffect(cache) {
        onDispose { cache.clear() }
    }

    val pageKeys = settings.visiblePages
    val defaultPageKey = settings.homePageIndex
    val listState = rememberLazyListState()
    val previewVisible = rememberSaveable { mutableStateOf(true) }
    val tab = section.value
    val previewAnimating = previewVisible.value && previewData != null
    val previewAnimation = remember { Animatable(0f) }
    // Restarts from 0 on every change of tab, appx or visibility. It animates to 1 only when the
    // preview is shown and data exists; otherwise it stays at 0.
    LaunchedEffect(tab, appx.intValue, previewAnimating) {
        previewAnimation.snapTo(0f)
        if (previewAnimating) {
            previewAnimation.animateTo(1f)
        }
    }
    val previewProgress = previewAnimation.asState()

    // Secondary theme mode for the selected section
    val secondaryMode = when (section.value) {
        "home" -> "home"
        "apps" -> "app"
        "pages" -> "minimal"
        else -> null
    }

    // Jumps the list back to its top whenever the section switches.
    LaunchedEffect(section.value) {
        listState.scrollToItem(0)
    }

    // The top bar and the content receive the same ViewModel and previewVisible holder, and the
    // zero insets keep the scaffold from adding system-bar padding of its own.
    Scaffold(
        topBar = { CustomizationTopBar(onBack, viewModel, previewVisible) },
        containerColor = colorResource(2131034214),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        CustomizationContent(
            padding, viewModel, listState, previewVisible, previewData, settings, pageKeys, defaultPageKey,
            sliderValues, section, appx, secondaryMode, previewProgress, theme, state, themeStore, cache,
            photoLauncher, preferences, appearance, owner, refreshToken,
        )
    }
}

@Composable
fun SectionDivider() {
    HorizontalDivider(color = Color(0xFFE5EAF1))
}

/**
 * Draws a labelled integer slider over a shared map. The first callback stores the value under
 * key, truncated toward zero, so anything keyed on that entry recomputes. The second callback
 * passes the map value, or the default, to onChange. For example, with range 0..24, a position of
 * 12.7 stores 12.
 */
@Composable
fun WorkbenchSlider(
    label: String,
    key: String,
    defaultValue: Int,
    range: IntRange,
    values: MutableMap<String, Int>,
    enabled: Boolean,
    onChange: (Int) -> Unit,
) {
    // An absent key shows defaultValue, so the slider starts at the stored setting.
    val current = values[key] ?: defaultValue
    val sliderRange = range.first.toFloat()..range.last.toFloat()
    LabeledSlider(
        label,
        current.toFloat(),
        sliderRange,
        "workbench_slider_$key",
        current.toString(),
        enabled,
        { values[key] = it.toInt() },
        { onChange(values[key] ?: defaultValue) },
    )
}

/**
 * Renders one theme card that acts as a radio option. Selecting the card calls onSelect, onClick
 * is handed to the card body instead, and a selected card gets a 2 dp accent border in place of 1
 * dp.
 */
@Composable
fun ThemePreview(
    preset: DesktopThemePreset,
    data: DesktopThemePreviewData?,
    cache: CacheHolder,
    onClick: () -> Unit,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("workbench_theme_" + preset.presetId)
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onSelect),
        shape = RoundedCornerShape(dimensionResource(2131099805)),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(
            width = if (selected) 2.dp else 1.dp,
            color = if (selected) colorResource(2131034213) else colorResource(2131034217),
        ),
    ) {
        // The first commit's card body: thumbnail, title and the "in use" mark.
        ImageCardContent(data, preset, cache, onClick, selected).invoke(this, currentComposer, 0)
    }
}

/**
 * Shows a 64 dp background photo thumbnail with pick and remove buttons. The thumbnail follows
 * photoFile, while the button labels and the remove button follow hasPhoto.
 */
@Composable
fun WallpaperPreview(
    photoFile: File?,
    hasPhoto: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    val context = LocalContext.current
    // The request is rebuilt only when photoFile changes; it decodes at 160 by 120 pixels and
    // skips the crossfade.
    val imageRequest = remember(photoFile) {
        ImageRequest.Builder(context)
            .data(photoFile)
            .size(160, 120)
            .crossfade(false)
            .build()
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(width = 64.dp, height = 64.dp),
            shape = RoundedCornerShape(dimensionResource(2131099808)),
            color = colorResource(2131034216),
        ) {
            // With no file, the surface shows only its fill colour.
            if (photoFile != null) {
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "背景照片",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "背景照片",
                fontSize = 15.sp,
            )
            Row {
                // Zero start padding lines the button text up with the title above it.
                TextButton(
                    onClick = onClick,
                    enabled = enabled,
                    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                ) {
                    Text(text = if (hasPhoto) "更换" else "选择")
                }
                // The remove action only exists once a photo is set
                if (hasPhoto) {
                    TextButton(
                        onClick = onRemove,
                        enabled = enabled,
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(text = "移除")
                    }
                }
            }
        }
    }
}
