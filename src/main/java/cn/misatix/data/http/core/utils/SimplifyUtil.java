/*
 * Answers business questions from three preference stores: login and member state from SPUserUitl,
 * server switches and local counters from SPCommonUtil, and remaining counts from
 * SPUserAccountNumUtil. The getters read the store at call time with a fixed default, so results
 * change as soon as another part of the app saves new values; nothing is cached. Most switches
 * count as on only when the stored int is exactly 1, and text switches count as on when the string
 * is non-empty. Daily ad counters pair a count key with a key_day date string, and todayCount
 * treats a stale date as zero.
 */
package cn.misatix.data.http.core.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import core.AppContext;

/**
 * 业务规则：登录与会员状态、服务端配置（通用配置列表保存的各项）、各功能的免费与看广告次数
 */
public class SimplifyUtil {

    /**
     * 看广告次数不设上限时服务端给的值
     */
    private static final int UNLIMITED = 1000000;

    // ---------------- 登录与会员 ----------------

    public static String getToken() {
        return (String) SPUserUitl.get("token", "");
    }

    public static String getUserId() {
        return (String) SPUserUitl.get("user_id", "");
    }

    public static String getUserIdShow() {
        return (String) SPUserUitl.get("user_id_show", "");
    }

    public static String getNickName() {
        return (String) SPUserUitl.get("nickname", "");
    }

    public static String getHeaderUrl() {
        return (String) SPUserUitl.get("iocn_url", "");
    }

    /**
     * 已登录：保存了 token
     */
    public static boolean checkLogin() {
        // Only checks that a token string is saved; whether the server still accepts it is not
        // checked here.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 服务端要求使用功能前先登录
     */
    public static boolean needLogin() {
        return (int) SPCommonUtil.get("need_login", 0) == 1;
    }

    /**
     * 会员：已登录，且为终身会员或会员未到期
     */
    public static boolean checkIsGoh() {
        // Three gates in order: not logged in or vip_type of 0 or less fails at once; the lifetime
        // flag then passes whatever the end time; otherwise vip_end_time, stored in seconds, is
        // scaled to milliseconds before comparing, e.g. 2000 becomes 2,000,000 ms.
        if (!checkLogin() || (int) SPUserUitl.get("vip_type", 0) <= 0) {
            return false;
        }
        long endTime = (long) SPUserUitl.get("vip_end_time", 0L);
        return (int) SPUserUitl.get("is_all_lift_vip", 0) == 1 || endTime * 1000 > System.currentTimeMillis();
    }

    /**
     * 钻石会员
     */
    public static boolean checkIsSgoh() {
        // vip_type 2 counts only while checkIsGoh holds, so an expired type-2 account returns
        // false.
        return checkIsGoh() && (int) SPUserUitl.get("vip_type", 0) == 2;
    }

    /**
     * 试用会员
     */
    public static boolean isTryGoh() {
        return checkIsGoh() && (int) SPUserUitl.get("is_try_vip", 0) == 1;
    }

    /**
     * 已给过五星好评
     */
    public static boolean isFiveStar() {
        // Only the value 2 counts; 0 and 1 both return false.
        return (int) SPUserUitl.get("try_five_start", 0) == 2;
    }

    // ---------------- 服务端配置 ----------------

    /**
     * 审核模式：隐藏付费与广告
     */
    public static boolean checkMode() {
        return (int) SPCommonUtil.get("check_mode", 0) == 1;
    }

    public static boolean isShowPay() {
        // Audit mode wins, so payment stays hidden while check_mode is 1 even if is_show_pay is 1.
        return !checkMode() && (int) SPCommonUtil.get("is_show_pay", 0) == 1;
    }

    public static boolean isCloseAd() {
        return (int) SPCommonUtil.get("is_close_ad", 0) == 1;
    }

    /**
     * 首页恢复入口的页面样式
     */
    public static int getPageStatus() {
        return (int) SPCommonUtil.get("page_status", 1);
    }

    /**
     * 恢复详情页的页面样式
     */
    public static int getRecoverDetailPagestatus() {
        return (int) SPCommonUtil.get("recover_detail_page_status", 1);
    }

    public static String getButtonText() {
        return (String) SPCommonUtil.get("button_text", "");
    }

    public static String getLaunchShowTab() {
        return (String) SPCommonUtil.get("launch_show_tab", "");
    }

    public static String getShareUrl() {
        return (String) SPCommonUtil.get("share_url", "");
    }

    public static String getRefoundTitle() {
        return (String) SPCommonUtil.get("refound_title", "");
    }

    public static boolean isShowRefound() {
        // Visibility follows from whether a URL is saved, while the title comes from a separate
        // key.
        return !TextUtils.isEmpty((String) SPCommonUtil.get("refound_url", ""));
    }

    public static String getAppealTitle() {
        return (String) SPCommonUtil.get("appeal_title", "");
    }

    public static boolean isShowAppeal() {
        return !TextUtils.isEmpty((String) SPCommonUtil.get("appeal_url", ""));
    }

    public static String getEngineerServiceStatus() {
        // Returned as a string with default "0", unlike the int switches.
        return (String) SPCommonUtil.get("engineer_service_status", "0");
    }

    /**
     * 支付渠道开关，依次为微信、微信 H5、支付宝；配置为 "1,0,1" 的形式
     */
    public static Boolean[] getShowPayChannelBoolean() {
        // Returns null, not an empty array, when unset, so callers must check. Examples: "1,0, 1"
        // gives [true, false, true] after trimming; "1,,1" gives [true, false, true]; split drops
        // trailing empty items, so "1,0," gives only two entries.
        String config = (String) SPCommonUtil.get("pay_channel", "");
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        String[] items = config.split(",");
        Boolean[] channels = new Boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            channels[i] = "1".equals(items[i].trim());
        }
        return channels;
    }

