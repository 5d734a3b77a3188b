package dao;

import common.InsertionAdapter;
import persistence.Database;

/**
 * DAO of the actions table. The database wires it by hand: database, insertion adapter and two
 * shared statements; the queries themselves are run by AppContactRepository on these parts.
 */
public final class ActionDao {
    public Database db;
    public InsertionAdapter insertionAdapter;
    public SharedStatement firstStatement;
    public SharedStatement secondStatement;
}
