/*
 * Runs the global floating button as a FloatWindow. It inflates the card and applies colour, icon,
 * size and alpha from AppSettings preferences, and it saves the button's screen position as a
 * comma-joined backBtnXY string. Clicks and long clicks go to DispatchClickListener and
 * ContactLongClickListener with this handler. The dialog listeners call updateSize and updateIcon
 * after they change a setting, and both methods return without effect until the view exists. When
 * the view detaches, the handler posts TripleClickAction's ensureButtonAction after 800 ms, unless
 * the dismiss guard is set or the home button setting is off.
 */
package app.lorbedex;

import K7.k_2;

import app.animation.AnimationSpec;
import app.callback.DebugLog;
import app.common.LogUtilsKt;
import app.common.MainThreadLauncher;
import app.common.lazy.AppUtils;
import app.contact.sheet.ContactLongClickListener;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.floatinit.FloatInit;
import app.floatwindow.FloatWindow;
import app.listeners.DispatchClickListener;
import app.runnable.ActionRunnable;
import app.tts2.TtsItemCallback;
import app.util.PathUtils;
import app.window.FloatWindowHolder;
import app.window.FloatWindowRegistry;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ant.helper.launcher.common.widget.RoundImageView;
import com.ant.helper.launcher.module.ability.TopViewManager;

import java.io.File;

public final class HomeKeyHandler extends FloatWindow implements View.OnAttachStateChangeListener {
    /**
     * Every visual setting is read from settings.prefs on each call rather than cached, so a
     * change shows on the next update call.
     */
    public final AppSettings settings;
    public final B7.c_2 scope;
    public final String tag;
    public long lastTouchTime;
    public int dragOffset;

    public HomeKeyHandler(AppSettings settings) {
        super();
        this.settings = settings;
        this.scope = TtsItemCallback.INSTANCE;
        this.tag = "GlobalFloatBtn";
    }

    @Override
    public final int getLayoutId() {
        return 2131493115;
    }

    @Override
    public final void onViewInflated(View view) {
        u2.b_2.j(view, "view");
        updateIcon();
        view.setOnClickListener(new DispatchClickListener(11, this));
        view.setOnLongClickListener(new ContactLongClickListener(1, this));
        // A stored null colour falls back to the same default as a missing key. Color.parseColor
        // throws IllegalArgumentException on a malformed string, so only a valid colour string may
        // be stored under global_btn_color.
        SharedPreferences prefs = settings.prefs;
        String colorValue = prefs.getString("global_btn_color", "#d81e06");
        if (colorValue == null) {
            colorValue = "#d81e06";
        }
        // The card is looked up through the field this.view, not the parameter. If that field is
        // still null, the colour step is skipped.
        CardView cardView = null;
        View floatView = this.view;
        if (floatView != null) {
            cardView = (CardView) floatView.findViewById(2131296718);
        }
        if (cardView != null) {
            cardView.setCardBackgroundColor(Color.parseColor(colorValue));
        }
        updateSize();
        // Registers for attach and detach so that onViewDetachedFromWindow can schedule
        // ensureButtonAction.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean isDragEnabled() {
        // Dragging is allowed unless pin_back_btn is true. A missing key counts as not pinned.
        return !settings.prefs.getBoolean("pin_back_btn", false);
    }

    @Override
    public final AnimationSpec createAnimator() {
        return new PathUtils(0);
    }

    @Override
    public final int getGravity() {
        return 8388629;
    }

    // Saved position is stored as "x,y"; -1 means no saved value
    @Override
    public final int getOffsetX() {
        boolean blank = k_2.F0(settings.getBackBtnXY());
        int offset = -1;
        if (!blank) {
            if (k_2.t0(settings.getBackBtnXY(), ",", false)) {
                int value = com.bumptech.glide.c_2.c0(k_2.U0(settings.getBackBtnXY(), new String[]{","}, 0, 6).get(0));
                String s = DebugLog.formatWithPrefix("x=", value);
                LogUtilsKt.validateLogArgs(tag, s);
                // A parsed 0 is not used as a position, so x=0 also returns -1, the same as no
                // saved value.
                if (value != 0) {
                    offset = value;
                }
            }
        }
        return offset;
    }

