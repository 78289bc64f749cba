package app.wechat;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import core.AppContext;

/**
 * Holds only static members. The package constants are the case labels shared by all the switches
 * below, so a new package has to be added to each switch that should recognise it.
 */
public class SchemeLinks {
	/**
	 * Compared with Context.getPackageName() in every switch, so changing one value changes which
	 * build matches its cases in all methods at once.
	 */
	public static final String dataRecoveryPkg = "cn.zhilianda.data.recovery";
	public static final String photoScannerProPkg = "cn.zhilianda.photo.scanner.pro";
	public static final String friendRecoveryPkg = "cn.zhilianda.friend.recovery";
	public static final String chatRecoveryManagerPkg = "cn.zhilianda.chat.recovery.manager";
	public static final String pictureScannerMasterPkg = "cn.zhixiaohui.picture.scanner.master";
	public static final String pictureRepairPkg = "cn.zhixiaohui.picture.recover.repair";
	public static final String phoneRecoveryPkg = "cn.zhixiaohui.phone.recovery";
	public static final String wechatRecoveryHelperPkg = "cn.zhixiaohui.wechat.recovery.helper";
	public static final String photoRecoveryDiskdiggerPkg = "cn.zxh.recovery.photorecovery.diskdigger";
	public static final String recoveryMasterPkg = "cn.mashanghudong.recovery.master";
	public static final String ocrScannerPkg = "cn.mashanghudong.ocr.scanner";
	public static final String imageManagementPkg = "cn.mashanghudong.image.management.rec";
	public static final String chatRecoveryPkg = "cn.mashanghudong.chat.recovery";
	public static final String pictureRecoveryPkg = "cn.mashanghudong.picture.recovery";
	public static final String dataRecoveryClearerPkg = "cn.jalberix.data.recovery.clearer";
	public static final String videoDataRecoveryPkg = "cn.jalberix.video.data.recovery";
	public static final String photoRestoreDiskdiggerPkg = "cn.jalberix.photo.recovery.restore.diskdigger";
	public static final String wechatRestorePkg = "com.yxz.recovery.restore.wechat";
	public static final String dataRestoreElfPkg = "com.zlj.data.recover.restore.elf";
	public static final String wechatRestoreHelperPkg = "com.zlj.wechat.recover.restore.helper";
	public static final String pictureRestoreMasterPkg = "com.zlj.picture.recover.restore.master";
	public static final String topspeedRecoveryPkg = "cn.yunzhimi.topspeed.recovery";
	public static final String pictureScannerSpiritPkg = "cn.yunzhimi.picture.scanner.spirit";
	public static final String imageToTextOcrPkg = "cn.yunzhimi.imagetotext.ocr";
	public static final String dataRecRecoverPkg = "com.gteam.datarec.recover";
	public static final String wxRecHelperPkg = "com.datarec.wxrec.helper";

	public static final String blankPkg = "";
	public static final String emptyPkg = "";
	public static final String reservedPkg = "";

	public static String getMainActyUri() {
		return "scheme://"+ AppContext.getContext().getPackageName() +"/mainActy";
	}

	/**
	 * key_tab is sent as the int extra key_for_tab, and the receiving screen must read that same
	 * key to choose its tab.
	 */
	public static void openMainTab(BaseActivity activity, int key_tab) {
		String url= getMainActyUri();
		// Guard that returns without starting anything when the URL is empty, so no intent with an
		// empty URI is sent.
		if (TextUtils.isEmpty(url)){return;}
		// ACTION_VIEW with a scheme URI lets the system pick the target by its intent filter
		// rather than by class name.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.putExtra("key_for_tab", key_tab);
		// startActivity throws ActivityNotFoundException when no installed activity handles this
		// scheme and host; nothing here catches it.
		activity.startActivity(intent);
	}

