package cn.misatix.data.http.core.event;

/**
 * 显示反馈
 */
public class FeedBackEvent {
}
