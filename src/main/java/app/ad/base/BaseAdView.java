/*
 * Common ad type whose single method exposes the ad's Tanx BidInfo.
 */
package app.ad.base;

import com.alimm.tanx.core.ad.bean.BidInfo;

/**
 * 广告对象的基础类型：加载器、竞价过滤与原生广告视图都以它为界
 */
public interface BaseAdView {

    BidInfo getBidInfo();
}
