/*
 * Stores one timed config row per location in a greenDAO table, each carrying a tag, a mode, a
 * start and end hour and minute, a state and a default state. saveOrUpdate queries by location and
 * either inserts a bean built by create or rewrites the first match in place through fillConfig
 * before updating it. findByLocation and isOn run the same query: findByLocation hands back an
 * unsaved default bean when nothing is found, and isOn reports true only for a stored state of
 * "on". Every method opens a fresh DAO session from DatabaseManager, and nothing is kept between
 * calls.
 */
package app.dralaren.util;

import cn.misatix.recover.business.ad.db.DralaRenConfigExtraBeanDao;

import java.util.List;

import app.dao.DatabaseManager;
import db.DralaRenConfigExtraBean;

/**
 * Same per-location config pattern as DralaRenConfigUtil, with a mode and a start/end time
 * window added.
 */
public class DralaRenConfigExtraUtil {
    public static final String TAG = "DralaRenConfigExtraUtil";

    /**
     * Overwrites every listed field of an existing bean, stamps it with the current clock and
     * returns the same instance so it can go straight to update; the key is not touched, which is
     * what lets update find the row.
     */
    public static DralaRenConfigExtraBean fillConfig(DralaRenConfigExtraBean bean, String tag,
                                                         int location, int mode, int startHour, int startMinute,
                                                         int endHour, int endMinute,
                                                         String ADState, String defaultState) {
        bean.setTag(tag);
        bean.setLocation(location);
        bean.setMode(mode);
        bean.setStartHour(startHour);
        bean.setStartMinute(startMinute);
        bean.setEndHour(endHour);
        bean.setEndMinute(endMinute);
        bean.setState(ADState);
        bean.setDefaultState(defaultState);
        bean.setTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * 创建或更新配置表
     */
    public static void saveOrUpdate(String tag, int location, int mode, int startHour, int startMinute, int endHour, int endMinute,
                                    String ADState, String defaultState) {
        DralaRenConfigExtraBeanDao dao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigExtraBeanDao();

        List<DralaRenConfigExtraBean> beans = null;
        /*是否不存在*/
        boolean isNotExist = false;

        // A failing query is treated as no stored row: a new bean is inserted and the method
        // returns without reaching the update step.
        try {
            /*查询数据*/
            beans = dao.queryBuilder().where(DralaRenConfigExtraBeanDao.Properties.Location.eq(location)).list();

        } catch (Exception e) {
            isNotExist = true;
            DralaRenConfigExtraBean bean = create(tag, location, mode, startHour, startMinute, endHour, endMinute, ADState, defaultState);
            dao.insert(bean);
            return;
        }

        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            isNotExist = false;
        } else {
            // No row for this location yet, so one is inserted; isNotExist stays true and the
            // update block below is skipped.
            isNotExist = true;
            DralaRenConfigExtraBean bean = create(tag, location, mode, startHour, startMinute, endHour, endMinute, ADState, defaultState);
            dao.insert(bean);
        }

        /*更新数据*/
        if (!isNotExist) {
            // Only the first match is changed; if several rows share a location, the others keep
            // their old values.
            DralaRenConfigExtraBean config = beans.get(0);
            DralaRenConfigExtraBean bean = fillConfig(config, tag, location, mode, startHour, startMinute, endHour, endMinute, ADState, defaultState);
            dao.update(bean);
        }
    }

    /**
     * Returns the first stored row for the location, or, on query failure or no match, a new bean
     * that is not inserted, with mode 1, start 1:02, end 3:03, state "on" and default state "off".
     */
    public static DralaRenConfigExtraBean findByLocation(int location) {
        List<DralaRenConfigExtraBean> beans = null;
        DralaRenConfigExtraBeanDao dao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigExtraBeanDao();
        try {
            beans = dao.queryBuilder().where(DralaRenConfigExtraBeanDao.Properties.Location.eq(location)).list();
        } catch (Exception e) {
            return create(TAG, location, 1, 1, 2, 3, 3,
                    "on", "off");
        }
        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            return beans.get(0);
        }
        return create(TAG, location, 1, 1, 2, 3, 3, "on", "off");
    }

    /**
     * 构造参数
     */
    public static DralaRenConfigExtraBean create(String tag, int location, int mode, int startHour, int startMinute, int endHour, int endMinute, String ADState, String defaultState) {
        // Builds a detached bean with the current time as its stamp; nothing is written until a
        // caller inserts it.
        DralaRenConfigExtraBean bean = new DralaRenConfigExtraBean();
        bean.setTag(tag);
        bean.setLocation(location);
        bean.setMode(mode);
        bean.setStartHour(startHour);
        bean.setStartMinute(startMinute);
        bean.setEndHour(endHour);
        bean.setEndMinute(endMinute);
        bean.setState(ADState);
        bean.setDefaultState(defaultState);
        bean.setTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * 判断是否开启
     */
    public static boolean isOn(int location) {

        DralaRenConfigExtraBeanDao beanDao = DatabaseManager.getInstance().newDaoSession().getDralaRenConfigExtraBeanDao();
        List<DralaRenConfigExtraBean> beans;
        // Both a failing query and a location with no row give false.
        try {
            beans = beanDao.queryBuilder().where(DralaRenConfigExtraBeanDao.Properties.Location.eq(location)).list();
        } catch (Exception e) {
            return false;
        }
        /*判断数据是否存在*/
        if (beans != null && beans.size() > 0) {
            // The match is exact and case-sensitive, so a stored null or "On" reads as off.
            return "on".equals(beans.get(0).getState());
        } else {
            create(TAG, location, 1, 1, 2, 3, 3, "on", "off");
            return false;
        }
    }

}
