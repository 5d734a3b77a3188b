package com.ant.helper.launcher.module.ability.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apiserver.ApiServer;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.settings2.SafeNotificationSettingPage;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 38: the settings hub's feedback row opens the FAQ, whose menu item opens the feedback
 * dialog; what the user writes lands on the server. The where-from question sends the picked
 * answer as feedback tagged "auto_source", and the answered row becomes the safe-notification row;
 * a rating is sent as "rank_N". The row handlers (SettingMenuAction 13, 15, 18) run as the rows
 * run them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class FeedbackTest {
    private ApiServer server;
    private SettingActivity settings;

    @Before
    public void openSettings() {
        server = ApiServer.start();
        AppContactRepository.getSettings().setLicenceShow(true);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Screens.await(type.getSimpleName() + " shown", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private FeedbackDialog openFeedbackDialog() throws InterruptedException {
        new SettingMenuAction(settings, 13).invoke();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        FeedbackActivity faq = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        Screens.await("questions shown", () -> Screens.texts(faq.getWindow().getDecorView()).contains("最新版本微信一键呼叫无法正常呼出?"));
        assertTrue(shadowOf(faq).clickMenuItem(R.id.menu_submit_feedback));
        return shown(faq, FeedbackDialog.class);
    }

    @Test
    public void feedbackLandsOnTheServer() throws Exception {
        int before = server.received("feedback").size();
        View form = openFeedbackDialog().requireView();
        Screens.fields(form).get(0).setText("字太小了，希望再大一点");
        Screens.fields(form).get(1).setText("13800000000");
        Screens.click(form, "提交");
        Screens.await("feedback kept", () -> server.received("feedback").size() == before + 1);
        JsonObject kept = server.received("feedback").get(before);
        assertEquals("字太小了，希望再大一点", kept.get("content").getAsString());
        assertEquals("13800000000", kept.get("contact").getAsString());
        assertEquals("反馈已提交，谢谢！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackSendsNothing() throws Exception {
        int before = server.received("feedback").size();
        FeedbackDialog dialog = openFeedbackDialog();
        Screens.click(dialog.requireView(), "提交");
        Screens.await("dialog closed", () -> !dialog.isAdded());
        assertEquals(before, server.received("feedback").size());
    }

    @Test
    public void whereFromAnswerIsSentAsFeedback() throws Exception {
        new SettingMenuAction(settings, 18).invoke();
        QuestionUserFromDialog question = shown(settings, QuestionUserFromDialog.class);
        Screens.await("options shown", () -> Screens.withText(question.requireView(), "酷安") != null);
        Screens.click(question.requireView(), "酷安");
        Screens.await("answer kept", () -> server.received("feedback").stream().anyMatch(f -> f.get("contact").getAsString().equals("auto_source")
                && f.get("content").getAsString().equals("酷安")));
        assertTrue(AppContactRepository.getSettings().prefs.getBoolean("user_from_feedback", false));

        // Answered, the about card's header row (the hub opened again) is the safe-notification
        // row: its page stores the switch, and the ruler, once an hour is picked, shows the
        // confirm button.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.await("safe-notification row", () -> Screens.withText(settings.getWindow().getDecorView(), "安全通知") != null);
        ((View) Screens.withText(settings.getWindow().getDecorView(), "安全通知").getParent()).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        SafeNotificationSettingPage page = Robolectric.buildActivity(SafeNotificationSettingPage.class, started).setup().get();
        page.findViewById(R.id.sc_accessibility).performClick();
        assertTrue(AppContactRepository.getSettings().prefs.getBoolean("safe_notification", false));
        assertEquals(View.GONE, page.getBinding().confirmView.getVisibility());
        View ruler = page.findViewById(R.id.time_rule_view);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 40, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 40, 0));
        assertEquals(View.VISIBLE, page.getBinding().confirmView.getVisibility());
    }

    @Test
    public void ratingIsSentAsFeedback() throws Exception {
        new SettingMenuAction(settings, 15).invoke();
        StarUsDialog rating = shown(settings, StarUsDialog.class);
        rating.requireView().findViewById(R.id.star_us_rank2).performClick();
        Screens.await("rating kept", () -> server.received("feedback").stream().anyMatch(f -> f.get("content").getAsString().equals("rank_2")));
        assertTrue(!rating.isAdded());
    }
}
