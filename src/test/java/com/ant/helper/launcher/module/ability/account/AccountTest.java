package com.ant.helper.launcher.module.ability.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;
import app.customization.SettingAction;
import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 36: from the settings hub's account row a user registers with the code the server e-mailed,
 * is signed in under that account, logs out, logs in again and asks to delete the account; wrong
 * or missing input is refused as the dialogs say. The row handlers (SettingMenuAction 8: log in,
 * 16: log out; SettingAction 7: delete) are run as the account card runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String EMAIL = "grandma@example.cn";

    private ApiServer server;
    private SettingActivity settings;
    private AppSettings stored;

    @Before
    public void openSettings() {
        server = ApiServer.start();
        stored = AppContactRepository.getSettings();
        stored.setLicenceShow(true);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        Screens.await(type.getSimpleName() + " shown", () -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private LoginDialog openLogin() throws InterruptedException {
        new SettingMenuAction(settings, 8).invoke();
        return shown(LoginDialog.class);
    }

    @Test
    public void registerLogOutLogInAndAskToDelete() throws Exception {
        LoginDialog login = openLogin();
        Screens.click(login.requireView(), "注册账号");
        RegisterDialog register = shown(RegisterDialog.class);
        Screens.fillCodeForm(server, register.requireView(), EMAIL, "secret123");
        Screens.click(register.requireView(), "注册账号");
        Screens.await("signed in", () -> stored.getUserName().equals(EMAIL));
        assertFalse(stored.getAccountToken().isEmpty());
        assertEquals(EMAIL, stored.getAccountId());
        Screens.await("the account card shows the account",
                () -> Screens.texts(settings.getWindow().getDecorView()).contains(EMAIL));

        new SettingMenuAction(settings, 16).invoke();
        assertEquals("", stored.getUserName());
        Screens.await("the account card shows no account",
                () -> !Screens.texts(settings.getWindow().getDecorView()).contains(EMAIL));

        View form = openLogin().requireView();
        Screens.fields(form).get(0).setText(EMAIL);
        Screens.fields(form).get(1).setText("wrong123");
        Screens.click(form, "登录");
        Screens.await("wrong password refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", stored.getUserName());

        Screens.fields(form).get(1).setText("secret123");
        Screens.click(form, "登录");
        Screens.await("signed in again", () -> stored.getUserName().equals(EMAIL));

        // Deleting the account sends a request naming it (the settings hub's delete row, SettingAction 7).
        new SettingAction(settings, 7).invoke();
        Screens.await("deletion asked", () -> server.received("feedback").stream()
                .anyMatch(f -> f.get("content").getAsString().equals("注销账号请求") && f.get("contact").getAsString().equals(EMAIL)));
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        View form = openLogin().requireView();
        Screens.click(form, "登录");
        assertTrue(Screens.texts(form).contains("请输入邮箱"));
        Screens.fields(form).get(0).setText(EMAIL);
        Screens.click(form, "登录");
        assertTrue(Screens.texts(form).contains("请输入密码"));
        // Only the login dialog was shown: no loading popup, no request.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void resetPasswordRefusalShowsTheMessage() throws Exception {
        Screens.click(openLogin().requireView(), "忘记密码");
        ResetPasswordDialog reset = shown(ResetPasswordDialog.class);
        List<EditText> fields = Screens.fields(reset.requireView());
        fields.get(0).setText("nobody@example.cn");
        fields.get(1).setText("123456");
        fields.get(2).setText("secret456");
        fields.get(3).setText("secret456");
        Screens.click(reset.requireView(), "重置密码");
        Screens.await("refusal shown", () -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(reset.isAdded());
    }

    @Test
    public void weChatLoginLoadsTheSdk() throws Exception {
        LoginDialog login = openLogin();
        Screens.click(login.requireView(), "微信登录");
        Screens.click(login.requireView(), "微信登录");
        Screens.await("no WeChat here", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