    /**
     * Mirrors getOffsetX but uses the element at index 1 of the split list. It has the same -1
     * fallback and logs the value with a y= prefix.
     */
    @Override
    public final int getOffsetY() {
        boolean blank = k_2.F0(settings.getBackBtnXY());
        int offset = -1;
        if (!blank) {
            if (k_2.t0(settings.getBackBtnXY(), ",", false)) {
                int value = com.bumptech.glide.c_2.c0(k_2.U0(settings.getBackBtnXY(), new String[]{","}, 0, 6).get(1));
                String s = DebugLog.formatWithPrefix("y=", value);
                LogUtilsKt.validateLogArgs(tag, s);
                if (value != 0) {
                    offset = value;
                }
            }
        }
        return offset;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        u2.b_2.j(motionEvent, "motionEvent");
        // The size key defaults to 64 here, the same default that updateSize uses.
        int backBtnSize = settings.prefs.getInt("back_btn_size", 64);
        float rawX = motionEvent.getRawX();
        float size = (float) backBtnSize;
        settings.setBackBtnXY((rawX - size) + "," + (motionEvent.getRawY() - size));
        int[] location = new int[2];
        View floatView = this.view;
        if (floatView != null) {
            floatView.getLocationOnScreen(location);
        }
        // The stored position is the window's on-screen location with y raised by one and a half
        // sizes. For example, size 64 and screen y 500 give 500-64-32 = 404. With no view,
        // location stays {0,0}, and "0,-96" is stored for size 64.
        settings.setBackBtnXY(location[0] + "," + (location[1] - backBtnSize - (backBtnSize / 2)));
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Resizes the card and its window to a square of back_btn_size dp and applies the alpha. If
     * the view or the card is missing, it returns early and changes nothing.
     */
    public final void updateSize() {
        View floatView = this.view;
        CardView cardView = null;
        if (floatView != null) {
            cardView = (CardView) floatView.findViewById(2131296718);
        }
        if (cardView == null) {
            return;
        }
        // Example: the default of 64 dp becomes dpToPx(64) pixels, and the card radius is half of
        // that, which makes the card round.
        int size = AppUtils.dpToPx(this.settings.prefs.getInt("back_btn_size", 64));
        View floatView2 = this.view;
        if (floatView2 != null) {
            CardView cardView2 = (CardView) floatView2.findViewById(2131296718);
            if (cardView2 != null) {
                ViewGroup.LayoutParams layoutParams = cardView2.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                cardView2.setLayoutParams(layoutParams);
                cardView2.setRadius((float) (size / 2));
            }
        }
        int floatState = FloatInit.state;
        // The holder registered under this tag owns the WindowManager layout. Its width and height
        // are set to the same pixel size and pushed with updateViewLayout, so the window follows
        // the card.
        FloatWindowHolder holder = FloatWindowRegistry.find(this.tag);
        if (holder != null) {
            View holderView = holder.view;
            if (holderView != null) {
                if (size == -1 && size == -1) {
                    holderView.postDelayed(new ActionRunnable(holder, 26, holderView), 200L);
                } else {
                    if (size != -1) {
                        holder.getLayoutParams().width = size;
                    }
                    if (size != -1) {
                        holder.getLayoutParams().height = size;
                    }
                    holder.getWindowManager().updateViewLayout(holderView, holder.getLayoutParams());
                }
            }
        }
        // Alpha is stored as a percentage and divided by 100, so the default of 100 gives 1.0.
        cardView.setAlpha(((float) this.settings.prefs.getInt("back_btn_alpha", 100)) / 100.0f);
    }

    /**
     * Shows the picked image when global_btn_icon_path names an existing file, and the bundled
     * image otherwise. A picked image gets a corner radius of 17, and the bundled image gets none.
     */
    public final void updateIcon() {
        RoundImageView iconView = null;
        View floatView = this.view;
        if (floatView != null) {
            iconView = (RoundImageView) floatView.findViewById(2131296813);
        }
        if (iconView == null) {
            return;
        }
        String iconPath = settings.prefs.getString("global_btn_icon_path", "default");
        if (iconPath == null) {
            iconPath = "default";
        }
        float radius;
        // If the stored path points to a file that no longer exists, the bundled image is shown
        // and the stored path is left as it is.
        if (!u2.b_2.a(iconPath, "default") && new File(iconPath).exists()) {
            iconView.setImageURI(Uri.fromFile(new File(iconPath)));
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radius = 17.0f;
        } else {
            iconView.setImageResource(2131165627);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            radius = 0.0f;
        }
        iconView.setRectAdius(radius);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        u2.b_2.j(v, "v");
        LogUtilsKt.validateLogArgs(tag, "onViewAttachedToWindow");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        u2.b_2.j(v, "v");
        LogUtilsKt.validateLogArgs(tag, "onViewDetachedFromWindow");
        // Nothing is scheduled while TopViewManager reports the dismiss guard, or when
        // isShowHomeButton is false.
        if (TopViewManager.INSTANCE.isGlobalBtnDismissGuarded()) {
            return;
        }
        if (!AppContactRepository.getSettings().isShowHomeButton()) {
            return;
        }
        // The ensure step is delayed by 800 ms through MainThreadLauncher rather than run inside
        // the detach callback.
        MainThreadLauncher.instance.postDelayed2(800L, TripleClickAction.ensureButtonAction::invoke);
    }
}
