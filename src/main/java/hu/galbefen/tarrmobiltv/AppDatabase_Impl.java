/*
 * Concrete database that builds the table tracker and the open helper for the base class, and
 * hands out one lazily created DAO per table. Each DAO getter uses a volatile field with
 * double-checked locking, so concurrent callers share a single instance wired back to this
 * database. No migrations, migration specs or type converters are registered.
 */
package hu.galbefen.tarrmobiltv;

import schema.SchemaDelegate;

import statements.EntityAdapter;
import statements.SharedStatement;

import helpers.OpenHelperCallback;

import dao.ChannelDao;
import dao.ShowtimeDao;

import runtime.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfig;
import room.TableTracker;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChannelDao channelDao;
    public volatile ShowtimeDao showtimeDao;

    @Override // room.DatabaseBase
    public final TableTracker createTableTracker() {
        // Tracks the two tables "channel" and "showtime"; both maps passed in are empty.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "channel", "showtime");
    }

    @Override // room.DatabaseBase
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // The callback bundles the config, a schema delegate bound to this database and two fixed
        // strings.
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "1fdc37818a3da295f011b3de87b03737", "161616b4b5a5f3bd608f07458254cd50");
        // Checks config.context before it is passed into the new OpenHelperConfig.
        Checks.requireNotNull("context", config.context);
        return config.openHelperFactory.create(new OpenHelperConfig(config.context, config.name, openHelperCallback, false, false));
    }

    @Override // room.DatabaseBase
    public final List getMigrations(LinkedHashMap map) {
        // The map argument is not read, and a new empty list means no migrations are supplied.
        return new ArrayList();
    }

    @Override // room.DatabaseBase
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override // room.DatabaseBase
    public final Map getRequiredConverters() {
        // Each DAO class maps to an empty list, so neither needs a type converter.
        HashMap map = new HashMap();
        map.put(ChannelDao.class, Collections.emptyList());
        map.put(ShowtimeDao.class, Collections.emptyList());
        return map;
    }

    @Override // hu.galbefen.tarrmobiltv.AppDatabase
    public final ChannelDao channelDao() {
        ChannelDao dao;
        // Reads the volatile field once, so the common case returns without taking the lock.
        ChannelDao existing = this.channelDao;
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first read and entering the block.
            if (this.channelDao == null) {
                ChannelDao newDao = new ChannelDao();
                newDao.database = this;
                newDao.entityAdapter = new EntityAdapter(this, 7);
                new SharedStatement(this, 1);
                // Published only after its database and adapter fields are set, so a caller on the
                // unlocked path never sees a half-built DAO.
                this.channelDao = newDao;
            }
            dao = this.channelDao;
        }
        return dao;
    }

    @Override // hu.galbefen.tarrmobiltv.AppDatabase
    public final ShowtimeDao showtimeDao() {
        ShowtimeDao dao;
        ShowtimeDao existing = this.showtimeDao;
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            // Same double-checked pattern as channelDao, using the same lock on this.
            if (this.showtimeDao == null) {
                ShowtimeDao newDao = new ShowtimeDao();
                newDao.database = this;
                newDao.entityAdapter = new EntityAdapter(this, 8);
                new SharedStatement(this, 2);
                this.showtimeDao = newDao;
            }
            dao = this.showtimeDao;
        }
        return dao;
    }
}