	// Each app package has its own scheme host; unknown packages get an empty string.
	public static String buildVipComboUrl(String key_click_postion) {
		// Hosts are not unique per package: pictureRepairPkg and pictureScannerMasterPkg both give
		// zxh-photoscanner, and pictureRecoveryPkg and imageManagementPkg both give
		// mshd-pic-recovery. key_click_postion is appended as given, without encoding, so a null
		// argument becomes the text null.
		String pkgName= AppContext.getContext().getPackageName();
		switch (pkgName) {
			case dataRecoveryPkg:
				return "scheme://zld-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case chatRecoveryManagerPkg:
				return "scheme://zld-chat-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case friendRecoveryPkg:
				return "scheme://zld-wx-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case photoScannerProPkg:
				return "scheme://zld-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case recoveryMasterPkg:
				return "scheme://mshd-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case phoneRecoveryPkg:
				return "scheme://zxh-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case pictureRepairPkg:
				return "scheme://zxh-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case pictureScannerMasterPkg:
				return "scheme://zxh-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case wechatRecoveryHelperPkg:
				return "scheme://zxh-chat-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case photoRecoveryDiskdiggerPkg:
				return "scheme://zxh-pic-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;

			case chatRecoveryPkg:
				return "scheme://mshd-chat-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case pictureRecoveryPkg:
				return "scheme://mshd-pic-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case imageManagementPkg:
				return "scheme://mshd-pic-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case dataRecoveryClearerPkg:
				return "scheme://yxz-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case photoRestoreDiskdiggerPkg:
				return "scheme://yxz-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case videoDataRecoveryPkg:
				return "scheme://yxz-video-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case wechatRestorePkg:
				return "scheme://yxz-wx-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case dataRestoreElfPkg:
				return "scheme://zlj-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case pictureRestoreMasterPkg:
				return "scheme://zlj-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case wechatRestoreHelperPkg:
				return "scheme://zlj-wx-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case pictureScannerSpiritPkg:
				return "scheme://yzm-photoscanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case imageToTextOcrPkg:
				return "scheme://yzm-scanner/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case topspeedRecoveryPkg:
				return "scheme://yzm-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
			case dataRecRecoverPkg:
				return "scheme://gt1-data-recovery/vipCombo?is_back=true&key_click_postion="+key_click_postion;
		}
		// Reached for ocrScannerPkg, wxRecHelperPkg and any package not listed; callers must treat
		// the empty result as no link.
		return "";
	}