    public static boolean isShowBuyHit() {
        return (int) SPCommonUtil.get("is_show_buy_hit", 0) == 1;
    }

    public static boolean isShowBugHit() {
        return (int) SPCommonUtil.get("is_show_bug_hit", 0) == 1;
    }

    public static boolean isShowBugPageKeepUserHit() {
        return (int) SPCommonUtil.get("is_show_bug_page_keep_user_hit", 0) == 1;
    }

    public static boolean isShowPayProtocol() {
        return !TextUtils.isEmpty((String) SPCommonUtil.get("pay_protocol_title", ""));
    }

    public static boolean isShowPrivilegeTag() {
        return !TextUtils.isEmpty((String) SPCommonUtil.get("privilege_tag_title", ""));
    }

    public static boolean isShowPromotionDialog() {
        return (int) SPCommonUtil.get("is_show_promotion_dialog", 0) == 1;
    }

    /**
     * 今天已弹过促销弹窗
     */
    public static boolean isTodayShowPromotionDialog() {
        long lastShow = (long) SPCommonUtil.get("show_promotiondialog", 0L);
        // 0 stands for never shown; otherwise TimeUtils.isToday checks whether the saved
        // millisecond timestamp falls on the current day.
        return lastShow != 0 && TimeUtils.isToday(lastShow);
    }

    /**
     * 距上次弹促销弹窗已超过配置的间隔（分钟）
     */
    public static boolean isTimeInterval() {
        long lastShow = (long) SPCommonUtil.get("show_promotiondialog", 0L);
        // time_interval is saved as a string of minutes; e.g. "30" requires 1,800,000 ms since the
        // last show. With no last show (0) the difference is the whole clock value and the check
        // passes; a non-numeric string makes parseLong throw NumberFormatException.
        long interval = Long.parseLong((String) SPCommonUtil.get("time_interval", "0"));
        return System.currentTimeMillis() - lastShow >= interval * 60 * 1000;
    }

    public static boolean isNewExportConfig() {
        return (int) SPCommonUtil.get("is_new_export_config", 0) == 1;
    }

    public static PraiseCloseConfigBean getPraiseCloseConfit() {
        // Stored as a JSON string and parsed with a new Gson on each call; malformed JSON makes
        // Gson throw JsonSyntaxException.
        String config = (String) SPCommonUtil.get("praise_close_config", "");
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        return new Gson().fromJson(config, PraiseCloseConfigBean.class);
    }

    /**
     * 好评引导已关闭：没有配置，或本机已弹过
     */
    public static boolean isPraiseClose() {
        // True when no config is saved or is_show_praise is 1, so guidance stays off until the
        // config arrives.
        return getPraiseCloseConfit() == null || (int) SPCommonUtil.get("is_show_praise", 0) == 1;
    }

    /**
     * 图片修复走在线接口
     */
    public static boolean isUseNwdn() {
        return (int) SPCommonUtil.get("is_use_nwdn", 0) == 1;
    }

    public static boolean isShowScanPuaseAd() {
        return (int) SPCommonUtil.get("is_show_scan_pause_ad", 0) == 1;
    }

