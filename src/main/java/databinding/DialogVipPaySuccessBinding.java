package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import y2.a_2;
import app.account.binding.FormViews;

/**
 * The VIP payment success dialog's views: success icon, title, message, details block and close button (the dialog animates each in).
 */
public final class DialogVipPaySuccessBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final Button closeButton;

    private DialogVipPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView successIcon, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull LinearLayout detailsLayout, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailsLayout = detailsLayout;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static DialogVipPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        ImageView successIcon = new ImageView(c);
        successIcon.setImageResource(R.drawable.ic_mtrl_checked_circle);
        TextView titleText = FormViews.text(c, c.getString(R.string.vip_activate), false);
        TextView messageText = FormViews.text(c, "", false);
        LinearLayout detailsLayout = FormViews.column(c);
        Button closeButton = FormViews.button(c, c.getString(R.string.close));
        FormViews.add(root, successIcon, titleText, messageText, detailsLayout, closeButton);
        return new DialogVipPaySuccessBinding(root, successIcon, titleText, messageText, detailsLayout, closeButton);
    }
}
