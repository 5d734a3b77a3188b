package app.home.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;

import lunarcal.LunarDate;

import androidx.annotation.NonNull;

import app.data.AppSettings;

import com.ant.helper.launcher.module.home.model.TimeModel;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function3;

/**
 * Home list binder of the time card: the current time (24-hour or 12-hour as set), the date and
 * weekday and the lunar date when enabled, on the card colour or the chosen background photo, in the set text colour
 * and size. A long press goes to longPressCallback(view, action, position) (held by LongPressCardBinder).
 */
public final class TimeModelAdapter extends LongPressCardBinder<TimeModel> {
    public TimeModelAdapter(Function3 longPressCallback) {
        super(longPressCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull TextCardHolder holder, TimeModel item) {
        Context context = holder.itemView.getContext();
        AppSettings settings = new AppSettings(context);
        Date now = new Date();
        holder.main.setText(DateFormat.format(settings.isTimeFormat24() ? "HH:mm" : "h:mm", now));
        // The date line holds the date and weekday and/or the lunar date, as switched on.
        StringBuilder line = new StringBuilder();
        if (settings.isTimeWidgetShowDateWeek()) {
            line.append(DateFormat.format("M月d日 EEEE", now));
        }
        if (settings.isTimeWidgetShowLunar()) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            LunarDate lunar = LunarDate.fromSolar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE));
            lunar.compute();
            line.append(line.length() > 0 ? "  " : "").append("农历").append(LunarDate.MONTH_NAMES[lunar.month.index]).append("月").append(lunar.dayName());
        }
        holder.sub.setVisibility(line.length() > 0 ? View.VISIBLE : View.GONE);
        holder.sub.setText(line);
        int textColor = TextCardHolder.parseColor(settings.getTimeWidgetTextColor(), Color.WHITE);
        holder.main.setTextColor(textColor);
        holder.sub.setTextColor(textColor);
        // The stored size is the sheet's 0..100 slider value; 50 (the default) gives 40sp.
        int size = settings.prefs.getInt("time_widget_text_size", 50);
        holder.main.setTextSize(20f + size * 0.4f);
        holder.card.setCardBackgroundColor(TextCardHolder.parseColor(item.getActions().bgColor, 0xFF355C7D));
        Bitmap photo = null;
        String photoPath = settings.getTimeWidgetBackgroundPhoto();
        if (photoPath != null && !photoPath.trim().isEmpty() && new File(photoPath).isFile()) {
            photo = BitmapFactory.decodeFile(photoPath);
        }
        holder.background.setImageBitmap(photo);
        holder.background.setVisibility(photo != null ? View.VISIBLE : View.GONE);
        holder.itemView.setOnLongClickListener(v -> Boolean.TRUE.equals(
                longPressCallback.invoke(v, item.getActions(), holder.getAbsoluteAdapterPosition())));
    }
}
