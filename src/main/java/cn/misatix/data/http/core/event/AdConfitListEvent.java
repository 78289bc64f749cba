/*
 * Event carrying an Activity and a list of GetDralaRenConfigBean, the type that getAdConfigList
 * returns; the Activity is handed back only as a Context, so a receiver that needs Activity
 * methods has to cast.
 */
package cn.misatix.data.http.core.event;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;

/**
 * 广告配置已取得
 */
public class AdConfitListEvent {

    private Activity context;
    private List<GetDralaRenConfigBean> beanList;

    public AdConfitListEvent(Activity context, List<GetDralaRenConfigBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public List<GetDralaRenConfigBean> getBeanList() {
        return beanList;
    }

    public Context getContext() {
        return context;
    }

}
