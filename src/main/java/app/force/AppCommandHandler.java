package app.force;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Small commands shared by the home screen: opening WeChat and naming the weekday.
 */
public final class AppCommandHandler {
    private static final String[] WEEKDAY_NAMES = {
            "\u661f\u671f\u65e5", "\u661f\u671f\u4e00", "\u661f\u671f\u4e8c", "\u661f\u671f\u4e09",
            "\u661f\u671f\u56db", "\u661f\u671f\u4e94", "\u661f\u671f\u516d"
    };

    private AppCommandHandler() {
    }

    /** Opens WeChat's main screen in a new task; a toast tells when WeChat is not installed. */
    public static void openWeChat(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "\u672a\u5b89\u88c5\u5fae\u4fe1", Toast.LENGTH_SHORT).show();
        }
    }

    /** The weekday of calendar in Chinese, e.g. "星期一". */
    public static String weekdayName(Calendar calendar) {
        return WEEKDAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }
}
