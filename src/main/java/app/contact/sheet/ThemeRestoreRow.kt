package app.contact.sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.AppContactRepository
import app.desktop.DesktopThemeStore
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel

/**
 * The "桌面主题" title row of the desktop customization list (UiActionHandler kind 4): the title,
 * and a button that restores the previous theme, enabled only while a non-default theme is active.
 */
@Composable
fun ThemeRestoreRow(model: DesktopCustomizationViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("桌面主题", modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        TextButton(
            onClick = {
                model.runTask({
                    DesktopThemeStore(AppContactRepository.getSettings().prefs).restorePrevious()
                    null
                }, true)
            },
            // UI tests find the button by this tag.
            modifier = Modifier.testTag("workbench_theme_restore"),
            enabled = !model.isDefaultTheme(),
        ) {
            Text("恢复上一次主题", fontSize = 13.sp)
        }
    }
}
