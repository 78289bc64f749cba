// Stand-in for a GDT SDK type (the SDK can't be had here): only the type the app names.
package com.qq.e.ads.rewardvideo;

public final class RewardVideoAD {
}
