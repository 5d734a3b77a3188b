/*
 * Turns a count into flow actions. A positive count emits START; otherwise the collector gets
 * STOP_AND_RESET_REPLAY_CACHE last, after the A0_2.H calls.
 */
package app.licence.flow

import androidx.recyclerview.widget.A0_2
import app.licence.flow.FlowAction.START
import app.licence.flow.FlowAction.STOP
import app.licence.flow.FlowAction.STOP_AND_RESET_REPLAY_CACHE

suspend fun AccountItem.collectTiming(collector: FlowState, count: Int) {
	when {
		count > 0 -> collector.emit(START)
		else -> {
			A0_2.H(startDelay)
			// A zero or negative stopDelay skips both STOP and the second A0_2.H call.
			if (stopDelay > 0) {
				collector.emit(STOP)
				A0_2.H(stopDelay)
			}
			collector.emit(STOP_AND_RESET_REPLAY_CACHE)
		}
	}
}
