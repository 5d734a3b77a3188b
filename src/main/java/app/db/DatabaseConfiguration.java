/*
 * Immutable set of inputs for opening a database: an application context, the database name, a
 * SupportSQLiteOpenHelper callback and two flags. Only the context is null-checked, so the name
 * and the callback may be null. OpenHelperFactory.create receives this object to build an
 * OpenHelper.
 */
package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import app.util.Intrinsics;

// 数据库配置 — 保存数据库创建/打开所需的参数
public final class DatabaseConfiguration {
    public final Context context;           // 应用上下文
    public final String name;               // 数据库名称
    public final Callback migrationContainer; // 创建/升级回调
    public final boolean multiInstanceInvalidation;     // 是否允许多实例失效
    public final boolean allowDestructiveMigration;     // 是否允许破坏性迁移

    public DatabaseConfiguration(Context context, String name, Callback migrationContainer, boolean multiInstanceInvalidation, boolean allowDestructiveMigration) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowDestructiveMigration = allowDestructiveMigration;
    }
}
