/*
 * Sets up the greenDAO schema for two config tables. The constructor registers both DAO classes.
 * newSession builds DaoSessions from the resulting config map, and OpenHelper creates the tables
 * when the database is first made.
 */
package cn.misatix.recover.business.ad.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the ad config database: creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to the open helper, so the two agree on the database version.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DralaRenConfigBeanDao.createTable(db, ifNotExists);
        DralaRenConfigExtraBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DralaRenConfigBeanDao.class);
        registerDaoClass(DralaRenConfigExtraBeanDao.class);
    }

    /**
     * Session scope means that within one session, the same row loads as the same cached entity
     * object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false gives plain CREATE TABLE statements, run only on a freshly created database.
            createAllTables(db, false);
        }
    }
}
