package com.ant.helper.launcher.module.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.camera.core.ImageProxy;

import app.account.binding.ScrollFormBinding2;
import app.callback2.DispatchAdapter;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.Action;

import com.ant.helper.launcher.DesktopTestSupport;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Job 15: the old phone's migration screen serves a backup on 127.0.0.1 and shows its hmg:// code;
 * the new phone's screen, shown that code through its scanner, receives, checks and restores it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMigrateTest {
    @Test
    public void oldPhoneServesNewPhoneRestores() throws Exception {
        System.setProperty("launcher.migrate.host", "127.0.0.1");
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(app);
        settings.prefs.edit().putBoolean("sms_speak", true).commit();
        DesktopTestSupport.offMainThread(() -> {
            AppContactRepository.insertAction(new Action(null, "女儿", 4, 4, 0, null, 0, "#FF3366CC", null, 0, ""));
            return null;
        });

        // The old phone: "我是旧手机" packs the backup and shows the code.
        DeviceMigrateActivity old = Robolectric.buildActivity(DeviceMigrateActivity.class).setup().get();
        ScrollFormBinding2 oldScreen = old.getBinding();
        oldScreen.accountRecipient.performClick();
        String code = oldScreen.textView2.getText().toString();
        assertTrue(code, code.matches("hmg://127\\.0\\.0\\.1:\\d+/[0-9a-f]{32}"));
        File packed = new File(app.getCacheDir(), "migrate/bundle.zip");
        DesktopTestSupport.waitFor(() -> packed.isFile() && !new File(app.getCacheDir(), "migrate/helper.db").exists());
        // Since the backup: the card is gone and the setting is off.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("helper.db").getPath(), null, 0);
        db.execSQL("DELETE FROM actions");
        db.close();
        settings.prefs.edit().putBoolean("sms_speak", false).commit();

        // The new phone: "我是新手机" opens the scanner, whose camera sees the old phone's code.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        DeviceMigrateActivity fresh = Robolectric.buildActivity(DeviceMigrateActivity.class).setup().get();
        ScrollFormBinding2 screen = fresh.getBinding();
        screen.startRecipient.performClick();
        assertEquals(View.VISIBLE, screen.scannerSection.getVisibility());
        // The analyzer decodes at most one frame every 280 ms of the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap shown = ((BitmapDrawable) oldScreen.imageView.getDrawable()).getBitmap();
        new DispatchAdapter(0, fresh).onCapturePic(frame(shown.copy(Bitmap.Config.ARGB_8888, false)));
        DesktopTestSupport.waitFor(() -> screen.resultSection.getVisibility() == View.VISIBLE);

        assertEquals(fresh.getString(com.ant.helper.launcher.R.string.dong), screen.resultTitle.getText().toString());
        assertTrue(screen.resultText.getText().toString(), screen.resultText.getText().toString().contains("短信播报"));
        assertEquals(List.of("女儿"), titles(app));
        // The old phone learns that the new phone has it.
        DesktopTestSupport.waitFor(() -> oldScreen.resultSection.getVisibility() == View.VISIBLE);
    }

    /** A camera frame showing the bitmap. */
    private static ImageProxy frame(Bitmap bitmap) {
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (proxy, method, args) -> method.getName().equals("toBitmap") ? bitmap : null);
    }

    private static List<String> titles(Application app) {
        List<String> out = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("helper.db").getPath(), null, 1);
        try (Cursor cursor = db.rawQuery("SELECT title FROM actions", null)) {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        }
        db.close();
        return out;
    }
}
