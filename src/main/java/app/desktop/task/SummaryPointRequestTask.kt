package app.desktop.task

import android.content.Context
import com.ant.helper.launcher.util.DeviceUtil
import com.ant.helper.launcher.module.desktop.AppViewModel
import com.ant.helper.launcher.module.home.model.SummaryPoint

/**
 * Posts a SummaryPoint made of this device's ID and tts2 through model.httpReq; the ID is read
 * from the given context inside the request block.
 */
internal suspend fun summaryPointRequestTask(model: AppViewModel, context: Context, tts2: String) {
    model.httpReq {
        val t = SummaryPoint(
            DeviceUtil.getDeviceId(context),
            tts2
        )
        it.summaryPoint(t)
    }
}
