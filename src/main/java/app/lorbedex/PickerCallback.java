/*
 * Bridges PictureSelector's permission and result callbacks to the two dialogs that pick an image.
 * hasPermissions and requestPermission delegate to PermissionChecker with the dialog's context.
 * The outcome arrives through PermissionRequestAction objects that call back into the library's
 * listener. onResult takes the first cropped image path and stores it, either as the floating
 * button icon with the preview and live button refreshed, or as a contact avatar with a toast.
 */
package app.lorbedex;

import app.asset.PermissionChecker;
import app.blur.BaseBottomSheetDialog;
import app.colorpicker.ContactEditDialog;
import app.common.dialogs.SystemUtils;
import app.data.AppSettings;

import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Serves PictureSelector for two dialogs. Mode 0 expects a LorbeDexDialog and any other mode
 * a ContactEditDialog. A dialog of the other type makes the cast throw ClassCastException.
 */
public final class PickerCallback implements OnPermissionsInterceptListener, OnResultCallbackListener {
    public final int mode;
    public final BaseBottomSheetDialog dialog;

    public PickerCallback(BaseBottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        int mode = this.mode;
        BaseBottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // The answer comes from PermissionChecker's own check on the context. The
                // permissions array passed in is not consulted.
                return PermissionChecker.hasRequiredPermissions(((LorbeDexDialog) dialog).context);
            default:
                return PermissionChecker.hasRequiredPermissions(((ContactEditDialog) dialog).context);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList list) {
        int mode = this.mode;
        BaseBottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                u2.b_2.j(list, "result");
                // An empty list or a null first entry ends the call with nothing changed. Only the
                // first entry is used, which matches the single selection mode set in
                // SettingButtonListener.
                if (!list.isEmpty() && list.get(0) != null) {
                    Object obj = list.get(0);
                    u2.b_2.g(obj);
                    // Uses the path of the cropped copy, not the original media path.
                    String cutPath = ((LocalMedia) obj).getCutPath();
                    LorbeDexDialog settingsDialog = (LorbeDexDialog) dialog;
                    AppSettings settings = settingsDialog.settings;
                    u2.b_2.g(cutPath);
                    // The path is saved before updateIcon runs because updateIcon reads the icon
                    // path from preferences rather than taking it as an argument.
                    settings.setGlobalBtnIconPath(cutPath);
                    settingsDialog.getBinding().ivBtnIcon.setImageURI(Uri.fromFile(new File(cutPath)));
                    settingsDialog.getBinding().ivBtnIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    HomeKeyHandler globalFloatBtn = TopViewManager.INSTANCE.getGlobalFloatBtn();
                    if (globalFloatBtn != null) {
                        globalFloatBtn.updateIcon();
                        return;
                    }
                    return;
                }
                return;
            default:
                u2.b_2.j(list, "result");
                if (!list.isEmpty() && list.get(0) != null) {
                    Object obj2 = list.get(0);
                    u2.b_2.g(obj2);
                    String cutPath2 = ((LocalMedia) obj2).getCutPath();
                    ContactEditDialog contactDialog = (ContactEditDialog) dialog;
                    // The avatar path goes into the dialog's model, and the preview is loaded
                    // straight from the same file.
                    contactDialog.model.setAvatar(cutPath2);
                    contactDialog.getBinding().ivAvatar.setImageURI(Uri.fromFile(new File(cutPath2)));
                    SystemUtils.showToastResource(2131951843, contactDialog.context);
                    return;
                }
                return;
        }
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        int mode = this.mode;
        BaseBottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // The first action reports true and the second reports false to the library
                // listener. Which one runs is decided by PermissionChecker.
                PermissionChecker.requestRequiredPermissions(((LorbeDexDialog) dialog).context, new PermissionRequestAction(listener, permissions, 0), new PermissionRequestAction(listener, permissions, 1));
                return;
            default:
                PermissionChecker.requestRequiredPermissions(((ContactEditDialog) dialog).context, new PermissionRequestAction(listener, permissions, 2), new PermissionRequestAction(listener, permissions, 3));
                return;
        }
    }
}
