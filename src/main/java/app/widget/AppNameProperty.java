/*
 * Property reference that reads appName from an AppWidgetPickItem. APP_NAME is the shared
 * instance, built from the property name and its getter's JVM signature.
 */
package app.widget;

import C7.p_2;

// 应用名称属性
public final class AppNameProperty extends p_2 {
    public static final AppNameProperty APP_NAME = new AppNameProperty("appName", "getAppName()Ljava/lang/String;");

    public AppNameProperty(String name, String signature) {
        super(name, signature);
    }

    @Override // 从 AppWidgetPickItem 获取 appName
    public final Object get(Object obj) {
        return ((AppWidgetPickItem) obj).appName;
    }
}
