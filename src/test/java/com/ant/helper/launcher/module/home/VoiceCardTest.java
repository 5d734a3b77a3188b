package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.offMainThread;
import static com.ant.helper.launcher.DesktopTestSupport.first;
import static com.ant.helper.launcher.DesktopTestSupport.tile;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.data.AppContactRepository;
import app.profile.model.Action;
import app.tts2.AppComponents;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 9: voice cards from the add sheet: a typed text card speaks its text when tapped; a recorded
 * clip card plays its recording.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCardTest {
    @Test
    public void textCardSpeaksAndRecordedCardPlays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "便捷语音").performClick();
        tile(latestDialog(), launcher.getString(R.string.audio_card_text_input)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View input = latestDialog();
        ((EditText) input.findViewById(R.id.et_text_input_title)).setText("问候");
        ((EditText) input.findViewById(R.id.et_text_input_content)).setText("早上好");
        input.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> cardShowing(home, "问候") != null);
        cardShowing(home, "问候").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("早上好", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "便捷语音").performClick();
        tile(latestDialog(), launcher.getString(R.string.audio_record_title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View recording = latestDialog();
        first(recording, EditText.class).setText("留言");
        View recordButton = recordButton(recording);
        long down = SystemClock.uptimeMillis();
        recordButton.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        recordButton.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        tile(recording, launcher.getString(android.R.string.ok)).performClick();
        waitFor(() -> cardShowing(home, "留言") != null);
        // What the microphone recorded (the recorder here writes no file).
        String clip = stored("留言").regionCode;
        assertTrue(clip.endsWith(".mp3"));
        Files.write(new File(clip).toPath(), new byte[] {1, 2, 3});
        cardShowing(home, "留言").performClick();
        assertTrue(AppComponents.player.isPlaying());
        assertEquals(DataSource.toDataSource(clip), shadowOf(AppComponents.player).getDataSource());
    }

    private static Action stored(String title) throws Exception {
        List<Object> rows = offMainThread(() -> new ArrayList<Object>(AppContactRepository.getActions()));
        for (Object row : rows) {
            if (title.equals(((Action) row).title)) {
                return (Action) row;
            }
        }
        throw new AssertionError("no card " + title);
    }

    /** The round record button: the plain view over the pulse ring, in their own frame. */
    private static View recordButton(View view) {
        if (view instanceof FrameLayout && ((FrameLayout) view).getChildCount() == 2
                && ((FrameLayout) view).getChildAt(1).getClass() == View.class) {
            return ((FrameLayout) view).getChildAt(1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = recordButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
