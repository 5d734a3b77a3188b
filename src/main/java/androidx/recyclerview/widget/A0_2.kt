package androidx.recyclerview.widget

import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import androidx.core.graphics.ColorUtils
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.bridge.ActivityHelper
import app.camera.ClockDao
import app.camera.ContactDao
import app.camera.DatabaseParts
import app.data.AppSettings
import app.desktop.HomeCardColors
import dao.ActionDao
import dao.AppDao
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import utils.Extensions
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Grab-bag of static helpers: range clamping (kotlin.ranges), coroutine helpers, database and
 * settings accessors, overlay-permission helpers and the line/checksum helpers of the migrate
 * protocol. A Kotlin object so that Kotlin callers can use the suspend helper [H].
 */
object A0_2 {

    /** Settings wrapper for [context]. */
    @JvmStatic
    fun T(context: Context): AppSettings = AppSettings(context)

    /** The app's [AppDao] from the shared database. */
    @JvmStatic
    fun R(context: Context): AppDao = ActivityHelper.getDatabase(context).appDao

    /** The app's [ContactDao] from the shared database. */
    @JvmStatic
    fun U(context: Context): ContactDao = ActivityHelper.getDatabase(context).contactDao

    /** The app's [ClockDao] from the shared database. */
    @JvmStatic
    fun S(context: Context): ClockDao = ActivityHelper.getDatabase(context).clockDao

    /** The app's [ActionDao] from the shared database. */
    @JvmStatic
    fun Q(context: Context): ActionDao = ActivityHelper.getDatabase(context).actionDao

    /** The smart_pics DAO parts on the shared database. */
    @JvmStatic
    fun c0(context: Context): DatabaseParts = DatabaseParts(ActivityHelper.getDatabase(context))

    /** Runs [query] on [db] and returns the cursor (no cancellation signal). */
    @JvmStatic
    fun q0(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query, null)

    /** `value.coerceIn(min, max)` for floats. */
    @JvmStatic
    fun t(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** `value.coerceIn(min, max)` for doubles. */
    @JvmStatic
    fun s(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** `value.coerceIn(min, max)` for ints. */
    @JvmStatic
    fun u(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** `value.coerceIn(range)` for ints. */
    @JvmStatic
    fun v(value: Int, range: ClosedRange<Int>): Int = value.coerceIn(range)

    /** `value.coerceIn(range)` for a floating-point range. */
    @JvmStatic
    fun <T : Comparable<T>> x(value: T, range: ClosedFloatingPointRange<T>): T = value.coerceIn(range)

    /** `value.coerceIn(min, max)` for comparable values. */
    @JvmStatic
    fun <T : Comparable<T>> y(value: T, min: T, max: T): T = value.coerceIn(min, max)

    /** `value.coerceAtLeast(min)` for floats. */
    @JvmStatic
    fun o(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** `value.coerceAtLeast(min)` for longs. */
    @JvmStatic
    fun p(value: Long, min: Long): Long = value.coerceAtLeast(min)

    /** `value.coerceAtLeast(min)` for comparable values. */
    @JvmStatic
    fun <T : Comparable<T>> q(value: T, min: T): T = value.coerceAtLeast(min)

    /** Suspends for [timeMillis] milliseconds (kotlinx.coroutines `delay`). */
    @JvmStatic
    suspend fun H(timeMillis: Long) = delay(timeMillis)

    /** A new `SupervisorJob()` with no parent. */
    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()

    /** Runs [block] on the main thread of [context] after [delayMillis] milliseconds. */
    @JvmStatic
    fun I(context: Context, delayMillis: Long, block: Function0<*>) {
        Handler(context.mainLooper).postDelayed({ block.invoke() }, delayMillis)
    }

    /** Whether the app may draw overlay windows. */
    @JvmStatic
    fun m(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Opens the system overlay-permission screen for this app; the result comes back to
     * [fragment] with request code 199.
     */
    @JvmStatic
    fun z(fragment: Fragment) {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + fragment.activity.packageName),
        )
        fragment.startActivityForResult(intent, 199)
    }

    /**
     * Reads one `\n`-terminated UTF-8 line byte by byte (so nothing past the line is consumed)
     * and returns it without the line end. Throws [EOFException] when the stream ends before any
     * byte was read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun r0(input: InputStream): String {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) {
                if (buffer.size() == 0) {
                    throw EOFException("stream closed")
                }
                break
            }
            if (b == '\n'.code) {
                break
            }
            buffer.write(b)
        }
        return String(buffer.toByteArray(), Charsets.UTF_8).trimEnd('\r')
    }

    /**
     * Copies exactly [length] bytes from [input] into [dest] (replacing it), calling [onProgress]
     * with the bytes written so far after each chunk. Throws [EOFException] when the stream ends
     * before [length] bytes arrived; nothing past [length] is read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun d(input: InputStream, dest: File, length: Long, onProgress: (Long) -> Unit) {
        FileOutputStream(dest).use { output ->
            val buffer = ByteArray(64 * 1024)
            var copied = 0L
            while (copied < length) {
                val read = input.read(buffer, 0, minOf(buffer.size.toLong(), length - copied).toInt())
                if (read == -1) {
                    throw EOFException("stream ended after $copied of $length bytes")
                }
                output.write(buffer, 0, read)
                copied += read
                onProgress(copied)
            }
            output.flush()
        }
    }

    /** Lower-case hex SHA-256 of the contents of [file]. */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun y0(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Colours of a home card whose colour setting is [color] (a colour string; null, blank or
     * unparsable: the desktop theme's card background). Text is white on a dark background and
     * dark grey on a light one; a light background also gets themed decorations (badge tinted
     * with the text colour at 20 % alpha, badge text in the text colour).
     */
    @JvmStatic
    fun g0(context: Context, color: String?): HomeCardColors {
        val parsed = color?.trim()?.takeIf { it.isNotEmpty() }?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        val background = parsed ?: Extensions.load(context).cardBackground
        val light = ColorUtils.calculateLuminance(background) > 0.5
        val text = if (light) -13421773 else Color.WHITE
        val badge = ColorUtils.setAlphaComponent(text, 0x33)
        return HomeCardColors(background, text, badge, text, light)
    }
}
