package app.customization

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.data.AppSettings
import app.desktop.DesktopThemeAppearance
import app.desktop.DesktopThemePreset
import app.desktop.DesktopThemeSettings
import app.desktop.DesktopThemeStore
import app.desktop.ThemeCatalog
import clock.ClockStyle
import com.ant.helper.launcher.module.desktop.model.DesktopModel
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity
import java.io.File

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
 * Body of the desktop customisation screen: the live preview (while shown), the section tabs and
 * the settings of the chosen section (theme presets, contact page, app page, dock, pages,
 * background and time card). Every write goes through [viewModel], which marks the settings
 * changed so the preview is rebuilt.
 */
@Composable
fun CustomizationContent(
    padding: PaddingValues,
    viewModel: DesktopCustomizationViewModel,
    listState: LazyListState,
    previewVisible: MutableState<Boolean>,
    previewData: DesktopThemePreviewData?,
    settings: AppSettings,
    pageKeys: List<*>,
    defaultPageKey: String,
    sliderValues: MutableMap<String, Int>,
    section: MutableState<String>,
    appx: MutableIntState,
    secondaryMode: String?,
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
    val enabled = !viewModel.isBusy()
    LazyColumn(state = listState, contentPadding = padding, modifier = Modifier.fillMaxWidth()) {
        // The live preview of the current theme, faded in by the preview animation.
        if (previewVisible.value && previewData != null) {
            item(key = "preview") {
                key(refreshToken) {
                    Column(modifier = Modifier.padding(12.dp).alpha(previewProgress.value)) {
                        Text(
                            text = when (secondaryMode) {
                                "home" -> "预览：联系人页"
                                "app" -> "预览：应用页"
                                "minimal" -> "预览：页面"
                                else -> "预览：桌面"
                            },
                            fontSize = 13.sp,
                        )
                        ThemePreviewApps(previewData, theme, cache, { previewVisible.value = false }, true)
                    }
                }
            }
        }
        // Section tabs; a new section starts at its first sub-tab.
        item(key = "tabs") {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                sections.forEach { (id, title) ->
                    val chosen = section.value == id
                    TextButton(
                        onClick = {
                            section.value = id
                            appx.intValue = 0
                        },
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(text = title, fontSize = if (chosen) 15.sp else 13.sp)
                    }
                }
            }
            SectionDivider()
        }
        when (section.value) {
            "theme" -> {
                val current = themeStore.currentTheme
                ThemeCatalog.themes.forEach { preset ->
                    item(key = "theme_" + preset.presetId) {
                        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                            ThemePreview(
                                preset,
                                previewData,
                                cache,
                                { previewVisible.value = true },
                                current?.presetId == preset.presetId,
                                enabled,
                            ) {
                                viewModel.runTask({
                                    if (themeStore.applyTheme(preset.presetId)) null else "主题未保存，请重试"
                                }, true)
                            }
                        }
                    }
                }
                // Going back to the values saved before the last theme was applied.
                if (DesktopThemeSettings.getDesktopThemePreset(preferences) != null) {
                    item(key = "theme_restore") {
                        OutlinedButton(
                            onClick = {
                                viewModel.runTask({
                                    if (themeStore.restorePrevious()) null else "没有可恢复的设置"
                                }, true)
                            },
                            enabled = enabled,
                            modifier = Modifier.fillMaxWidth().padding(12.dp),
                        ) {
                            Text(text = if (themeStore.isCurrentThemeModified()) "恢复之前的设置（当前主题已修改）" else "恢复之前的设置")
                        }
                    }
                }
            }
            "home" -> item(key = "home") {
                Column(modifier = Modifier.padding(12.dp)) {
                    WorkbenchSlider("卡片圆角", "home_corner", appearance.homeCorner, 0..50, sliderValues, enabled) {
                        viewModel.runGuarded { settings.setHomeCardCorner(it) }
                    }
                    WorkbenchSlider("卡片间距", "home_spacing", appearance.homeSpacing, 0..30, sliderValues, enabled) {
                        viewModel.runGuarded { settings.setHomeCardSpacing(it) }
                    }
                    SettingSwitch("显示添加联系人", !settings.prefs.getBoolean("hide_add_contact", false), enabled) {
                        viewModel.runGuarded { settings.setHideContactAdd(!it) }
                    }
                    Text(text = "时间卡片样式", fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
                    val clockStyle = previewData?.clockStyle ?: settings.timeWidgetClockStyle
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
            "apps" -> item(key = "apps") {
                Column(modifier = Modifier.padding(12.dp)) {
                    // Sub-tabs of the app page: 0 style, 1 grid.
                    Row {
                        listOf("样式", "网格").forEachIndexed { index, title ->
                            TextButton(onClick = { appx.intValue = index }) {
                                Text(text = title, fontSize = if (appx.intValue == index) 15.sp else 13.sp)
                            }
                        }
                    }
                    if (appx.intValue == 0) {
                        WorkbenchSlider("图标圆角", "corner", appearance.corner, 0..50, sliderValues, enabled) {
                            viewModel.runGuarded { settings.setAppItemCorner(it) }
                        }
                        WorkbenchSlider("图标间距", "spacing", appearance.spacing, 0..30, sliderValues, enabled) {
                            viewModel.runGuarded { settings.setAppItemSpacing(it) }
                        }
                        WorkbenchSlider("文字大小", "title", settings.desktopAppTitleSize, 10..40, sliderValues, enabled) {
                            viewModel.runGuarded { settings.setAppTitleSize(it) }
                        }
                        WorkbenchSlider("图标大小", "icon", settings.desktopAppIconSize, 40..120, sliderValues, enabled) {
                            viewModel.runGuarded { settings.setAppIconSize(it) }
                        }
                        SettingSwitch("显示应用名称", previewData?.titles ?: settings.prefs.getBoolean("desktop_app_title_visible", true), enabled) {
                            viewModel.runGuarded { settings.setAppTitleVisible(it) }
                        }
                        SettingSwitch("显示添加应用", !settings.isHideAppsAdd(), enabled) {
                            viewModel.runGuarded { settings.setHideAppsAdd(!it) }
                        }
                    } else {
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
                    }
                }
            }
            "dock" -> item(key = "dock") {
                Column(modifier = Modifier.padding(12.dp)) {
                    SettingSwitch("显示底栏", !settings.isHideDockBar(), enabled) {
                        viewModel.runGuarded { settings.setHideDockBar(!it) }
                    }
                    SettingSwitch("固定底栏", settings.isFixedDockBar(), enabled) {
                        viewModel.runGuarded { settings.setFixedDockBar(it) }
                    }
                    val slots = previewData?.dockSlots ?: settings.dockBarVisibleSlots
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = "底栏应用数", modifier = Modifier.weight(1f))
                        listOf(3, 5).forEach { size ->
                            RadioButton(selected = slots == size, onClick = { viewModel.changeDockSize(size) }, enabled = enabled)
                            Text(text = size.toString())
                        }
                    }
                    WorkbenchSlider("底栏透明度", "alpha", appearance.dockAlpha, 0..255, sliderValues, enabled) {
                        viewModel.runGuarded { settings.setBottomBarAlpha(it) }
                    }
                    WorkbenchSlider("底栏圆角", "dock_corner", appearance.dockCorner, 0..50, sliderValues, enabled) {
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
            "pages" -> item(key = "pages") {
                Column(modifier = Modifier.padding(12.dp)) {
                    pageNames.forEach { (page, name) ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = page == defaultPageKey,
                                onClick = { viewModel.runGuarded { settings.setHomePage(page) } },
                                enabled = enabled && pageKeys.contains(page),
                            )
                            Text(text = name + if (page == defaultPageKey) "（默认页）" else "", modifier = Modifier.weight(1f))
                            // Turning off the last visible page is refused by the settings.
                            Switch(
                                checked = pageKeys.contains(page),
                                onCheckedChange = { visible ->
                                    viewModel.runGuarded {
                                        if (!settings.setPageVisible(page, visible)) viewModel.setError("至少保留一个页面")
                                    }
                                },
                                enabled = enabled,
                            )
                        }
                    }
                }
            }
            else -> item(key = "background") {
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = "桌面背景颜色", fontSize = 15.sp)
                    val colors = ThemeCatalog.themes.map { it.appearance.desktop }.distinct()
                    colors.chunked(4).forEach { row ->
                        Row {
                            row.forEach { color ->
                                TextButton(
                                    onClick = { viewModel.runGuarded { settings.setDesktopBg(color) } },
                                    enabled = enabled,
                                ) {
                                    Text(text = if (color.equals(appearance.desktop, true)) "✓$color" else color, fontSize = 12.sp)
                                }
                            }
                        }
                    }
                    SectionDivider()
                    Text(text = "时间卡片背景", fontSize = 15.sp)
                    val photoPath = settings.timeWidgetBackgroundPhoto
                    WallpaperPreview(
                        previewData?.timePhotoFile,
                        photoPath.isNotBlank(),
                        enabled,
                        { photoLauncher.launch("image/*") },
                        {
                            viewModel.runGuarded {
                                File(photoPath).delete()
                                settings.setTimeWidgetBackgroundPhoto("")
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Thumbnail of a theme preset over the preview data: desktop colour, app tiles with their icons
 * and the dock bar, drawn once per preset and appearance into [cache]; below it the preset's name
 * and description.
 * [onClick] opens the preview; [selected] marks the theme in use.
 */
@Composable
fun ThemePreviewApps(
    data: DesktopThemePreviewData?,
    preset: DesktopThemePreset,
    cache: CacheHolder,
    onClick: () -> Unit,
    selected: Boolean,
) {
    // The key holds the appearance too: the live preview shows the current preset with the
    // values being edited, which must not reuse the catalogue thumbnail of the same preset.
    val cacheKey = preset.presetId + "#" + preset.appearance.hashCode()
    val bitmap = remember(data, cacheKey, cache) {
        cache.bitmapCache.get(cacheKey) ?: drawThemeThumbnail(data, preset.appearance).also {
            cache.bitmapCache.put(cacheKey, it)
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = stringResource(preset.titleRes),
            contentScale = ContentScale.Fit,
            modifier = Modifier.height(120.dp),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(preset.titleRes), fontSize = 16.sp)
            Text(text = stringResource(preset.descriptionRes), fontSize = 12.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (selected) {
                    Text(text = "使用中", fontSize = 12.sp)
                }
                TextButton(onClick = onClick) { Text(text = "预览") }
            }
        }
    }
}

/** A labelled switch row. */
@Composable
private fun SettingSwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

private fun clockStyleName(style: ClockStyle): String = when (style) {
    ClockStyle.DIGITAL -> "数字"
    ClockStyle.FLIP -> "翻页"
    ClockStyle.ANALOG -> "表盘"
}

/** Parses "#RRGGBB" / "#AARRGGBB"; a missing or bad value gives [fallback]. */
private fun parseColorOr(value: String?, fallback: Int): Int =
    value?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: fallback

/**
 * Draws a 240×400 thumbnail: the desktop colour, up to three rows of app tiles (the preview's
 * icons where loaded) and the dock bar in the dock colour and alpha.
 */
private fun drawThemeThumbnail(data: DesktopThemePreviewData?, appearance: DesktopThemeAppearance): Bitmap {
    val width = 240
    val height = 400
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(parseColorOr(appearance.desktop, 0xFF355C7D.toInt()))
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val columns = (data?.columns ?: 4).coerceIn(1, 6)
    val rows = (data?.rows ?: 3).coerceIn(1, 3)
    val gap = 6f + appearance.spacing / 3f
    val cell = (width - gap * (columns + 1)) / columns
    val corner = appearance.corner * cell / 100f
    val apps = data?.apps?.filterIsInstance<ThemePreviewApp>().orEmpty()
    for (index in 0 until columns * rows) {
        val left = gap + (index % columns) * (cell + gap)
        val top = gap + (index / columns) * (cell + gap)
        val rect = RectF(left, top, left + cell, top + cell)
        // Mode 0 draws the tiles white; other modes give them a translucent white card.
        paint.color = if (appearance.appBackgroundMode == 0) 0xFFFFFFFF.toInt() else 0x55FFFFFF
        canvas.drawRoundRect(rect, corner, corner, paint)
        apps.getOrNull(index)?.icon?.let { icon ->
            val inset = cell / 6f
            canvas.drawBitmap(
                icon.asAndroidBitmap(),
                null,
                RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset),
                null,
            )
        }
    }
    if (data == null || data.dockVisible) {
        val dockHeight = 56f
        val dockRect = RectF(gap, height - dockHeight - gap, width - gap, height - gap)
        paint.color = parseColorOr(appearance.dock, 0xFF1E90FF.toInt())
        paint.alpha = appearance.dockAlpha.coerceIn(0, 255)
        val dockCorner = appearance.dockCorner * dockHeight / 100f
        canvas.drawRoundRect(dockRect, dockCorner, dockCorner, paint)
    }
    return bitmap
}
