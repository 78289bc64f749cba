/*
 * Reads and adjusts per-feature remaining counts kept in SPUserAccountNumUtil; the per-type reads
 * go through getNum, which looks up numKey(type) with a default of 0.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

/**
 * 各功能的剩余次数（服务端下发，保存在 SPUserAccountNumUtil）
 */
public class SimplifyAccountNumUtil {

    /**
     * The cast requires the stored value to be an Integer.
     */
    private static int getNum(String type) {
        return (int) SPUserAccountNumUtil.get(SPUserAccountNumUtil.numKey(type), 0);
    }

    /**
     * 免费恢复剩余次数
     */
    public static int getRecoverFreeNum() {
        return getNum("recover_free");
    }

    /**
     * 审核模式下恢复一次，本地扣减免费次数
     */
    public static void recordRecoverFreeNumOfCheckMode() {
        // Clamped at 0, so with 0 left the count stays 0 instead of going negative.
        SPUserAccountNumUtil.set(SPUserAccountNumUtil.numKey("recover_free"), Math.max(getRecoverFreeNum() - 1, 0));
    }

    /**
     * 服务端扣减失败时，本地记下已用的次数
     */
    public static void recordNormalOcrNumOfServeErro(int num) {
        // Accumulates under a plain key rather than numKey, e.g. 2 stored plus num 3 stores 5;
        // nothing in this class resets it.
        String key = "normal_ocr_num_of_serve_erro";
        SPUserAccountNumUtil.set(key, (int) SPUserAccountNumUtil.get(key, 0) + num);
    }

    /**
     * 照片扫描（112）、照片修复（113）、黑白上色（114）的剩余次数
     */
    public static int getPicScanNum() {
        return getNum("112");
    }

    public static int getPicRepairNum() {
        return getNum("113");
    }

    public static int getPicAddColorNum() {
        return getNum("114");
    }
}
