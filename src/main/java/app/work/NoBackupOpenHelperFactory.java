/*
 * Creates SQLite open helpers through FrameworkOpenHelper for one stored Context, refusing
 * configurations that lack a database name.
 */
package app.work;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

import app.dispatch2.FrameworkOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration databaseConfiguration) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Callback migrationContainer = databaseConfiguration.callback;
        // A configuration with no callback throws NullPointerException here, before the name is
        // checked.
        Intrinsics.checkNotNullParameter(migrationContainer, "callback");
        String databaseName = databaseConfiguration.name;
        // A null or zero-length name is rejected with IllegalArgumentException, while a name made
        // only of spaces passes this check.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }

        // Both flags are passed as true, and this factory has no path that passes any other
        // values.
        return new FrameworkOpenHelper(
                context,
                databaseName,
                migrationContainer,
                true,
                true);
    }
}
