package app.callback

/** Click callback of an app card: receives the clicked item (kotlin Function1). */
typealias ItemCallback = (Any?) -> Any?
