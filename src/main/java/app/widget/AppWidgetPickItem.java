/*
 * Value type for one widget-picker entry, holding provider info, widget label, owning app name and
 * size label. The constructor rejects a null appName or sizeLabel, but info and label may be null.
 * equals and hashCode both cover all four fields, so equal items hash alike.
 */
package app.widget;

import app.callback.DebugLog;
import app.util.Intrinsics;

import android.appwidget.AppWidgetProviderInfo;

public final class AppWidgetPickItem {
    public final AppWidgetProviderInfo info;  // widget provider info
    public final String label;                // widget label
    public final String appName;              // application name
    public final String sizeLabel;            // widget size label

    public AppWidgetPickItem(AppWidgetProviderInfo info, String label, String appName, String sizeLabel) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(sizeLabel, "sizeLabel");
        this.info = info;
        this.label = label;
        this.appName = appName;
        this.sizeLabel = sizeLabel;
    }

    @Override // 等值比较 — 比较四个字段是否全部相等
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppWidgetPickItem)) return false;
        AppWidgetPickItem other = (AppWidgetPickItem) obj;
        if (!Intrinsics.areEqual(this.info, other.info)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.appName, other.appName)) return false;
        if (!Intrinsics.areEqual(this.sizeLabel, other.sizeLabel)) return false;
        return true;
    }

    @Override // 哈希码计算 — 31 乘法链
    public final int hashCode() {
        // The hash starts from info and multiplies it by 31. It then folds in label and appName
        // through DebugLog.combineHash and finally adds sizeLabel's hash.
        int result = this.info.hashCode();
        result = DebugLog.combineHash(this.label, result * 31, 31);
        result = DebugLog.combineHash(this.appName, result, 31);
        result = this.sizeLabel.hashCode() + result;
        return result;
    }

    @Override // 数据类 toString
    public final String toString() {
        // Lists the four fields in declaration order.
        return "AppWidgetPickItem(info=" + this.info
                + ", label=" + this.label
                + ", appName=" + this.appName
                + ", sizeLabel=" + this.sizeLabel + ")";
    }
}
