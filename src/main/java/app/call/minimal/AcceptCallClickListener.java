/*
 * Handles clicks on the minimal accept-call activity's buttons, with one listener class covering
 * two actions chosen by actionId. Action 0 hangs up the in-call service's current call and
 * finishes the activity. Any other id answers that call and tells the activity to update its
 * state, leaving it open. Both paths read the call from HelperInCallService.Companion and leave it
 * untouched when it is null.
 */
package app.call.minimal;

import android.telecom.Call;
import android.view.View;

import app.common.LogUtilsKt;

import com.ant.helper.launcher.module.ability.call.HelperInCallService;
import com.ant.helper.launcher.module.ability.call.MinimalAcceptCallActivity;

import u2.Intrinsics;

public final class AcceptCallClickListener implements View.OnClickListener {
    /**
     * 0 selects hang-up; every other value, negatives included, falls through to the answer
     * branch.
     */
    public final int actionId;
    public final MinimalAcceptCallActivity activity;

    public AcceptCallClickListener(MinimalAcceptCallActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MinimalAcceptCallActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                MinimalAcceptCallActivity.Companion companion = MinimalAcceptCallActivity.Companion;
                Intrinsics.j(activity, "this$0");
                HelperInCallService.Companion callState = HelperInCallService.Companion;
                // Hang up: disconnect the current call, if there is one.
                Call current = callState.getCurrentCall();
                if (current != null) {
                    current.disconnect();
                }
                activity.finish();
                return;
            }
            default: {
                MinimalAcceptCallActivity.Companion companion2 = MinimalAcceptCallActivity.Companion;
                Intrinsics.j(activity, "this$0");
                HelperInCallService.Companion callState2 = HelperInCallService.Companion;
                LogUtilsKt.validateLogArgs("HelperInCallService", "answerCall");
                Call call = callState2.getCurrentCall();
                if (call != null) {
                    // Video state 0 is the android.telecom audio-only state, so the call is
                    // answered without video.
                    call.answer(0);
                }
                // Runs whether or not a call existed, so the activity is told to update on every
                // click of this kind.
                activity.updateCallState(false);
                return;
            }
        }
    }
}
