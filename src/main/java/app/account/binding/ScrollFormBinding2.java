package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Holds the device-migration screen's views: role choice, old-phone confirmation, QR scanner,
 * transfer progress and result sections, their buttons and texts, in a LinearLayout root. All
 * fields are final.
 */
public final class ScrollFormBinding2 implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView back;

    @NonNull
    public final TextView btnScan;

    @NonNull
    public final LinearLayout accountRecipient;

    @NonNull
    public final TextView cancelReceive;

    @NonNull
    public final LinearLayout startRecipient;

    @NonNull
    public final TextView notice;

    @NonNull
    public final TextView retry;

    @NonNull
    public final TextView uninstallAllApps;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ScrollView oldPhoneConfirm;

    @NonNull
    public final LinearLayout resultSection;

    @NonNull
    public final ScrollView roleSelect;

    @NonNull
    public final FrameLayout scannerSection;

    @NonNull
    public final LinearLayout transferSection;

    @NonNull
    public final PreviewView qrScanner;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView percent;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView resultTitle;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /** The hint under the QR scanner saying what code to put in the frame (R.id.tv_scan_hint). */
    @NonNull
    public final TextView tvScanHint;

    public ScrollFormBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView back,
            @NonNull TextView btnScan,
            @NonNull LinearLayout accountRecipient,
            @NonNull TextView cancelReceive,
            @NonNull LinearLayout startRecipient,
            @NonNull TextView notice,
            @NonNull TextView retry,
            @NonNull TextView uninstallAllApps,
            @NonNull ImageView imageView,
            @NonNull ScrollView oldPhoneConfirm,
            @NonNull LinearLayout resultSection,
            @NonNull ScrollView roleSelect,
            @NonNull FrameLayout scannerSection,
            @NonNull LinearLayout transferSection,
            @NonNull PreviewView qrScanner,
            @NonNull ProgressBar progress,
            @NonNull ProgressBar progressBar2,
            @NonNull Toolbar toolbar,
            @NonNull TextView percent,
            @NonNull TextView resultText,
            @NonNull TextView resultTitle,
            @NonNull TextView size,
            @NonNull TextView textView,
            @NonNull TextView title,
            @NonNull TextView textView2,
            @NonNull TextView textView3
    ) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.btnScan = btnScan;
        this.accountRecipient = accountRecipient;
        this.cancelReceive = cancelReceive;
        this.startRecipient = startRecipient;
        this.notice = notice;
        this.retry = retry;
        this.uninstallAllApps = uninstallAllApps;
        this.imageView = imageView;
        this.oldPhoneConfirm = oldPhoneConfirm;
        this.resultSection = resultSection;
        this.roleSelect = roleSelect;
        this.scannerSection = scannerSection;
        this.transferSection = transferSection;
        this.qrScanner = qrScanner;
        this.progress = progress;
        this.progressBar2 = progressBar2;
        this.toolbar = toolbar;
        this.percent = percent;
        this.resultText = resultText;
        this.resultTitle = resultTitle;
        this.size = size;
        this.textView = textView;
        this.title = title;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // Looked up here, not passed in, so existing callers of this constructor keep working.
        this.tvScanHint = (TextView) required(rootLayout, R.id.tv_scan_hint);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout without a parent and binds its views; a missing view ends in
     * NullPointerException naming its id, as generated view bindings do.
     */
    @NonNull
    public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131492914, null, false);
        return new ScrollFormBinding2(
                (LinearLayout) root,
                (TextView) required(root, 2131296417),
                (TextView) required(root, 2131296419),
                (LinearLayout) required(root, 2131296424),
                (TextView) required(root, 2131296426),
                (LinearLayout) required(root, 2131296427),
                (TextView) required(root, 2131296433),
                (TextView) required(root, 2131296455),
                (TextView) required(root, 2131296456),
                (ImageView) required(root, 2131296836),
                (ScrollView) required(root, 2131297077),
                (LinearLayout) required(root, 2131297079),
                (ScrollView) required(root, 2131297080),
                (FrameLayout) required(root, 2131297081),
                (LinearLayout) required(root, 2131297085),
                (PreviewView) required(root, 2131297106),
                (ProgressBar) required(root, 2131297112),
                (ProgressBar) required(root, 2131297114),
                (Toolbar) required(root, 2131297378),
                (TextView) required(root, 2131297521),
                (TextView) required(root, 2131297522),
                (TextView) required(root, 2131297585),
                (TextView) required(root, 2131297586),
                (TextView) required(root, 2131297613),
                (TextView) required(root, 2131297689),
                (TextView) required(root, 2131297690),
                (TextView) required(root, 2131297691));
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
