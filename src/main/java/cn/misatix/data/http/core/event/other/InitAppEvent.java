package cn.misatix.data.http.core.event.other;

/**
 * 初始化应用
 */
public class InitAppEvent {
}
