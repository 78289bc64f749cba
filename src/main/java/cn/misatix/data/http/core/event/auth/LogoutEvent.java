package cn.misatix.data.http.core.event.auth;

/**
 * 已退出登录
 */
public class LogoutEvent {
}
