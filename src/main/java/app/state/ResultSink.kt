package app.state

import androidx.compose.runtime.MutableState

/** A Compose MutableState under the name the preview capture code uses for its state slots. */
typealias ResultSink<T> = MutableState<T>
