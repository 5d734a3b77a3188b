/*
 * Factory contract that turns a DatabaseConfiguration into a closeable OpenHelper.
 */
package app.db;

// 打开助手工厂接口 — 根据配置创建数据库打开助手
public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration databaseConfiguration);
}
