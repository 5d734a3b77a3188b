package compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.compose.ComposeSupport
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel
import kotlin.jvm.internal.Lambda

/**
 * Top-bar actions of the desktop customisation screen (kind 1, the only kind), taking
 * (RowScope, composer, changed): a "保存中…" note while [viewModel] is busy, and a button that
 * shows or hides the live preview by flipping [previewVisible]. [onDismiss] is the screen's back
 * action, kept with the other captured values.
 */
class StateLambda(
    @JvmField val previewVisible: MutableState<Boolean>,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val viewModel: DesktopCustomizationViewModel,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ComposeSupport.compose(composer) {
            if (viewModel.isBusy()) {
                Text(text = "保存中…", fontSize = 13.sp)
            }
            TextButton(onClick = { previewVisible.value = !previewVisible.value }) {
                Text(text = if (previewVisible.value) "隐藏预览" else "显示预览")
            }
        }
    }
}
