package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Holds the minimal call screen's views: call timer, answer/reject controls, the auto-speaker
 * row, the in-call and incoming panels, the double-click-shutdown switch and the texts, in a
 * FrameLayout root. All fields are final.
 */
public final class CallScreenBinding implements a_2 {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final FrameLayout btnReject;

    @NonNull
    public final ImageView btnAnswer;

    @NonNull
    public final ImageView ivAutoSpeaker;

    @NonNull
    public final ImageView ivInCallAvatar;

    @NonNull
    public final LinearLayout llAutoSpeaker;

    @NonNull
    public final LinearLayout llInCall;

    @NonNull
    public final LinearLayout llIncoming;

    @NonNull
    public final SwitchCompat switchDoubleClickShutdown;

    @NonNull
    public final TextView tvAutoSpeaker;

    @NonNull
    public final TextView tvCallStatus;

    @NonNull
    public final TextView tvHangup;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView textView;

    public CallScreenBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull Chronometer chronometer,
            @NonNull FrameLayout btnReject,
            @NonNull ImageView btnAnswer,
            @NonNull ImageView ivAutoSpeaker,
            @NonNull ImageView ivInCallAvatar,
            @NonNull LinearLayout llAutoSpeaker,
            @NonNull LinearLayout llInCall,
            @NonNull LinearLayout llIncoming,
            @NonNull SwitchCompat switchDoubleClickShutdown,
            @NonNull TextView tvAutoSpeaker,
            @NonNull TextView tvCallStatus,
            @NonNull TextView tvHangup,
            @NonNull TextView tvPhoneNumber,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.chronometer = chronometer;
        this.btnReject = btnReject;
        this.btnAnswer = btnAnswer;
        this.ivAutoSpeaker = ivAutoSpeaker;
        this.ivInCallAvatar = ivInCallAvatar;
        this.llAutoSpeaker = llAutoSpeaker;
        this.llInCall = llInCall;
        this.llIncoming = llIncoming;
        this.switchDoubleClickShutdown = switchDoubleClickShutdown;
        this.tvAutoSpeaker = tvAutoSpeaker;
        this.tvCallStatus = tvCallStatus;
        this.tvHangup = tvHangup;
        this.tvPhoneNumber = tvPhoneNumber;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout without a parent and binds its views; a missing view ends in
     * NullPointerException naming its id, as generated view bindings do.
     */
    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131493130, null, false);
        return new CallScreenBinding(
                (FrameLayout) root,
                (Chronometer) required(root, 2131296565),
                (FrameLayout) required(root, 2131296691),
                (ImageView) required(root, 2131296786),
                (ImageView) required(root, 2131296796),
                (ImageView) required(root, 2131296816),
                (LinearLayout) required(root, 2131296889),
                (LinearLayout) required(root, 2131296902),
                (LinearLayout) required(root, 2131296912),
                (SwitchCompat) required(root, 2131297191),
                (TextView) required(root, 2131297443),
                (TextView) required(root, 2131297464),
                (TextView) required(root, 2131297546),
                (TextView) required(root, 2131297550),
                (TextView) required(root, 2131297607));
    }

    private static View required(View root, int id) {
        View view = views.ViewFinder.findView(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
