package cn.misatix.data.http.core.event.auth;

/**
 * 用户信息已更新（会员页）
 */
public class UpdataUserInfoV1Event {
}
