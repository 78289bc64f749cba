package cn.misatix.data.http.core.event.adevent;

/**
 * 我的页广告被关闭
 */
public class MyFragmentAdDislikeEvent {
}
