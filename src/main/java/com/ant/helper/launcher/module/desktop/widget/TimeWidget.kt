/*
 * Shows the current time, the Gregorian date with the weekday, the lunar date and a label for the
 * part of the day. updateAppWidget reads the clock and fills every text view. It runs at creation
 * and must be called again to refresh. getSpeakTime builds a similar one-line string without
 * touching any view.
 */
package com.ant.helper.launcher.module.desktop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.databinding.TimeWidgetLayoutBinding
import lunarcal.LunarDate
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeWidget(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    val TAG = "TimeWidget"

    /**
     * Inflated and attached to this view on first access, which init triggers through
     * updateAppWidget.
     */
    val binding by lazy {
        TimeWidgetLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this,
            true
        )
    }

    init {
        d(TAG, "init")
        updateAppWidget()
    }

    fun updateAppWidget() {
        // New formatters are made on each call, so no SimpleDateFormat instance is shared between
        // calls.
        val hourFormat = SimpleDateFormat("HH", Locale.getDefault())
        val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        val currentTime = Date()

        // 格式化时间和日期
        val hour = hourFormat.format(currentTime)
        val minute = minuteFormat.format(currentTime)
        // HH and mm pad with zeros, so 9:05 in the morning shows as "09:05".
        val timeString = "$hour:$minute"
        binding.timeTextView.text = timeString
        val dateString = dateFormat.format(currentTime)
        val dayOfWeek = getDayOfWeek() // 获取星期
        binding.dateAndWeek.text = "$dateString  $dayOfWeek"

        // 农历日期
        val calendar = Calendar.getInstance()
        val lunarCalendar =
            LunarDate.fromSolar(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        lunarCalendar.compute()
        binding.dateLunar.text = "农历" + LunarDate.MONTH_NAMES[lunarCalendar.month.index] + "月" + lunarCalendar.dayName()

        // 获取时间单位(上午、下午、晚上)
        val hours = calendar.get(Calendar.HOUR_OF_DAY) // 获取当前小时
        // Hours 0–11 give 上午, 12–17 give 下午 and 18–23 give 晚上. For example, 17:59 shows 下午 and
        // 18:00 shows 晚上.
        binding.timeUnit.text = when {
            hours < 12 -> "上午" // 上午时间段
            hours in (12..17) -> "下午" // 下午时间段
            else -> "晚上" // 晚上时间段
        }
    }


    /**
     * Returns the text set by the last updateAppWidget call, so it can lag behind the real clock.
     */
    fun timeText(): String {
        return binding.timeTextView.text.toString()
    }

    companion object {
        /**
         * Reads the clock afresh and joins time, date and weekday with spaces, for example "09:05"
         * followed by the month-day and the weekday.
         */
        fun getSpeakTime(): String {
            val hourFormat = SimpleDateFormat("HH", Locale.getDefault())
            val minuteFormat = SimpleDateFormat("mm", Locale.getDefault())
            val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

            val currentTime = Date()

            // 格式化时间和日期
            val hour = hourFormat.format(currentTime)
            val minute = minuteFormat.format(currentTime)
            val timeString = "$hour:$minute"

            val dateString = dateFormat.format(currentTime)

            val dayOfWeek = getDayOfWeek() // 获取星期

            // 输出结果
            val text = "$timeString $dateString $dayOfWeek"
            return text
        }

        // 获取星期的函数
        private fun getDayOfWeek(): String {
            // Uses its own Calendar, separate from the caller's Date, and maps each DAY_OF_WEEK
            // constant to its Chinese name.
            val calendar = Calendar.getInstance()
            return when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                Calendar.SUNDAY -> "星期日"
                else -> "未知"
            }
        }
    }
}
