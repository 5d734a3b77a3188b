/*
 * Renders the launcher's time widget from a Calendar and AppSettings, rebuilding all its views in
 * one call to updateAppWidget. DIGITAL style shows the text row. Every other style hides that row
 * and drives clockFace instead, whose fields are compared with the new values so it only redraws,
 * rebuilds its palette or flips when something changed. Below either, a flex container shows date
 * with weekday and a lunar date. ANALOG arranges it as a wrapping centered row, other styles as a
 * column. The init block calls updateAppWidget with defaults, so the view is filled once inflated.
 */
package com.ant.helper.launcher.widget.timer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.data.AppSettings
import app.dispatch.DispatchLambda
import app.force.AppCommandHandler
import clock.ClockPalette
import clock.ClockStyle
import clock.ClockTime
import colors.ColorMath
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import logging.validateLogArgs
import lunarcal.LunarDate
import app.account.binding.LinearViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeWidget(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    val TAG = "TimeWidget"
    /**
     * Created on first use, which is the updateAppWidget call from init. TAG, binding and
     * appConfig are declared above init, so their delegates exist by then; moving init above them
     * would leave these fields unset during that call.
     */
    val binding by lazy { DispatchLambda(10, this)() as LinearViewBinding }
    val appConfig by lazy { AppSettings(context) }

    /**
     * Each call recomputes everything from calendar, so a Calendar set to a fixed time or another
     * zone renders that time. animate only requests the flip; canAnimate decides whether it plays.
     */
    fun updateAppWidget(
        style: ClockStyle = ClockStyle.DIGITAL,
        faceColor: Int = Color.DKGRAY,
        animate: Boolean = false,
        calendar: Calendar = Calendar.getInstance(),
    ) {
        validateLogArgs(TAG, "updateAppWidget")

        // hh yields 01 to 12, so the 12-hour text row is zero padded, while the clock face digits
        // are built separately below.
        val sdfHH = SimpleDateFormat(if (appConfig.isTimeFormat24) "HH" else "hh", Locale.getDefault())
        val sdfmm = SimpleDateFormat("mm", Locale.getDefault())
        val sdfDate = SimpleDateFormat("MM\u6708dd\u65e5", Locale.getDefault())
        val time = calendar.time

        // The formatters take the calendar's zone rather than the default one, so the text agrees
        // with the fields read from calendar further down.
        val tz = calendar.timeZone
        sdfHH.timeZone = tz
        sdfmm.timeZone = tz
        sdfDate.timeZone = tz

        // isClock is true for every style but DIGITAL, and isAnalog only for ANALOG. FLIP
        // therefore counts as a clock face but still gets the column date layout.
        val isClock = style != ClockStyle.DIGITAL
        val isAnalog = style == ClockStyle.ANALOG

        binding.classicTimeRow.run {
            visibility = if (isClock) View.GONE else View.VISIBLE
        }
        binding.clockFace.run {
            visibility = if (isClock) View.VISIBLE else View.GONE
        }
        binding.timeContainer.gravity = if (isClock) Gravity.CENTER_HORIZONTAL else Gravity.START
        val widthMatch = if (isClock) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Layout params are reassigned only when the width differs, since assigning them requests
        // a new layout on every update otherwise.
        if (binding.timeContainer.layoutParams.width != widthMatch) {
            binding.timeContainer.layoutParams = binding.timeContainer.layoutParams.apply { width = widthMatch }
        }

        if (isClock) {
            // Example at density 2.75: 208 dp gives 572 px for ANALOG and 148 dp gives 407 px for
            // other face styles; toInt truncates.
            val clockHeightDp = if (isAnalog) 208 else 148
            val height = (clockHeightDp * resources.displayMetrics.density).toInt()
            if (binding.clockFace.layoutParams.height != height) {
                binding.clockFace.layoutParams = binding.clockFace.layoutParams.apply { this.height = height }
            }
            binding.clockFace.run {
                val use24 = appConfig.isTimeFormat24
                val hour24 = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // The 12-hour conversion maps 0 to 12 and 13 to 1, so 00:30 gives the digits 1230.
                val hour = if (use24) hour24 else {
                    val raw = hour24 % 12
                    if (raw == 0) 12 else raw
                }
                val digits = String.format(Locale.getDefault(), "%02d%02d", hour, minute)
                val period = when (hour24) {
                    in 0 until 12 -> "\u4e0a\u5348"
                    in 12 until 18 -> "\u4e0b\u5348"
                    else -> "\u665a\u4e0a"
                }
                // Whole minutes since the epoch, so consecutive minutes differ by exactly 1, which
                // the flip check relies on.
                val minuteIndex = calendar.timeInMillis / 60000L
                // At 3:30 the hour angle is 3 * 30 + 30 * 0.5 = 105 degrees and the minute angle
                // is 180.
                val timeModel = ClockTime(
                    timeDigits = digits,
                    subtitle = period,
                    hourAngle = (hour24 % 12) * 30f + minute * 0.5f,
                    minuteAngle = minute * 6f,
                    minuteIndex = minuteIndex,
                )
                val textColor = Color.parseColor(appConfig.timeWidgetTextColor)
                val textSize = appConfig.prefs.getInt("time_widget_text_size", 50).toFloat()
                // Inside run, this and unqualified members such as time, clockStyle, isShown and
                // invalidate refer to clockFace, not the TimeWidget. Example for the check below:
                // 10:59 to 11:00 flips, but a jump from 10:58 after a missed tick, a style change,
                // or animations disabled on API 26+ does not.
                val previous = this.time
                // Flip only when the minute just advanced and the face is actually on screen
                val canAnimate = animate &&
                        style == ClockStyle.FLIP &&
                        clockStyle == style &&
                        previous != null &&
                        previous.minuteIndex + 1L == minuteIndex &&
                        previous.timeDigits != digits &&
                        isShown &&
                        isAttachedToWindow &&
                        windowVisibility == View.VISIBLE &&
                        getGlobalVisibleRect(textBounds) &&
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled())

                // faceColor is compared with and stored in lastVisibility. When nothing differs, a
                // running flip continues and no invalidate is issued.
                if (previous != timeModel ||
                    clockStyle != style ||
                    this.textColor != textColor ||
                    this.textSize != textSize ||
                    lastVisibility != faceColor
                ) {
                    // Any running flip is stopped before the fields change, so it does not keep
                    // animating against stale digits.
                    cancelAnimation()
                    // On the first call previousTime equals the new digits, so there is nothing
                    // to flip from.
                    previousTime = previous?.timeDigits ?: digits
                    this.time = timeModel
                    clockStyle = style
                    this.textColor = textColor
                    this.textSize = textSize
                    lastVisibility = faceColor
                    if (style == ClockStyle.ANALOG) {
                        val current = palette
                        // The palette is rebuilt only for ANALOG and only when the base or text
                        // color changed; other styles leave palette as it was.
                        if (current == null || current.baseColor != faceColor || current.textColor != this.textColor) {
                            palette = ClockPalette(faceColor, this.textColor)
                        }
                    }
                    // Mixes faceColor with black when the text luminance is above 0.5 and with
                    // white otherwise, passing 0.65 as the ratio.
                    backgroundColor = ColorMath.mix(faceColor, 0.65f, if (ColorMath.luminance(this.textColor) > 0.5) Color.BLACK else Color.WHITE)
                    contentDescription = "${timeModel.describe()} $period"
                    if (canAnimate) {
                        // transition is reset to 0 before a 420 ms animator from 0 to 1 starts,
                        // and its listener only calls invalidate on each frame.
                        transition = 0f
                        animator = android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 420L
                            addUpdateListener { invalidate() }
                            start()
                        }
                    }
                    invalidate()
                }
            }
        }

        // The text row is filled on every call, even for clock styles where it is hidden, giving
        // for example 21:05 or 09:05.
        val adaptedTime = "${sdfHH.format(time)}:${sdfmm.format(time)}"
        // Size comes from the same time_widget_text_size key with default 50, applied here in sp.
        binding.timeText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            appConfig.prefs.getInt("time_widget_text_size", 50).toFloat(),
        )
        binding.timeText.text = adaptedTime
        // Color.parseColor throws IllegalArgumentException for an unparsable string, so a bad
        // timeWidgetTextColor aborts the rest of the update.
        binding.timeText.setTextColor(Color.parseColor(appConfig.timeWidgetTextColor))

        binding.timePeriod.setTextColor(Color.parseColor(appConfig.timeWidgetTextColor))
        binding.dateAndWeek.setTextColor(Color.parseColor(appConfig.timeWidgetTextColor))
        binding.dateLunar.setTextColor(Color.parseColor(appConfig.timeWidgetTextColor))

        binding.dateAndWeek.visibility = if (appConfig.isTimeWidgetShowDateWeek) View.VISIBLE else View.GONE
        // Date text is the month/day pattern, two spaces, then the weekday name from
        // AppCommandHandler.
        binding.dateAndWeek.text = sdfDate.format(time) + "  " + AppCommandHandler.weekdayName(calendar)

        // Calendar.MONTH is zero-based, hence the + 1; DATE is the day of the month.
        val lunar = LunarDate.fromSolar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE)
        )
        binding.dateLunar.visibility = if (appConfig.isTimeWidgetShowLunar) View.VISIBLE else View.GONE
        lunar.compute()
        binding.dateLunar.text = "\u519c\u5386" + LunarDate.MONTH_NAMES[lunar.month.index] + "\u6708" + lunar.dayName()

        // ANALOG lays the two date lines side by side, wrapping and centered. Other styles stack
        // them, and only DIGITAL aligns them to the start.
        binding.dateDetails.flexDirection = if (isAnalog) FlexDirection.ROW else FlexDirection.COLUMN
        binding.dateDetails.flexWrap = if (isAnalog) FlexWrap.WRAP else FlexWrap.NOWRAP
        binding.dateDetails.justifyContent = if (isAnalog) JustifyContent.CENTER else JustifyContent.FLEX_START
        binding.dateDetails.alignItems = if (isClock) AlignItems.CENTER else AlignItems.FLEX_START
        if (binding.dateDetails.layoutParams.width != widthMatch) {
            binding.dateDetails.layoutParams = binding.dateDetails.layoutParams.apply { width = widthMatch }
        }
        // The container is hidden when both lines are off, so its padding leaves no gap.
        binding.dateDetails.visibility = if (appConfig.isTimeWidgetShowDateWeek || appConfig.isTimeWidgetShowLunar) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val density = resources.displayMetrics.density
        val topOffset = if (isAnalog) (4 * density).toInt() else 0
        if (binding.dateDetails.paddingTop != topOffset) {
            binding.dateDetails.setPadding(0, topOffset, 0, 0)
        }

        // Side margins of 6 dp (12 px each side at density 2) apply only when ANALOG shows both
        // lines in one row.
        val detailSideMargin = if (isAnalog && appConfig.isTimeWidgetShowDateWeek && appConfig.isTimeWidgetShowLunar) {
            (6 * density).toInt()
        } else {
            0
        }
        for (textView in listOf(binding.dateAndWeek, binding.dateLunar)) {
            textView.includeFontPadding = !isAnalog
            val lp = textView.layoutParams as FlexboxLayout.LayoutParams
            if (lp.leftMargin != detailSideMargin || lp.rightMargin != detailSideMargin) {
                lp.setMargins(detailSideMargin, 0, detailSideMargin, 0)
                textView.layoutParams = lp
            }
        }

        // Outside ANALOG the lunar line gets 5 dp above it, separating it from the date stacked on
        // top.
        val lunarTopPadding = if (isAnalog) 0 else (5 * density).toInt()
        if (binding.dateLunar.paddingTop != lunarTopPadding) {
            binding.dateLunar.setPadding(0, lunarTopPadding, 0, 0)
        }

        // Same hour ranges as the face subtitle: 0 to 11, 12 to 17 and 18 to 23 select the three
        // labels.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val timeOfDay = when (hour) {
            in 0 until 12 -> "\u4e0a\u5348"
            in 12 until 18 -> "\u4e0b\u5348"
            else -> "\u665a\u4e0a"
        }
        binding.timePeriod.text = timeOfDay
    }

    /**
     * Runs after the property initializers above, with the defaults DIGITAL, dark gray, no
     * animation and the current time.
     */
    init {
        validateLogArgs(TAG, "init")
        updateAppWidget()
    }

    companion object {
        /** The current time as spoken text, e.g. "现在时间是8点05分". */
        @JvmStatic
        fun currentTimeText(): String {
            // Always uses HOUR_OF_DAY with an unpadded hour, regardless of isTimeFormat24.
            val now = java.util.Calendar.getInstance()
            return String.format(Locale.getDefault(), "\u73b0\u5728\u65f6\u95f4\u662f%d\u70b9%02d\u5206",
                now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE))
        }
    }
}
