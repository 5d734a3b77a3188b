/*
 * Shows a full-screen, non-draggable floating window for a call, with an accept panel and a
 * connected panel. Callers may supply caller data through showCallerInfo,
 * setOutgoingDialingDisplay or setHideAcceptButton before the layout exists. The values are kept
 * in fields, and onViewInflated applies them once the views are bound. showConnected swaps the
 * accept panel for the connected one and starts the chronometer at most once per showing, and
 * dismiss stops it and clears that flag.
 */
package app.call.minimal;

import app.layout.support.ActionDispatcher;
import app.launcher.actions.ActionLambda;
import app.binding.AppHolder;
import app.colorpicker.ContactEditDialog;
import app.common.MainThreadLauncher;
import app.data.AppContactRepository;
import app.dispatch2.TaskDispatcher;
import app.floatwindow.FloatWindow;
import app.keepalive.ui.ActivityRestarter;
import app.listeners.CheckedChangeListener;
import app.listeners.DispatchClickListener;
import app.shortcut.ItemClickListener;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.R;

import C.BooleanHashHelper;

import K7.StringUtils;

import app.animation.AnimationSpec;

import u2.Intrinsics;

public final class MinimalAcceptCallPage extends FloatWindow {
    /**
     * Source handed to loadAvatar for both the sharp and blurred image views;
     * setOutgoingDialingDisplay sets it to an empty string.
     */
    public String avatarPath;
    public View acceptLayout;
    public Chronometer callTimer;
    public View connectedLayout;
    public TextView statusText;
    public TextView hintText;
    public ImageView blurredAvatarView;
    public ImageView avatarView;
    public TextView numberText;
    public String phoneNumber;
    /**
     * Set by setOutgoingDialingDisplay and consumed once by onViewInflated, which shows it through
     * showCallerName and then nulls it, so a later inflation falls back to phoneNumber.
     */
    public String pendingNumber;
    /**
     * Read only during inflation: when true, the window opens straight into the connected panel
     * without a timer, as showConnected(false, true).
     */
    public boolean hideAcceptButton;
    /**
     * Keeps repeated showConnected(true, ...) calls from resetting the chronometer base; only
     * dismiss clears it.
     */
    public boolean timerStarted;
    public String activeCallCompanyName = "";
    public String activeCallLocation = "";

    @Override
    public final int getLayoutId() {
        return R.layout.floating_minimal_accept_call;
    }

    @Override
    public final String getTag() {
        return "MinimalAcceptCallPage";
    }

    @Override
    public final boolean isMatchParent() {
        return true;
    }

    @Override
    public final boolean isDragEnabled() {
        return false;
    }

    @Override
    public final AnimationSpec createAnimator() {
        return null;
    }

