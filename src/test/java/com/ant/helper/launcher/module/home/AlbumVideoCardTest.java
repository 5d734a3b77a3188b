package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.media.LocalAlbumActivity;
import com.ant.helper.launcher.module.media.LocalVideoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11: local video and album cards, made from files picked through the add sheet, open the
 * video player and the picture viewer on those files.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumVideoCardTest {
    @Test
    public void videoAndAlbumCardsOpenTheirScreens() throws Exception {
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);
        File clip = new File(launcher.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24});

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "本地视频").performClick();
        answerPicker(launcher, new Intent().setData(Uri.fromFile(clip)));
        org.robolectric.shadows.ShadowLog.getLogs().forEach(l -> { if (l.type >= 5) System.out.println("LOG " + l.tag + " " + l.msg + " " + l.throwable); });
        // A media card shows the picked media, no title.
        waitFor(() -> HomeTestSupport.cardOfType(home, 22) != null);
        HomeTestSupport.cardOfType(home, 22).performClick();
        Intent video = shadowOf(launcher).getNextStartedActivity();
        LocalVideoActivity player = Robolectric.buildActivity(LocalVideoActivity.class, video).setup().get();
        assertFalse("the picked video is there to play", player.isFinishing());
        assertTrue(shadowOf(player.getBinding().videoView).getVideoURIString().startsWith("content://com.ant.helper.launcher.fileProvider/"));

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "本地相册").performClick();
        ClipData pictures = ClipData.newRawUri("", picture(launcher, "a.png"));
        pictures.addItem(new ClipData.Item(picture(launcher, "b.png")));
        Intent picked = new Intent();
        picked.setClipData(pictures);
        answerPicker(launcher, picked);
        waitFor(() -> HomeTestSupport.cardOfType(home, 23) != null);
        HomeTestSupport.cardOfType(home, 23).performClick();
        Intent album = shadowOf(launcher).getNextStartedActivity();
        LocalAlbumActivity viewer = Robolectric.buildActivity(LocalAlbumActivity.class, album).setup().get();
        assertEquals(2, viewer.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals("1 / 2", viewer.getBinding().textView.getText().toString());
    }

    /** The system picker the add sheet opened answers with the given pick. */
    private static void answerPicker(Launcher launcher, Intent pick) {
        waitFor(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, pick);
    }

    private static Uri picture(Launcher launcher, String name) throws Exception {
        File file = new File(launcher.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
