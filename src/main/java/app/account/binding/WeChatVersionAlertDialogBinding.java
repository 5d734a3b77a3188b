package app.account.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import y2.a_2;

/**
 * The WeChat version alert's views: the hint text, close icon and the copy-URL, cancel-update and ignore buttons.
 */
public final class WeChatVersionAlertDialogBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btnCopyUrl;

    @NonNull
    public final Button btnCancelUpdate;

    @NonNull
    public final Button btnIgnore;

    private WeChatVersionAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull Button btnCopyUrl, @NonNull Button btnCancelUpdate, @NonNull Button btnIgnore) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btnCopyUrl = btnCopyUrl;
        this.btnCancelUpdate = btnCancelUpdate;
        this.btnIgnore = btnIgnore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static WeChatVersionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        ImageView ivClose = FormViews.icon(c, android.R.drawable.ic_menu_close_clear_cancel);
        Button btnCopyUrl = FormViews.button(c, c.getString(R.string.wechat_version_alert_copy_url));
        Button btnCancelUpdate = FormViews.button(c, c.getString(R.string.wechat_version_alert_stop));
        Button btnIgnore = FormViews.button(c, c.getString(R.string.wechat_version_alert_ignore));
        FormViews.add(root, FormViews.row(c, FormViews.text(c, c.getString(R.string.wechat_lower_version_hint), false), ivClose),
                btnCopyUrl, FormViews.row(c, btnCancelUpdate, btnIgnore));
        return new WeChatVersionAlertDialogBinding(root, ivClose, btnCopyUrl, btnCancelUpdate, btnIgnore);
    }
}
