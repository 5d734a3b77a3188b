package app.widget;

import C7.p_2;

// label 属性 — 从 AppWidgetPickItem 获取 label 值
public final class LabelProperty extends p_2 {
    /**
     * Single shared reference to AppWidgetPickItem.label. The cast in get throws for other types.
     */
    public static final LabelProperty LABEL = new LabelProperty("label", "getLabel()Ljava/lang/String;");

    public LabelProperty(String name, String signature) {
        super(name, signature);
    }

    @Override // 获取 label 值
    public final Object get(Object obj) {
        return ((AppWidgetPickItem) obj).label;
    }
}
