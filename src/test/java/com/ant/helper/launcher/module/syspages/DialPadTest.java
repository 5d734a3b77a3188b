package com.ant.helper.launcher.module.syspages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.account.binding.PhoneCallBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: on the large dial pad, 删除 takes the last digit off and 拨打 dials what is entered. */
@RunWith(RobolectricTestRunner.class)
public class DialPadTest {
    @Test
    public void deleteAndCallKeysActAsTheirNames() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SysCallProxyActivity activity = Robolectric.buildActivity(SysCallProxyActivity.class).setup().get();
        PhoneCallBinding keys = activity.getBinding().phoneCallView.getBinding();
        tap(keys.btn9);
        tap(keys.btn5);
        tap(keys.btn5);
        tap(keys.btn8);
        tap(keys.btn8);
        tap(keys.imgBack);
        assertEquals("9558", keys.numberText.getText().toString());
        tap(keys.btnCall);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9558", call.getDataString());
    }

    /** A finger on the key: the keys act on touch-down. */
    private static void tap(View key) {
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
