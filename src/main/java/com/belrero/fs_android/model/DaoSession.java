/*
 * A greenDAO session holding one DAO, for HistoryPoiMDL. The constructor clones that DAO's config
 * from the map, gives the clone an identity scope of the requested type, then builds and registers
 * the DAO, so generic session calls on HistoryPoiMDL objects reach it.
 */
package com.belrero.fs_android.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyPoiMDLDaoConfig;

    private final HistoryPoiMDLDao historyPoiMDLDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope. A map without the HistoryPoiMDLDao
        // key makes get return null, and clone then throws NullPointerException.
        historyPoiMDLDaoConfig = daoConfigMap.get(HistoryPoiMDLDao.class).clone();
        historyPoiMDLDaoConfig.initIdentityScope(type);

        historyPoiMDLDao = new HistoryPoiMDLDao(historyPoiMDLDaoConfig, this);

        registerDao(HistoryPoiMDL.class, historyPoiMDLDao);
    }

    public void clear() {
        historyPoiMDLDaoConfig.clearIdentityScope();
    }

    public HistoryPoiMDLDao getHistoryPoiMDLDao() {
        return historyPoiMDLDao;
    }

}
