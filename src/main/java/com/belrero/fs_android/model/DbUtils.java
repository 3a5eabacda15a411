/*
 * Lazily opens one greenDAO database and caches its session. init must run before the first
 * getDaoSession, which uses the stored context and name. getDaoSession and closeConnection are
 * synchronized on the instance, so one thread cannot build a session while another closes it.
 */
package com.belrero.fs_android.model;

import android.content.Context;

/**
 * 数据库管理（单例）：init 记下数据库名，首次取 DaoSession 时打开数据库，closeConnection 后再取会重新打开
 */
public class DbUtils {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile DbUtils instance;

    private Context context;
    private String dbName;
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    public static DbUtils getInstance() {
        if (instance == null) {
            synchronized (DbUtils.class) {
                if (instance == null) {
                    instance = new DbUtils();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String dbName) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
        this.dbName = dbName;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // A DevOpenHelper wipes the table on a schema version change, as its onUpgrade shows.
            helper = new DaoMaster.DevOpenHelper(context, dbName);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized void closeConnection() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            // Clears the session's cached entities before dropping the reference.
            daoSession.clear();
            daoSession = null;
        }
    }
}
