@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.migrate

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Material3 top-bar colour calls for the Java ComposeContent: colours are value classes, so
 * colorResource, TopAppBarDefaults.topAppBarColors and the ColorScheme getters have mangled JVM
 * names. Colours are their packed Long values; everything is handed on unchanged.
 */
object TopAppBarSupport {
    /** colorResource(id) as a packed colour. */
    @JvmStatic
    @Composable
    fun colorResourceValue(id: Int): Long = colorResource(id).value.toLong()

    /** TopAppBarDefaults.topAppBarColors with the given container colour; other colours default. */
    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

    /** The scheme's background colour, packed. */
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
}
