/*
 * greenDAO schema root for a database with one table, handled by HistoryPoiMDLDao. The constructor
 * registers that DAO class, and newSession passes the registered configuration to each DaoSession
 * it creates. OpenHelper creates the table on first open, and DevOpenHelper drops and recreates it
 * when the schema version changes.
 */
package com.belrero.fs_android.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO 的数据库入口：建表、删表，以及创建 DaoSession
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Given to both the master and the open helper; raising it sends an existing database through
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        HistoryPoiMDLDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryPoiMDLDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HistoryPoiMDLDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default identity scope: entities loaded within one session are cached per session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 首次打开时建表
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only for a brand-new database, where the
            // table cannot exist yet.
            createAllTables(db, false);
        }
    }

    /**
     * 升级时删表重建，表中数据丢失
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with ifExists so a missing table does not fail, then recreates the table at
            // the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
