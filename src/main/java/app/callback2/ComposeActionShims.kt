@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callback2

import android.os.Bundle
import androidx.compose.material3.SliderState
import androidx.compose.material3.tokens.SliderTokens
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Compose and navigation calls for the Java ComposeActionLambda: Offset, Color, Dp and the
 * DrawScope drawing calls have mangled JVM names (value classes), the slider track sizes and the
 * SliderState fraction/ticks are internal to material3, and NavController.addEntryToBackStack is
 * private. Offsets and colours are their packed Long values; everything is handed on unchanged.
 */
object ComposeActionShims {
    /** material3's slider tick mark size (SliderTokens.TickMarksContainerSize), in dp. */
    @JvmField
    val tickSize: Float = SliderTokens.TickMarksContainerSize.value

    /** material3's slider track height (SliderTokens.InactiveTrackHeight), in dp. */
    @JvmField
    val trackHeight: Float = SliderTokens.InactiveTrackHeight.value

    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun x(offset: Long): Float = Offset(offset).x

    @JvmStatic
    fun y(offset: Long): Float = Offset(offset).y

    /** The Offset object for a packed offset (what a List<Offset> holds). */
    @JvmStatic
    fun boxOffset(offset: Long): Any = Offset(offset)

    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    @JvmStatic
    fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** The packed value of a Color object (e.g. a State<Color>'s value). */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun fraction(state: SliderState): Float = state.coercedValueAsFraction

    @JvmStatic
    fun tickFractions(state: SliderState): FloatArray = state.tickFractions

    /** DrawScope.drawLine with default path effect, alpha, colour filter and blend mode. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap(cap))
    }

    /** DrawScope.drawPoints in PointMode.Points, without a path effect. */
    @JvmStatic
    fun drawPoints(scope: DrawScope, points: List<*>, color: Long, strokeWidth: Float, cap: Int, alpha: Float,
            colorFilter: ColorFilter?, blendMode: Int) {
        @Suppress("UNCHECKED_CAST")
        scope.drawPoints(points as List<Offset>, PointMode.Points, Color(color.toULong()), strokeWidth, StrokeCap(cap), null,
            alpha, colorFilter, BlendMode(blendMode))
    }

    /** NavController's private addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries). */
    @JvmStatic
    fun addEntryToBackStack(controller: NavController, node: NavDestination, args: Bundle?, entry: NavBackStackEntry,
            restoredEntries: List<*>) {
        val method = NavController::class.java.getDeclaredMethod("addEntryToBackStack", NavDestination::class.java,
            Bundle::class.java, NavBackStackEntry::class.java, List::class.java)
        method.isAccessible = true
        try {
            method.invoke(controller, node, args, entry, restoredEntries)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}
