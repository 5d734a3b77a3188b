package com.ant.helper.launcher.module.ability.doc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import apiserver.ApiServer;
import app.data.AppContactRepository;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: the paywall's document link opens the web document under its own title. */
@RunWith(RobolectricTestRunner.class)
public class DocWebTest {

    @Test
    public void documentOpensWithItsTitle() throws Exception {
        ApiServer.start();
        AppContactRepository.getSettings().setLicenceShow(true);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        I4.VersionChecker.promptUpgrade(launcher);
        WXEntryActivity paywall = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        Screens.click(paywall.getWindow().getDecorView(), "会员服务协议");
        Intent started = shadowOf(paywall).getNextStartedActivity();
        DocWebActivity document = Robolectric.buildActivity(DocWebActivity.class, started).setup().get();
        assertEquals("会员服务协议", document.getBinding().toolbar.getTitle().toString());
        assertEquals("会员服务协议", document.getSupportActionBar().getTitle().toString());
    }
}
