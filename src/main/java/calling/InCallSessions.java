package calling;

import android.telecom.Call;

import com.ant.helper.launcher.module.ability.call.HelperInCallService;

/**
 * The call that HelperInCallService tracks.
 */
public final class InCallSessions {
    private InCallSessions() {
    }

    /** Ends the current call, if there is one; the service clears it when the call is removed. */
    public static void reset() {
        Call call = HelperInCallService.Companion.getCurrentCall();
        if (call != null) {
            call.disconnect();
        }
    }
}