	/**
	 * Does nothing when getLoginUrl finds no host for the running package, for example under
	 * ocrScannerPkg or wxRecHelperPkg.
	 */
	public static void openLoginActy(BaseActivity activity) {
		String url=getLoginUrl();
		if (TextUtils.isEmpty(url)){return;}
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(url)));
	}

	public static String buildReSuccessUrl(String key_main_hint,String key_minor_hint,String key_source_type,int key_file_num) {
		String url = "/reSuccess" +
				"?key_main_hint=" + key_main_hint +
				"&key_minor_hint=" + key_minor_hint +
				"&key_source_type=" + key_source_type +
				"&key_file_num=" + key_file_num;
		String pkgName= AppContext.getContext().getPackageName();
		// Covers the same 24 packages with the same hosts as buildVipComboUrl, so the result page
		// and the VIP page of one build share a host.
		switch (pkgName) {
			case dataRecoveryPkg:
				return  "scheme://zld-data-recovery"+url;
			case chatRecoveryManagerPkg:
				return "scheme://zld-chat-recovery"+url;
			case friendRecoveryPkg:
				return "scheme://zld-wx-recovery"+url;
			case photoScannerProPkg:
				return "scheme://zld-photoscanner"+url;
			case recoveryMasterPkg:
				return "scheme://mshd-data-recovery"+url;
			case phoneRecoveryPkg:
				return "scheme://zxh-data-recovery"+url;
			case pictureRepairPkg:
				return "scheme://zxh-photoscanner"+url;
			case pictureScannerMasterPkg:
				return "scheme://zxh-photoscanner"+url;
			case wechatRecoveryHelperPkg:
				return "scheme://zxh-chat-recovery"+url;
			case photoRecoveryDiskdiggerPkg:
				return "scheme://zxh-pic-recovery"+url;

			case chatRecoveryPkg:
				return "scheme://mshd-chat-recovery"+url;
			case pictureRecoveryPkg:
				return "scheme://mshd-pic-recovery"+url;
			case imageManagementPkg:
				return "scheme://mshd-pic-recovery"+url;
			case dataRecoveryClearerPkg:
				return "scheme://yxz-data-recovery"+url;
			case photoRestoreDiskdiggerPkg:
				return "scheme://yxz-photoscanner"+url;
			case videoDataRecoveryPkg:
				return "scheme://yxz-video-recovery"+url;
			case wechatRestorePkg:
				return "scheme://yxz-wx-recovery"+url;
			case dataRestoreElfPkg:
				return "scheme://zlj-data-recovery"+url;
			case pictureRestoreMasterPkg:
				return "scheme://zlj-photoscanner"+url;
			case wechatRestoreHelperPkg:
				return "scheme://zlj-wx-recovery"+url;
			case pictureScannerSpiritPkg:
				return "scheme://yzm-photoscanner"+url;
			case imageToTextOcrPkg:
				return "scheme://yzm-scanner"+url;
			case topspeedRecoveryPkg:
				return "scheme://yzm-data-recovery"+url;
			case dataRecRecoverPkg:
				return "scheme://gt1-data-recovery"+url;
		}
		// Empty for ocrScannerPkg, wxRecHelperPkg and any unlisted package; this method has no
		// caller-side guard here, so whoever opens the URL must check it.
		return "";
	}


	/**
	 * Returns true for 19 of the 26 named packages. friendRecoveryPkg, photoRecoveryDiskdiggerPkg,
	 * videoDataRecoveryPkg, wechatRestorePkg, dataRecRecoverPkg, ocrScannerPkg and wxRecHelperPkg
	 * fall through to false; the first five still have hosts in the URL builders, so support and
	 * link availability are separate answers.
	 */
	public static boolean isPackageSupported(){
		String pkgName = AppContext.getContext().getPackageName();
		switch (pkgName) {
			case dataRecoveryPkg:
				return true;
			case recoveryMasterPkg:
				return true;
			case phoneRecoveryPkg:
				return true;
			case wechatRecoveryHelperPkg:
				return true;
			case pictureScannerMasterPkg:
				return true;
			case pictureRepairPkg:
				return true;
			case chatRecoveryManagerPkg:
				return true;
			case photoScannerProPkg:
				return true;

			case chatRecoveryPkg:
				return true;
			case imageManagementPkg:
				return true;
			case pictureRecoveryPkg:
				return true;

			case imageToTextOcrPkg:
				return true;
			case pictureScannerSpiritPkg:
				return true;
			case topspeedRecoveryPkg:
				return true;

			case dataRecoveryClearerPkg:
				return true;
			case photoRestoreDiskdiggerPkg:
				return true;


			case dataRestoreElfPkg:
				return true;
			case pictureRestoreMasterPkg:
				return true;
			case wechatRestoreHelperPkg:
				return true;

		}
		return false;
	}

	/**
	 * Every case and the fallback return SimplifyUtil.isShowPay(), so the result is the same for
	 * any package and adding or removing a case alone changes nothing.
	 */
	public static boolean canShowPay(){
		String pkgName = AppContext.getContext().getPackageName();
		switch (pkgName) {
			case dataRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case chatRecoveryManagerPkg:
				return SimplifyUtil.isShowPay();
			case friendRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case photoScannerProPkg:
				return SimplifyUtil.isShowPay();
			case recoveryMasterPkg:
				return SimplifyUtil.isShowPay();
			case phoneRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case wechatRecoveryHelperPkg:
				return SimplifyUtil.isShowPay();
			case pictureScannerMasterPkg:
				return SimplifyUtil.isShowPay();
			case pictureRepairPkg:
				return SimplifyUtil.isShowPay();
			case photoRecoveryDiskdiggerPkg:
				return SimplifyUtil.isShowPay();

			case chatRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case pictureRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case imageManagementPkg:
				return SimplifyUtil.isShowPay();

			case pictureScannerSpiritPkg:
				return SimplifyUtil.isShowPay();
			case topspeedRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case imageToTextOcrPkg:
				return SimplifyUtil.isShowPay();

			case dataRecoveryClearerPkg:
				return SimplifyUtil.isShowPay();
			case photoRestoreDiskdiggerPkg:
				return SimplifyUtil.isShowPay();
			case videoDataRecoveryPkg:
				return SimplifyUtil.isShowPay();
			case wechatRestorePkg:
				return SimplifyUtil.isShowPay();


			case dataRestoreElfPkg:
				return SimplifyUtil.isShowPay();
			case pictureRestoreMasterPkg:
				return SimplifyUtil.isShowPay();
			case wechatRestoreHelperPkg:
				return SimplifyUtil.isShowPay();

			case dataRecRecoverPkg:
				return SimplifyUtil.isShowPay();
		}
		// Fallback for unlisted packages such as ocrScannerPkg, giving the same value as the
		// listed cases.
		return SimplifyUtil.isShowPay();
	}

	/**
	 * Login links carry no query string. Hosts match the VIP and result builders for each package,
	 * and the same two named packages plus any unknown one get an empty string, which
	 * openLoginActy treats as no link.
	 */
	public static String getLoginUrl() {
		String pkgName= AppContext.getContext().getPackageName();
		// Order of cases does not matter here, since each label is a distinct constant and every
		// branch returns at once; two constants with equal values would not compile as case
		// labels.
		switch (pkgName) {
			case dataRecoveryPkg:
				return "scheme://zld-data-recovery/loginActy";
			case chatRecoveryManagerPkg:
				return "scheme://zld-chat-recovery/loginActy";
			case friendRecoveryPkg:
				return "scheme://zld-wx-recovery/loginActy";
			case photoScannerProPkg:
				return "scheme://zld-photoscanner/loginActy";
			case recoveryMasterPkg:
				return "scheme://mshd-data-recovery/loginActy";
			case phoneRecoveryPkg:
				return "scheme://zxh-data-recovery/loginActy";
			case pictureRepairPkg:
				return "scheme://zxh-photoscanner/loginActy";
			case pictureScannerMasterPkg:
				return "scheme://zxh-photoscanner/loginActy";
			case wechatRecoveryHelperPkg:
				return "scheme://zxh-chat-recovery/loginActy";
			case photoRecoveryDiskdiggerPkg:
				return "scheme://zxh-pic-recovery/loginActy";

			case chatRecoveryPkg:
				return "scheme://mshd-chat-recovery/loginActy";
			case pictureRecoveryPkg:
				return "scheme://mshd-pic-recovery/loginActy";
			case imageManagementPkg:
				return "scheme://mshd-pic-recovery/loginActy";

			case pictureScannerSpiritPkg:
				return "scheme://yzm-photoscanner/loginActy";
			case topspeedRecoveryPkg:
				return "scheme://yzm-data-recovery/loginActy";
			case imageToTextOcrPkg:
				return "scheme://yzm-scanner/loginActy";

			case dataRecoveryClearerPkg:
				return "scheme://yxz-data-recovery/loginActy";
			case photoRestoreDiskdiggerPkg:
				return "scheme://yxz-photoscanner/loginActy";
			case videoDataRecoveryPkg:
				return "scheme://yxz-video-recovery/loginActy";
			case wechatRestorePkg:
				return "scheme://yxz-wx-recovery/loginActy";

			case dataRestoreElfPkg:
				return "scheme://zlj-data-recovery/loginActy";
			case pictureRestoreMasterPkg:
				return "scheme://zlj-photoscanner/loginActy";
			case wechatRestoreHelperPkg:
				return "scheme://zlj-wx-recovery/loginActy";

			case dataRecRecoverPkg:
				return "scheme://gt1-data-recovery/loginActy";
		}
		return "";
	}

}
