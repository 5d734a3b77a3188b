package app.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function3;

/**
 * Home list binder of a text card (TextCardHolder) whose long press goes to
 * longPressCallback(view, action, position); shared by TimeModelAdapter and WeatherAdapter.
 */
public abstract class LongPressCardBinder<T> extends ItemViewBinder<T, TextCardHolder> {
    public final Function3 longPressCallback;

    protected LongPressCardBinder(Function3 longPressCallback) {
        this.longPressCallback = longPressCallback;
    }

    @NonNull
    @Override
    public TextCardHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return TextCardHolder.create(inflater, parent);
    }
}
