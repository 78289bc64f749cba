/*
 * Maps this app's own package name to a custom-scheme URL and opens that URL with an ACTION_VIEW
 * intent. getStoreUrl switches on the running package and falls back to an empty string.
 * openStorePage treats that empty string as nothing to open.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import core.AppContext;

public class StoreLinks {

    public static final String EMPTY_VALUE_1 = "";
    /**
     * Package names; those used as case labels in getStoreUrl must stay compile-time constants, or
     * the string switch will not compile.
     */
    public static final String DATA_RECOVER_ELF = "com.zlj.data.recover.restore.elf";
    public static final String PICTURE_RECOVERY = "cn.mashanghudong.picture.recovery";
    public static final String RECOVERY_MASTER = "cn.mashanghudong.recovery.master";
    public static final String DATA_RECOVERY = "cn.zhilianda.data.recovery";
    public static final String EMPTY_VALUE_2 = "";
    public static final String PHOTO_DISKDIGGER = "cn.jalberix.photo.recovery.restore.diskdigger";
    public static final String VIDEO_RECOVERY = "cn.jalberix.video.data.recovery";
    public static final String PICTURE_RECOVER_MASTER = "com.zlj.picture.recover.restore.master";
    public static final String EMPTY_VALUE_3 = "";
    public static final String DATAREC_RECOVER = "com.gteam.datarec.recover";
    public static final String CHAT_RECOVERY = "cn.mashanghudong.chat.recovery";
    public static final String WECHAT_HELPER = "cn.zhixiaohui.wechat.recovery.helper";
    public static final String PICTURE_REPAIR = "cn.zhixiaohui.picture.recover.repair";
    public static final String IMAGE_MANAGEMENT = "cn.mashanghudong.image.management.rec";
    public static final String OCR_SCANNER = "cn.mashanghudong.ocr.scanner";
    public static final String CHAT_RECOVERY_MANAGER = "cn.zhilianda.chat.recovery.manager";
    public static final String PHOTO_SCANNER_PRO = "cn.zhilianda.photo.scanner.pro";
    public static final String IMAGE_TO_TEXT_OCR = "cn.yunzhimi.imagetotext.ocr";

    public static final String PICTURE_SCANNER_SPIRIT = "cn.yunzhimi.picture.scanner.spirit";
    public static final String PICTURE_SCANNER_MASTER = "cn.zhixiaohui.picture.scanner.master";
    public static final String PHONE_RECOVERY = "cn.zhixiaohui.phone.recovery";
    public static final String DATA_CLEARER = "cn.jalberix.data.recovery.clearer";
    public static final String TOPSPEED_RECOVERY = "cn.yunzhimi.topspeed.recovery";


    /**
     * Returns without doing anything when no URL matches the current package. Otherwise it calls
     * startActivity directly, so the context must be able to start an activity, and an installed
     * app must handle the scheme or the platform throws.
     */
    public static void openStorePage(Context context) {
        String url = getStoreUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static String getStoreUrl() {
        // Uses the package name of the global AppContext, so the result depends on which app this
        // code is built into, not on any argument.
        String pkg = AppContext.getContext().getPackageName();
        // Several packages share one URL: PICTURE_SCANNER_MASTER and PICTURE_REPAIR both map to
        // the zxh-photoscanner path, and PICTURE_RECOVERY and IMAGE_MANAGEMENT both map to
        // mshd-pic-recovery.
        switch (pkg) {
            case PICTURE_SCANNER_SPIRIT:
                return "scheme://yzm-photoscanner/appSet";
            case PICTURE_SCANNER_MASTER:
            case PICTURE_REPAIR:
                return "scheme://zxh-photoscanner/appSet";
            case PHONE_RECOVERY:
                return "scheme://zxh-data-recovery/appSet";
            case DATA_CLEARER:
                return "scheme://yxz-data-recovery/appSet";
            case TOPSPEED_RECOVERY:
                return "scheme://yzm-data-recovery/appSet";
            case DATA_RECOVER_ELF:
                return "scheme://zlj-data-recovery/appSet";
            case PICTURE_RECOVERY:
            case IMAGE_MANAGEMENT:
                return "scheme://mshd-pic-recovery/appSet";
            case CHAT_RECOVERY_MANAGER:
                return "scheme://zld-chat-recovery/appSet";
            case CHAT_RECOVERY:
                return "scheme://mshd-chat-recovery/appSet";
            case IMAGE_TO_TEXT_OCR:
                return "scheme://yzm-scanner/appSet";
            case PHOTO_SCANNER_PRO:
                return "scheme://zld-photoscanner/appSet";
            case PICTURE_RECOVER_MASTER:
                return "scheme://zlj-photoscanner/appSet";
            case PHOTO_DISKDIGGER:
                return "scheme://yxz-photoscanner/appSet";
            case VIDEO_RECOVERY:
                return "scheme://yxz-video-recovery/appSet";
            case RECOVERY_MASTER:
                return "scheme://mshd-data-recovery/appSet";
            case DATA_RECOVERY:
                return "scheme://zld-data-recovery/appSet";
            case DATAREC_RECOVER:
                return "scheme://gt1-data-recovery/appSet";
            case WECHAT_HELPER:
                return "scheme://zxh-chat-recovery/appSet";
        }
        // Any package without a case, OCR_SCANNER included, gets the empty string, so
        // openStorePage returns without starting anything.
        return "";
    }
}
