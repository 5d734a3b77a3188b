/*
 * Click listener class for ContactEditDialog that dispatches on which to one of the dialog's
 * actions: previewing a full-screen tip image, choosing one of six built-in avatars, importing
 * from contacts behind a read-contacts permission request, showing the permission dialog, saving,
 * and picking a gallery image. Each instance is bound to one view in ContactEditDialog.initViews
 * or showPermissionTip, so the which value must match that wiring. The avatar cases write the
 * model's avatar key and the shown drawable together, so the saved key and the picture stay in
 * step.
 */
package app.colorpicker;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.asset.PermissionChecker;
import app.common.dialogs.SystemUtils;
import app.crop.ImageCropEngine;
import app.lorbedex.PickerCallback;
import app.listeners.DispatchClickListener;

public final class ContactEditClickListener implements View.OnClickListener {

    /**
     * Case selector: 0 tip preview, 1-4 and 10-11 built-in avatars, 5 import, 6 status label, 7
     * save, 8 custom avatar, 9 gallery. Anything else, such as 12 from the snackbar, opens the
     * permission dialog.
     */
    public final int which;

    public final ContactEditDialog owner;

    public ContactEditClickListener(ContactEditDialog contactEditDialog, int i) {
        this.which = i;
        this.owner = contactEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactEditDialog contactEditDialog = this.owner;
        switch (this.which) {
            case 0:
                u2.b_2.j(contactEditDialog, "this$0");
                // The preview is a separate full-screen dialog whose only content is a
                // match-parent image, so the picture fills the screen and keeps its aspect ratio
                // through FIT_CENTER.
                Dialog previewDialog = new Dialog(contactEditDialog.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                ImageView imageView = new ImageView(contactEditDialog.context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(2131165949);
                imageView.setOnClickListener(new DispatchClickListener(28, previewDialog));
                previewDialog.setContentView(imageView);
                previewDialog.show();
                return;
            case 1:
                u2.b_2.j(contactEditDialog, "this$0");
                // Each built-in avatar case writes a key of the form defaultN and shows the
                // matching drawable; keys default1 to default6 come from cases 10, 11, 1, 2, 3 and
                // 4 in that order.
                contactEditDialog.model.setAvatar("default3");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165555);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            case 2:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.model.setAvatar("default4");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165556);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            case 3:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.model.setAvatar("default5");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165557);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            case 4:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.model.setAvatar("default6");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165558);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            case 5:
                u2.b_2.j(contactEditDialog, "this$0");
                // Both callbacks target this dialog: variant 0 opens the contact search sheet and
                // variant 1 shows a toast. The request receives both, and which one runs is left
                // to PermissionChecker.
                ContactActionCallback onGranted = new ContactActionCallback(contactEditDialog, 0);
                ContactActionCallback onDenied = new ContactActionCallback(contactEditDialog, 1);
                PermissionChecker.requestPermission(contactEditDialog.context, "android.permission.READ_CONTACTS", "我们需要获取读取联系人权限，请允许", onGranted, onDenied);
                return;
            case 6:
                u2.b_2.j(contactEditDialog, "this$0");
                // The dialog only appears while some permission is missing; once all are granted,
                // tapping the status label does nothing.
                if (!PermissionChecker.isAllGranted(contactEditDialog.context)) {
                    contactEditDialog.showPermissionDialog();
                }
                return;
            case 7:
                ContactEditDialog.saveContact(contactEditDialog);
                return;
            case 8:
                u2.b_2.j(contactEditDialog, "this$0");
                // The custom-avatar tile forwards to the avatar image's own click, which is wired
                // to case 9, so both open the same picker.
                contactEditDialog.getBinding().ivAvatar.performClick();
                return;
            case 9:
                u2.b_2.j(contactEditDialog, "this$0");
                // Opens the system gallery for a single image (selection mode 1), cropped through
                // ImageCropEngine. Both the permission interception and the result go to
                // PickerCallback variant 1 of this dialog.
                PictureSelector.create(contactEditDialog.context).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1).setCropEngine(new ImageCropEngine()).setPermissionsInterceptListener(new PickerCallback(contactEditDialog, 1)).forSystemResult(new PickerCallback(contactEditDialog, 1));
                return;
            case 10:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.model.setAvatar("default1");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165553);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            case 11:
                u2.b_2.j(contactEditDialog, "this$0");
                contactEditDialog.model.setAvatar("default2");
                contactEditDialog.getBinding().ivAvatar.setImageResource(2131165554);
                SystemUtils.showToastResource(2131951843, contactEditDialog.context);
                return;
            default:
                u2.b_2.j(contactEditDialog, "this$0");
                // Reached from the snackbar action built with which 12.
                contactEditDialog.showPermissionDialog();
                return;
        }
    }
}
