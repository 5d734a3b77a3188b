// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by Maven Central): permission outcome.
package com.luck.picture.lib.interfaces;

/** Outcome of a permission request made by an interceptor. */
public interface OnRequestPermissionListener {
    void onCall(String[] permissionArray, boolean isResult);
}
