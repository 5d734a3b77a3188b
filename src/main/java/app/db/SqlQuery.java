package app.db;

import app.launcher.steps.CardActionType;

// SQL 查询接口
public interface SqlQuery {

    // 获取 SQL 语句
    String getSql();

    // 绑定参数
    void bindArguments(CardActionType card);
}
