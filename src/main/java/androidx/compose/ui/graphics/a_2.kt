package androidx.compose.ui.graphics

/** Color(...) from an ARGB int (b) or long (c), as the packed colour value, under a renamed class. */
object a_2 {
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()
}
