package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.A0_2;

import app.common.lazy.AppUtils;

import com.lzf.easyfloat.data.FloatConfig;

import java.lang.ref.Reference;

/**
 * Base for floating windows identified by getTag. Subclasses give the layout and may override
 * gravity, offsets, dragging and the animator.
 */
public abstract class FloatWindow implements FloatWindowContract {
    public View view;

    public void dismiss() {
        String tag = getTag();
        u2.b_2.j(tag, "tag");
        int companion = a7.b_2.a;
        q5.D_2.i(tag);
        // Drops the view reference so a dismissed window's view is not kept.
        this.view = null;
    }

    public boolean isDragEnabled() {
        return true;
    }

    public e7.d_2 createAnimator() {
        return new C0.e_2(0);
    }

    public int getGravity() {
        return 8388613;
    }

    /**
     * Returning -1 from either offset means no explicit location. See showInContext.
     */
    public int getOffsetX() {
        return -1;
    }

    public int getOffsetY() {
        return -1;
    }

    public boolean isMatchParent() {
        return false;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        u2.b_2.j(motionEvent, "motionEvent");
    }

    /**
     * The context is chosen in FloatLambda kind 0, which runs through AppUtils.runSafely.
     */
    public final void show() {
        AppUtils.runSafely(this, new FloatLambda(0, this));
    }

    public final void showInContext(Context context) {
        Context fallbackContext = context;
        String tag = getTag();
        int layoutId = getLayoutId();
        int gravity = getGravity();
        boolean matchParent = isMatchParent();
        d7.a_2 showPattern = d7.a_2.ALL_TIME;
        int offsetX = getOffsetX();
        int offsetY = getOffsetY();
        boolean dragEnabled = isDragEnabled();
        e7.d_2 animator = createAnimator();
        Integer zero = 0;
        ViewLambda viewLambda = new ViewLambda(this, 0);
        ViewLambda viewLambda2 = new ViewLambda(this, 1);
        u2.b_2.j(tag, "tag");
        int companion = a7.b_2.a;
        a7.a_2 builder;
        // An activity context is used as is. Only a non-activity context is replaced by the
        // tracked activity.
        if (context instanceof Activity) {
            builder = new a7.a_2(context);
        } else {
            // Use the last tracked activity when there is one.
            Reference activityRef = h7.b_2.c;
            Activity activity;
            if (activityRef == null) {
                activity = null;
            } else {
                activity = (Activity) activityRef.get();
            }
            Context builderContext = activity != null ? activity : fallbackContext;
            builder = new a7.a_2(builderContext);
        }
        FloatConfig config = builder.b;
        config.setFloatTag(tag);
        config.setShowPattern(showPattern);
        config.setLayoutId(layoutId);
        config.setInvokeView(null);
        config.setDragEnable(dragEnabled);
        config.setFloatAnimator(animator);
        // This gravity is fixed. getGravity only feeds setGravity below.
        config.setLayoutChangedGravity(8388613);
        config.setWidthMatch(matchParent);
        config.setHeightMatch(matchParent);
        config.setGravity(gravity);
        config.setOffsetPair(new kotlin.Pair(zero, zero));
        w0.b_2 callbackSetup = new w0.b_2(viewLambda, viewLambda2, 4);
        e7.b_2 callbacks = new e7.b_2();
        e7.a_2 callbackBuilder = new e7.a_2();
        callbackSetup.invoke(callbackBuilder);
        callbacks.setBuilder(callbackBuilder);
        config.setFloatCallbacks(callbacks);
        // The location is set only when both offsets differ from -1. A single -1 leaves both
        // unset.
        if (offsetX != -1 && offsetY != -1) {
            Integer locationX = offsetX;
            Integer locationY = offsetY;
            config.setLocationPair(new kotlin.Pair(locationX, locationY));
        }
        // With neither a layout id nor a layout view, the builder reports an error and nothing is
        // shown.
        if (config.getLayoutId() == null && config.getLayoutView() == null) {
            builder.a("No layout exception. You need to set up the layout file.");
        } else {
            if (config.getShowPattern() != d7.a_2.CURRENT_ACTIVITY) {
                Context builderContext = builder.a;
                // Without the overlay permission, request it through a fragment first.
                if (!A0_2.m(builderContext)) {
                    if (builderContext instanceof Activity) {
                        Activity activity = (Activity) builderContext;
                        f7.a_2.g = builder;
                        // The builder is stored in static f7.a_2.g before the fragment is added.
                        // commitAllowingStateLoss avoids an exception if the activity state was
                        // already saved.
                        activity.getFragmentManager().beginTransaction()
                                .add(new f7.a_2(0), activity.getLocalClassName()).commitAllowingStateLoss();
                        return;
                    }
                    // A non-activity context cannot host the permission fragment, so the request
                    // ends with this error.
                    builder.a("Context exception. Request Permission need to pass in a activity context.");
                    return;
                }
            }
            // Reached when the overlay permission is held or the check was skipped.
            builder.b();
        }
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void setDragAbility(boolean z2) {
        int companion = a7.b_2.a;
        // The flag is inverted: passing true disables dragging. If no window with this tag exists,
        // nothing changes.
        boolean z5 = !z2;
        c7.f_2 floatWindow = c7.h_2.b(getTag());
        FloatConfig config;
        if (floatWindow == null) {
            config = null;
        } else {
            config = floatWindow.b;
        }
        if (config != null) {
            config.setDragEnable(z5);
        }
    }
}
