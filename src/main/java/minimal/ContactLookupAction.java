/*
 * Runs one of two deferred actions, depending on which constructor built it. The fragment form
 * resolves the HomeViewModel scoped to the fragment and calls fetchWeatherAt with targetId,
 * passing a code-0 CallNumberInput that starts the workflow for the returned profile. The result
 * form clears ResultDispatcher's scheduled flag and pending callbacks. If the session still
 * matches, it delivers either the given result or a fresher partial one, and in every case it ends
 * by clearing the busy flag.
 */
package minimal;

import android.os.SystemClock;

import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.module.home.HomeViewModel;
import com.ant.helper.launcher.module.minimal.MinimalFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.common.viewmodel.DelegatingLambda;

import result.ResultDispatcher;
import result.Session;
import result.TimedResult;

import app.account.auth.ViewModelCreationExtrasProvider;
import app.account.auth.ViewModelFactoryProvider;
import app.account.auth.ViewModelStoreProvider;

public final class ContactLookupAction extends Lambda implements Function0 {
    public final int id;
    public final long targetId;
    public final Object target;

    /**
     * Both constructors fill the same fields; the id each one sets, not the argument order,
     * decides which branch invoke takes.
     */
    public ContactLookupAction(long targetId, TimedResult result) {
        super(0);
        this.id = 1;
        this.targetId = targetId;
        this.target = result;
    }

    public ContactLookupAction(MinimalFragment minimalFragment, long targetId) {
        super(0);
        this.id = 0;
        this.target = minimalFragment;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        Object target = this.target;
        long targetId = this.targetId;
        switch (id) {
            case 0:
                MinimalFragment minimalFragment = (MinimalFragment) target;
                A0_2 ownerProducer = new A0_2(minimalFragment, 29);
                // LazyThreadSafetyMode.NONE means this lazy does no locking; the same lazy feeds
                // the store, extras and factory providers, so all three see one owner.
                Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(ownerProducer, 16));
                ((HomeViewModel) com.bumptech.glide.d_2.n(minimalFragment, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                        new ViewModelStoreProvider(ownerLazy, 5), new ViewModelCreationExtrasProvider(ownerLazy, 5),
                        new ViewModelFactoryProvider(minimalFragment, ownerLazy, 5)).getValue())
                        .fetchWeatherAt(targetId, new CallNumberInput(minimalFragment, 0));
                return unit;
            default:
                ResultDispatcher.scheduled = false;
                ResultDispatcher.removeCallbacks();
                Session session = ResultDispatcher.session;
                // Delivery happens only when the session is active, its id equals targetId and the
                // dispatcher is ready; otherwise the result is dropped, but the busy flag below is
                // still cleared.
                if (session.active && targetId == session.id && ResultDispatcher.isReady()) {
                    TimedResult chosen;
                    // Prefer a newer partial result received within the last 600 ms.
                    if (ResultDispatcher.hasPartialResult()) {
                        long partialTime = ResultDispatcher.partialTime;
                        TimedResult result = (TimedResult) target;
                        // A null given result counts as time 0. For example, with a given time of
                        // 1000 and a partial time of 1200, the partial is chosen if it arrived 450
                        // ms ago, but the given result is kept if it arrived 700 ms ago.
                        if (partialTime > (result != null ? result.time : 0L)
                                && SystemClock.elapsedRealtime() - ResultDispatcher.partialReceivedAt <= 600L) {
                            chosen = new TimedResult(ResultDispatcher.partialText, ResultDispatcher.partialTime);
                        } else {
                            chosen = (TimedResult) target;
                        }
                    } else {
                        chosen = (TimedResult) target;
                    }
                    String text = chosen != null ? chosen.text : null;
                    // lastText never holds null: a null chosen result records an empty string,
                    // while null itself is still passed to deliver.
                    ResultDispatcher.lastText = text == null ? "" : text;
                    ResultDispatcher.deliver(chosen);
                }
                ResultDispatcher.setBusy(false);
                return unit;
        }
    }
}
