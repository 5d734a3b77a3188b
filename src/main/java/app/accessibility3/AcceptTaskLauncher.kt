package app.accessibility3

import app.wechat.CallStepState

/**
 * Starts the WeChat call accept task when an incoming call notification is posted: marks the call
 * step runner as running, so the accessibility pass works through the accept steps. The
 * auto-call reset (AutoFlowHelper) clears it again, locking on this object.
 */
object AcceptTaskLauncher {

    fun startTask() {
        synchronized(this) {
            CallStepState.stepRun = true
        }
    }
}
