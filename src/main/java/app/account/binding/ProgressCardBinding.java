package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

/**
 * Views of the floating-button settings sheet: the button icon, the colour list, the size and
 * alpha seek bars with their labels, and the close and reset-icon buttons.
 */
public final class ProgressCardBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RoundImageView ivBtnIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSeekBar sbBtnAlpha;
    @NonNull
    public final AppCompatSeekBar sbBtnSize;
    @NonNull
    public final TextView tvBtnAlpha;
    @NonNull
    public final TextView tvBtnSize;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnResetIcon;

    public ProgressCardBinding(@NonNull LinearLayout root, @NonNull RoundImageView ivBtnIcon,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar sbBtnAlpha,
            @NonNull AppCompatSeekBar sbBtnSize, @NonNull TextView tvBtnAlpha, @NonNull TextView tvBtnSize,
            @NonNull TextView btnClose, @NonNull TextView btnResetIcon) {
        this.root = root;
        this.ivBtnIcon = ivBtnIcon;
        this.recyclerView = recyclerView;
        this.sbBtnAlpha = sbBtnAlpha;
        this.sbBtnSize = sbBtnSize;
        this.tvBtnAlpha = tvBtnAlpha;
        this.tvBtnSize = tvBtnSize;
        this.btnClose = btnClose;
        this.btnResetIcon = btnResetIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
