/*
 * An enum of parameterless device actions, each implementing () -> Any so callers can store and
 * invoke them uniformly. All of them return Unit except CREATE_PAGE, which returns a new
 * LocationHelper. SCROLL_UP dispatches a swipe through SelectToSpeakService.C when it is non-null.
 * CHECK_SYSTEM_UI asks ForceLauncher to update and schedule a check. ANSWER_CALL answers a ringing
 * call and updates CallStateListener's flags.
 */
package app.call.accept

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.Context
import android.graphics.Path
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.accessibility.GestureCallback
import app.binding.AppHolder
import app.callback.DebugLog
import app.contact.sync.AutoFlowHelper
import app.force.ForceLauncher
import app.tts2.LocationHelper
import com.ant.helper.launcher.module.ability.TopViewManager
import com.google.android.accessibility.selecttospeak.SelectToSpeakService

enum class DeviceActionTask : () -> Any {
    ENSURE_BUTTON {
        override fun invoke() {
            TopViewManager.ensureGlobalBtn(false)
        }
    },
    SCROLL_UP {
        override fun invoke() {
            // The swipe runs at x=500 from y=1500 up to y=100, a 1400-pixel upward drag in
            // absolute screen pixels. It starts 10 ms after dispatch and lasts 500 ms.
            val path = Path()
            path.moveTo(500.0f, 1500.0f)
            path.lineTo(500.0f, 100.0f)
            val description = GestureDescription.Builder()
                .addStroke(GestureDescription.StrokeDescription(path, 10L, 500L)).build()
            // When C is null no gesture is sent, but the log below still records false.
            val service: AccessibilityService? = SelectToSpeakService.C
            if (service != null) {
                // Gesture callbacks are delivered on the main thread through this Handler.
                service.dispatchGesture(description, GestureCallback(0), Handler(Looper.getMainLooper()))
            }
            DebugLog.logTagged("do scrollUp ", SelectToSpeakService.C != null, "DeviceWatcher")
        }
    },
    CHECK_SYSTEM_UI {
        override fun invoke() {
            // Nothing happens while the foreground package is System UI or while autoFlow is on.
            if (ForceLauncher.currentPackage != "com.android.systemui" && !AutoFlowHelper.autoFlow) {
                ForceLauncher.updateState()
                ForceLauncher.scheduleCheck(true)
            }
        }
    },
    CREATE_PAGE {
        override fun invoke(): Any {
            // A new LocationHelper is created on every invocation.
            return LocationHelper()
        }
    },
    ANSWER_CALL {
        override fun invoke() {
            // The action does nothing unless CallStateListener last saw a ringing call.
            if (CallStateListener.ringing) {
                val context = AppHolder.getAppContext()
                try {
                    // From API 26, TelecomManager.acceptRingingCall is used; it needs
                    // ANSWER_PHONE_CALLS permission.
                    if (Build.VERSION.SDK_INT >= 26) {
                        (context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
                            .acceptRingingCall()
                    } else {
                        val tm =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // Pre-O fallback: answer through the hidden ITelephony interface
                        val method = Class.forName(tm.javaClass.name)
                            .getDeclaredMethod("getITelephony")
                        // getITelephony is not public, so it must be made accessible before it can
                        // be invoked.
                        method.isAccessible = true
                        val telephony = method.invoke(tm)
                        telephony.javaClass.getDeclaredMethod("answerRingingCall").invoke(telephony)
                    }
                } catch (e: Exception) {
                    // Any failure, such as a SecurityException or a missing method, is printed and
                    // otherwise ignored.
                    e.printStackTrace()
                }
                // The flags are updated whether or not answering succeeded; a later OFFHOOK event
                // sets the same values.
                CallStateListener.ringing = false
                CallStateListener.onCall = true
            }
        }
    }
}