    /**
     * Binds every view into fields first, because the later steps (showConnected, showCallerName,
     * avatar loading) write through those fields and skip any that are null.
     */
    @Override
    public final void onViewInflated(View view) {
        Intrinsics.j(view, "view");
        this.numberText = (TextView) view.findViewById(R.id.text_call_number);
        this.callTimer = (Chronometer) view.findViewById(R.id.text_call_timer);
        this.acceptLayout = view.findViewById(R.id.layout_accept);
        this.connectedLayout = view.findViewById(R.id.layout_connected);
        this.statusText = (TextView) view.findViewById(R.id.text_status);
        this.hintText = (TextView) view.findViewById(R.id.text_hint);
        this.blurredAvatarView = (ImageView) view.findViewById(R.id.iv_avatar_blurred);
        this.avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
        ((TextView) view.findViewById(R.id.btn_minimize)).setOnClickListener(new DispatchClickListener(4, this));
        ((FrameLayout) view.findViewById(R.id.btn_accept)).setOnClickListener(new AnswerCallClickListener());
        View textView = this.statusText;
        if (textView != null) {
            textView.setOnClickListener(new ItemClickListener(textView, 1, new TaskDispatcher(9, this)));
        }
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.switch_double_click);
        // Reflects the saved double-click shutdown setting, which defaults to off when it was
        // never stored; the listener is attached after setChecked, so the initial state does not
        // fire it.
        switchCompat.setChecked(AppContactRepository.getSettings().settingsHolder.getBoolean("minimal_page_double_click_shutdown", false));
        switchCompat.setOnCheckedChangeListener(new CheckedChangeListener(2));
        View findViewById = view.findViewById(R.id.layout_avatar);
        Intrinsics.i(findViewById, "findViewById(...)");
        View findViewById2 = view.findViewById(R.id.iv_avatar_bg_source);
        Intrinsics.i(findViewById2, "findViewById(...)");
        com.bumptech.glide.c_2.n(findViewById, (ImageView) findViewById2, (TextView) view.findViewById(R.id.text_contact_name));
        if (this.hideAcceptButton) {
            showConnected(false, true);
        }
        // A pending number takes precedence: it is shown with the active-call label and cleared,
        // and the plain number below is then not written over it.
        String str = this.pendingNumber;
        if (str != null) {
            showCallerName(str);
            this.pendingNumber = null;
        }
        if (!StringUtils.isBlank(this.phoneNumber)) {
            TextView textView2 = this.numberText;
            // When str is null there was no pending number, so the bare phoneNumber is shown.
            // After setOutgoingDialingDisplay("5551234"), str is "5551234", this check fails, and
            // the label-plus-number text stays.
            if (textView2 != null && str == null) {
                textView2.setText(this.phoneNumber);
            }
            ImageView imageView = this.avatarView;
            if (imageView != null) {
                int i = ContactEditDialog.$stable;
                ActivityRestarter.loadAvatar(this.avatarPath, imageView);
            }
            ImageView imageView2 = this.blurredAvatarView;
            if (imageView2 != null) {
                int i2 = ContactEditDialog.$stable;
                ActivityRestarter.loadAvatar(this.avatarPath, imageView2);
            }
        }
    }

    /**
     * Starts from the active-call label; a blank number leaves just the label, and otherwise
     * BooleanHashHelper.concat is given the label, a newline and the number.
     */
    public final void showCallerName(String number) {
        AppHolder appHolder = App.appHolder;
        String string = AppHolder.getAppContext().getString(R.string.helper_call_active);
        Intrinsics.i(string, "getString(...)");
        TextView textView = this.numberText;
        if (textView != null) {
            if (!StringUtils.isBlank(number)) {
                string = BooleanHashHelper.concat(string, "\n", number);
            }
            textView.setText(string);
        }
    }

    /**
     * Stores both values at once so a later onViewInflated can use them, then posts a task with
     * the same values to run 500 ms later.
     */
    public final void showCallerInfo(String phoneNumber, String avatarPath) {
        Intrinsics.j(phoneNumber, "phoneNumber");
        Intrinsics.j(avatarPath, "avatarPath");
        this.phoneNumber = phoneNumber;
        this.avatarPath = avatarPath;
        MainThreadLauncher.instance.postDelayed2(500L, new ActionDispatcher(this, phoneNumber, avatarPath, 5));
    }

    /**
     * Whatever the arguments, hides the accept panel and shows the connected one. The hint uses
     * the active-call string only for an outgoing call that is not yet connected: (false, true)
     * gives that string, while (true, true) or (false, false) gives the other resource.
     */
    public final void showConnected(boolean connected, boolean outgoing) {
        View view = this.acceptLayout;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.connectedLayout;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        TextView textView = this.statusText;
        if (textView != null) {
            AppHolder appHolder = App.appHolder;
            textView.setText(AppHolder.getAppContext().getString(R.string.helper_call_incoming));
        }
        TextView textView2 = this.hintText;
        if (textView2 != null) {
            AppHolder appHolder2 = App.appHolder;
            textView2.setText(AppHolder.getAppContext().getString(outgoing && !connected ? R.string.helper_call_active : 2131951802));
        }
        ImageView imageView = this.blurredAvatarView;
        if (imageView != null) {
            int i = ContactEditDialog.$stable;
            ActivityRestarter.loadAvatar(this.avatarPath, imageView);
        }
        // Starts counting from now only on the first connected call; later calls leave the running
        // timer alone.
        if (connected && !this.timerStarted) {
            this.timerStarted = true;
            Chronometer chronometer = this.callTimer;
            if (chronometer != null) {
                chronometer.setVisibility(0);
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
            }
        }
    }

    /**
     * Stops the timer and clears timerStarted before the base dismiss, so a reused page restarts
     * the count from zero on its next connection.
     */
    @Override
    public final void dismiss() {
        Chronometer chronometer = this.callTimer;
        if (chronometer != null) {
            chronometer.stop();
        }
        this.timerStarted = false;
        super.dismiss();
    }

    /** Company name of the active call's number, as the call service looked it up ("" for none). */
    public final void setActiveCallCompanyName(String companyName) {
        Intrinsics.j(companyName, "companyName");
        this.activeCallCompanyName = companyName;
    }

    /** Home location of the active call's number, as the call service looked it up ("" for none). */
    public final void setActiveCallLocation(String location) {
        Intrinsics.j(location, "location");
        this.activeCallLocation = location;
    }

    /**
     * Only onViewInflated reads this, so it must be set before inflation to have an effect.
     */
    public final void setHideAcceptButton(boolean hide) {
        this.hideAcceptButton = hide;
    }

    /**
     * Clears the avatar, queues the number as pendingNumber for the next inflation, and also posts
     * a task carrying the number to the main thread.
     */
    public final void setOutgoingDialingDisplay(String phone) {
        Intrinsics.j(phone, "phone");
        this.phoneNumber = phone;
        this.avatarPath = "";
        this.pendingNumber = phone;
        MainThreadLauncher launcher = MainThreadLauncher.instance;
        MainThreadLauncher.postToMain(new ActionLambda(this, 22, phone));
    }
}
