package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y2.a_2;

/**
 * Holds the confirm dialog's views: cancel and confirm buttons and the message text in a
 * ConstraintLayout root. All fields are final.
 */
public final class DialogNormalBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button colorCancel;

    @NonNull
    public final Button colorConfirm;

    @NonNull
    public final TextView modeTipTv;

    public DialogNormalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button colorCancel,
            @NonNull Button colorConfirm,
            @NonNull TextView modeTipTv
    ) {
        this.rootView = rootView;
        this.colorCancel = colorCancel;
        this.colorConfirm = colorConfirm;
        this.modeTipTv = modeTipTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
