/*
 * Gives one shared DaoMaster over ad_config.db. It is created on the first getInstance call, with
 * a writable database opened through the application context, and each newDaoSession call returns
 * a fresh session on it.
 */
package app.dao;

import cn.misatix.recover.business.ad.db.DaoMaster;
import cn.misatix.recover.business.ad.db.DaoSession;

import core.AppContext;

/**
 * 本地数据库（广告位配置）：一个 DaoMaster，每次调用开一个新会话
 */
public class DatabaseManager {
    public static final String DB_NAME = "ad_config.db";

    public static DatabaseManager instance;

    public DaoMaster daoMaster;

    public static DatabaseManager getInstance() {
        // Every call takes the class lock, so even with concurrent first callers the database
        // helper is opened only once.
        synchronized (DatabaseManager.class) {
            if (instance == null) {
                instance = new DatabaseManager();
            }
            return instance;
        }
    }

    private DatabaseManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(AppContext.getContext(), DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public DaoSession newDaoSession() {
        return daoMaster.newSession();
    }
}
