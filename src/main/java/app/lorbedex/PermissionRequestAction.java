/*
 * Wraps a PictureSelector permission listener as a no-argument callback that reports one fixed
 * outcome. PickerCallback builds two of these for each request and hands both to
 * PermissionChecker. When invoked, the chosen action calls the listener and returns Unit.
 */
package app.lorbedex;

import C7.k_2;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import o7.o_2;

public final class PermissionRequestAction extends k_2 implements B7.a_2 {
    public final int mode;
    public final OnRequestPermissionListener listener;
    /**
     * Passed back unchanged in the listener call, whatever the outcome.
     */
    public final String[] permissions;

    public PermissionRequestAction(OnRequestPermissionListener listener, String[] permissions, int mode) {
        super(0);
        this.mode = mode;
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = o_2.a;
        runAction();
        return result;
    }

    // Even modes report the permissions as granted, odd modes as denied
    public final void runAction() {
        int mode = this.mode;
        String[] permissions = this.permissions;
        OnRequestPermissionListener listener = this.listener;
        // Modes 0 and 2 report true, and mode 1 and every other mode report false. Modes 0 and 1
        // are used for LorbeDexDialog and modes 2 and 3 for ContactEditDialog. With a null
        // listener, every mode does nothing.
        switch (mode) {
            case 0:
                if (listener != null) {
                    listener.onCall(permissions, true);
                    return;
                }
                return;
            case 1:
                if (listener != null) {
                    listener.onCall(permissions, false);
                    return;
                }
                return;
            case 2:
                if (listener != null) {
                    listener.onCall(permissions, true);
                    return;
                }
                return;
            default:
                if (listener != null) {
                    listener.onCall(permissions, false);
                    return;
                }
                return;
        }
    }
}
