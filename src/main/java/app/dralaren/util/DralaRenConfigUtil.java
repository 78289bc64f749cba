/*
 * Keeps one on/off row per location in a greenDAO table, with an action string and the time of the
 * last write. saveOrUpdate looks the location up and inserts a bean from create when the query
 * fails or finds nothing; otherwise it rewrites the first match through fillConfig and updates it.
 * findByLocation returns the stored row or an unsaved "off" bean tagged ACTION_INSERT, and isOn is
 * true only when the stored state equals "on".
 */
package app.dralaren.util;

import cn.misatix.recover.business.ad.db.DralaRenConfigBeanDao;

import java.util.List;

import app.dao.DatabaseManager;
import db.DralaRenConfigBean;

public class DralaRenConfigUtil {
    public static final String ACTION_INSERT = "insert";

    /**
     * The tag argument is stored as the bean's action, the same field create fills from its action
     * parameter.
     */
    public static DralaRenConfigBean fillConfig(DralaRenConfigBean bean, String tag, int location, String state) {
        bean.setAction(tag);
        bean.setState(state);
        bean.setLocation(location);
        bean.setTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * 创建或更新配置表
     */
    public static void saveOrUpdate(String tag, int location, String state) {
        DralaRenConfigBeanDao dao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigBeanDao();

        List<DralaRenConfigBean> beans = null;
        /*是否不存在*/
        boolean isNotExist = false;

        // On query failure a fresh row is inserted and the method returns at once.
        try {
            /*查询数据*/
            beans = dao.queryBuilder().where(DralaRenConfigBeanDao.Properties.Location.eq(location)).list();

        } catch (Exception e) {
            isNotExist = true;
            DralaRenConfigBean bean = create(tag, location, state);
            dao.insert(bean);
            return;
        }

        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            isNotExist = false;
        } else {
            isNotExist = true;
            DralaRenConfigBean bean = create(tag, location, state);
            dao.insert(bean);
        }

        /*更新数据*/
        if (!isNotExist) {
            // Only the first row for the location is rewritten; fillConfig edits it in place and
            // refreshes its time before update.
            DralaRenConfigBean config = beans.get(0);
            DralaRenConfigBean bean = fillConfig(config, tag, location, state);
            dao.update(bean);
        }
    }

    /**
     * A query failure and an empty result both yield a new, uninserted bean with action "insert"
     * and state "off", so those cases never return null.
     */
    public static DralaRenConfigBean findByLocation(int location) {
        List<DralaRenConfigBean> beans = null;
        DralaRenConfigBean bean = null;
        DralaRenConfigBeanDao dao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigBeanDao();
        try {
            beans = dao.queryBuilder().where(DralaRenConfigBeanDao.Properties.Location.eq(location)).list();
        } catch (Exception e) {
            bean = create(ACTION_INSERT, location, "off");
            return bean;
        }
        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            return beans.get(0);
        } else {
            bean = create(ACTION_INSERT, location, "off");
            return bean;
        }
    }

    /**
     * 构造参数
     */
    public static DralaRenConfigBean create(String action, int location, String state) {
        DralaRenConfigBean bean = new DralaRenConfigBean();
        bean.setAction(action);
        bean.setLocation(location);
        bean.setState(state);
        bean.setTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * 判断是否开启
     */
    public static boolean isOn(int location) {

        DralaRenConfigBeanDao beanDao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigBeanDao();
        List<DralaRenConfigBean> beans;
        try {
            beans = beanDao.queryBuilder().where(DralaRenConfigBeanDao.Properties.Location.eq(location)).list();
        } catch (Exception e) {
            return false;
        }
        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            // Case-sensitive match: any other stored value, including null, counts as off; a
            // failed query or a missing row also gives false.
            return "on".equals(beans.get(0).getState());
        } else {
            create(ACTION_INSERT, location, "off");
            return false;
        }
    }

}
