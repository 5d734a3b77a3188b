/*
 * Answers the in-call service's current call as audio only when the accept button is clicked, and
 * does nothing if there is no call; it holds no state and closes nothing.
 */
package app.call.minimal;

import android.telecom.Call;
import android.view.View;

import app.common.LogUtilsKt;

import com.ant.helper.launcher.module.ability.call.HelperInCallService;

public final class AnswerCallClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HelperInCallService.Companion inCallState = HelperInCallService.Companion;
        LogUtilsKt.validateLogArgs("HelperInCallService", "answerCall");
        Call call = HelperInCallService.Companion.getCurrentCall();
        if (call != null) {
            call.answer(0);
        }
    }
}
