// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): asks for the overlay permission.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

/**
 * Headless fragment that opens the system overlay-permission screen and reports whether the
 * permission is held when the user comes back.
 */
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 199;

    /** Listener of the pending request; cleared once it is answered. */
    public static OnPermissionResult onPermissionResult;

    public static void requestPermission(Activity activity, OnPermissionResult listener) {
        onPermissionResult = listener;
        activity.getFragmentManager().beginTransaction()
                .add(new PermissionFragment(), activity.getLocalClassName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        boolean granted = activity != null && Settings.canDrawOverlays(activity);
        OnPermissionResult listener = onPermissionResult;
        onPermissionResult = null;
        if (listener != null) {
            listener.permissionResult(granted);
        }
        if (activity != null) {
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
