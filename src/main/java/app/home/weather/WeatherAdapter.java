package app.home.weather;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import app.home.adapter.LongPressCardBinder;
import app.home.adapter.TextCardHolder;
import app.home.cards.LongClickDispatcher;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.model.Weather;

import kotlin.jvm.functions.Function3;

/**
 * Home list binder of the weather card: the temperature, then city, weather and the day's range,
 * on the card colour. A long press goes to longPressCallback(view, action, position) through
 * LongClickDispatcher type 9, which reads its result as a Boolean (held by LongPressCardBinder).
 */
public final class WeatherAdapter extends LongPressCardBinder<Weather> {
    public WeatherAdapter(Function3 longPressCallback) {
        super(longPressCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull TextCardHolder holder, Weather item) {
        Context context = holder.itemView.getContext();
        holder.background.setVisibility(View.GONE);
        holder.card.setCardBackgroundColor(TextCardHolder.parseColor(item.getActions().bgColor, 0xFF1E88E5));
        holder.main.setText(item.getTem().isEmpty() ? "--" : item.getTem() + "°");
        holder.sub.setVisibility(View.VISIBLE);
        holder.sub.setText(item.getCity() + " " + item.getWea() + " "
                + context.getString(R.string.weather_temperature_range, item.getTem2(), item.getTem1()));
        holder.main.setTextColor(Color.WHITE);
        holder.sub.setTextColor(Color.WHITE);
        holder.itemView.setOnLongClickListener(new LongClickDispatcher(this, item, holder, 9));
    }
}
