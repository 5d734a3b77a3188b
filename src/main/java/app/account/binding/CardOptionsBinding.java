package app.account.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

/**
 * Views of the contact card dialog: a close button, four action cards with their rows, the avatar and the title (BindingFactory default kind).
 */
public final class CardOptionsBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final CardView cardPhoneCall;
    @NonNull
    public final CardView cardPhoneSms;
    @NonNull
    public final CardView cardWechatAudio;
    @NonNull
    public final CardView cardWechatVideo;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final LinearLayout btnPhoneCall;
    @NonNull
    public final LinearLayout btnPhoneSms;
    @NonNull
    public final LinearLayout btnWechatAudio;
    @NonNull
    public final LinearLayout btnWechatVideo;
    @NonNull
    public final TextView tvTitle;

    public CardOptionsBinding(@NonNull LinearLayout root, @NonNull Button btnClose, @NonNull CardView cardPhoneCall, @NonNull CardView cardPhoneSms, @NonNull CardView cardWechatAudio, @NonNull CardView cardWechatVideo, @NonNull RoundImageView ivAvatar, @NonNull LinearLayout btnPhoneCall, @NonNull LinearLayout btnPhoneSms, @NonNull LinearLayout btnWechatAudio, @NonNull LinearLayout btnWechatVideo, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.cardPhoneCall = cardPhoneCall;
        this.cardPhoneSms = cardPhoneSms;
        this.cardWechatAudio = cardWechatAudio;
        this.cardWechatVideo = cardWechatVideo;
        this.ivAvatar = ivAvatar;
        this.btnPhoneCall = btnPhoneCall;
        this.btnPhoneSms = btnPhoneSms;
        this.btnWechatAudio = btnWechatAudio;
        this.btnWechatVideo = btnWechatVideo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
