@file:JvmName("LogArgs")

package app.common

/**
 * The app's log call for Kotlin code (top-level, as Kotlin callers import it); the same as
 * [LogUtilsKt.validateLogArgs]: both arguments must be non-null, nothing is written.
 */
fun validateLogArgs(tag: String, log: String) {
    LogUtilsKt.validateLogArgs(tag, log)
}
