/*
 * Applies one status string to the migration screen when invoked; invoke always calls update, and
 * kind decides which view changes. Kind 1 and the default kind share activity.active. Kind 1
 * raises it when its text starts with one of four fixed prefixes. From then on, default-kind texts
 * for that activity are ignored, so they cannot overwrite what kind 1 shows.
 */
package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StatusTextUpdater extends Lambda implements Function0 {
    public final int kind;
    public final DeviceMigrateActivity this$0;
    public final CancellableSocket $session;
    public final String $text;

    public StatusTextUpdater(DeviceMigrateActivity deviceMigrateActivity, CancellableSocket cancellableSocket, String string, int n) {
        super(0);
        this.kind = n;
        this.this$0 = deviceMigrateActivity;
        this.$session = cancellableSocket;
        this.$text = string;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                update();
                return unit;
            case 1:
                update();
                return unit;
            default:
                update();
                return unit;
        }
    }

    /**
     * Kind 0 sets the WORK-phase title (binding title) with no cancellation check. The other kinds
     * set the OLD-phase detail text (binding textView) only while the session is not cancelled.
     */
    public final void update() {
        MigratePhase oldPhase = MigratePhase.OLD;
        int kind = this.kind;
        String text = this.$text;
        CancellableSocket session = this.$session;
        DeviceMigrateActivity activity = this.this$0;
        switch (kind) {
            case 0:
                // With no cancellation check, a title posted just before a cancel can still appear
                // while the activity keeps this session in WORK.
                if (activity.state == MigratePhase.WORK && activity.session == session) {
                    activity.getBinding().title.setText(text);
                }
                return;
            case 1:
                if (activity.state == oldPhase && activity.session == session && !session.cancelled.get()) {
                    // Prefixes are matched case-sensitively (ignoreCase false), and active is
                    // never cleared in this class.
                    if (StringsKt.startsWith(text, "\u6b63\u5728\u53d1\u9001", false) || StringsKt.startsWith(text, "\u65b0\u624b\u673a", false)
                            || StringsKt.startsWith(text, "\u53d1\u9001", false)
                            || StringsKt.startsWith(text, "\u6570\u636e\u5df2\u53d1\u51fa", false)) {
                        activity.active.set(true);
                    }
                    activity.getBinding().textView.setText(text);
                }
                return;
            default:
                // Besides the phase, session and cancel checks, the text is dropped once active is
                // set, or when it equals one fixed string.
                if (activity.state == oldPhase && activity.session == session && !session.cancelled.get() && !activity.active.get()
                        && !u2.b_2.a(text, "\u6253\u5305\u5b8c\u6210")) {
                    activity.getBinding().textView.setText(text);
                }
                return;
        }
    }
}
