// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): tracks the resumed activity.
package com.lzf.easyfloat.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Remembers the last resumed activity once [setApplication] has registered the callbacks. */
object LifecycleUtils {
    private var application: Application? = null
    private var activityWeakReference: WeakReference<Activity>? = null

    @JvmStatic
    fun setApplication(app: Application) {
        if (application != null) return
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                activityWeakReference = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activityWeakReference?.get() === activity) activityWeakReference = null
            }
        })
    }

    @JvmStatic
    fun getTopActivity(): Activity? = activityWeakReference?.get()
}
