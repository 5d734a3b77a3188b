package state

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.customization.DesktopCustomizationHandler
import app.customization.ThemeSelectorKt
import app.data.AppSettings
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import kotlin.jvm.internal.Lambda

/**
 * The desktop background item of the customisation list (kind 2, the only kind the code builds):
 * the colour palette and the scenery card of [ThemeSelectorKt.showBackground]. A colour is stored
 * through [DesktopCustomizationHandler] kind 4 (which also drops the wallpaper); the scenery card
 * stores the theme wallpaper "misty_lake" that the card shows.
 */
class LoadableContent(
    private val settings: AppSettings,
    private val viewModel: DesktopCustomizationViewModel,
    private val preferences: SharedPreferences,
    @Suppress("unused") private val kind: Int,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ThemeSelectorKt.showBackground(
            settings.desktopBg,
            settings.desktopThemeWallpaper.isNotEmpty(),
            !viewModel.isBusy(),
            {
                viewModel.runGuarded { preferences.edit().putString("desktop_theme_wallpaper", SCENERY).apply() }
                Unit
            },
            DesktopCustomizationHandler(4, viewModel, settings),
            composer,
            0,
            0,
        )
    }

    companion object {
        /** The wallpaper the scenery card shows and sets (a drawable of that name). */
        const val SCENERY = "misty_lake"
    }
}
