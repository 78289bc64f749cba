package app.wechat;

import android.text.TextUtils;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.AdditionConfigBean;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Reads the server configs the presenters store: the customer-service entries are kept under
 * "customer_service" as a JSON list, one entry per position of the app; the other configs are
 * items of the common list, each kept as a JSON object under its own key.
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

    /**
     * Opens the WeChat customer-service chat at the given link; without a WeChat that supports it
     * the user is told so.
     */
    public static void openCustomerService(BaseActivity activity, String appId, String corpId, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            activity.showToast("请先安装最新版微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        api.sendReq(req);
    }

    /**
     * 导出配置（选择上限、引导弹窗、横幅文字）
     */
    public static ExportConfigNewBean getExportConfig() {
        return getConfig("export_config_new", ExportConfigNewBean.class);
    }

    /**
     * 开通会员引导配置，每个位置一项：1 个人中心，2 列表页横幅，3 预览页，4 列表页导出
     */
    public static VipGuideConfigBean getVipGuideConfig(int position) {
        return getConfig("vip_guide_config_" + position, VipGuideConfigBean.class);
    }

    /**
     * 退款入口配置
     */
    public static RefundConfigBean getRefundConfig() {
        return getConfig("refund_config", RefundConfigBean.class);
    }

    /**
     * 加购弹窗配置，保存在调用处给的 key 下
     */
    public static AdditionConfigBean getAdditionConfig(String key) {
        return getConfig(key, AdditionConfigBean.class);
    }

    /**
     * The config stored under key, or null when there is none or it is not an object of that type.
     */
    private static <T> T getConfig(String key, Class<T> type) {
        String json = (String) SPCommonUtil.get(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
