// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory: builds an open helper from its config.
package app.openhelper;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
