/*
 * SqlQuery over one fixed SQL string with no placeholders: getSql hands back the string unchanged,
 * and bindArguments ignores its argument and binds nothing.
 */
package app.db;

import app.launcher.steps.CardActionType;
import app.util.Intrinsics;

// 简单的 SQL 查询（不带参数）
public final class SimpleSqlQuery implements SqlQuery {
    public final String query;

    public SimpleSqlQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override // 获取 SQL 语句
    public final String getSql() {
        return this.query;
    }

    @Override // 绑定参数（空实现）
    public final void bindArguments(CardActionType card) {
    }
}
