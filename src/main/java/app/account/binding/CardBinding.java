package app.account.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * One holder class shared by two layouts: the settings switch card (four rows, three switches) and
 * the audio card (background card, icon, badge row, progress bar, icon frame, length and title
 * texts). Each child slot has a name per layout (all names of a slot hold the same view); callers
 * cast a slot to the class their layout has.
 */
public final class CardBinding implements a_2 {

    @NonNull
    public final ViewGroup root;

    /** First child: button-style row; audio card background. */
    @NonNull
    public final View rowBtnStyle;
    @NonNull
    public final View cardVipBg;

    /** Second child: home-button row; audio icon. */
    @NonNull
    public final View rowHomeBtn;
    @NonNull
    public final View icon;

    /** Third child: pin-button row; badge row. */
    @NonNull
    public final View rowPinBtn;
    @NonNull
    public final View badgeLayout;

    /** Fourth child: system-call row; progress bar. */
    @NonNull
    public final View rowSystemCall;
    @NonNull
    public final View progressBar;
    @NonNull
    public final View progressView;

    /** Fifth child: hang-up switch; icon frame. */
    @NonNull
    public final View switchHangup;
    @NonNull
    public final View iconLayout;

    /** Sixth child: home-button switch; length text. */
    @NonNull
    public final View switchHomeBtn;
    @NonNull
    public final View lengthText;

    /** Seventh child: pin-button switch; title text. */
    @NonNull
    public final View switchPinBtn;
    @NonNull
    public final View title;

    /** layout only tells the call sites apart (1 audio card, 3 switch card). */
    public CardBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth,
            @NonNull View seventh, int layout) {
        this.root = root;
        this.rowBtnStyle = this.cardVipBg = first;
        this.rowHomeBtn = this.icon = second;
        this.rowPinBtn = this.badgeLayout = third;
        this.rowSystemCall = this.progressBar = this.progressView = fourth;
        this.switchHangup = this.iconLayout = fifth;
        this.switchHomeBtn = this.lengthText = sixth;
        this.switchPinBtn = this.title = seventh;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return root;
    }
}
