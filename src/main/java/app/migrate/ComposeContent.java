/*
 * Acts as one of several callbacks, chosen by kind. As a two-argument callback it reports
 * migration progress (kind 0) or applies a desktop item style change (kind 2). As composable
 * content (every other kind) it hands off to content, which builds a top app bar or wraps the
 * theme preview. The three untyped captured objects mean different things per kind and are cast on
 * use, so whoever constructs it must pass the types its kind expects. Instances share no state;
 * each call reads only the final fields.
 */
package app.migrate;

import app.data.AppSettings;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.customization.ItemsChecker;
import app.customization.PreviewComposables;
import app.customization.ThemeThumbnails;
import app.desktop.DesktopThemePreset;
import app.customization.DesktopThemePreviewData;
import app.motion.SettingsLambda;

import actions.ActionLambda;

import compose.StateLambda;

import customization.DesktopItemAction;
import customization.ShortcutDialogParts;

import app.style.StyleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class ComposeContent extends Lambda implements Function2 {
    /**
     * Selects the branch in both invoke and content. Kinds 0 and 2 are plain callbacks that never
     * reach content, so content's default branch serves every kind other than 0 through 3.
     */
    public final int kind;
    /**
     * first, second and third have no fixed type; each branch casts them itself, so a wrong
     * pairing with kind only fails as a ClassCastException when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContent(Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1 builds the customization screen's top bar, kind 3 the shortcut screen's top bar, and other kinds provide
     * the ItemsChecker as ThemeThumbnails.thumbnailCacheLocal to the theme preview content.
     */
    public final void content(Composer composer, int changed) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // This is the Compose changed-flag check. When the low bits report the
                    // parameters unchanged and the composer is skipping, the whole group is
                    // skipped and the previous bar stays; otherwise the bar is rebuilt below.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Function2 body = PreviewComposables.desktopTitle;
                    Function0 onDismiss;
                    DesktopCustomizationViewModel model;
                    // first is the dismiss callback and second the view model, and both are shared
                    // with the StateLambda that fills the actions slot, which also gets third as a
                    // MutableState. Passing body as title and these as navigation icon and actions
                    // follows the Material3 TopAppBar parameter order.
                    Function2 primary = ComposableLambdaKt.composableLambda(composer, 1107505908, true,
                            new SettingsLambda(onDismiss = (Function0) first, 11, model = (DesktopCustomizationViewModel) second));
                    Function3 secondary = ComposableLambdaKt.composableLambda(composer, -1542130723, true, new StateLambda((MutableState) third, onDismiss, model, 1));
                    // Zero insets keep the bar from adding system-bar padding of its own.
                    WindowInsets properties = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                    Composer composerImpl = composer;
                    AppBarKt.TopAppBar(body, null, primary, secondary, properties,
                            TopAppBarSupport.topAppBarColors(TopAppBarSupport.colorResourceValue(2131034214, composerImpl, 0), composer, 0), null, composer,
                            3462, 66);
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Function2 body = ShortcutDialogParts.body;
                    MutableState state;
                    // second is a single MutableState handed to both the navigation-icon and the
                    // actions lambdas, so both slots see the same state.
                    Function2 primary = ComposableLambdaKt.composableLambda(composer, -366761383, true, new SettingsLambda((Function0) first, 16, state = (MutableState) second));
                    Function3 secondary = ComposableLambdaKt.composableLambda(composer, -531781118, true, new ActionLambda((Function0) third, 9, state));
                    WindowInsets properties = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                    // Unlike kind 1, which takes its container colour from a colour resource, this
                    // bar reads the current MaterialTheme colour scheme through the composer, so
                    // it follows theme changes.
                    ProvidableCompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    AppBarKt.TopAppBar(body, null, primary, secondary, properties,
                            TopAppBarSupport.topAppBarColors(TopAppBarSupport.background((ColorScheme) composer.consume(local)), composer, 0), null, composer, 3462, 66);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // first must be the ItemsChecker, second a DesktopThemePreset and third its
                // DesktopThemePreviewData.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ThemeThumbnails.thumbnailCacheLocal.provides((ItemsChecker) first)},
                        (Function2) ComposableLambdaKt.composableLambda(composer, -95335104, true, new SettingsLambda((DesktopThemePreset) second, 17, (DesktopThemePreviewData) third)), composer,
                        56);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 receives (done, total) as boxed numbers. It stores a fixed step label
                    // in the shared Ref so the caller can read which step is running. It then
                    // posts a kind 1 ProgressUpdater, which redraws the WORK-phase bar and
                    // percentage only if the activity still holds third as its session.
                    long done = ((Number) object).longValue();
                    long total = ((Number) object2).longValue();
                    ((Ref.ObjectRef) first).element = "\u63a5\u6536\u6570\u636e";
                    DeviceMigrateActivity activity = (DeviceMigrateActivity) second;
                    DeviceMigrateActivity.postToUi(activity, new ProgressUpdater(activity, (CancellableSocket) third, done, total, 1));
                    return unit;
                }
            case 1:
                // Kind 1, kind 3 and the default all treat the two arguments as a Composer and its
                // changed flags.
                this.content((Composer) object, ((Number) object2).intValue());
                return unit;
            case 2:
                {
                    // Kind 2 is a (StyleType, index) callback. The view model gets a
                    // DesktopItemAction built from the type, the AppSettings in third and the
                    // index. The Map in second then drops the entry under type.getKey().
                    StyleType type = (StyleType) object;
                    int index = ((Number) object2).intValue();
                    u2.b_2.j(type, "type");
                    ((DesktopCustomizationViewModel) first).applyChange(new DesktopItemAction(type, (AppSettings) third, index, 0));
                    ((Map) second).remove(type.getKey());
                    return unit;
                }
            case 3:
                this.content((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.content((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
