package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.widget.LetterIndexBar;

import y2.a_2;

/**
 * Views of the widget picker dialog (layout dialog_select_app_widget): a header (title and close
 * button), the list with its letter index bar and hint, its empty text and the loading spinner.
 */
public final class DialogBinding implements a_2 {

    /** The header row: title text and close button. */
    public static final class Header {
        @NonNull
        public final View title;
        @NonNull
        public final View closeButton;

        public Header(@NonNull View title, @NonNull View closeButton) {
            this.title = title;
            this.closeButton = closeButton;
        }
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Header header;
    @NonNull
    public final RecyclerView recyclerView;
    /** The same list as recyclerView. */
    @NonNull
    public final RecyclerView rvWidgets;
    @NonNull
    public final LetterIndexBar letterIndexBar;
    @NonNull
    public final TextView tvLetterHint;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ProgressBar loadingView;

    private DialogBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.header = new Header(TimeWidgetPanelBinding.find(root, R.id.tv_header_title),
                TimeWidgetPanelBinding.find(root, R.id.iv_header_close));
        this.recyclerView = TimeWidgetPanelBinding.find(root, R.id.rv_widgets);
        this.rvWidgets = this.recyclerView;
        this.letterIndexBar = TimeWidgetPanelBinding.find(root, R.id.letter_index_bar);
        this.tvLetterHint = TimeWidgetPanelBinding.find(root, R.id.tv_letter_hint);
        this.emptyView = TimeWidgetPanelBinding.find(root, R.id.tv_empty);
        this.loadingView = TimeWidgetPanelBinding.find(root, R.id.pb_loading);
    }

    /** Inflates dialog_select_app_widget without a parent. */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_select_app_widget, null, false));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
