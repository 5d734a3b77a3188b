package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

/**
 * Views of an app card on a launcher page (layout item_launcher_app_card): the card, the icon and
 * title group (layoutInfo), and the media thumbnail with its play overlay and video label.
 */
public final class AppLauncherCardBinding implements a_2 {
    @NonNull
    public final CardView root;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final ImageView ivMediaThumbnail;
    @NonNull
    public final ImageView ivMediaOverlay;
    @NonNull
    public final TextView tvVideoLabel;

    private AppLauncherCardBinding(View root) {
        this.root = (CardView) root;
        this.card = (CardView) root;
        this.layoutInfo = TimeWidgetPanelBinding.find(root, R.id.mContainer);
        this.ivIcon = TimeWidgetPanelBinding.find(root, R.id.mIcon);
        this.tvAppName = TimeWidgetPanelBinding.find(root, R.id.tvAppName);
        this.ivMediaThumbnail = TimeWidgetPanelBinding.find(root, R.id.ivMediaThumbnail);
        this.ivMediaOverlay = TimeWidgetPanelBinding.find(root, R.id.ivMediaOverlay);
        this.tvVideoLabel = TimeWidgetPanelBinding.find(root, R.id.tvVideoLabel);
    }

    /** Inflates item_launcher_app_card without a parent (RecyclerView gives it layout params). */
    @NonNull
    public static AppLauncherCardBinding inflate(@NonNull LayoutInflater inflater) {
        return new AppLauncherCardBinding(inflater.inflate(R.layout.item_launcher_app_card, null, false));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
