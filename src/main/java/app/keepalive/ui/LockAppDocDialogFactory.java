/*
 * Builds a new LockAppDocDialog on each call, configured with wrap-content sizing in both
 * directions, a margin of 20, no full screen, a transparent window and setOutCancel(true); the
 * caller still has to show it.
 */
package app.keepalive.ui;

import com.ant.helper.launcher.module.ability.keep.LockAppDocDialog;

public final class LockAppDocDialogFactory {
    public static LockAppDocDialog createLockAppDocDialog() {
        LockAppDocDialog lockAppDocDialog = new LockAppDocDialog();
        lockAppDocDialog.setUseWrapContent(true, true);
        lockAppDocDialog.setMargin(20);
        lockAppDocDialog.setFullScreen(false);
        lockAppDocDialog.setDialogTransparent(true);
        lockAppDocDialog.setOutCancel(true);
        return lockAppDocDialog;
    }

    /** The same as createLockAppDocDialog, under the name ReqPermissionDialog calls. */
    public static LockAppDocDialog newInstance() {
        return createLockAppDocDialog();
    }
}
