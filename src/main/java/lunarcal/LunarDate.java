package lunarcal;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

/**
 * The Chinese lunar date of one solar date; {@link #compute()} fills month and day, handing the
 * calendar arithmetic on to {@link ChineseCalendar}.
 */
public final class LunarDate {
    /** Lunar month names, index 0 is the first month ("正"). */
    public static final String[] MONTH_NAMES = {
            "\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
            "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u51ac", "\u814a"
    };
    private static final String[] DAY_TENS = {"\u521d", "\u5341", "\u5eff", "\u4e09"};
    private static final String[] DAY_UNITS = {
            "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"
    };

    /** A lunar month: index 0-11 into {@link #MONTH_NAMES}, and whether it is a leap month. */
    public static final class Month {
        public final int index;
        public final boolean leap;

        public Month(int index, boolean leap) {
            this.index = index;
            this.leap = leap;
        }
    }

    private final int solarYear;
    private final int solarMonth;
    private final int solarDay;
    public Month month;
    /** Day of the lunar month, 1-30. */
    public int day;

    private LunarDate(int solarYear, int solarMonth, int solarDay) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
    }

    /** The lunar date for the solar year, month (1-12) and day; call compute() before reading. */
    public static LunarDate fromSolar(int year, int month, int day) {
        return new LunarDate(year, month, day);
    }

    /** Converts the solar date (taken as noon, China time) to its lunar month and day. */
    public void compute() {
        ChineseCalendar chinese = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        java.util.Calendar solar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        solar.clear();
        solar.set(solarYear, solarMonth - 1, solarDay, 12, 0, 0);
        chinese.setTimeInMillis(solar.getTimeInMillis());
        month = new Month(chinese.get(ChineseCalendar.MONTH), chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1);
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
    }

    /** The day's name: 初一 to 初十, 十一 to 十九, 二十, 廿一 to 廿九, 三十. */
    public String dayName() {
        if (day == 10) {
            return "\u521d\u5341";
        }
        if (day == 20) {
            return "\u4e8c\u5341";
        }
        if (day == 30) {
            return "\u4e09\u5341";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
    }
}
