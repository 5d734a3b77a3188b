package app.coroutines.handler

/** kotlinx.coroutines' Android main-thread dispatcher type under the name the app uses. */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
