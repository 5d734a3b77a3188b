package K4

import app.data.AppSettings
import com.ant.helper.launcher.App

/**
 * Access to the app's settings store from Kotlin code, built on first use from the application
 * context.
 */
object AppContactRepository {

    /** The app settings (SharedPreferences-backed). */
    val settings: AppSettings by lazy { AppSettings(App.appContext) }
}
