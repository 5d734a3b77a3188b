/*
 * Composable that shows the desktop background setting as a section tagged "desktop_background",
 * whose content is a WorkbenchBackgroundSection built from the arguments. It follows the
 * restartable pattern: compute change flags, then skip or render, then register a restart lambda
 * carrying the same arguments. A static initializer builds three page items keyed minimal, home
 * and app.
 */
package app.customization;

import app.asset.PermissionChecker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public abstract class ThemeSelectorKt {
    public static final void showBackground(final String background, final boolean showInAppDrawer, boolean isBuiltin, Function0 onSelected, final Function1 onSelect, Composer composer, final int changed, final int intVal) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1275044164);
        // intVal marks arguments left at their defaults; changed2 collects which arguments changed.
        int changed2 = changed;
        // Each argument owns a 3-bit slot: a default bit sets 6 in it; otherwise, when the caller
        // left the slot empty, the composer compares the value, giving 4 if changed and 2 if not.
        // E.g. a defaulted isBuiltin adds 384 (6 << 6), and a changed showInAppDrawer adds 32.
        if ((intVal & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 14) == 0) {
            changed2 |= composerImpl.changed(background) ? 4 : 2;
        }
        if ((intVal & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= composerImpl.changed(showInAppDrawer) ? 32 : 16;
        }
        if ((intVal & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= composerImpl.changed(isBuiltin) ? 256 : 128;
        }
        if ((intVal & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= composerImpl.changedInstance(onSelected) ? 2048 : 1024;
        }
        if ((intVal & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= composerImpl.changedInstance(onSelect) ? 16384 : 8192;
        }
        // Skips only when the masked flags equal 9362, which is 2 (unchanged) in each of the five
        // slots, and the composer allows skipping.
        if ((46811 & changed2) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults apply only on the rendering path: isBuiltin becomes true and onSelected
            // null when their intVal bits are set.
            if ((intVal & 4) != 0) {
                isBuiltin = true;
            }
            Function0 selectedCallback = (intVal & 8) != 0 ? null : onSelected;
            PermissionChecker.section(null, TestTagKt.testTag(Modifier.Companion, "desktop_background"), ComposableLambdaKt.composableLambda(composerImpl, -2131048767, true, new WorkbenchBackgroundSection(background, showInAppDrawer, isBuiltin, onSelect, selectedCallback)), composerImpl, 432, 1);
            // Storing the resolved callback lets the restart lambda below receive the value
            // actually used.
            onSelected = selectedCallback;
        }
        // endRestartGroup gives null when no restart scope is needed; otherwise a
        // ComposeContentWrapper holding the arguments and the original changed and intVal is
        // registered for recomposition.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentWrapper(background, showInAppDrawer, isBuiltin, onSelected, onSelect, changed, intVal));
        }
    }

    static {
        // Builds three PageItem entries, each with a key, a drawable resource id and a label, and
        // hands the array to a helper when the class loads.
        com.bumptech.glide.c_2.R(new PageItem[]{new PageItem("minimal", 2131165922, "拨号屏"), new PageItem("home", 2131165921, "联系人页"), new PageItem("app", 2131165920, "应用页")});
    }
}
