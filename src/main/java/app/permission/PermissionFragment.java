/*
 * Fragment that asks for the floating-window (overlay) permission once its activity is created,
 * choosing the route from the string returned for ro.build.display.id. For builds without the
 * vendor marker it calls A0_2.z directly. Otherwise it starts the vendor security activity for a
 * result and falls back to A0_2.z if that launch throws. When request 199 returns, a TaskRunnable
 * is posted to the main looper after 500 ms.
 */
package app.permission;

import text.StringUtils;

import support.PermissionHelper;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.A0_2;

import app.clock.TaskRunnable;

import com.bumptech.glide.d_2;

import intrinsics.Intrinsics;

public final class PermissionFragment extends Fragment {

    public static PermissionHelper helper;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A null or empty value counts as a non-vendor build and takes the generic branch.
        String string = d_2.B("ro.build.display.id");
        // Non-Flyme builds use the generic request; Flyme opens the vendor security screen first.
        if (TextUtils.isEmpty(string)
                || !StringUtils.contains(string, "flyme", false)
                && !StringUtils.contains(string.toLowerCase(), "flyme", false)) {
            try {
                A0_2.z(this);
                return;
            } catch (Exception e) {
                Intrinsics.checkNotNullExpressionValue(Log.getStackTraceString(e), "getStackTraceString(e)");
                Log.e("PermissionFragment", "Generic overlay permission request failed, " + Log.getStackTraceString(e));
                return;
            }
        }
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.putExtra("packageName", getActivity().getPackageName());
            // Request code 199 ties this launch to the check in onActivityResult.
            startActivityForResult(intent, 199);
        } catch (Exception e2) {
            try {
                Log.e("MeizuUtils", "获取悬浮窗权限, 打开AppSecActivity失败, " + Log.getStackTraceString(e2));
                A0_2.z(this);
            } catch (Exception e3) {
                Log.e("MeizuUtils", "获取悬浮窗权限失败, 通用获取方法失败, " + Log.getStackTraceString(e3));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the request code is checked, so the result code and data are ignored.
        if (requestCode == 199) {
            Handler handler = new Handler(Looper.getMainLooper());
            TaskRunnable task = new TaskRunnable(19, this);
            handler.postDelayed(task, 500);
        }
    }

    public PermissionFragment() {}

    public PermissionFragment(int i) {}
}
