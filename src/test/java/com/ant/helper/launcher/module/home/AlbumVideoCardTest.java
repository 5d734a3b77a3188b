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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.media.LocalAlbumActivity;
import com.ant.helper.launcher.module.media.LocalVideoActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11: local video and album cards, made from files picked through the add sheet, open the
 * video player and the picture viewer on those files; a picked video is stored as a video.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumVideoCardTest {
    @Test
    public void videoAndAlbumCardsOpenTheirScreens() throws Exception {
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);
        // The media store hands out the picked video as a content URI with no file name.
        Uri clip = Uri.parse("content://media/external/video/media/7");
        Robolectric.setupContentProvider(MediaStoreVideo.class, "media");
        shadowOf(launcher.getContentResolver()).registerInputStream(clip, new ByteArrayInputStream(new byte[] {0, 0, 0, 24}));

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "本地视频").performClick();
        answerPicker(launcher, new Intent().setData(clip));
        org.robolectric.shadows.ShadowLog.getLogs().forEach(l -> { if (l.type >= 5) System.out.println("LOG " + l.tag + " " + l.msg + " " + l.throwable); });
        // A media card shows the picked media, no title.
        waitFor(() -> HomeTestSupport.cardOfType(home, 22) != null);
        HomeTestSupport.cardOfType(home, 22).performClick();
        Intent video = shadowOf(launcher).getNextStartedActivity();
        LocalVideoActivity player = Robolectric.buildActivity(LocalVideoActivity.class, video).setup().get();
        assertFalse("the picked video is there to play", player.isFinishing());
        String played = shadowOf(player.getBinding().videoView).getVideoURIString();
        assertTrue(played.startsWith("content://com.ant.helper.launcher.fileProvider/"));
        assertTrue("stored as a video", played.endsWith(".mp4"));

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

    /** The media store's type of the picked video. */
    public static class MediaStoreVideo extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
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
