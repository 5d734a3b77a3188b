/*
 * Acts as a one-argument callback holding three captured values; kind decides how invoke treats
 * its argument and those values. Some kinds are handled inside invoke itself. Kinds 2 to 5 pass a
 * layout scope to placeLayout, kinds 14 and 15 pass a String to onMessage, and kinds 13 and 17
 * pass a Throwable to invoke(Throwable), as does any kind with no case of its own. Each helper
 * switches on the same kind again, so it only does the intended work when called from the invoke
 * branch for that kind. The inline bodies cover registering a callback with a lifecycle owner,
 * cancelling a job when scroll is not consumed, checking a scroll index, mapping a navigation
 * entry, attaching a fragment lifecycle hook, routing and rewriting image states, and binding a
 * profile to a label and an image.
 */
package app.callback2;

import C7.v_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import Q0.C_2;
import Q0.G_2;
import Q0.Q_2;
import Q0.S_2;

import Y.W_2;
import Y.p0_2;

import app.callback.H_2;

import app.launcher.callbacks.A_2;
import app.launcher.callbacks.O_2;
import app.launcher.callbacks.V_2;
import app.launcher.callbacks.X_2;
import app.launcher.callbacks.Y_2;
import app.launcher.callbacks.Z_2;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;
import androidx.navigation.fragment.FragmentNavigator;

import app.layout.support.p_2;

import com.ant.helper.launcher.module.account.AccountViewModel;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import app.migrate.CancellableSocket;
import app.migrate.StatusTextUpdater;

import app.colorpicker.ContactEditDialog;

import g2.E_2;
import g2.P_2;
import g2.r_2;
import g2.x_2;

import app.keepalive.ui.ActivityRestarter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.ui.coroutines.C0_2;

import app.account.request.WeChatLoginFlow;

import n0.b0_2;
import n0.j1_2;

import app.profile.model.UserProfile;

// Holds several one-argument lambda bodies; kind selects which one runs.
public final class UiEventLambda extends C7.k_2 implements B7.c_2 {
    /**
     * The value must match what the three args hold, since every branch casts them without
     * checking.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public UiEventLambda(Object arg1, Object arg2, Object arg3, int kind) {
        super(1);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Kinds 2, 3 and 4 place one placeable at an offset, and any other kind lays out a whole range
     * of children along an axis.
     */
    public final void placeLayout(Q_2 scope) {
        switch (this.kind) {
            case 2: {
                u2.b_2.j(scope, "$this$layout");
                O_2 offsetNode = (O_2) this.arg1;
                boolean relative = offsetNode.i0;
                S_2 placeable = (S_2) this.arg2;
                k1.b_2 density = (G_2) this.arg3;
                // The node's flag (i0 here, k0 in case 3) picks Q_2.e or Q_2.b. Both get the same
                // offsets g0 and h0, converted through density.H.
                if (relative) {
                    Q_2.e(scope, placeable, density.H(offsetNode.g0), density.H(offsetNode.h0));
                } else {
                    Q_2.b(scope, placeable, density.H(offsetNode.g0), density.H(offsetNode.h0));
                }
                return;
            }
            case 3: {
                u2.b_2.j(scope, "$this$layout");
                a0.S_2 offsetNode = (a0.S_2) this.arg1;
                boolean relative = offsetNode.k0;
                S_2 placeable = (S_2) this.arg2;
                k1.b_2 density = (G_2) this.arg3;
                if (relative) {
                    Q_2.e(scope, placeable, density.H(offsetNode.g0), density.H(offsetNode.h0));
                } else {
                    Q_2.b(scope, placeable, density.H(offsetNode.g0), density.H(offsetNode.h0));
                }
                return;
            }
            case 4: {
                u2.b_2.j(scope, "$this$layout");
                S_2 placeable = (S_2) this.arg1;
                G_2 measureScope = (G_2) this.arg2;
                V_2 paddingNode = (V_2) this.arg3;
                // The x offset comes from paddingNode.g0 using the current layout direction, and
                // the y offset from g0.c(). Both are converted through measureScope.H.
                Q_2.b(scope, placeable, measureScope.H(paddingNode.g0.d(measureScope.getLayoutDirection())), measureScope.H(paddingNode.g0.c()));
                return;
            }
            default: {
                u2.b_2.j(scope, "$this$layout");
                Y_2 measureHelper = (Y_2) this.arg1;
                X_2 measureResult = (X_2) this.arg2;
                k1.i_2 layoutDirection = ((G_2) this.arg3).getLayoutDirection();
                measureHelper.getClass();
                u2.b_2.j(measureResult, "measureResult");
                u2.b_2.j(layoutDirection, "layoutDirection");
                // Only indices from b up to c, with c excluded, are placed. The positions array
                // starts at b, so with startIndex 2 the child at index 3 reads positions[1].
                int startIndex = measureResult.b;
                for (int index = startIndex; index < measureResult.c; index++) {
                    S_2 placeable = measureHelper.g[index];
                    u2.b_2.g(placeable);
                    Object data = ((C_2) measureHelper.f.get(index)).a();
                    Z_2 parentData;
                    if (data instanceof Z_2) {
                        parentData = (Z_2) data;
                    } else {
                        parentData = null;
                    }
                    A_2 alignment;
                    // A child uses the alignment stored in its own parent data when that data is a
                    // Z_2 with a non-null c. Otherwise it uses the helper's default e.
                    if (parentData == null || (alignment = parentData.c) == null) {
                        alignment = measureHelper.e;
                    }
                    int crossSize = measureHelper.a(placeable);
                    // remaining is the free cross-axis space for this child. For example, with a
                    // cross size of 100 and a child measuring 40 across, remaining is 60 and is
                    // handed to the alignment.
                    int remaining = measureResult.a - crossSize;
                    int orientation = measureHelper.a;
                    // For orientation 1 the alignment is always given Ltr, and for any other
                    // orientation it gets the real layout direction.
                    int crossPosition = alignment.a(remaining, orientation == 1 ? k1.i_2.Ltr : layoutDirection, placeable);
                    int[] positions = measureResult.d;
                    // Orientation 1 puts the main-axis position in x and the aligned cross
                    // position in y; any other orientation swaps them.
                    if (orientation == 1) {
                        Q_2.b(scope, placeable, positions[index - startIndex], crossPosition);
                    } else {
                        Q_2.b(scope, placeable, crossPosition, positions[index - startIndex]);
                    }
                }
                return;
            }
        }
    }

