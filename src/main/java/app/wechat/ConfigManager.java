package app.wechat;

import android.text.TextUtils;

import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads the server configs the presenters store: the customer-service entries are kept under
 * "customer_service" as a JSON list, one entry per position of the app.
 */
public class ConfigManager {

    /**
     * The customer-service entry for a position, or null when the stored config has none.
     */
    public static CustomerServiceBean.ServiceConfigBean getServiceConfig(int position) {
        String json = (String) SPCommonUtil.get("customer_service", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<CustomerServiceBean.ServiceConfigBean> list;
        try {
            list = new Gson().fromJson(json, new TypeToken<List<CustomerServiceBean.ServiceConfigBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            // A value that is not a list of entries configures no entry.
            return null;
        }
        if (list == null) {
            return null;
        }
        for (CustomerServiceBean.ServiceConfigBean bean : list) {
            if (bean != null && bean.getPosition() == position) {
                return bean;
            }
        }
        return null;
    }

    public static boolean isServiceVisible(int position) {
        CustomerServiceBean.ServiceConfigBean bean = getServiceConfig(position);
        return bean != null && bean.getIs_show() == 1;
    }
}
