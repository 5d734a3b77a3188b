package app.db;

// SQL 语句执行接口 — 扩展绑定器，增加执行插入/更新/删除
public interface SqlStatement extends StatementBinder {

    // 执行插入，返回新行 ID
    long executeInsert();

    // 执行更新/删除，返回影响行数
    int executeUpdateDelete();
}