    public final void onMessage(String s) {
        switch (this.kind) {
            case 14: {
                u2.b_2.j(s, "it");
                // Kind 14 logs the openid and then launches a WeChatLoginFlow. The flow gets the
                // openid, arg2 as a String, the model and arg3 as the result callback.
                Log.e("LoginDialog", "openid=".concat(s));
                AccountViewModel model = (AccountViewModel) this.arg1;
                u2.b_2.y(androidx.lifecycle.V_2.f(model), null, 0, new WeChatLoginFlow(s, (String) this.arg2, model, (B7.c_2) this.arg3, null), 3);
                return;
            }
            default: {
                u2.b_2.j(s, "msg");
                ((v_2) this.arg1).g = K7.k_2.M0("正在", s);
                DeviceMigrateActivity activity = (DeviceMigrateActivity) this.arg2;
                DeviceMigrateActivity.runOnMain(activity, new StatusTextUpdater(activity, (CancellableSocket) this.arg3, s, 0));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        o7.o_2 unit = o7.o_2.a;
        // found stays 0 unless case 10's search finds a matching pending operation. result is
        // returned as it stands by case 9, and case 16 uses it as the marker for a profile being
        // present.
        int found = 0;
        Object result = null;
        switch (this.kind) {
            case 0: {
                b0_2 scope = (b0_2) obj;
                H_2 dispatcher = (H_2) this.arg1;
                LifecycleOwner owner = (LifecycleOwner) this.arg2;
                SelectAdapter callback = (SelectAdapter) this.arg3;
                dispatcher.a(owner, callback);
                // The callback is registered with the owner before the ActionRunner is built
                // around that same callback, which is then returned.
                return new ActionRunner(1, callback);
            }
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                float sign;
                // The sign turns the incoming amount into the direction expected by arg2's call,
                // and consumed is turned back into the original direction.
                if (((Y.f_2) this.arg1).f) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float delta = sign * floatValue;
                float consumed = ((p0_2) this.arg2).a(delta) * sign;
                // With amount 10 and flag f false, delta is -10. If the call returns -6, consumed
                // is 6, and since 6 < 10 the job is cancelled. A full consumption of 10 leaves the
                // job running.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    Job job = (Job) this.arg3;
                    String s = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")";
                    CancellationException e = new CancellationException(s);
                    e.initCause(null);
                    job.cancel(e);
                }
                return unit;
            }
            case 2:
                placeLayout((Q_2) obj);
                return unit;
            case 3:
                placeLayout((Q_2) obj);
                return unit;
            case 4:
                placeLayout((Q_2) obj);
                return unit;
            case 5:
                placeLayout((Q_2) obj);
                return unit;
            case 6: {
                int intValue = ((Number) obj).intValue();
                // The item provider is fetched again on each call, so the bound check below uses
                // the current item count.
                b0.n_2 itemProvider = (b0.n_2) ((B7.a_2) this.arg1).invoke();
                // The index must lie in [0, count). With a count of 5, index 5 throws "Can't
                // scroll to index 5, it is out of bounds [0, 5)" and nothing is launched.
                if (intValue < 0 || intValue >= ((p_2) itemProvider).c()) {
                    String s = a.i_2.p("Can't scroll to index ", intValue, ", it is out of bounds [0, ")
                            .append(((p_2) itemProvider).c()).append(')').toString();
                    throw new IllegalArgumentException(s.toString());
                }
                // The scroll runs in a coroutine launched in arg2's scope, so TRUE is returned as
                // soon as the launch happens, before the scroll itself has run.
                u2.b_2.y((CoroutineScope) this.arg2, null, 0, new c0.H_2((b0.d_2) this.arg3, intValue, null), 3);
                return Boolean.TRUE;
            }
            case 8: {
                long position = ((C0.c_2) obj).a;
                u2.b_2.y((CoroutineScope) this.arg1, null, 0, new C0_2((W_2) this.arg2, (j1_2) this.arg3, null), 3);
                return unit;
            }
            case 9: {
                g2.l_2 entry = (g2.l_2) obj;
                u2.b_2.j(entry, "backStackEntry");
                // The result is null when the entry's destination is not an x_2 or the navigator
                // returns null for it.
                x_2 destination = entry.w;
                if (!(destination instanceof x_2)) {
                    destination = null;
                }
                if (destination != null) {
                    P_2 navigator = (P_2) this.arg1;
                    Bundle args = entry.a();
                    E_2 navOptions = (E_2) this.arg2;
                    a.i_2.w(this.arg3);
                    x_2 navigated = navigator.c(destination, args, navOptions);
                    if (navigated != null) {
                        // When the navigator keeps the same destination, the original entry is
                        // returned unchanged. Otherwise a new entry is built for the destination
                        // it returned, with arguments derived from the old entry's.
                        if (u2.b_2.a(navigated, destination)) {
                            result = entry;
                        } else {
                            g2.S_2 navState = navigator.b();
                            Bundle newArgs = navigated.e(entry.a());
                            g2.o_2 navigatorState = (g2.o_2) navState;
                            int ignored = g2.l_2.Z;
                            r_2 controller = navigatorState.h;
                            result = g2.h_2.f(controller.a_4, navigated, newArgs, controller.f(), controller.p);
                        }
                    }
                }
                return result;
            }
            case 10: {
                LifecycleOwner owner = (LifecycleOwner) obj;
                FragmentNavigator navigator = (FragmentNavigator) this.arg1;
                ArrayList pendingOps = navigator.g;
                Fragment fragment = (Fragment) this.arg2;
                l1: {
                    // An empty pending list always counts as not found. Otherwise this searches
                    // for an operation whose first equals the fragment tag.
                    if (!(pendingOps instanceof Collection) || !pendingOps.isEmpty()) {
                        Iterator iterator = pendingOps.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break l1;
                            }
                        } while (!u2.b_2.a(((kotlin.Pair) iterator.next()).getFirst(), fragment.getTag()));
                        found = 1;
                    }
                }
                // The hook is attached only when there is an owner, the fragment's tag has no
                // pending operation, and the fragment's view lifecycle is at least CREATED.
                if (owner != null && found == 0) {
                    Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        g2.l_2 entry = (g2.l_2) this.arg3;
                        lifecycle.a((t_2) navigator.i.invoke(entry));
                    }
                }
                return unit;
            }
            case 11: {
                R2.i_2 state = (R2.i_2) obj;
                // Each state subtype goes to its own callback: g_2 to arg1, h_2 to arg2 and f_2 to
                // arg3. Null callbacks are skipped, and e_2 or any other state dispatches nothing.
                if (state instanceof R2.g_2) {
                    B7.c_2 callback = (B7.c_2) this.arg1;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else if (state instanceof R2.h_2) {
                    B7.c_2 callback = (B7.c_2) this.arg2;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else if (state instanceof R2.f_2) {
                    B7.c_2 callback = (B7.c_2) this.arg3;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else {
                    boolean empty = state instanceof R2.e_2;
                }
                return unit;
            }
            case 12: {
                R2.i_2 state = (R2.i_2) obj;
                // A non-null painter replaces the one inside the state and keeps the state's kind.
                // For an error state whose result's c is an a3.n_2 the painter comes from arg2,
                // and for other errors from arg3. A null painter, or any other state type, returns
                // the state unchanged.
                if (state instanceof R2.g_2) {
                    G0.b_2 painter = (G0.b_2) this.arg1;
                    state = (R2.g_2) state;
                    if (painter != null) {
                        state.getClass();
                        state = new R2.g_2(painter);
                    }
                } else if (state instanceof R2.f_2) {
                    R2.f_2 errorState = (R2.f_2) state;
                    state = errorState;
                    a3.f_2 errorResult = errorState.b;
                    if (errorResult.c instanceof a3.n_2) {
                        G0.b_2 painter = (G0.b_2) this.arg2;
                        if (painter != null) {
                            state = new R2.f_2(painter, errorResult);
                        }
                    } else {
                        G0.b_2 painter = (G0.b_2) this.arg3;
                        if (painter != null) {
                            state = new R2.f_2(painter, errorResult);
                        }
                    }
                }
                return state;
            }
            case 13:
                invoke((Throwable) obj);
                return unit;
            case 14:
                onMessage((String) obj);
                return unit;
            case 15:
                onMessage((String) obj);
                return unit;
            case 16: {
                UserProfile profile = (UserProfile) obj;
                // When the profile is non-null, the name is shown and result is set. An avatar URL
                // that is non-null and not rejected by K7.k_2.F0 is loaded centre-cropped;
                // otherwise a fixed resource is shown fitted to centre.
                if (profile != null) {
                    TextView textView = (TextView) this.arg2;
                    ImageView imageView = (ImageView) this.arg3;
                    textView.setText(profile.name);
                    String avatarUrl = profile.avatarUrl;
                    if (avatarUrl != null && !K7.k_2.F0(avatarUrl)) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        int flags = ContactEditDialog.flags;
                        ActivityRestarter.loadImage(profile.avatarUrl, imageView);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageResource(2131165591);
                    }
                    result = unit;
                }
                // Only a null profile reaches this point with result still null; it shows a fixed
                // placeholder image and the label "添加".
                if (result == null) {
                    ImageView imageView = (ImageView) this.arg3;
                    TextView textView = (TextView) this.arg2;
                    imageView.setImageResource(2131165585);
                    textView.setText("添加");
                }
                return unit;
            }
            case 17:
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }

    public final void invoke(Throwable e) {
        switch (this.kind) {
            case 13: {
                b3.k_2 sizeResolver = (b3.k_2) this.arg1;
                ViewTreeObserver observer = (ViewTreeObserver) this.arg2;
                b3.j_2 listener = (b3.j_2) this.arg3;
                sizeResolver.getClass();
                // Calling a ViewTreeObserver after it is no longer alive throws
                // IllegalStateException, so a dead observer is skipped and the listener is removed
                // from the observer that c currently returns.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(listener);
                } else {
                    ((b3.f_2) sizeResolver).c.getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return;
            }
            case 17: {
                if (this.arg1 != N7.e_2.l) {
                    B7.c_2 onUndelivered = ((N7.c_2) this.arg2).w;
                    a.i_2.w(this.arg3);
                    throw null;
                }
                return;
            }
            default: {
                B7.c_2 onUndelivered = (B7.c_2) this.arg1;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.arg3;
                // A non-null return from this call is passed, along with the coroutine context
                // from arg3, to z.d_2.L; a null return does nothing.
                F1.l_2 exception = com.bumptech.glide.c_2.s(onUndelivered, this.arg2, null);
                if (exception != null) {
                    z.d_2.L(context, exception);
                }
                return;
            }
        }
    }
}
