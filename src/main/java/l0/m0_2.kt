package l0

import androidx.compose.runtime.State

/**
 * Holder of a material3 Boolean state (renamed class): [b] is the flag whose value gates the
 * callback of the caller that reads it.
 */
class m0_2(@JvmField val b: State<Boolean>)
