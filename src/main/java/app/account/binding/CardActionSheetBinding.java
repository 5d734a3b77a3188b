package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.google.android.material.button.MaterialButton;

import y2.a_2;

/**
 * Views of a home card's long-press action sheet (layout card_action_sheet): title, action
 * buttons and grid, size row, the colour / long-call / time panels, and the bottom close action.
 */
public final class CardActionSheetBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final MaterialButton btnTimeSort;
    @NonNull
    public final LinearLayout contactActions;
    @NonNull
    public final MaterialButton btnContactEdit;
    @NonNull
    public final MaterialButton btnContactDelete;
    @NonNull
    public final RecyclerView rvActions;
    @NonNull
    public final TextView tvSizeLabel;
    @NonNull
    public final LinearLayout llSizes;
    @NonNull
    public final IncludeRowBinding includeCardColor;
    @NonNull
    public final IncludeRowBinding includeContactColor;
    @NonNull
    public final AcceptTimeBinding includeSysContact;
    @NonNull
    public final TimeWidgetPanelBinding includeTimeWidget;
    @NonNull
    public final MaterialButton btnExtraAction;
    @NonNull
    public final MaterialButton btnDeleteCard;
    @NonNull
    public final TextView tvBottomAction;

    private CardActionSheetBinding(View root) {
        this.root = (LinearLayout) root;
        this.tvTitle = TimeWidgetPanelBinding.find(root, R.id.tv_title);
        this.btnTimeSort = TimeWidgetPanelBinding.find(root, R.id.btn_time_sort);
        this.contactActions = TimeWidgetPanelBinding.find(root, R.id.contact_actions);
        this.btnContactEdit = TimeWidgetPanelBinding.find(root, R.id.btn_contact_edit);
        this.btnContactDelete = TimeWidgetPanelBinding.find(root, R.id.btn_contact_delete);
        this.rvActions = TimeWidgetPanelBinding.find(root, R.id.rv_actions);
        this.tvSizeLabel = TimeWidgetPanelBinding.find(root, R.id.tv_size_label);
        this.llSizes = TimeWidgetPanelBinding.find(root, R.id.ll_sizes);
        this.includeCardColor = IncludeRowBinding.bind(TimeWidgetPanelBinding.find(root, R.id.include_card_color));
        this.includeContactColor = IncludeRowBinding.bind(TimeWidgetPanelBinding.find(root, R.id.include_contact_color));
        LinearLayout sysContact = TimeWidgetPanelBinding.find(root, R.id.include_sys_contact);
        this.includeSysContact = new AcceptTimeBinding(sysContact,
                TimeWidgetPanelBinding.find(sysContact, R.id.switch_long_call),
                TimeWidgetPanelBinding.find(sysContact, R.id.tv_long_call), 3);
        this.includeTimeWidget = TimeWidgetPanelBinding.bind(TimeWidgetPanelBinding.find(root, R.id.include_time_widget));
        this.btnExtraAction = TimeWidgetPanelBinding.find(root, R.id.btn_extra_action);
        this.btnDeleteCard = TimeWidgetPanelBinding.find(root, R.id.btn_delete_card);
        this.tvBottomAction = TimeWidgetPanelBinding.find(root, R.id.tv_bottom_action);
    }

    /** Inflates card_action_sheet without a parent (the sheet sets it as its content view). */
    @NonNull
    public static CardActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return new CardActionSheetBinding(inflater.inflate(R.layout.card_action_sheet, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
