/*
 * Routes generic entity operations through the DaoSession of the DbUtils returned by getInstance.
 * Every method catches any exception, prints its stack trace and reports failure through its
 * return value instead of throwing. The boolean methods return false. getAll, getOne and
 * queryByBuilder return null, while queryBySQL returns an empty list. Constructing an instance
 * calls init on that DbUtils with this class's database file name, and closeConnection is passed
 * on to it.
 */
package com.belrero.fs_android.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库访问工具
 */
public class DaoUtils {
    private DbUtils manager;
    /**
     * Database file name handed to DbUtils.init each time a DaoUtils is constructed.
     */
    private String DATABASE_NAME = "fsyx.db";

    public DaoUtils(Context context) {
        manager = DbUtils.getInstance();
        // Every new DaoUtils calls init again on the object getInstance returns, always with the
        // same name.
        manager.init(context, DATABASE_NAME);
    }

    public DbUtils getManager() {
        return manager;
    }

    /**
     * 插入一条记录
     */
    public <T> boolean insert(T t) {
        boolean flag = false;
        try {
            //插入失败时返回-1
            if (manager.getDaoSession().insert(t) != -1) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public <T> boolean insertList(final List<T> list) {
        boolean flag = false;
        try {
            // All rows go through one transaction: if any insert throws, the batch rolls back and
            // false is returned. insertOrReplace overwrites rows with existing keys instead of
            // failing. An empty list commits nothing and returns true.
            manager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T t : list) {
                        manager.getDaoSession().insertOrReplace(t);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 更新
     */
    public <T> boolean update(T t) {
        boolean flag = false;
        try {
            // true only means no exception was thrown; the method does not check how many rows
            // changed.
            manager.getDaoSession().update(t);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public <T> boolean delete(T t) {
        boolean flag = false;
        try {
            manager.getDaoSession().delete(t);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除全部
     */
    public boolean deleteAll(Class c) {
        boolean flag = false;
        try {
            manager.getDaoSession().deleteAll(c);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询全部，失败时返回null
     */
    public <T> List<T> getAll(Class c) {
        List<T> list = null;
        try {
            // Returns null, not an empty list, when loading fails, so callers must null-check
            // before iterating.
            list = manager.getDaoSession().loadAll(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据主键id查询记录
     */
    public <T> T getOne(Class c, long key) {
        T t = null;
        try {
            // The cast is unchecked. load returns null when no row has this key, so null means
            // either a missing row or a failure.
            t = (T) manager.getDaoSession().load(c, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 按where条件查询，？是占位符，对应selectionArg；失败时返回空列表
     */
    public <T> List<T> queryBySQL(Class c, String args, String[] str) {
        List list = null;
        try {
            // args is appended after the generated SELECT ... FROM, so it must include the
            // keyword, e.g. "WHERE NAME = ?" with str {"x"}; each ? takes the next element of str
            // in order.
            list = manager.getDaoSession().queryRaw(c, args, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Normalising null to an empty list lets callers iterate the result without a null check,
        // unlike getAll.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    /**
     * 查询满足条件的数据
     */
    public <T> List<T> queryByBuilder(QueryBuilder<T> builder) {
        List<T> list = null;
        try {
            // The builder comes from the caller and fixes the entity type and conditions; a
            // failure yields null.
            list = builder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 释放连接
     */
    public void closeConnection() {
        if (manager != null) {
            manager.closeConnection();
        }
    }
}
