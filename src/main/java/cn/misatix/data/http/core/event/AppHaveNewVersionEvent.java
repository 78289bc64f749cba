package cn.misatix.data.http.core.event;

/**
 * 有新版本
 */
public class AppHaveNewVersionEvent {
}
