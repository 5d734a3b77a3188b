package app.customization;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

import app.contact.sheet.UiActionHandler;
import blocks.ComposableBlock;
import colors.AppColorScheme;
import composables.ComposableLambdas;
import entries.SlotSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazylist.LazyListBuilder;
import lazylist.LazyListContent;
import app.layout.support.LazyScrollState;
import app.callback2.Navigator;
import app.data.AppSettings;
import state.LoadableContent;
import state.ResultSink;
import app.desktop.DesktopThemeAppearance;
import app.desktop.DesktopThemeStore;
import app.desktop.ThemeCatalog;

/**
 * Content block for the customization LazyColumn. It adds items only for the section key held in
 * selectedSection, read each time the block runs.
 */
public final class DesktopLazyContent extends Lambda implements Function1 {
    public final ThemeUiState callbacks;
    public final LazyScrollState dataStore;
    public final Navigator dispatcher;
    public final DesktopCustomizationViewModel viewModel;
    public final ResultSink selectedSection;
    public final int columns;
    public final FragmentManager fragmentManager;
    public final DesktopThemeStore layoutState;
    public final AppColorScheme localAppColorScheme;
    public final CacheHolder navigation;
    public final BuiltinItem pageSource;
    public final SharedPreferences preferences;
    public final DesktopThemeAppearance iconSource;
    public final AppSettings passwordStore;

    public DesktopLazyContent(DesktopThemeStore desktopThemeStore, ResultSink resultSink, DesktopCustomizationViewModel desktopCustomizationViewModel, ThemeUiState themeUiState, CacheHolder cacheHolder, LazyScrollState lazyScrollState, AppSettings appSettings, Navigator navigator, SharedPreferences sharedPreferences, AppColorScheme appColorScheme, BuiltinItem builtinItem, DesktopThemeAppearance desktopThemeAppearance, FragmentManager fragmentManager, int i) {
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
        LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
        Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
        List list = CustomizationScreenKt.sections;
        String str = (String) this.selectedSection.getValue();
        // The switch matches on hashCode and equals then confirms the key, so a colliding string
        // still falls through. An unknown key adds no items.
        switch (str.hashCode()) {
            case -1332194002:
                if (!str.equals("background")) {
                    break;
                } else {
                    Navigator navigator = this.dispatcher;
                    DesktopCustomizationViewModel desktopCustomizationViewModel = this.viewModel;
                    // Each item gets its own fixed integer key literal. Both repeated-row blocks
                    // below share -632812321 for their row content.
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(-1348306003, new VipClickListener(this.passwordStore, desktopCustomizationViewModel, this.callbacks, navigator, 1), true));
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(1262436694, new LoadableContent(this.passwordStore, desktopCustomizationViewModel, this.preferences, 2), true));
                    break;
                }
            case 3000946:
                if (!str.equals("apps")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel2 = this.viewModel;
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(1396470191, new ComposeContentFactory(7, desktopCustomizationViewModel2, this.passwordStore), true));
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(-287754408, new AccountViewHolder(desktopCustomizationViewModel2, this.passwordStore, this.localAppColorScheme), true));
                    break;
                }
            case 3088947:
                if (!str.equals("dock")) {
                    break;
                } else {
                    DesktopThemeAppearance desktopThemeAppearance = this.iconSource;
                    FragmentManager fragmentManager = this.fragmentManager;
                    BuiltinItem builtinItem = this.pageSource;
                    DesktopCustomizationViewModel desktopCustomizationViewModel3 = this.viewModel;
                    AppSettings appSettings = this.passwordStore;
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(621374640, new DockContent(builtinItem, appSettings, desktopCustomizationViewModel3, desktopThemeAppearance, fragmentManager), true));
                    // The dock section has one header item followed by one row per DockSlot.ALL
                    // entry. The count comes from slotSource.count(), so it matches what the
                    // mappers and DockSizeItemsLambda index into.
                    SlotSource slotSource = DockSlot.ALL;
                    IconType iconType = IconType.FIRST;
                    IconType iconType2 = IconType.SECOND;
                    int count = slotSource.count();
                    // Both mappers wrap the same slotSource, so index i means the same slot in the
                    // mappers and in the row content.
                    IndexedMapper indexedMapper = new IndexedMapper(iconType, slotSource, 4);
                    IndexedMapper indexedMapper2 = new IndexedMapper(iconType2, slotSource, 5);
                    // columns reaches only the row content; the header item does not receive it.
                    ComposableBlock itemContent = ComposableLambdas.composableLambda(-632812321, new DockSizeItemsLambda(slotSource, this.columns, desktopCustomizationViewModel3, this.localAppColorScheme), true);
                    ((LazyListContent) lazyListBuilder).items(count, indexedMapper, indexedMapper2, itemContent);
                    break;
                }
            case 3208415:
                if (!str.equals("home")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel4 = this.viewModel;
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(-2123401554, new ComposeContentFactory(5, desktopCustomizationViewModel4, this.passwordStore), true));
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(487341143, new AccountViewHolder(this.passwordStore, this.localAppColorScheme, desktopCustomizationViewModel4, 1), true));
                    break;
                }
            case 106426308:
                if (!str.equals("pages")) {
                    break;
                } else {
                    DesktopCustomizationViewModel desktopCustomizationViewModel5 = this.viewModel;
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(-153720911, new ComposeContentFactory(1, desktopCustomizationViewModel5, this.passwordStore), true));
                    LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(-1837945510, new ComposeContentFactory(3, desktopCustomizationViewModel5, this.passwordStore), true));
                    break;
                }
            case 110327241:
                if (!str.equals("theme")) {
                    break;
                } else {
                    // The header item appears only when a current theme exists. With none, the
                    // section starts directly with the theme rows.
                    if (this.layoutState.current() != null) {
                        LazyListBuilder.item(lazyListBuilder, ComposableLambdas.composableLambda(492826875, new UiActionHandler(4, this.viewModel), true));
                    }
                    List list2 = ThemeCatalog.themes;
                    IconType iconType3 = IconType.THIRD;
                    IconType iconType4 = IconType.FOURTH;
                    // size must come from the same list that the mappers and DesktopItemsLambda
                    // use, or row indexes can run past the end.
                    int size = list2.size();
                    IndexedMapper indexedMapper3 = new IndexedMapper(iconType3, list2, 2);
                    IndexedMapper indexedMapper4 = new IndexedMapper(iconType4, list2, 3);
                    // The full dependency set is captured here, so every row reads the same
                    // callbacks, store and view model.
                    ComposableBlock itemContent2 = ComposableLambdas.composableLambda(-632812321, new DesktopItemsLambda(0, this.callbacks, this.navigation, this.dataStore, this.layoutState, this.viewModel, list2), true);
                    ((LazyListContent) lazyListBuilder).items(size, indexedMapper3, indexedMapper4, itemContent2);
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
