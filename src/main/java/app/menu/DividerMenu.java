package app.menu;

import android.view.Menu;

/**
 * 支持添加分组分隔符的菜单
 */
public interface DividerMenu extends Menu {
    /**
     * 启用分组分隔符（在分组之间显示分隔线）
     */
    @Override
    void setGroupDividerEnabled(boolean enabled);
}
