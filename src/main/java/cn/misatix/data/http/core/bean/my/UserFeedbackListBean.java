package cn.misatix.data.http.core.bean.my;

/**
 * 用户反馈记录
 */
public class UserFeedbackListBean {
}
