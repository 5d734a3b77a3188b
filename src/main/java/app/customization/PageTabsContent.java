package app.customization;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

/**
 * LazyRow content of the customisation page's section tabs: one {@link TabItemRenderer} item per
 * section of {@code CustomizationScreenKt.sections}. Kind 5 is the only kind the code builds.
 */
public final class PageTabsContent extends C7.k_2 implements B7.c_2 {
    public final DesktopCustomizationViewModel viewModel;
    public final MutableState currentPage;
    public final SnapshotStateMap pageSource;
    public final MutableIntState onPageAction;
    public final int kind;

    public PageTabsContent(DesktopCustomizationViewModel viewModel, MutableState currentPage, SnapshotStateMap pageSource, MutableIntState onPageAction, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.currentPage = currentPage;
        this.pageSource = pageSource;
        this.onPageAction = onPageAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        List tabs = CustomizationScreenKtKt.getSections();
        ((LazyListScope) scope).items(tabs.size(), null, index -> null, (kotlin.jvm.functions.Function4) z.d_2.r(-1785409393,
                new TabItemRenderer(tabs, this.viewModel, this.currentPage, this.pageSource, this.onPageAction), true));
        return kotlin.Unit.INSTANCE;
    }
}
