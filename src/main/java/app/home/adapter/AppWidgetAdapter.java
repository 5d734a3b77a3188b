package app.home.adapter;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.HomeAppWidgetManager;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.model.AppWidgetCard;
import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.functions.Function3;

/**
 * Home list binder of an app widget card: the widget's host view (kept in
 * HomeAppWidgetManager.hostViews, so a rebind reuses it) inside the card. A long press on the card
 * or the widget goes to longPressCallback(view, action, position).
 */
public final class AppWidgetAdapter extends ItemViewBinder<AppWidgetCard, AppWidgetAdapter.Holder> {
    public final Function3 longPressCallback;

    public AppWidgetAdapter(Function3 longPressCallback) {
        this.longPressCallback = longPressCallback;
    }

    /** Holder of item_home_app_widget: the card and the frame the widget view goes into. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public Holder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.fl_widget_container);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_app_widget, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, AppWidgetCard item) {
        Context context = holder.itemView.getContext();
        holder.container.removeAllViews();
        int widgetId = item.getAppWidgetId();
        holder.itemView.setOnLongClickListener(v -> Boolean.TRUE.equals(
                longPressCallback.invoke(v, item.getActions(), holder.getAbsoluteAdapterPosition())));
        AppWidgetProviderInfo info = widgetId > 0 ? HomeAppWidgetManager.getWidgetInfo(widgetId, context) : null;
        if (info == null) {
            // The widget is gone (uninstalled or never bound): the card stays empty.
            return;
        }
        View hostView = (View) HomeAppWidgetManager.hostViews.get(widgetId);
        if (hostView == null) {
            AppWidgetHostView created = HomeAppWidgetManager.getAppWidgetHost(context)
                    .createView(context.getApplicationContext(), widgetId, info);
            HomeAppWidgetManager.hostViews.put(widgetId, created);
            hostView = created;
        }
        if (hostView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hostView.getParent()).removeView(hostView);
        }
        if (hostView instanceof HomeAppWidgetHostView) {
            // The host view catches the long press itself, since the widget consumes touches.
            View card = holder.itemView;
            ((HomeAppWidgetHostView) hostView).setOnWidgetLongClick(() -> Boolean.TRUE.equals(
                    longPressCallback.invoke(card, item.getActions(), holder.getAbsoluteAdapterPosition())));
        }
        holder.container.addView(hostView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
