package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.PicPlayActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 10: a picture slideshow card added from the sheet (after the all-files access screen), the
 * pictures picked for it on its settings screen, and a tap on the card plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideshowCardTest {
    @Test
    public void slideshowCardPlaysThePickedPictures() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);

        cardShowing(home, launcher.getString(R.string.home_add_card)).performClick();
        rowIn(latestDialog(), "图片轮播").performClick();
        // The all-files access screen: the user allows it and comes back.
        Intent access = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, access.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(launcher).receiveResult(access, Activity.RESULT_OK, null);
        waitFor(() -> cardShowing(home, "图片轮播") != null);

        // Its picture settings open; two pictures are picked there.
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PicConfigActivity.class.getName(), settings.getComponent().getClassName());
        PicConfigActivity config = Robolectric.buildActivity(PicConfigActivity.class, settings).setup().get();
        config.findViewById(R.id.button_list_button).performClick();
        Intent pick = shadowOf(config).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        ClipData picked = ClipData.newRawUri("", picture(launcher, "a.png"));
        picked.addItem(new ClipData.Item(picture(launcher, "b.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(config).receiveResult(pick, Activity.RESULT_OK, result);
        waitFor(() -> config.items.size() == 2);

        cardShowing(home, "图片轮播").performClick();
        Intent play = shadowOf(launcher).getNextStartedActivity();
        PicPlayActivity player = Robolectric.buildActivity(PicPlayActivity.class, play).setup().get();
        waitFor(() -> player.items.size() == 2);
    }

    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    private static Uri picture(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