    public static boolean isShowPreviewDelAd() {
        return (int) SPCommonUtil.get("is_show_preview_del_ad", 0) == 1;
    }

    public static boolean isShowAdDelete() {
        return (int) SPCommonUtil.get("is_show_ad_delete", 0) == 1;
    }

    public static boolean isShowAdRecoverComplete() {
        return (int) SPCommonUtil.get("is_show_ad_recover_complete", 0) == 1;
    }

    /**
     * 首次显示新手引导，之后不再显示
     */
    public static boolean isFirstShowNoviceGuidance() {
        // Reading has a side effect: the first call writes false, so only that call returns true
        // and any later check returns false.
        boolean first = (boolean) SPCommonUtil.get("first_show_novice_guidance", true);
        if (first) {
            SPCommonUtil.set("first_show_novice_guidance", false);
        }
        return first;
    }

    // ---------------- 免费次数 ----------------

    /**
     * 恢复对所有人免费
     */
    public static boolean isRecoverFree() {
        return (int) SPCommonUtil.get("recover_free", 0) == 1;
    }

    /**
     * 照片修复对所有人免费
     */
    public static boolean isRepairFree() {
        return (int) SPCommonUtil.get("repair_free", 0) == 1;
    }

    /**
     * 用掉 num 次恢复次数（服务端下发的剩余次数）
     */
    public static void substractRecoverNum(int num) {
        // Shares the numKey("recover_free") entry with SimplifyAccountNumUtil.getRecoverFreeNum;
        // clamped at 0, so 2 left minus 5 stores 0.
        String key = SPUserAccountNumUtil.numKey("recover_free");
        int left = (int) SPUserAccountNumUtil.get(key, 0) - num;
        SPUserAccountNumUtil.set(key, Math.max(left, 0));
    }

    public static long getTodayFreeCanNum() {
        // Stored as an int and widened to long on return; the cast needs an Integer in the store.
        return (int) SPUserUitl.get("today_free_can_num", 0);
    }

    public static long getTodayFreeTotalNum() {
        return (int) SPUserUitl.get("today_free_total_num", 0);
    }

    public static void subtractFreeCanNum(int num) {
        // Clamped at 0, so subtracting more than is left stores 0.
        int left = (int) SPUserUitl.get("today_free_can_num", 0) - num;
        SPUserUitl.set("today_free_can_num", Math.max(left, 0));
    }

    /**
     * 非会员可删除的次数
     */
    public static int getNoTViPCanDeleteCount() {
        return (int) SPUserAccountNumUtil.get(SPUserAccountNumUtil.numKey("delete"), 0);
    }

    public static void addLocalUseNum(int num) {
        SPCommonUtil.set("local_use_num", (int) SPCommonUtil.get("local_use_num", 0) + num);
    }

    public static void addExportFileNum() {
        SPCommonUtil.set("export_file_num", (int) SPCommonUtil.get("export_file_num", 0) + 1);
    }

    // ---------------- 看广告获得次数 ----------------

    /**
     * 看一次广告获得的导出次数
     */
    public static int getWatchAdExportNum() {
        return (int) SPCommonUtil.get("watch_ad_export_num", 0);
    }

    /**
     * 看一次广告获得的修复次数
     */
    public static int getWatchAdRepairNum() {
        return (int) SPCommonUtil.get("watch_ad_repair_num", 0);
    }

    public static int getAdMaxwatchAdNum() {
        return (int) SPCommonUtil.get("ad_max_watch_ad_num", 0);
    }

    public static int getAdMaxwatchAdNumRepair() {
        return (int) SPCommonUtil.get("ad_max_watch_ad_num_repair", 0);
    }

    public static boolean isShowAdFreeReorecover() {
        return !checkMode() && !TextUtils.isEmpty((String) SPCommonUtil.get("ad_free_reorecover_type", ""));
    }

    public static boolean isShowAdFreeRepair() {
        return !checkMode() && (int) SPCommonUtil.get("is_show_ad_free_repair", 0) == 1;
    }

    /**
     * 今天看广告得导出次数还没到上限
     */
    public static boolean isCanWatchAdRecover() {
        // Needs the offer shown (not audit mode and a type text saved); then a per-ad export
        // reward equal to UNLIMITED skips the daily cap, otherwise today's count must be below the
        // max. Example: max 3 with 3 views today gives false; the next day todayCount reads 0 and
        // it gives true.
        return isShowAdFreeReorecover() && (getWatchAdExportNum() == UNLIMITED || getAdNumFromSaveSuccess() < getAdMaxwatchAdNum());
    }

