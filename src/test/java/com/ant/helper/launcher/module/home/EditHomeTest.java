package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.offMainThread;
import static com.ant.helper.launcher.DesktopTestSupport.tile;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.Action;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 8: from a card's long-press sheet a card is resized, recoloured and deleted, the cards are
 * re-sorted by dragging, the time card switches to 24 h and takes a picture as its background;
 * all of it stays after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class EditHomeTest {
    @Test
    public void cardsAreEditedAndStaySo() throws Exception {
        // A zone where it is 15 o'clock now, so 12 h and 24 h times differ in length.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((15 - utcHour) % 24 + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
        Action wifi = new Action(null, "WI-FI", 5, 4, 0, null, 0, null, null, 0, "");
        HomeTestSupport.insert(wifi, card("拨号", 18, 1, ""), card("蓝牙", 7, 2, ""), card("时间", 9, 3, ""));
        ActivityController<Launcher> controller = HomeTestSupport.start();
        Launcher launcher = controller.get();
        HomeFragment home = HomeTestSupport.home(launcher);

        // Resize and recolour a card that has no colour of its own.
        cardShowing(home, "WI-FI").performLongClick();
        tile(latestDialog(), launcher.getString(R.string.card_size_max)).performClick();
        waitFor(() -> stored("WI-FI") != null && stored("WI-FI").span == 8);
        cardShowing(home, "WI-FI").performLongClick();
        RecyclerView colours = latestDialog().findViewById(R.id.include_card_color).findViewById(R.id.rv_colors);
        HomeTestSupport.layOut(colours).getChildAt(2).performClick();
        waitFor(() -> "#c06c84".equals(stored("WI-FI").bgColor));

        // Delete a card.
        cardShowing(home, "拨号").performLongClick();
        tile(latestDialog(), launcher.getString(R.string.delete)).performClick();
        tile(latestDialog(), "确定").performClick();
        waitFor(() -> stored("拨号") == null && cardShowing(home, "拨号") == null);

        // The time card (not first in the list) follows the 24 h switch,
        View time = home.getBinding().recyclerView.getChildAt(2);
        assertEquals(4, textOf(time).length());
        time.performLongClick();
        ((SwitchCompat) latestDialog().findViewById(R.id.include_time_widget).findViewById(R.id.first_switch)).performClick();
        waitFor(() -> textOf(home.getBinding().recyclerView.getChildAt(2)).length() == 5);
        // and takes a picked picture as its background.
        latestDialog().findViewById(R.id.btn_time_bg_photo).performClick();
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        File picture = new File(launcher.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> !new AppSettings(launcher).getTimeWidgetBackgroundPhoto().isEmpty());

        // Drag mode on, then drag 蓝牙 onto WI-FI's place.
        cardShowing(home, "蓝牙").performLongClick();
        tile(latestDialog(), launcher.getString(R.string.enable_drag)).performClick();
        drag(home.getBinding().recyclerView, cardShowing(home, "蓝牙"), cardShowing(home, "WI-FI"));
        waitFor(() -> stored("蓝牙").sort < stored("WI-FI").sort);

        controller.recreate();
        HomeFragment again = HomeTestSupport.home(controller.get());
        waitFor(() -> again != null && HomeTestSupport.shown(again));
        List<Object> items = again.getContactList();
        assertEquals("蓝牙", ((Action) items.get(0)).title);
        assertEquals(8, ((Action) items.get(1)).span);
        assertEquals("#c06c84", ((Action) items.get(1)).bgColor);
        assertNull(cardShowing(again, "拨号"));
    }

    private static Action stored(String title) {
        try {
            List<Object> rows = offMainThread(() -> new ArrayList<Object>(AppContactRepository.getActions()));
            for (Object row : rows) {
                if (title.equals(((Action) row).title)) {
                    return (Action) row;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first text of the card. */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((android.view.ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }

    /**
     * A finger held on from, then moved up until from's top passes to's top, and lifted (the
     * list's drag helper swaps the two).
     */
    private static void drag(RecyclerView list, View from, View to) {
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        float toX = x;
        float toY = y - (from.getTop() - to.getTop()) - 20;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int step = 1; step <= 10; step++) {
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
