/*
 * Fills a LazyColumn with the settings rows for whichever desktop customization section is named
 * in the selectedSection state, so changing that state and recomposing swaps the whole list body.
 * Each recognised section name adds single items built from the view model and AppSettings. The
 * "dock" and "theme" sections also add one row per DockSlot entry or per ThemeCatalog theme,
 * through LazyListScope.items with key and content-type mappers. The constructor only captures the
 * screen's shared objects; all the work happens in invoke, which takes the LazyColumn scope as its
 * argument and returns Unit.
 */
package app.customization;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

import app.contact.sheet.UiActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.AppSettings;
import state.LoadableContent;
import app.desktop.DesktopThemeAppearance;
import app.desktop.DesktopThemeStore;
import app.desktop.ThemeCatalog;

public final class DesktopLazyContent extends Lambda implements Function1 {
    public final DesktopThemePreviewData callbacks;
    public final LazyListState dataStore;
    public final ActivityResultLauncher dispatcher;
    public final DesktopCustomizationViewModel viewModel;
    public final MutableState selectedSection;
    public final int columns;
    public final FragmentActivity fragmentManager;
    public final DesktopThemeStore layoutState;
    public final SnapshotStateMap localAppColorScheme;
    public final CacheHolder navigation;
    public final BuiltinItem pageSource;
    public final SharedPreferences preferences;
    public final DesktopThemeAppearance iconSource;
    public final AppSettings passwordStore;

