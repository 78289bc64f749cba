package cn.misatix.data.http.core.bean.other;

/**
 * 增加次数的结果
 */
public class AddUserAppNumBean {
}
