/*
 * Gets window layout info for the activity from the tracker, wraps it with the layout flow, and
 * suspends while a tracking collector collects it.
 */
package app.window.layout

import android.app.Activity
import app.common.tracking.TrackingCollector
import app.licence.flow.FlowWrapper

suspend fun collectWindowLayout(layoutFlow: LayoutFlow, activity: Activity) {
    val tracker = layoutFlow.infoTracker
    val windowLayoutInfo = tracker.windowLayoutInfo(activity)
    FlowWrapper.toChannelFlowIfNeeded(
        LayoutFlowWrapper(windowLayoutInfo, layoutFlow, 0)
    ).collect(TrackingCollector(1, layoutFlow))
}
