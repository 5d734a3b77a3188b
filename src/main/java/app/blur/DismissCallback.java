/*
 * Bottom-sheet callback whose kind picks the target and reaction: kind 0 redraws a
 * BlurAttachListener's drawable on every slide and state change, kinds 1 to 7 dismiss one of the
 * app's sheet dialogs, kind 8 cancels a BottomSheetDialog and any other kind dismisses a
 * BottomSheetDialogFragment. target must have the type its kind casts to, or the callback throws
 * ClassCastException.
 */
package app.blur;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.colorpicker.ActionSheetDialog;
import app.contact.sheet.ContactSearchDialog;
import app.contact.sheet.RecentContactDialog;
import app.contact.sheet.ContactPickerDialog;
import app.colorpicker.ContactCardDialog;
import app.call.minimal.InputBottomSheet;
import app.colorpicker.OptionsSheetDialog;

public final class DismissCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    public int kind;
    public final Object target;

    public DismissCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // Only kind 0 reacts to sliding; the redraw lets the drawable re-read its screen position
        // as the sheet moves.
        switch (this.kind) {
            case 0:
                ((BlurAttachListener) this.target).drawable.invalidateSelf();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BlurAttachListener) target).drawable.invalidateSelf();
                return;
            case 1:
                // States 4 and 6 are BottomSheetBehavior's collapsed and half-expanded states, so
                // these sheets close once dragged into either.
                if (newState == 4 || newState == 6) {
                    ((ContactPickerDialog) target).dismiss();
                }
                return;
            case 2:
                if (newState == 4 || newState == 6) {
                    ((RecentContactDialog) target).dismiss();
                }
                return;
            case 3:
                if (newState == 4 || newState == 6) {
                    ((ContactSearchDialog) target).dismiss();
                }
                return;
            case 4:
                if (newState == 4 || newState == 6) {
                    ((ActionSheetDialog) target).dismiss();
                }
                return;
            case 5:
                if (newState == 4 || newState == 6) {
                    ((ContactCardDialog) target).dismiss();
                }
                return;
            case 6:
                if (newState == 4 || newState == 6) {
                    ((OptionsSheetDialog) target).dismiss();
                }
                return;
            case 7:
                if (newState == 4 || newState == 6) {
                    ((InputBottomSheet) target).dismiss();
                }
                return;
            case 8:
                // State 5 is hidden; cancel() rather than dismiss() also fires the dialog's cancel
                // listener.
                if (newState == 5) {
                    ((BottomSheetDialog) target).cancel();
                }
                return;
            default:
                // Once hidden, dismiss() goes straight to the fragment's after-animation dismissal.
                if (newState == 5) {
                    ((BottomSheetDialogFragment) target).dismiss();
                }
                return;
        }
    }

    public DismissCallback(BottomSheetDialogFragment bottomSheetDialogFragment) {
        // The fragment form always uses kind 9, which falls to the default branch.
        this(9, bottomSheetDialogFragment);
    }
}
