package cn.misatix.data.http.core.bean.main;

/**
 * 广告位配置
 */
public class GetDralaRenConfigBean {
}
