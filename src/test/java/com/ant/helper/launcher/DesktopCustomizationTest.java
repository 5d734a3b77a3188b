package com.ant.helper.launcher;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.data.AppContactRepository;
import app.profile.model.Action;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: the customisation page, opened from the app menu's "应用样式", is built from the first
 * commit's pieces (the settings list DesktopLazyContent, the theme rows, the background section
 * WorkbenchBackgroundSection and the time card switches WorkbenchTimeLambda); it changes the grid,
 * the dock size, the pages shown (the minimal page on, then off), the theme, the desktop colour and wallpaper
 * and a time card switch, its radios and switches show a change at once, and the running Launcher
 * shows them all when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1000dp")
public class DesktopCustomizationTest {
    @Test
    public void customisationFromTheAppMenuShowsOnTheRunningDesk() {
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        putInstalledAppsOnDesk();
        offMainThread(() -> AppContactRepository.insertAction(new Action("时间", 9, 8, 0, 0)));
        ActivityController<Launcher> launcher = startLauncher("Notes");
        View root = launcher.get().getWindow().getDecorView();
        tile(root, "Clock").performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "应用样式").performClick();
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(ThemeLauncherActivity.class.getName(), started.getComponent().getClassName());
        launcher.pause();

        ActivityController<ThemeLauncherActivity> page = Robolectric.buildActivity(ThemeLauncherActivity.class, started).setup();
        waitFor(() -> composeTexts(page.get()).contains("3 列 × 3 行"));
        clickCompose(page.get(), "3 列 × 3 行");
        DesktopCustomizationViewModel model = new ViewModelProvider(page.get()).get(DesktopCustomizationViewModel.class);
        waitFor(() -> AppContactRepository.getSettings().getAppRowColumn() == 5 && !model.isBusy());
        // A tapped radio or switch shows its new state at once.
        assertEquals(true, state(page.get(), "3 列 × 3 行", SemanticsProperties.INSTANCE.getSelected()));
        clickCompose(page.get(), "底栏");
        waitFor(() -> composeTexts(page.get()).contains("底栏显示 3 个应用"));
        clickCompose(page.get(), "底栏显示 3 个应用");
        waitFor(() -> AppContactRepository.getSettings().getDockBarVisibleSlots() == 3 && !model.isBusy());
        assertEquals(true, state(page.get(), "底栏显示 3 个应用", SemanticsProperties.INSTANCE.getSelected()));
        clickCompose(page.get(), "页面管理");
        waitFor(() -> find(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "极简页") != null);
        click(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "极简页");
        waitFor(() -> AppContactRepository.getSettings().isSimpfyPage() && !model.isBusy());
        assertEquals(ToggleableState.On, find(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "极简页")
                .getUnmergedConfig$ui_release().get(SemanticsProperties.INSTANCE.getToggleableState()));
        clickCompose(page.get(), "主题");
        waitFor(() -> find(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "workbench_theme_misty_lake") != null);
        click(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "workbench_theme_misty_lake");
        waitFor(() -> AppContactRepository.getSettings().getDesktopThemeWallpaper().equals("misty_lake") && !model.isBusy());
        // The background section: a colour drops the theme's wallpaper, the scenery card sets it again.
        clickCompose(page.get(), "自定义");
        waitFor(() -> find(page.get(), SemanticsProperties.INSTANCE.getContentDescription(), List.of("#17365D")) != null);
        click(page.get(), SemanticsProperties.INSTANCE.getContentDescription(), List.of("#17365D"));
        waitFor(() -> AppContactRepository.getSettings().getDesktopThemeWallpaper().isEmpty());
        click(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "workbench_wallpaper");
        waitFor(() -> AppContactRepository.getSettings().getDesktopThemeWallpaper().equals("misty_lake"));
        assertTrue(AppContactRepository.getSettings().isTimeWidgetShowDateWeek());
        click(page.get(), SemanticsProperties.INSTANCE.getTestTag(), "workbench_time_date");
        waitFor(() -> !AppContactRepository.getSettings().isTimeWidgetShowDateWeek());
        page.pause().stop().destroy();

