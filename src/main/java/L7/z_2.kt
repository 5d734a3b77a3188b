@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L7

/** Compose's invalidApplier() (a node emitted without a UI applier) under a renamed class. */
object z_2 {
    @JvmStatic
    fun y(): Unit = androidx.compose.runtime.invalidApplier()
}