    /**
     * 今天看广告得修复次数还没到上限
     */
    public static boolean isCanWatchAdRepair() {
        // Same structure as isCanWatchAdRecover, using the repair reward, the repair count and the
        // repair max.
        return isShowAdFreeRepair() && (getWatchAdRepairNum() == UNLIMITED || getAdNumFromRepair() < getAdMaxwatchAdNumRepair());
    }

    public static boolean isAdRecoverAllFree() {
        return (boolean) SPCommonUtil.get("ad_recover_all_free", false);
    }

    public static boolean isAdRepairAllFree() {
        return (boolean) SPCommonUtil.get("ad_repair_all_free", false);
    }

    public static int getOneWatchAdFreeExportNum() {
        // Kept in SPUserAccountNumUtil under a plain key, not numKey, unlike the server-sent
        // counts.
        return (int) SPUserAccountNumUtil.get("one_watch_ad_free_export_num", 0);
    }

    public static void addOneWatchAdFreeExportNum(int num) {
        SPUserAccountNumUtil.set("one_watch_ad_free_export_num", getOneWatchAdFreeExportNum() + num);
    }

    public static void subtractOneWatchAdFreeExportNum(int num) {
        SPUserAccountNumUtil.set("one_watch_ad_free_export_num", Math.max(getOneWatchAdFreeExportNum() - num, 0));
    }

    public static int getOneWatchAdFreeRepairNum() {
        return (int) SPUserAccountNumUtil.get("one_watch_ad_free_repair_num", 0);
    }

    public static void addOneWatchAdFreeRepairNum(int num) {
        SPUserAccountNumUtil.set("one_watch_ad_free_repair_num", getOneWatchAdFreeRepairNum() + num);
    }

    public static void subtractOneWatchAdFreeRepairNum() {
        // Always takes exactly one, clamped at 0.
        SPUserAccountNumUtil.set("one_watch_ad_free_repair_num", Math.max(getOneWatchAdFreeRepairNum() - 1, 0));
    }

    public static void addWatchAdNum() {
        SPCommonUtil.set("watch_ad_num", (int) SPCommonUtil.get("watch_ad_num", 0) + 1);
    }

    /**
     * 当天从保存成功处看广告的次数；日期变了从 0 算起
     */
    public static int getAdNumFromSaveSuccess() {
        return todayCount("ad_num_from_save_success");
    }

    public static void recordAdNumFromSaveSuccess() {
        // getAdNumFromSaveSuccess runs before the day is rewritten, so a count from an earlier day
        // reads as 0 and 1 is stored; e.g. 4 from yesterday becomes 1, 4 from today becomes 5.
        SPCommonUtil.set("ad_num_from_save_success", getAdNumFromSaveSuccess() + 1);
        // Writing the day marks the stored count as belonging to today for todayCount.
        SPCommonUtil.set("ad_num_from_save_success_day", today());
    }

    public static int getAdNumFromRepair() {
        return todayCount("ad_num_from_repair");
    }

    public static void recordAdNumFromRepair() {
        // Same order as recordAdNumFromSaveSuccess: the count is read through todayCount before
        // the day key is updated.
        SPCommonUtil.set("ad_num_from_repair", getAdNumFromRepair() + 1);
        SPCommonUtil.set("ad_num_from_repair_day", today());
    }

    public static void addAdStartAppNums() {
        SPCommonUtil.set("ad_start_app_nums", (int) SPCommonUtil.get("ad_start_app_nums", 0) + 1);
    }

    public static int getAdJumpPageNums() {
        return (int) SPCommonUtil.get("ad_jump_page_nums", 0);
    }

    public static void addAdJumpPageNums() {
        SPCommonUtil.set("ad_jump_page_nums", getAdJumpPageNums() + 1);
    }

    // ---------------- 其它 ----------------

    public static String getAndroidID() {
        // Read from system settings on each call, not from any preference store.
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void saveClickServiceTime() {
        SPCommonUtil.set("click_service_time", System.currentTimeMillis());
    }

    private static String today() {
        // Formats the current time as an 8-character yyyyMMdd string, the value written to and
        // compared with the _day keys.
        return TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd");
    }

    private static int todayCount(String key) {
        // The saved day is compared as a string, so any other day, or none saved, yields 0 without
        // clearing the old count.
        if (!today().equals(SPCommonUtil.get(key + "_day", ""))) {
            return 0;
        }
        return (int) SPCommonUtil.get(key, 0);
    }
}
