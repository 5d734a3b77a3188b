package app.account.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * One holder class shared by several card and row layouts (battery card, contact card, account
 * and setting rows, the dock's app list row): a root and five child views. Each child slot has a
 * name per layout (the fields below are those names; all names of a slot hold the same view), and
 * callers cast a slot to the class their layout has. All fields are final.
 */
public final class BatteryCardBinding {

    @NonNull
    public final ViewGroup root;

    /** First child: active mark, text group, VIP card background. */
    @NonNull
    public final View ivActiveMark;
    @NonNull
    public final View groupText;
    @NonNull
    public final View cardVipBg;

    /** Second child: app icon, auth icon, row icon, left icon. */
    @NonNull
    public final View ivIcon;
    @NonNull
    public final View authIcon;
    @NonNull
    public final View imgIcon;
    @NonNull
    public final View leftIcon;

    /** Third child: avatar, switch, right icon. */
    @NonNull
    public final View avatarView;
    @NonNull
    public final View scSwitch;
    @NonNull
    public final View rightIcon;
    @NonNull
    public final View ivAvatar;

    /** Fourth child: built-in tag, email, "more" text, sub text, battery level. */
    @NonNull
    public final View tvBuiltinTag;
    @NonNull
    public final View emailText;
    @NonNull
    public final View tvMore;
    @NonNull
    public final View subText;
    @NonNull
    public final View tvLevel;

    /** Fifth child: name or title text. */
    @NonNull
    public final View tvName;
    @NonNull
    public final View nameText;
    @NonNull
    public final View tvTitle;
    @NonNull
    public final View titleText;
    @NonNull
    public final View tvContactName;

    public BatteryCardBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth) {
        this.root = root;
        this.ivActiveMark = this.groupText = this.cardVipBg = first;
        this.ivIcon = this.authIcon = this.imgIcon = this.leftIcon = second;
        this.avatarView = this.scSwitch = this.rightIcon = this.ivAvatar = third;
        this.tvBuiltinTag = this.emailText = this.tvMore = this.subText = this.tvLevel = fourth;
        this.tvName = this.nameText = this.tvTitle = this.titleText = this.tvContactName = fifth;
    }

    /** Same as the six-view constructor; layout only tells the call sites apart. */
    public BatteryCardBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth, int layout) {
        this(root, first, second, third, fourth, fifth);
    }
}
