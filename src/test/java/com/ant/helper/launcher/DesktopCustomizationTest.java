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

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.data.AppContactRepository;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: the customisation page, opened from the app menu's "应用样式", changes the grid and the
 * theme (with its wallpaper), and the running Launcher shows both when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class DesktopCustomizationTest {
    @Test
    public void customisationFromTheAppMenuShowsOnTheRunningDesk() {
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        putInstalledAppsOnDesk();
        ActivityController<Launcher> launcher = startLauncher("Notes");
        View root = launcher.get().getWindow().getDecorView();
        tile(root, "Clock").performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "应用样式").performClick();
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(ThemeLauncherActivity.class.getName(), started.getComponent().getClassName());
        launcher.pause();

        ActivityController<ThemeLauncherActivity> page = Robolectric.buildActivity(ThemeLauncherActivity.class, started).setup();
        waitFor(() -> composeTexts(page.get()).contains("网格"));
        clickCompose(page.get(), "网格");
        waitFor(() -> composeTexts(page.get()).contains("3 列 × 3 行"));
        clickCompose(page.get(), "3 列 × 3 行");
        waitFor(() -> AppContactRepository.getSettings().getAppRowColumn() == 5 && !composeTexts(page.get()).contains("保存中…"));
        clickCompose(page.get(), "主题");
        waitFor(() -> findTag(page.get(), "workbench_theme_misty_lake") != null);
        findTag(page.get(), "workbench_theme_misty_lake").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(() -> AppContactRepository.getSettings().getDesktopThemeWallpaper().equals("misty_lake"));
        page.pause().stop().destroy();

        launcher.resume();
        WorkSpace workSpace = launcher.get().getBinding().workSpace;
        waitFor(() -> workSpace.findPageView(1) != null && workSpace.findPageView(1).columns == 3);
        ImageView wallpaper = launcher.get().getBinding().ivDesktopWallpaper;
        assertNotNull(wallpaper.getDrawable());
        assertEquals(0xFF203D43, ((ColorDrawable) wallpaper.getBackground()).getColor());
    }

    private static void clickCompose(Activity activity, String text) {
        for (SemanticsNode node : composeNodes(activity)) {
            List<?> texts = node.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && texts.toString().equals("[" + text + "]")) {
                // The clickable is the text's own ancestor, or beside it (a radio button in a row).
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    List<SemanticsNode> candidates = new ArrayList<>();
                    candidates.add(n);
                    candidates.addAll(n.getChildren());
                    float y = (node.getBoundsInRoot().getTop() + node.getBoundsInRoot().getBottom()) / 2;
                    for (SemanticsNode c : candidates) {
                        if (y < c.getBoundsInRoot().getTop() || y > c.getBoundsInRoot().getBottom()) continue;
                        AccessibilityAction<?> click = c.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (click != null) {
                            ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                            waitFor(() -> true);
                            return;
                        }
                    }
                }
            }
        }
        fail("no " + text);
    }

    private static SemanticsNode findTag(Activity activity, String tag) {
        for (SemanticsNode node : composeNodes(activity)) {
            if (tag.equals(node.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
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
