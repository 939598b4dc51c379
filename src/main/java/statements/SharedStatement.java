package statements;

import room.DatabaseBase;

/**
 * A generated shared statement of AppDatabase (kind 1 for ChannelDao, kind 2 for ShowtimeDao);
 * AppDatabase_Impl builds it with the DAO.
 */
public final class SharedStatement {
    public final DatabaseBase database;
    public final int kind;

    public SharedStatement(DatabaseBase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
