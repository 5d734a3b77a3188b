package util

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import app.binding.AppHolder

/**
 * Reports torch (flashlight) on/off changes of the device to one callback, through the system
 * CameraManager torch callback.
 */
object FlashLightManager {
    private var stateCallback: ((Boolean) -> Unit)? = null
    private var registered = false

    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            stateCallback?.invoke(enabled)
        }

        override fun onTorchModeUnavailable(cameraId: String) {
            stateCallback?.invoke(false)
        }
    }

    /**
     * Replaces the callback that receives every later torch state change (true = on). The torch
     * callback is registered with the system once, on the main thread.
     */
    fun setFlashLightStateCallback(callback: (Boolean) -> Unit) {
        stateCallback = callback
        if (!registered) {
            val manager = AppHolder.getAppContext()
                .getSystemService(Context.CAMERA_SERVICE) as CameraManager? ?: return
            manager.registerTorchCallback(torchCallback, Handler(Looper.getMainLooper()))
            registered = true
        }
    }
}
