/*
 * Lazily created singleton that writes each config bean's action, location and state through
 * DralaRenConfigUtil.saveOrUpdate.
 */
package adconfig;

import java.util.List;

import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;

import app.dralaren.util.DralaRenConfigUtil;

/**
 * 广告位配置：把服务端下发的配置逐条存入本地配置表，广告开关都从这张表读取
 */
public class AdHelper {

    public static AdHelper instance;

    public static AdHelper getInstance() {
        synchronized (AdHelper.class) {
            if (instance == null) {
                instance = new AdHelper();
            }
            return instance;
        }
    }

    public void setConfigList(List<GetDralaRenConfigBean> list) {
        // A null list is ignored and an empty one writes nothing; entries are written in list
        // order.
        if (list == null) {
            return;
        }
        for (GetDralaRenConfigBean bean : list) {
            DralaRenConfigUtil.saveOrUpdate(bean.getAction(), bean.getLocation(), bean.getState());
        }
    }
}
