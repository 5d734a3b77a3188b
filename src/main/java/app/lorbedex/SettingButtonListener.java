/*
 * Handles clicks on LorbeDexDialog's controls by a fixed position. Reset stores "default" as the
 * icon path, restores the bundled image in the preview and refreshes the live floating button.
 * Pick opens the system gallery through PictureSelector with cropping, and its result arrives in
 * PickerCallback mode 0.
 */
package app.lorbedex;

import android.view.View;
import android.widget.ImageView;

import app.crop.ImageCropEngine;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * One listener for the three controls of LorbeDexDialog. Position 0 resets the icon, 1 picks
 * a new one, and any other value closes the dialog.
 */
public final class SettingButtonListener implements View.OnClickListener {
    public final int position;
    public final LorbeDexDialog dialog;

    public SettingButtonListener(LorbeDexDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        LorbeDexDialog dialog = this.dialog;
        switch (position) {
            case 0:
                u2.b_2.j(dialog, "this$0");
                // The literal "default" is the value that HomeKeyHandler.updateIcon and the
                // dialog's initViews treat as the bundled image.
                dialog.settings.setGlobalBtnIconPath("default");
                dialog.getBinding().ivBtnIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                dialog.getBinding().ivBtnIcon.setImageResource(2131165627);
                // With no live button, only the setting and the preview change.
                HomeKeyHandler globalFloatBtn = TopViewManager.INSTANCE.getGlobalFloatBtn();
                if (globalFloatBtn != null) {
                    globalFloatBtn.updateIcon();
                    return;
                }
                return;
            case 1:
                u2.b_2.j(dialog, "this$0");
                // Single selection with cropping. Both callbacks use mode 0, which casts the
                // dialog to LorbeDexDialog.
                PictureSelector.create(dialog.context).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1).setCropEngine(new ImageCropEngine()).setPermissionsInterceptListener(new PickerCallback(dialog, 0)).forSystemResult(new PickerCallback(dialog, 0));
                return;
            default:
                u2.b_2.j(dialog, "this$0");
                // Closing only dismisses the dialog. Size and alpha were already saved as the seek
                // bars moved.
                dialog.dismiss();
                return;
        }
    }
}
