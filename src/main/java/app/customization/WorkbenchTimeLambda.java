/*
 * Composable lambda whose kind field picks what it renders. Kind 0 fills a workbench section with
 * time card settings: a 24-hour switch, a clock style picker shown only for a full-span time card,
 * date/week and lunar switches, a divider and a background photo preview. Any other kind renders a
 * lazy-list item that wraps a new kind-0 instance in a titled section. Every control is disabled
 * while the view model reports busy.
 */
package app.customization;

import app.asset.PermissionChecker;
import androidx.activity.result.ActivityResultLauncher;
import app.data.AppSettings;
import androidx.compose.foundation.layout.ColumnScope;
import app.profile.model.Action;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import app.contact.DispatchLambda;
import kotlin.jvm.functions.Function3;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import strings.StringUtils;
import app.dispatch2.TaskDispatcher;
import kotlin.Unit;

import java.io.File;
import java.util.Iterator;

/**
 * Holds the settings, view model, preview data and launcher shared by both modes; the default mode
 * passes all four to the kind-0 instance it creates.
 */
public final class WorkbenchTimeLambda extends Lambda implements Function3 {
    public final AppSettings settings;
    public final DesktopCustomizationViewModel viewModel;
    public final DesktopThemePreviewData state;
    public final ActivityResultLauncher navigator;
    public final int kind;

    /**
     * The launcher parameter is stored in the navigator field and is read only on the kind-0 path,
     * for the photo preview.
     */
    public WorkbenchTimeLambda(AppSettings appSettings, DesktopCustomizationViewModel viewModel, DesktopThemePreviewData state, ActivityResultLauncher navController, int kind) {
        super(3);
        this.kind = kind;
        this.settings = appSettings;
        this.viewModel = viewModel;
        this.state = state;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object section, Object composer, Object intValue) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object timeCard;
                ColumnScope cardScope = (ColumnScope) section;
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$WorkbenchSection");
                // Rebuilds unless the flags masked with 81 equal 16 and the composer can skip, in
                // which case it jumps to the group end.
                if ((intValue2 & 81) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    AppSettings appSettings = this.settings;
                    boolean time24 = appSettings.isTimeFormat24();
                    DesktopCustomizationViewModel desktopCustomizationViewModel = this.viewModel;
                    // Handler kind 0 is bound to this switch; kinds 1 to 3 below go to the style
                    // picker, the date/week switch and the lunar switch, each with the same view
                    // model and settings.
                    PermissionChecker.switchItem("24 小时制", time24, "workbench_time_24", !desktopCustomizationViewModel.isBusy(), new DesktopCustomizationHandler(0, desktopCustomizationViewModel, appSettings), composer2, 390, 0);
                    File file = null;
                    DesktopThemePreviewData themeUiState = this.state;
                    // Int used as a yes/no flag: it becomes 1 only when a time card spans the full
                    // width, and stays 0 when the state or its card list is null.
                    int fullWidthTimeCard = 0;
                    if (themeUiState != null) {
                        Iterable iterable = themeUiState.homeCards;
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            // Find the first home card whose action is of type 9 (the time card).
                            while (true) {
                                if (!it.hasNext()) {
                                    timeCard = null;
                                    break;
                                }
                                // Cards without an action are passed over; the loop stops at the
                                // first action of type 9, or leaves timeCard null when none is
                                // found.
                                timeCard = it.next();
                                ThemePreviewHomeCard themePreviewHomeCard = (ThemePreviewHomeCard) timeCard;
                                Action action = themePreviewHomeCard.action;
                                if (action != null) {
                                    if (action.type == 9) {
                                        break;
                                    }
                                }
                            }
                            if (timeCard != null) {
                                // Only a span of exactly 8 turns the picker on; e.g. a time card
                                // of span 4 keeps it hidden.
                                if (((ThemePreviewHomeCard) timeCard).getSpan() == 8) {
                                    fullWidthTimeCard = 1;
                                }
                            }
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The replaceable group surrounds the optional picker, so the slots after it
                    // keep their positions whether or not it is shown.
                    composerImpl.startReplaceableGroup(542610621);
                    if (fullWidthTimeCard != 0) {
                        PermissionChecker.favorNotes(appSettings.getTimeWidgetClockStyle(), !desktopCustomizationViewModel.isBusy(), new DesktopCustomizationHandler(1, desktopCustomizationViewModel, appSettings), composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    PermissionChecker.switchItem("日期和星期", appSettings.isTimeWidgetShowDateWeek(), "workbench_time_date", !desktopCustomizationViewModel.isBusy(), new DesktopCustomizationHandler(2, desktopCustomizationViewModel, appSettings), composerImpl, 390, 0);
                    PermissionChecker.switchItem("农历", appSettings.isTimeWidgetShowLunar(), "workbench_time_lunar", !desktopCustomizationViewModel.isBusy(), new DesktopCustomizationHandler(3, desktopCustomizationViewModel, appSettings), composerImpl, 390, 0);
                    PermissionChecker.divider(composerImpl, 0);
                    // The preview file is the state's time photo, or null when no state is loaded.
                    if (themeUiState != null) {
                        file = themeUiState.timePhotoFile;
                    }
                    // The second argument is true when the background photo setting holds
                    // non-blank text; the launcher goes into a TaskDispatcher and the view model
                    // and settings into a DispatchLambda, and these are passed as the preview's
                    // two handlers.
                    CustomizationScreenKtKt.WallpaperPreview(file, !StringUtils.isBlank(appSettings.getTimeWidgetBackgroundPhoto()), !desktopCustomizationViewModel.isBusy(), new TaskDispatcher(26, this.navigator), new DispatchLambda(desktopCustomizationViewModel, 12, appSettings), composer2, 8);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return unit;
            default:
                // Default path: the receiver is a LazyItemScope and must be non-null.
                LazyItemScope lazyItemScope = (LazyItemScope) section;
                Composer composer3 = (Composer) composer;
                int intValue3 = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue3 & 81) != 16 || !((ComposerImpl) composer3).getSkipping()) {
                    // Wraps a kind-0 copy of this lambda, sharing all four captured fields, as the
                    // content of the titled section.
                    PermissionChecker.section("时间卡片", null, ComposableLambdaKt.composableLambda(composer3, -559238904, true, new WorkbenchTimeLambda(this.settings, this.viewModel, this.state, this.navigator, 0)), composer3, 390, 2);
                    return unit;
                }
                ((ComposerImpl) composer3).skipToGroupEnd();
                return unit;
        }
    }
}
