package app.account.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

/**
 * Views of three layouts that share this binding: the account card (login state and VIP rows),
 * the call-settings block (five switch rows) and the contact-management card. Each constructor
 * takes one layout's views (the argument types tell them apart) and fills the fields that layout
 * has; the others stay null (so they are not final: each constructor sets only its own).
 */
public final class AccountViewBinding implements a_2 {

    @NonNull
    public final ViewGroup root;

    // Account card.
    public View content;
    public View vipLayout;
    public TextView nameText;
    public TextView actionButton;
    public View logoutButton;
    public View renewButton;
    public View vipBadge;
    public TextView labelText;
    public TextView infoText;
    public TextView statusText;

    // Call-settings block.
    public View switchAcceptAllWechat;
    public View switchCallFullscreen;
    public View switchCallSpeaker;
    public View switchMinimalAccept;
    public View switchRejectUnknown;

    // Contact-management card (content is its content layout).
    public View checkVisibility;
    public View controls;
    public View ivAvatar;
    public View ivEdit;
    public View ivHide;
    public View ivRemove;
    public View smile;
    public View tvLocation;
    public TextView tvName;

    /** Account card. */
    public AccountViewBinding(@NonNull FrameLayout root, @NonNull LinearLayout content,
            @NonNull LinearLayout vipLayout, @NonNull TextView nameText, @NonNull TextView actionButton,
            @NonNull TextView logoutButton, @NonNull TextView renewButton, @NonNull TextView vipBadge,
            @NonNull TextView labelText, @NonNull TextView infoText, @NonNull TextView statusText) {
        this.root = root;
        this.content = content;
        this.vipLayout = vipLayout;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.logoutButton = logoutButton;
        this.renewButton = renewButton;
        this.vipBadge = vipBadge;
        this.labelText = labelText;
        this.infoText = infoText;
        this.statusText = statusText;
    }

    /** Call-settings block: five rows, then their switches in layout id order. */
    public AccountViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout row1,
            @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
            @NonNull LinearLayout row5, @NonNull SwitchCompat switchAcceptAllWechat,
            @NonNull SwitchCompat switchCallFullscreen, @NonNull SwitchCompat switchCallSpeaker,
            @NonNull SwitchCompat switchMinimalAccept, @NonNull SwitchCompat switchRejectUnknown) {
        this.root = root;
        this.switchAcceptAllWechat = switchAcceptAllWechat;
        this.switchCallFullscreen = switchCallFullscreen;
        this.switchCallSpeaker = switchCallSpeaker;
        this.switchMinimalAccept = switchMinimalAccept;
        this.switchRejectUnknown = switchRejectUnknown;
    }

    /** Contact-management card. */
    public AccountViewBinding(@NonNull CardView root, @NonNull CheckBox checkVisibility,
            @NonNull ConstraintLayout content, @NonNull View controls, @NonNull RoundImageView ivAvatar,
            @NonNull ImageView ivEdit, @NonNull ImageView ivHide, @NonNull ImageView ivRemove,
            @NonNull ImageView smile, @NonNull ConstraintLayout tvLocation, @NonNull TextView tvName) {
        this.root = root;
        this.content = content;
        this.checkVisibility = checkVisibility;
        this.controls = controls;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivHide = ivHide;
        this.ivRemove = ivRemove;
        this.smile = smile;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return root;
    }
}
