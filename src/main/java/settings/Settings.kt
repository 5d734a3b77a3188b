package settings

import app.data.AppContactRepository
import app.data.AppSettings

/** The app settings (the shared instance held by AppContactRepository). */
fun getAppSettings(): AppSettings = AppContactRepository.getSettings()
