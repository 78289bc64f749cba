/*
 * Holds the two DAOs for one session. Each DaoConfig is cloned from the master's map so the
 * session gets its own identity scope. The DAOs are built on those copies and registered by entity
 * class, so the base session's generic calls reach them.
 */
package cn.misatix.recover.business.ad.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import db.DralaRenConfigBean;
import db.DralaRenConfigExtraBean;

/**
 * One session over the ad config tables.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dralaRenConfigBeanDaoConfig;
    private final DaoConfig dralaRenConfigExtraBeanDaoConfig;

    private final DralaRenConfigBeanDao dralaRenConfigBeanDao;
    private final DralaRenConfigExtraBeanDao dralaRenConfigExtraBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from other sessions; the map has
        // this entry because DaoMaster registers both DAO classes.
        dralaRenConfigBeanDaoConfig = daoConfigMap.get(DralaRenConfigBeanDao.class).clone();
        // type decides whether loaded entities are cached per session or not cached at all.
        dralaRenConfigBeanDaoConfig.initIdentityScope(type);

        dralaRenConfigExtraBeanDaoConfig = daoConfigMap.get(DralaRenConfigExtraBeanDao.class).clone();
        dralaRenConfigExtraBeanDaoConfig.initIdentityScope(type);

        dralaRenConfigBeanDao = new DralaRenConfigBeanDao(dralaRenConfigBeanDaoConfig, this);
        dralaRenConfigExtraBeanDao = new DralaRenConfigExtraBeanDao(dralaRenConfigExtraBeanDaoConfig, this);

        // Maps each entity class to its DAO, so generic calls such as insert or load on this
        // session find the right table.
        registerDao(DralaRenConfigBean.class, dralaRenConfigBeanDao);
        registerDao(DralaRenConfigExtraBean.class, dralaRenConfigExtraBeanDao);
    }

    public DralaRenConfigBeanDao getDralaRenConfigBeanDao() {
        return dralaRenConfigBeanDao;
    }

    public DralaRenConfigExtraBeanDao getDralaRenConfigExtraBeanDao() {
        return dralaRenConfigExtraBeanDao;
    }
}
