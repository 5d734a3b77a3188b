package com.ant.helper.launcher.module.ability.keep;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import app.account.binding.FormViews;

/**
 * Explains how to lock the launcher in the recent-tasks screen so the system does not clear it;
 * the single button closes the dialog. Built by LockAppDocDialogFactory.
 */
public final class LockAppDocDialog extends BaseDialogFragment {

    private Button closeButton;

    @Override
    public View initDialogView() {
        Context c = requireContext();
        LinearLayout root = FormViews.column(c);
        TextView title = FormViews.text(c, "\u5982\u4f55\u9501\u5b9a\u5e94\u7528", false);
        TextView body = FormViews.text(c,
                "1. \u6253\u5f00\u6700\u8fd1\u4efb\u52a1\u754c\u9762\uff08\u4ece\u5c4f\u5e55\u5e95\u90e8\u4e0a\u6ed1\u5e76\u505c\u987f\uff0c\u6216\u70b9\u51fb\u591a\u4efb\u52a1\u952e\uff09\u3002\n"
                        + "2. \u627e\u5230\u672c\u5e94\u7528\u7684\u5361\u7247\uff0c\u957f\u6309\u6216\u4e0b\u62c9\u5361\u7247\u3002\n"
                        + "3. \u70b9\u51fb\u201c\u9501\u5b9a\u201d\u56fe\u6807\uff0c\u6e05\u7406\u540e\u53f0\u65f6\u672c\u5e94\u7528\u5c06\u4e0d\u4f1a\u88ab\u5173\u95ed\u3002",
                false);
        closeButton = FormViews.button(c, "\u77e5\u9053\u4e86");
        FormViews.add(root, title, body, closeButton);
        return root;
    }

    @Override
    public void initViews() {
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
