package com.ant.helper.launcher.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;
import app.data.AppContactRepository;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.ability.account.LoginDialog;
import com.ant.helper.launcher.module.ability.account.RegisterDialog;
import com.ant.helper.launcher.module.ability.vip.VipBuyDialog;
import com.ant.helper.launcher.util.DeviceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 37: a locked feature opens the paywall, which lists the server's plans and names this
 * device; a purchase stays unpaid (the page keeps asking the server) and a bad activation code is
 * refused, so the gates stay shut.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private ApiServer server;
    private WXEntryActivity paywall;

    @Before
    public void openThePaywallFromAGate() throws InterruptedException {
        server = ApiServer.start();
        AppContactRepository.getSettings().setLicenceShow(true);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        check.VersionChecker.check(launcher);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        paywall = Robolectric.buildActivity(WXEntryActivity.class, started).setup().get();
        Screens.await("plans shown", () -> paywall.getBinding().rvVipType.getChildCount() == 4);
        Screens.await("state shown", () -> Screens.texts(root()).contains("未开通会员"));
    }

    private View root() {
        return paywall.getWindow().getDecorView();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        Screens.await(type.getSimpleName() + " shown", () -> paywall.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(paywall.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void purchaseStaysUnpaid() throws Exception {
        // The page names this device by the id its VIP state is keyed on.
        assertTrue(Screens.texts(root()).contains(paywall.getString(R.string.dialog_vip_description) + "\n" + DeviceUtil.Companion.getDeviceId(paywall)));
        Screens.click(root(), "立即开通");
        // Not signed in: the page offers to buy directly.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Handler timer = (Handler) paywall.handler.getValue();
        Screens.await("order made", () -> paywall.authCode != null && timer.hasMessages(274));
        for (int poll = 0; poll < 3; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Screens.await("asked again", () -> timer.hasMessages(274));
        }
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(I4.VersionChecker.isVip());
    }

    @Test
    public void badActivationCodeIsRefused() throws Exception {
        Screens.click(root(), "激活码激活");
        assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast());
        Screens.click(shown(LoginDialog.class).requireView(), "注册账号");
        RegisterDialog register = shown(RegisterDialog.class);
        Screens.fillCodeForm(server, register.requireView(), "grandpa@example.cn", "secret123");
        Screens.click(register.requireView(), "注册账号");
        Screens.await("signed in", () -> !AppContactRepository.getSettings().getAccountId().isEmpty());

        Screens.click(root(), "激活码激活");
        VipBuyDialog redeem = shown(VipBuyDialog.class);
        Screens.fields(redeem.requireView()).get(0).setText("abc123");
        Screens.click(redeem.requireView(), "确定");
        Screens.await("refused", () -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(root()).contains("未开通会员"));
        assertFalse(I4.VersionChecker.isVip());
    }
}
