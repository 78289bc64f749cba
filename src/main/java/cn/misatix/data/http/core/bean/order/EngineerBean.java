package cn.misatix.data.http.core.bean.order;

/**
 * 工程师
 */
public class EngineerBean {
}
