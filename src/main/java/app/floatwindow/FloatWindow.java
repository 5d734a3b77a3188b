/*
 * A base class for floating overlay windows built on EasyFloat. Subclasses supply the layout id
 * and onViewInflated, and may override the hooks for gravity, offsets, size, dragging, animation
 * and tag. show runs FloatLambda kind 0, which picks a live launcher activity or the application
 * context and then calls showInContext. showInContext fills the EasyFloat config and routes the
 * created view and touch events back through ViewLambda. If overlay permission is missing, it asks
 * for it through a fragment; otherwise it creates the window. dismiss and setDragAbility find the
 * window again by tag.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.A0_2;

import app.animation.AnimationSpec;
import app.common.lazy.AppUtils;
import app.util.PathUtils;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.permission.PermissionFragment;
import com.lzf.easyfloat.utils.LifecycleUtils;

import java.lang.ref.Reference;

public abstract class FloatWindow implements FloatWindowContract {
    /**
     * Set by ViewLambda kind 0 once EasyFloat reports the created view. It is null before that and
     * after dismiss.
     */
    public View view;

    public void dismiss() {
        String tag = getTag();
        u2.b_2.j(tag, "tag");
        // The window is removed by tag, so this also removes any window of another instance that
        // shares the tag.
        EasyFloat.dismiss(tag);
        this.view = null;
    }

    public boolean isDragEnabled() {
        return true;
    }

    public AnimationSpec createAnimator() {
        return new PathUtils(0);
    }

    public int getGravity() {
        return 8388613;
    }

    /**
     * -1 means "no explicit location"; showInContext sets a location only when both offsets differ
     * from -1.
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
     * The context choice is deferred to FloatLambda kind 0, which runs through AppUtils.runSafely.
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
        ShowPattern showPattern = ShowPattern.ALL_TIME;
        int offsetX = getOffsetX();
        int offsetY = getOffsetY();
        boolean dragEnabled = isDragEnabled();
        AnimationSpec animator = createAnimator();
        Integer zero = 0;
        ViewLambda viewLambda = new ViewLambda(this, 0);
        ViewLambda viewLambda2 = new ViewLambda(this, 1);
        u2.b_2.j(tag, "tag");
        EasyFloat.Builder builder;
        // An Activity is used as given. Any other context is replaced by the top tracked activity
        // when there is one.
        if (context instanceof Activity) {
            builder = EasyFloat.with(context);
        } else {
            // Use the last tracked activity when there is one.
            Activity activity = LifecycleUtils.getTopActivity();
            Context builderContext = activity != null ? activity : fallbackContext;
            builder = EasyFloat.with(builderContext);
        }
        FloatConfig config = builder.getConfig();
        config.setFloatTag(tag);
        config.setShowPattern(showPattern);
        config.setLayoutId(layoutId);
        config.setInvokeView(null);
        config.setDragEnable(dragEnabled);
        // The animator is used when the window's AnimationSpec is an EasyFloat animator.
        config.setFloatAnimator(animator instanceof OnFloatAnimator ? (OnFloatAnimator) animator : null);
        config.setLayoutChangedGravity(8388613);
        config.setWidthMatch(matchParent);
        // One flag controls both width and height, so a window fills the parent in both directions
        // or in neither.
        config.setHeightMatch(matchParent);
        config.setGravity(gravity);
        // The offset pair is always zero; position comes only from the location pair below.
        config.setOffsetPair(new kotlin.Pair(zero, zero));
        // The created view goes to viewLambda (kind 0), touch events to viewLambda2 (kind 1).
        FloatCallbacks callbacks = new FloatCallbacks();
        FloatCallbacks.Builder callbackBuilder = new FloatCallbacks.Builder();
        callbackBuilder.createResult((created, msg, createdView) -> {
            if (createdView != null) {
                viewLambda.invoke(createdView);
            }
            return kotlin.Unit.INSTANCE;
        });
        callbackBuilder.touchEvent((touchedView, event) -> {
            viewLambda2.invoke(event);
            return kotlin.Unit.INSTANCE;
        });
        callbacks.setBuilder(callbackBuilder);
        config.setFloatCallbacks(callbacks);
        // Both values are needed: offsetX 20 with offsetY -1 sets no location, while 20 and 40 set
        // the pair (20, 40).
        if (offsetX != -1 && offsetY != -1) {
            Integer locationX = offsetX;
            Integer locationY = offsetY;
            config.setLocationPair(new kotlin.Pair(locationX, locationY));
        }
        // Fails through the builder's create-failed callback instead of creating a window with no
        // content.
        if (config.getLayoutId() == null && config.getLayoutView() == null) {
            builder.callbackCreateFailed("No layout exception. You need to set up the layout file.");
        } else {
            // showPattern is ALL_TIME from above, so the permission check below always runs.
            if (config.getShowPattern() != ShowPattern.CURRENT_ACTIVITY) {
                Context builderContext = builder.getActivity();
                // Without the overlay permission, request it through a fragment first.
                if (!A0_2.m(builderContext)) {
                    if (builderContext instanceof Activity) {
                        Activity activity = (Activity) builderContext;
                        PermissionFragment.onPermissionResult = builder;
                        // The builder is stored in static PermissionFragment.onPermissionResult
                        // before the fragment is added.
                        // commitAllowingStateLoss avoids an exception if the activity state was
                        // already saved.
                        activity.getFragmentManager().beginTransaction()
                                .add(new PermissionFragment(), activity.getLocalClassName()).commitAllowingStateLoss();
                        // Returns without createFloat, so this call creates no window.
                        return;
                    }
                    // Without the permission and without an Activity, no fragment can be added, so
                    // creation fails here.
                    builder.callbackCreateFailed("Context exception. Request Permission need to pass in a activity context.");
                    return;
                }
            }
            builder.createFloat();
        }
    }

    /**
     * The default is the simple class name, so all instances of one subclass share a tag, and
     * dismiss and setDragAbility reach whichever window holds it.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void setDragAbility(boolean z2) {
        // The flag is inverted: setDragAbility(true) disables dragging, and false enables it.
        boolean z5 = !z2;
        FloatingWindowHelper floatWindow = FloatingWindowManager.getHelper(getTag());
        FloatConfig config;
        // When no window is registered under the tag, for example before show or after dismiss,
        // nothing changes.
        if (floatWindow == null) {
            config = null;
        } else {
            config = floatWindow.getConfig();
        }
        if (config != null) {
            config.setDragEnable(z5);
        }
    }
}
