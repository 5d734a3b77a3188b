package app.state

import androidx.compose.runtime.State

/** A Compose State holding the "still changing" check the preview capture code polls. */
typealias SwitchListBinding = State<() -> Boolean>
