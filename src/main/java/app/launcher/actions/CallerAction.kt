package app.launcher.actions

import android.os.Handler
import android.os.Looper
import app.call.accept.CallStateListener
import app.call.accept.DeviceActionTask
import app.profile.model.UserProfile

/**
 * Receives the contact looked up for a ringing system call. When that contact has auto answer
 * for system calls on, the call is answered after a short wait, unless it stopped ringing.
 */
class CallerAction(private val phoneNumber: String) : (UserProfile?) -> Unit {
    override fun invoke(profile: UserProfile?) {
        // An unknown number (no contact) is not answered.
        if (profile == null || !profile.autoSysCall) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (CallStateListener.ringing) DeviceActionTask.ANSWER_CALL.invoke()
        }, AUTO_ANSWER_DELAY_MS)
    }

    private companion object {
        /** Wait before auto answering, so the ring is heard first. */
        const val AUTO_ANSWER_DELAY_MS = 3000L
    }
}
