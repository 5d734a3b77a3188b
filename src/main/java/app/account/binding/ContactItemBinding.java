package app.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Views of three LinearLayout rows that share this binding: the general-settings block, the
 * clock time-slot row and the call-log contact row. Each constructor takes one layout's views (the
 * argument types tell them apart) and fills the fields that layout has; the others stay null.
 */
public final class ContactItemBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    /** General settings: the check-version row. */
    public final View rowView;
    /** General settings: the feedback row. Time slot: the first icon. Call log: the action icon. */
    public final View actionView;
    /** General settings: the star-us row. Time slot: the on/off switch. */
    public final View extraView;
    /** General settings: the user-from row. Time slot: the hour text. */
    public final View headerView;
    /** General settings: the row icon. Time slot: the second icon. */
    public final ImageView iconView;
    /** General settings: the row text. Time slot: the remark text. */
    public final TextView textView;

    /** Call log row texts. */
    public final TextView tvCallCount;
    public final TextView tvCallType;
    public final TextView tvDate;
    public final TextView tvName;

    /** General-settings block. */
    public ContactItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout checkVersionRow,
            @NonNull LinearLayout feedbackRow, @NonNull LinearLayout starUsRow,
            @NonNull LinearLayout userFromRow, @NonNull ImageView iconView, @NonNull TextView textView) {
        this.root = root;
        this.rowView = checkVersionRow;
        this.actionView = feedbackRow;
        this.extraView = starUsRow;
        this.headerView = userFromRow;
        this.iconView = iconView;
        this.textView = textView;
        this.tvCallCount = null;
        this.tvCallType = null;
        this.tvDate = null;
        this.tvName = null;
    }

    /** Clock time-slot row; rowView is the root itself. */
    public ContactItemBinding(@NonNull LinearLayout root, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull LinearLayout rowView, @NonNull SwitchCompat switchView,
            @NonNull TextView hourText, @NonNull TextView remarkText) {
        this.root = root;
        this.rowView = rowView;
        this.actionView = firstIcon;
        this.extraView = switchView;
        this.headerView = hourText;
        this.iconView = secondIcon;
        this.textView = remarkText;
        this.tvCallCount = null;
        this.tvCallType = null;
        this.tvDate = null;
        this.tvName = null;
    }

    /** Call-log contact row; rowView is the root itself. */
    public ContactItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rowView,
            @NonNull ImageView ivAction, @NonNull TextView tvCallCount, @NonNull TextView tvCallType,
            @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.root = root;
        this.rowView = rowView;
        this.actionView = ivAction;
        this.extraView = null;
        this.headerView = null;
        this.iconView = null;
        this.textView = null;
        this.tvCallCount = tvCallCount;
        this.tvCallType = tvCallType;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
