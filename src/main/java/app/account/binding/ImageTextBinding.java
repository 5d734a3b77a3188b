package app.account.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y2.a_2;

/**
 * Holds the blocked-app screen's views: the app icon, the close button and the message, package
 * name and title texts, in a ConstraintLayout root. All fields are final.
 */
public final class ImageTextBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView packageNameText;

    @NonNull
    public final TextView titleText;

    public ImageTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView closeButton,
            @NonNull TextView messageText,
            @NonNull TextView packageNameText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.packageNameText = packageNameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
