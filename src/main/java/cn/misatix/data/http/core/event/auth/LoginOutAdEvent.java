package cn.misatix.data.http.core.event.auth;

/**
 * 退出登录后的广告
 */
public class LoginOutAdEvent {
}
