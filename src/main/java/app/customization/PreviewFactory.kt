/*
 * Holds small function values as top-level fields, exposed through @JvmField so Java sees each one
 * as a plain static field. Some build preview views from a Context; others map a dock slot or a
 * theme preset to a string key, or return fixed values. DRAW_CONTENT is a draw block that scales
 * whatever it draws.
 */
package app.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import com.ant.helper.launcher.module.apps.widget.DockBar
import com.ant.helper.launcher.module.setting.DialerPreviewView
import com.ant.helper.launcher.module.setting.ThemePreviewTimeView
import app.desktop.DesktopThemePreset
import app.profile.model.AppLauncher

@JvmField
val DIALER_PREVIEW: (Context) -> View = { context -> DialerPreviewView(context) }
@JvmField
val FIELD_GETTER: (Pair<*, *>) -> Any? = { it.second }
@JvmField
val NULL_PREVIEW: (Any?) -> Any? = { null }
@JvmField
val DOCK_PREVIEW: (Context) -> View? = { ctx ->
    (LayoutInflater.from(ctx).inflate(2131492951, null) as DockBar)
        .apply { attachAdapter(); setPreviewEditMode(true) }
}
/**
 * For example, a slot whose name is "LEFT" gives the key "dock_LEFT".
 */
@JvmField
val DOCK_KEY: (DockSlot) -> String = { slot -> "dock_${slot.name}" }
@JvmField
val THEME_KEY: (DesktopThemePreset) -> String = { it.presetId }
@JvmField
val NULL_VALUE: (DockSlot) -> String? = { null }
@JvmField
val NULL_VALUE_2: (AppLauncher) -> String? = { null }
@JvmField
val NO_OP: (Any?) -> Unit = {}
@JvmField
val STRING_PASS: (String) -> String? = { it }
@JvmField
val NULL_VALUE_3: (String) -> String? = { null }
@JvmField
val LAYOUT_DRAW: (DesktopThemePreset) -> String? = { it.presetId }
@JvmField
val THEME_DRAW: (DesktopThemePreset) -> String? = { "theme" }
@JvmField
val NULL_VALUE_4: (DesktopThemePreset) -> String? = { null }
/**
 * Draws the content enlarged by 1.125 about its center. For a 200x100 area, the pivot is (100, 50)
 * and the content is drawn 225x112.5, so 12.5px spill past the left and right edges and 6.25px
 * past the top and bottom.
 */
@JvmField
val DRAW_CONTENT: ContentDrawScope.() -> Unit = {
    val size = this.size
    val content = this
    val morphCx = size.width / 2f; val morphCy = size.height / 2f
    withTransform({
        scale(scaleX = 1.125f, scaleY = 1.125f, pivot = Offset(morphCx, morphCy))
    }) { content.drawContent() }
}
@JvmField
val TIME_PREVIEW_2: (Context) -> View? = { ctx ->
    ThemePreviewTimeView(ctx)
}
@JvmField
val LONG_PASS: (Long) -> Unit = {}
@JvmField
val LONG_PASS_2: (Long) -> Unit = {}
