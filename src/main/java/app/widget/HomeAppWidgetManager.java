/*
 * Static helpers that manage home-screen app widgets through one shared AppWidgetHost. They bind
 * widget ids to providers, size widgets on an eight-column grid, fetch provider info, listen for
 * updates and remove widgets. The host is created lazily on the application context and then
 * reused. hostViews maps widget ids to their views, and listening records whether startListening
 * last succeeded. Platform calls are wrapped so that failures are logged or swallowed rather than
 * thrown.
 */
package app.widget;

import app.callback.DebugLog;
import app.data.AppSettings;
import app.util.Intrinsics;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.widget.HomeAppWidgetHostView;

import kotlin.Unit;

import kotlin.Result;
import o7.h_2;

public abstract class HomeAppWidgetManager {
    /**
     * Created on the first getAppWidgetHost call and reused afterward.
     */
    public static HomeAppWidgetHost appWidgetHost;
    /**
     * True only after host.startListening has returned normally; reset to false when it throws.
     */
    public static boolean listening;
    /**
     * Maps widget id to HomeAppWidgetHostView; removeWidget detaches and drops entries.
     */
    public static final SparseArray hostViews = new SparseArray();

    // 绑定小部件 — 尝试绑定 widget 并返回是否成功
    public static boolean bindWidget(Context context, int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo, Bundle bundle) {
        Intrinsics.checkNotNullParameter(appWidgetProviderInfo, "info");
        AppWidgetManager appWidgetManager = getAppWidgetManager(context);
        Object bindResult;
        try {
            // A throw here is caught, logged with its message and reported as false, so callers
            // only ever see a boolean.
            bindResult = appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, appWidgetProviderInfo.getProfile(), appWidgetProviderInfo.provider, bundle);
        } catch (Throwable e) {
            bindResult = Intrinsics.createFailure(e);
        }
        Throwable exception = h_2.a(bindResult);
        if (exception != null) {
            DebugLog.logError("bindAppWidgetIdIfAllowed failed: ", exception.getMessage(), "HomeAppWidgetManager");
            bindResult = false;
        }
        return (Boolean) bindResult;
    }

    // 按 70dp 单元格把像素尺寸换算为跨度，上限 4
    public static int calculateCellSpan(int sizePx) {
        // One cell is 70dp converted to pixels, kept at least 1 so the division below cannot be by
        // zero.
        int max = Math.max(1, (int) (70 * Resources.getSystem().getDisplayMetrics().density));
        // Adding half a cell rounds to the nearest span. At density 2.75 a cell is 192px: 300px
        // gives (300+96)/192 = 2, 50px gives 0, raised to 1, and 1000px gives 5, capped to 4.
        int iMax = Math.max(1, ((sizePx + max / 2) / max));
        return iMax > 4 ? 4 : iMax;
    }

    // 删除小部件 — 移除 host view 并释放 widget id
    public static void removeWidget(int appWidgetId, Context context) {
        // Id 0 is treated as no widget and ignored.
        if (appWidgetId == 0) return;
        // 先从 hostViews SparseArray 移除该 widget 的视图
        View hostView = (HomeAppWidgetHostView) hostViews.get(appWidgetId);
        ViewParent parent = hostView != null ? hostView.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The view is detached from its parent before the mapping is dropped, so it leaves the
        // screen even if releasing the id fails.
        if (viewGroup != null) viewGroup.removeView(hostView);
        hostViews.remove(appWidgetId);
        // 通知系统回收 widget id
        try {
            // Failures while releasing the id are swallowed; the local cleanup above has already
            // happened.
            getAppWidgetHost(context).deleteAppWidgetId(appWidgetId);
        } catch (Throwable e) {
            Intrinsics.createFailure(e);
        }
    }

    // 获取 widget info — 调用 AppWidgetManager.getAppWidgetInfo
    public static AppWidgetProviderInfo getWidgetInfo(int appWidgetId, Context context) {
        Object result;
        // Id 0 yields null without asking the platform. A throw during the lookup also yields
        // null.
        if (appWidgetId == 0) return null;
        try {
            result = getAppWidgetManager(context).getAppWidgetInfo(appWidgetId);
        } catch (Throwable e) {
            result = Intrinsics.createFailure(e);
        }
        if (result instanceof Result.Failure) result = null;
        return (AppWidgetProviderInfo) result;
    }

    // 获取应用 widget host（单例，全局唯一）
    public static HomeAppWidgetHost getAppWidgetHost(Context context) {
        HomeAppWidgetHost host = appWidgetHost;
        if (host != null) return host;
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Fixed host id used by every call, so widget ids allocated earlier stay tied to this
        // host.
        HomeAppWidgetHost newHost = new HomeAppWidgetHost(appContext, 18972); // 宿主 ID
        appWidgetHost = newHost;
        return newHost;
    }

    // 创建 widget 选项 — 根据单元格数和尺寸计算 widget 的 min/max 宽高
    public static Bundle createWidgetOptions(Context context, int columns, int heightPx, AppWidgetProviderInfo appWidgetProviderInfo) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        AppSettings settings = new AppSettings(context);
        int horizontalPadding = Intrinsics.isTablet(context) ? 0 : context.getResources().getDimensionPixelSize(R.dimen.home_grid_padding);
        // Spacing is scaled by the columns this widget does not take and rounded up. For example,
        // 4 columns with 24px spacing gives ((8-4)*24+7)/8 = 12.
        int homeCardSpacingPx = (((8 - columns) * settings.getHomeCardSpacingPx()) + 7) / 8;
        // 计算实际可用像素宽度（8 列中占 columns 列）
        int widthPx = (((screenWidth - (horizontalPadding * 2)) * columns) / 8) - homeCardSpacingPx;
        if (widthPx < 1) widthPx = 1;
        int widthDp = (int) (widthPx / density);
        if (widthDp < 1) widthDp = 1;
        int heightDp = (int) (heightPx / density);
        if (heightDp < 1) heightDp = 1;
        // 不小于 widget provider 要求的最小值
        if (appWidgetProviderInfo != null) {
            // Provider minWidth and minHeight are divided by density like pixel values, and each
            // floor is kept at least 1dp.
            int minWidthDp = (int) (appWidgetProviderInfo.minWidth / density);
            if (minWidthDp < 1) minWidthDp = 1;
            int rawMinHeightDp = (int) (appWidgetProviderInfo.minHeight / density);
            int minHeightDp = rawMinHeightDp >= 1 ? rawMinHeightDp : 1;
            widthDp = Math.max(widthDp, minWidthDp);
            heightDp = Math.max(heightDp, minHeightDp);
        }
        Bundle bundle = new Bundle();
        // Min and max are set to the same numbers, so the provider sees one fixed size.
        bundle.putInt("appWidgetMinWidth", widthDp);
        bundle.putInt("appWidgetMaxWidth", widthDp);
        bundle.putInt("appWidgetMinHeight", heightDp);
        bundle.putInt("appWidgetMaxHeight", heightDp);
        return bundle;
    }

    // 开始监听 widget 更新
    public static void startListening(Context context) {
        Object result;
        try {
            HomeAppWidgetHost host = getAppWidgetHost(context);
            host.startListening();
            listening = true;
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = Intrinsics.createFailure(e);
        }
        Throwable exception = h_2.a(result);
        if (exception != null) {
            DebugLog.logError("startListening failed: ", exception.getMessage(), "HomeAppWidgetManager");
            listening = false;
        }
    }

    // 获取 widget 高度（根据 provider 的 targetCell 计算跨度）
    public static int getWidgetHeight(Context context, AppWidgetProviderInfo appWidgetProviderInfo) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.home_cell_size);
        // Without provider info, the height of one cell is returned.
        if (appWidgetProviderInfo == null) return dimensionPixelSize;
        // On API 31+ a positive targetCellHeight is used. Otherwise the span is derived from
        // minHeight through calculateCellSpan.
        int cellSpan = Build.VERSION.SDK_INT >= 31 && appWidgetProviderInfo.targetCellHeight > 0
                ? A0_2.u(appWidgetProviderInfo.targetCellHeight, 1, 4)
                : calculateCellSpan(appWidgetProviderInfo.minHeight);
        // Span times cell size, but never smaller than the provider's minHeight.
        return Math.max(A0_2.u(cellSpan, 1, 4) * dimensionPixelSize, appWidgetProviderInfo.minHeight);
    }

    // 获取 AppWidgetManager — 使用 application context 的实例
    public static AppWidgetManager getAppWidgetManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The manager is always resolved from the application context, whatever context the caller
        // passes.
        AppWidgetManager instance = AppWidgetManager.getInstance(context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return instance;
    }
}
