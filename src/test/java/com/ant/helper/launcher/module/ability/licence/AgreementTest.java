package com.ant.helper.launcher.module.ability.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import app.data.AppContactRepository;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 35: on first start the Launcher shows the agreement text from the server; agreeing shows
 * the desktop, disagreeing ends the program, a server that does not answer leaves the retry link.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private static AgreementDialog start() throws InterruptedException {
        // A first start (the app's settings live on across this class's tests).
        AppContactRepository.getSettings().setLicenceShow(false);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AgreementDialog dialog = (AgreementDialog) launcher.getSupportFragmentManager().findFragmentByTag("agreement");
        assertNotNull("agreement dialog shown", dialog);
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        Screens.await("agreement loaded or failed", () -> content.getVisibility() != View.VISIBLE || content.getText().toString().contains("隐私政策"));
        return dialog;
    }

    @Test
    public void agreeShowsTheDesktop() throws Exception {
        ApiServer.start();
        AgreementDialog dialog = start();
        Launcher launcher = (Launcher) dialog.requireActivity();
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("用户协议\n欢迎使用本桌面"));
        dialog.requireView().findViewById(R.id.tv_agree).performClick();
        Screens.await("desktop shown", () -> Screens.texts(launcher.getWindow().getDecorView()).contains("添加应用"));
        assertTrue(AppContactRepository.getSettings().isLicenceShow());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void serverDownShowsTheRetryLink() throws Exception {
        ApiServer.start().stop();
        AgreementDialog dialog = start();
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.tv_network).getVisibility());
    }

    @Test
    public void disagreeEndsTheProgram() throws Exception {
        ApiServer.start();
        AgreementDialog dialog = start();
        Launcher launcher = (Launcher) dialog.requireActivity();
        dialog.requireView().findViewById(R.id.tv_disagree).performClick();
        assertEquals(0, Screens.exitStatusAfter(Duration.ofSeconds(1)));
        assertTrue(launcher.isFinishing());
        assertFalse(AppContactRepository.getSettings().isLicenceShow());
    }
}