        launcher.resume();
        WorkSpace workSpace = launcher.get().getBinding().workSpace;
        waitFor(() -> workSpace.findPageView(1) != null && workSpace.findPageView(1).columns == 3);
        // The minimal page is the first page now; the home page (still shown) and the app page follow it.
        ViewPager pager = workSpace.binding.viewPager;
        waitFor(() -> pager.getCurrentItem() == 1 && pager.findViewById(R.id.minimal_page) != null
                && pager.findViewById(R.id.home_page).getLeft() - pager.findViewById(R.id.minimal_page).getLeft() == pager.getWidth()
                && workSpace.findPageView(1).getLeft() - pager.findViewById(R.id.home_page).getLeft() == pager.getWidth());
        assertTrue(((ViewGroup) pager.findViewById(R.id.minimal_page)).getChildCount() > 0);
        ImageView wallpaper = launcher.get().getBinding().ivDesktopWallpaper;
        assertNotNull(wallpaper.getDrawable());
        assertEquals(0xFF17365D, ((ColorDrawable) wallpaper.getBackground()).getColor());
        // The home time card's date line keeps only the lunar date now.
        waitFor(() -> timeSub(root) != null && ((TextView) timeSub(root)).getText().toString().startsWith("农历"));

        // The minimal page switched off again leaves the pager (POSITION_NONE), and the home page is first once more.
        launcher.pause();
        ActivityController<ThemeLauncherActivity> again = Robolectric.buildActivity(ThemeLauncherActivity.class, started).setup();
        waitFor(() -> composeTexts(again.get()).contains("页面管理"));
        clickCompose(again.get(), "页面管理");
        waitFor(() -> find(again.get(), SemanticsProperties.INSTANCE.getTestTag(), "极简页") != null);
        click(again.get(), SemanticsProperties.INSTANCE.getTestTag(), "极简页");
        waitFor(() -> !AppContactRepository.getSettings().isSimpfyPage());
        again.pause().stop().destroy();
        launcher.resume();
        waitFor(() -> pager.findViewById(R.id.minimal_page) == null && pager.getCurrentItem() == 0
                && workSpace.findPageView(1).getLeft() - pager.findViewById(R.id.home_page).getLeft() == pager.getWidth());
    }

    /** The date line of the home time card (the card whose main text is a time). */
    private static View timeSub(View view) {
        if (view instanceof ViewGroup) {
            View main = view.findViewById(R.id.tv_card_main);
            View sub = view.findViewById(R.id.tv_card_sub);
            if (main instanceof TextView && ((TextView) main).getText().toString().matches("\\d{1,2}:\\d{2}")) {
                return sub;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = timeSub(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> void click(Activity activity, SemanticsPropertyKey<T> key, T value) {
        ((kotlin.jvm.functions.Function0<?>) find(activity, key, value).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        waitFor(() -> true);
    }

    private static void clickCompose(Activity activity, String text) {
        ((kotlin.jvm.functions.Function0<?>) state(activity, text, SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        waitFor(() -> true);
    }

    /** The value under key of the text's clickable: the text's own ancestor, or beside it (a radio button in a row). */
    private static <T> T state(Activity activity, String text, SemanticsPropertyKey<T> key) {
        for (SemanticsNode node : composeNodes(activity)) {
            List<?> texts = node.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && texts.toString().equals("[" + text + "]")) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    List<SemanticsNode> candidates = new ArrayList<>();
                    candidates.add(n);
                    candidates.addAll(n.getChildren());
                    float y = (node.getBoundsInRoot().getTop() + node.getBoundsInRoot().getBottom()) / 2;
                    for (SemanticsNode c : candidates) {
                        if (y < c.getBoundsInRoot().getTop() || y > c.getBoundsInRoot().getBottom()) continue;
                        AccessibilityAction<?> click = c.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (click != null) {
                            return c.getUnmergedConfig$ui_release().get(key);
                        }
                    }
                }
            }
        }
        fail("no " + text);
        return null;
    }

    private static <T> SemanticsNode find(Activity activity, SemanticsPropertyKey<T> key, T value) {
        for (SemanticsNode node : composeNodes(activity)) {
            if (value.equals(node.getUnmergedConfig$ui_release().getOrElseNullable(key, () -> null))) {
                return node;
            }
        }
        return null;
    }

    private static List<String> composeTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : composeNodes(activity)) {
            List<?> text = node.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (Object t : text) out.add(t.toString());
            }
        }
        return out;
    }

    private static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        ViewRootForTest compose = findCompose(activity.getWindow().getDecorView());
        if (compose != null) collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static ViewRootForTest findCompose(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = findCompose(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
