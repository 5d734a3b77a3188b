@file:JvmName("LogArgs")

package logging

/** The app's log call for Kotlin code; the same as [app.common.validateLogArgs]. */
fun validateLogArgs(tag: String, log: String) {
    app.common.validateLogArgs(tag, log)
}
