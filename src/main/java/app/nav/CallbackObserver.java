/*
 * LiveData Observer that forwards every changed value to one wrapped callback and exposes that
 * callback as its function delegate. The kind number is stored and switched on in the constructor,
 * onChanged, equals and hashCode, but in each of them every branch does the same thing, so
 * behaviour never depends on kind. Equality and hash are derived from the callback alone.
 */
package app.nav;

import androidx.lifecycle.Observer;

/**
 * Implementing FunctionAdapter lets equals compare this observer with another adapter by their
 * wrapped functions rather than by wrapper identity.
 */
public final class CallbackObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Any int is accepted, including 0 and negatives, which land in the default branches.
     */
    public final int kind;
    /**
     * Final and assigned on every constructor path; null is not rejected here, and a null callback
     * makes onChanged and hashCode throw NullPointerException.
     */
    public final B7.c_2 callback;

    public CallbackObserver(int kind, B7.c_2 itemCallback) {
        this.kind = kind;
        // All thirteen branches assign the same callback; kind 0 takes the default path here,
        // though onChanged and equals list it explicitly.
        switch (this.kind) {
            case 1:
                this.callback = itemCallback;
                return;
            case 2:
                this.callback = itemCallback;
                return;
            case 3:
                this.callback = itemCallback;
                return;
            case 4:
                this.callback = itemCallback;
                return;
            case 5:
                this.callback = itemCallback;
                return;
            case 6:
                this.callback = itemCallback;
                return;
            case 7:
                this.callback = itemCallback;
                return;
            case 8:
                this.callback = itemCallback;
                return;
            case 9:
                this.callback = itemCallback;
                return;
            case 10:
                this.callback = itemCallback;
                return;
            case 11:
                this.callback = itemCallback;
                return;
            case 12:
                this.callback = itemCallback;
                return;
            default:
                this.callback = itemCallback;
                return;
        }
    }

    /**
     * Returns the wrapped callback itself; equals on another CallbackObserver reads this to
     * compare callbacks.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Called by LiveData with each new value; every kind, 0 to 11 and any other, passes the value
     * unchanged to the callback and ignores its return.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    /**
     * The result depends only on the other object and the callback: obj must be both an Observer
     * and a FunctionAdapter, then its delegate is compared with this callback through u2.b_2.a.
     * Kind is never consulted, so the compared observers' kinds need not match.
     */
    @Override
    public final boolean equals(Object obj) {
        B7.c_2 itemCallback = this.callback;
        int kind = this.kind;
        // Returned for null or for any object that is not both an Observer and a FunctionAdapter.
        boolean fallback = false;
        switch (kind) {
            case 0:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 1:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 2:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 3:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 4:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 5:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 6:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 7:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 8:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 9:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 10:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            case 11:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
            default:
                return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? u2.b_2.a(itemCallback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : fallback;
        }
    }

    /**
     * Every kind yields callback.hashCode(): default returns it directly, and cases 11 down to 0
     * are empty blocks that fall through to the same return after the switch.
     */
    public final int hashCode() {
        switch (this.kind) {
            default: {
                return this.callback.hashCode();
            }
            case 11: {
            }
            case 10: {
            }
            case 9: {
            }
            case 8: {
            }
            case 7: {
            }
            case 6: {
            }
            case 5: {
            }
            case 4: {
            }
            case 3: {
            }
            case 2: {
            }
            case 1: {
            }
            case 0: 
        }
        // The hash thus tracks only the callback, as equals does, and ignores kind.
        return this.callback.hashCode();
    }
}
