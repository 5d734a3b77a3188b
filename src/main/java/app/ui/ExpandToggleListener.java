/*
 * Handles clicks for two collapsible sections of WXEntryActivity, chosen by action. Action 0
 * switches between the essential and other permission containers, and any other value shows or
 * hides the buy tips. The expanded flag is a shared holder object, so its element persists between
 * clicks, and code holding the same object sees the new state.
 */
package app.ui;

import app.helper.BooleanHashHelper;
import runtime.GroupCallFlag;
import app.util.Checks;

import android.view.View;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int action;
    public final GroupCallFlag expanded;
    public final WXEntryActivity activity;

    public ExpandToggleListener(GroupCallFlag expanded, WXEntryActivity activity, int action) {
        this.action = action;
        this.expanded = expanded;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Checks.checkNotNullParameter(this.expanded, "$privilegesExpanded");
                Checks.checkNotNullParameter(this.activity, "this$0");
                // Flipped first so the visibility and label below reflect the new state.
                this.expanded.element = !this.expanded.element;

                View essentialPerms = this.activity.getBinding().root.findViewById(R.id.essential_permissions_container);
                View otherPerms = this.activity.getBinding().root.findViewById(R.id.other_permissions_container);

                Checks.checkNotNull(essentialPerms);
                // 0 and 8 are View.VISIBLE and View.GONE. Collapsed shows only the essential list
                // and expanded shows only the others, so exactly one is visible.
                essentialPerms.setVisibility(!this.expanded.element ? 0 : 8);

                Checks.checkNotNull(otherPerms);
                otherPerms.setVisibility(this.expanded.element ? 0 : 8);

                // The label names the next action: collapse when expanded, expand when collapsed.
                this.activity.getBinding().tvPrivilegesToggle.setText(
                        this.activity.getString(this.expanded.element ? R.string.vip_collapse_privileges : R.string.vip_expand_privileges)
                );
                return;
            }

            default: {
                Checks.checkNotNullParameter(this.expanded, "$buyTipsExpanded");
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.expanded.element = !this.expanded.element;

                View llBuyTips = this.activity.getBinding().llBuyTips;
                Checks.checkNotNullExpressionValue(llBuyTips, "llBuyTips");
                llBuyTips.setVisibility(this.expanded.element ? 0 : 8);

                // The label text is the same in both states; only the arrow differs, ▲ when the
                // tips are shown and ▼ when hidden, joined through BooleanHashHelper.concat.
                this.activity.getBinding().tvBuyTipsToggle.setText(
                        this.expanded.element
                                ? BooleanHashHelper.concat(this.activity.getString(R.string.vip_buy_tips_content2_3), " ▲")
                                : BooleanHashHelper.concat(this.activity.getString(R.string.vip_buy_tips_content2_3), " ▼")
                );
                return;
            }
        }
    }
}
