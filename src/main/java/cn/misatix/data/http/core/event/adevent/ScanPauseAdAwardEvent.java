package cn.misatix.data.http.core.event.adevent;

/**
 * 扫描暂停广告已看完
 */
public class ScanPauseAdAwardEvent {
}