    /**
     * Each parameter is stored unchanged under a field with a different name. For example, the
     * MutableState argument becomes selectedSection and the trailing int becomes columns, which
     * only the dock slot rows receive. Keep callers' argument order in step when adding a
     * parameter.
     */
    public DesktopLazyContent(DesktopThemeStore desktopThemeStore, MutableState resultSink, DesktopCustomizationViewModel desktopCustomizationViewModel, DesktopThemePreviewData themeUiState, CacheHolder cacheHolder, LazyListState lazyScrollState, AppSettings appSettings, ActivityResultLauncher navigator, SharedPreferences sharedPreferences, SnapshotStateMap appColorScheme, BuiltinItem builtinItem, DesktopThemeAppearance desktopThemeAppearance, FragmentActivity fragmentManager, int i) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
        this.layoutState = desktopThemeStore;
        this.selectedSection = resultSink;
        this.viewModel = desktopCustomizationViewModel;
        this.callbacks = themeUiState;
        this.navigation = cacheHolder;
        this.dataStore = lazyScrollState;
        this.passwordStore = appSettings;
        this.dispatcher = navigator;
        this.preferences = sharedPreferences;
        this.localAppColorScheme = appColorScheme;
        this.pageSource = builtinItem;
        this.iconSource = desktopThemeAppearance;
        this.fragmentManager = fragmentManager;
        this.columns = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the LazyListScope receiver that LazyColumn passes; the check
        // below throws if it is null, naming it "$this$LazyColumn".
        LazyListScope lazyListBuilder = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
        List list = CustomizationScreenKtKt.getSections();
        // The state value must be a non-null String: a null fails at hashCode and any other type
        // fails the cast.
        String str = (String) this.selectedSection.getValue();
        // The switch matches on hashCode first and then confirms with equals, so a different
        // string that shares a hash just breaks out and adds nothing.
        switch (str.hashCode()) {
            case -1332194002:
                if (!str.equals("background")) {
                    break;
                } else {
                    ActivityResultLauncher navigator = this.dispatcher;
                    DesktopCustomizationViewModel desktopCustomizationViewModel = this.viewModel;
                    // item(null, null, ...) gives the row no key and no content type, so Compose
                    // identifies it by position; the two background rows keep their identity only
                    // while their order stays the same.
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1348306003, true, new WorkbenchTimeLambda(this.passwordStore, desktopCustomizationViewModel, this.callbacks, navigator, 1)));
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1262436694, true, new state.LoadableContent(this.passwordStore, desktopCustomizationViewModel, this.preferences, 2)));
                    break;
                }
            case 3000946:
                if (!str.equals("apps")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel2 = this.viewModel;
                    // The leading int is the only argument that differs between the
                    // ComposeContentFactory rows built here and in the home and pages branches (7,
                    // 5, 1 and 3); all of them get the same view model and settings.
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1396470191, true, new ComposeContentFactory(7, desktopCustomizationViewModel2, this.passwordStore)));
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-287754408, true, new AccountViewHolder(desktopCustomizationViewModel2, this.passwordStore, this.localAppColorScheme)));
                    break;
                }
            case 3088947:
                if (!str.equals("dock")) {
                    break;
                } else {
                    DesktopThemeAppearance desktopThemeAppearance = this.iconSource;
                    FragmentActivity fragmentManager = this.fragmentManager;
                    BuiltinItem builtinItem = this.pageSource;
                    DesktopCustomizationViewModel desktopCustomizationViewModel3 = this.viewModel;
                    AppSettings appSettings = this.passwordStore;
                    // The dock section starts with one DockContent header item, followed by one
                    // row per DockSlot entry.
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(621374640, true, new DockContent(builtinItem, appSettings, desktopCustomizationViewModel3, desktopThemeAppearance, fragmentManager)));
                    List slotSource = DockSlot.getEntries();
                    kotlin.jvm.functions.Function1 iconType = PreviewFactoryKt.DOCK_KEY;
                    kotlin.jvm.functions.Function1 iconType2 = PreviewFactoryKt.NULL_VALUE;
                    int count = slotSource.size();
                    // The two mappers are passed as the key and contentType functions of items, so
                    // Compose calls each with a row index. Both wrap the same slotSource list and
                    // differ only in the function and mode number they are given.
                    IndexedMapper indexedMapper = new IndexedMapper(iconType, slotSource, 4);
                    IndexedMapper indexedMapper2 = new IndexedMapper(iconType2, slotSource, 5);
                    // The cast to EnumEntries requires DockSlot.getEntries to return that type;
                    // the row lambda also gets columns and the shared color-scheme map.
                    ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DockSizeItemsLambda((kotlin.enums.EnumEntries) slotSource, this.columns, desktopCustomizationViewModel3, this.localAppColorScheme));
                    // count is read once here, so the list shows as many dock rows as there were
                    // entries when this lambda ran. For example, with four entries Compose asks
                    // the mappers and the item lambda for indices 0 to 3.
                    lazyListBuilder.items(count, indexedMapper, indexedMapper2, (kotlin.jvm.functions.Function4) itemContent);
                    break;
                }
            case 3208415:
                if (!str.equals("home")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel4 = this.viewModel;
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-2123401554, true, new ComposeContentFactory(5, desktopCustomizationViewModel4, this.passwordStore)));
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(487341143, true, new AccountViewHolder(this.passwordStore, this.localAppColorScheme, desktopCustomizationViewModel4, 1)));
                    break;
                }
            case 106426308:
                if (!str.equals("pages")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel5 = this.viewModel;
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-153720911, true, new ComposeContentFactory(1, desktopCustomizationViewModel5, this.passwordStore)));
                    lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1837945510, true, new ComposeContentFactory(3, desktopCustomizationViewModel5, this.passwordStore)));
                    break;
                }
            case 110327241:
                if (!str.equals("theme")) {
                    break;
                } else {
                    // The current-theme row appears only while the theme store reports a current
                    // theme; with none, the list starts directly with the theme rows.
                    if (this.layoutState.getCurrentTheme() != null) {
                        lazyListBuilder.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(492826875, true, new UiActionHandler(4, this.viewModel)));
                    }
                    List list2 = ThemeCatalog.themes;
                    kotlin.jvm.functions.Function1 iconType3 = PreviewFactoryKt.THEME_KEY;
                    kotlin.jvm.functions.Function1 iconType4 = PreviewFactoryKt.NULL_VALUE_4;
                    int size = list2.size();
                    IndexedMapper indexedMapper3 = new IndexedMapper(iconType3, list2, 2);
                    IndexedMapper indexedMapper4 = new IndexedMapper(iconType4, list2, 3);
                    // The whole themes list goes into DesktopItemsLambda so it can look up the
                    // theme for each index, together with the scroll state, cache holder, preview
                    // data and theme store.
                    ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DesktopItemsLambda(0, this.callbacks, this.navigation, this.dataStore, this.layoutState, this.viewModel, list2));
                    // As with the dock rows, the count is fixed at ThemeCatalog.themes.size() when
                    // invoke runs; a theme added later shows up only after invoke runs again.
                    lazyListBuilder.items(size, indexedMapper3, indexedMapper4, (kotlin.jvm.functions.Function4) itemContent2);
                    break;
                }
            // Any section name not matched above leaves the list with no items.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
