// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): app-side permission handling.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/** Lets the app check and request the permissions the picker needs. */
public interface OnPermissionsInterceptListener {
    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
