/*
 * Shows one recovered photo on a full screen and puts export, share and delete behind login,
 * free-quota, ad and membership checks before passing the work to PreviewPresenter. getBundleData,
 * called from initToolbar, fills imageInfo and isFree from the intent, and initView reads
 * imageInfo, so the extras must be parsed before the views are built. Each click handler sets
 * actionType and umEventTag, and the later dialogs read them to pick their text, their analytics
 * source and which presenter call executeAction makes. The decoded photo lives in the volatile
 * bitmap field, which a worker thread writes and which main-thread tasks apply and release.
 * Presenter results come back through the PreviewContract.View callbacks such as showExportResult,
 * refreshList and onFeedbackSuccess.
 */
package cn.misatix.data.recover.core.mvp.reccover.photopreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.PreviewDelEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.liji.imagezoom.widget.u9bf5u7b41_2;

import java.io.File;

import popup.FileInfoPop;

import app.dialog.ComboWarningDialog;
import app.dialog.GuideCommentDialog;
import app.dialog.AwardHitDialog;
import app.dialog.PraiseDialog;
import app.dialog.ExportAdDialog;

import files.PreviewContract;
import files.PreviewPresenter;

import app.dialog2.GoAppStoreDialog;
import app.dialog2.VipGuideDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.dialog2.RecoverAdGuideHelper;
import app.dialog2.RatingDialog;

import app.file.AgreementDialog;
import app.file.StatusBarUtils;

import app.storage.DateUtils;
import app.storage.ScanStateHolder;
import storage.BitmapUtils;

import listener.ClickListener;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import executor.AppExecutors;

import bus.RxBus;

import app.media.DocumentFileHelper;
import notice.PhotoGridView;

/**
 * 照片预览详情
 */
public class PhotoPreviewNewActivity extends BaseServiceActivity<PreviewPresenter> implements PreviewContract.View {
    /**
     * Intent extra keys read by getBundleData; the image must arrive as a JSON string under
     * KEY_IMAGE_INFO so Gson can rebuild the ImageInfo.
     */
    public static final String KEY_IS_FREE = "key_is_free";
    public static final String KEY_IMAGE_INFO = "imageInfo";
    public static final String KEY_TYPE = "key_type";
    /**
     * Replaced in getBundleData by the KEY_TYPE extra, which Bundle.getInt turns into 0 when the
     * extra is absent.
     */
    public int exportType = 1;
    public LinearLayout deleteLayout;
    public AwardHitDialog watchAdDialog;
    public VipDialog adDialog;
    public RecoverAdGuideHelper guideDialog;
    /**
     * Verb placed into the hint line, the button text and the export confirm and success messages,
     * so changing it rewrites all of them at once.
     */
    public String actionName = "导出";
    /**
     * Analytics source passed to VipDialog and to buildVipComboUrl; each click handler resets it
     * so the membership page is tagged with the latest action.
     */
    public String umEventTag = "引导弹框_照片预览详情_导出";

    public FirstVipGuidePop vipGuidePop;
    /**
     * Holds one of the three case labels used by showActionConfirmDialog and executeAction; any
     * other value exports in executeAction and leaves the old text in the confirm dialog.
     */
    public String actionType = "导出";
    public VipGuideDialog vipDialog;
    /**
     * Cleared once the user confirms the praise dialog, so a later showAdDialog call in this
     * activity never routes to praise again.
     */
    public boolean showPraise = true;
    /**
     * When true, the share, export and delete handlers skip every quota, ad and login check.
     */
    public boolean isFree;
    public ImageInfo imageInfo;
    public GoAppStoreDialog tipDialog;
    public FileInfoPop infoPop;
    public ConfirmDialog2 exportConfirmDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_new_preview;
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so repeated inject calls keep the same
        // instance and its state.
        if (mPresenter == null) {
            mPresenter = new PreviewPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // initView runs first because it assigns imageView and builds infoPop from imageInfo;
        // LoadImageTask later writes into that same imageView.
        initView();
        loadImageInBackground();
    }

    @Override
    public void initToolbar() {
        // One specific package gets a dark status bar through changStatusDark; every other package
        // gets the black status bar helper.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtils.setBlackStatusBar(this, getWindow());
        } else {
            changStatusDark(true);
        }
        // Parsing the extras here is what makes imageInfo non-null before initView and
        // LoadImageTask read it.
        getBundleData();
    }

    public ImageView leftIcon;
    public View rightIcon;
    public RelativeLayout navigationBar;
    public TextView centerTitle;
    public TextView pathText;
    public TextView hitTextView;
    public PraiseDialog truePraisePop;
    public final void initView() {
        rootLayout2 = findViewById(R.id.rl_root);
        imageView = findViewById(R.id.iv_img);
        watermarkLayout = findViewById(R.id.ll_shuiyin_root);
        hitLayout = findViewById(R.id.ll_hit);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        leftIcon = findViewById(R.id.iv_navigation_bar_left);
        rightIcon = findViewById(R.id.iv_navigation_bar_right);
        centerTitle = findViewById(R.id.tv_navigation_bar_center);
        pathText = findViewById(R.id.tv_path);
        hServiceIcon = findViewById(R.id.iv_h_service);
        pathText.setVisibility(View.GONE);
        deleteLayout = findViewById(R.id.ll_delete);
        // Share gating: the checks apply only when payment is shown and recovery is not free, or
        // when ad-free recovery mode is on. A login may then be required; after that a free item,
        // the all-free ad flag, checkIsGoh, or at least one remaining free export shares at once,
        // and otherwise showAdDialog is opened with type 4.
        findViewById(R.id.ll_share).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                umEventTag = "引导弹框_照片预览详情_分享";
                actionType = "分享";
                ZldMobclickAgent.onEvent(PhotoPreviewNewActivity.this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "照片");
                if ((SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
                    if (!SimplifyUtil.needLogin() || SimplifyUtil.checkLogin()) {
                        if (isFree) {
                            mPresenter.executeShare(imageInfo);
                        } else {
                            if (SimplifyUtil.isAdRecoverAllFree()) {
                                mPresenter.executeShare(imageInfo);
                            } else if (SimplifyUtil.checkIsGoh()) {
                                mPresenter.executeShare(imageInfo);
                            } else if (SimplifyUtil.getOneWatchAdFreeExportNum() >= 1) {
                                mPresenter.executeShare(imageInfo);
                            } else {
                                showAdDialog("", 4);
                            }
                        }
                    } else {
                        //登录
                        String url = SchemeLinks.getLoginUrl();
                        // An empty login URL leaves the tap without effect; otherwise the URL is
                        // opened through a VIEW intent.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                } else {
                    mPresenter.executeShare(imageInfo);
                }
            }
        });
        rightIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (infoPop != null) {
                    if (!infoPop.isShowing()) {
                        infoPop.showAsDropDown(rightIcon);
                    } else {
                        infoPop.dismiss();
                    }
                }
            }
        });
        // Rating routing: 0 shows an encouragement toast, values above 0 up to 4 open the feedback
        // dialog, and higher values open the app-store tip. For example, 3.5 goes to feedback and
        // 4.5 goes to the store. tipDialog and feedbackDialog are assigned further down in this
        // method, before any rating can arrive.
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float rating) {
                if (rating == 0f) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    tipDialog.show();
                }
            }

            @Override
            public void cancel() {
            }
        });
        tipDialog = new GoAppStoreDialog(this);
        tipDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AgreementDialog.gotoAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        });
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        // Submissions go to onFeedbackSubmit, which checks the text before the dialog closes.
        feedbackDialog.setOnDialogClickListener(this::onFeedbackSubmit);
        // Both the watermark overlay and the hint bar are hidden when checkIsGoh is true;
        // refreshUserInfo repeats this check when the user's state changes.
        if (SimplifyUtil.checkIsGoh()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
        recoverText = findViewById(R.id.tv_recover);
        hitTextView = findViewById(R.id.tv_hit);
        // The hint says the preview matches the result quality; only the non-checkIsGoh variant
        // adds that the watermark is removed after the action.
        if (SimplifyUtil.checkIsGoh()) {
            hitTextView.setText(new StringBuilder().append("当前预览的清晰度即").append(actionName).append("后的清晰度").toString());

        } else {
            hitTextView.setText(new StringBuilder().append("当前预览的清晰度即").append(actionName).append("后的清晰度，").append(actionName).append("后自动去除水印").toString());
        }

        centerTitle.setText(new StringBuilder().append("照片预览").toString());
        // The two listed packages keep the layout's own colors and button text; every other
        // package gets a white title on a black bar, a different back icon and a "立即"+actionName
        // button.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master") && !getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
            recoverText.setText(new StringBuilder().append("立即").append(actionName).toString());
            centerTitle.setTextColor(getResources().getColor(R.color.white));
            navigationBar.setBackgroundResource(R.color.black);
            leftIcon.setImageResource(R.mipmap.navback);
        }
        // File.lastModified returns 0 for a missing file, so a path that no longer exists shows
        // the epoch date as its creation time.
        String date = DateUtils.formatDateTime(new File(imageInfo.getImgPath()).lastModified());
        // Built once per screen with the path, date and size; the right navigation icon toggles it
        // open and closed.
        infoPop = new FileInfoPop(this, imageInfo.getImgPath(), new StringBuilder().append("创建时间：").append(date).toString(), new StringBuilder().append("文件大小：").append(imageInfo.getImgSizeStr()).toString());
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_recover).setOnClickListener(this::onExportClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        // Delete gating: free items and checkIsGoh users go straight to confirmation. Otherwise,
        // when the package is supported, the preview-delete ad is enabled, not everything is free
        // and no free exports remain, a PreviewDelEvent is posted with a Runnable, and the confirm
        // dialog appears only when the event's receiver runs that Runnable.
        deleteLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                umEventTag = "引导弹框_照片预览详情_删除";
                actionType = "删除";
                ZldMobclickAgent.onEvent(PhotoPreviewNewActivity.this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "照片");
                if (isFree || SimplifyUtil.checkIsGoh()) {
                    showDeleteDialog();
                } else {
                    if (SchemeLinks.isPackageSupported() && SimplifyUtil.isShowPreviewDelAd() && !SimplifyUtil.isAdRecoverAllFree() && SimplifyUtil.getOneWatchAdFreeExportNum() == 0) {
                        RxBus.getDefault().post(new PreviewDelEvent(PhotoPreviewNewActivity.this, "照片", new Runnable() {
                            @Override
                            public void run() {
                                showDeleteDialog();
                            }
                        }));
                    } else {
                        showDeleteDialog();
                    }
                }
            }
        });
        // The delete entry is removed entirely when checkMode returns true.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvSize = findViewById(R.id.tv_size);
        // findViewById returns null when the layout lacks these views, so the null checks let
        // layouts without the time and size rows still work.
        if (tvTime != null) {
            tvTime.setText(date);
        }
        if (tvSize != null) {
            tvSize.setText(imageInfo.getImgSizeStr());
        }

    }

    public ConfirmDialog2 deleteDialog;

    /**
     * The dialog is reused, but the message and listener are set again on every call, so
     * confirming always dismisses first and then deletes the current imageInfo through the
     * presenter.
     */
    public final void showDeleteDialog() {
        String tipMsg = "确认删除该张照片吗?";
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog2(mActivity, tipMsg, "取消", "确认");
        }
        deleteDialog.setMessage(tipMsg);
        deleteDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.executeDelete(imageInfo);
            }
        });
        deleteDialog.show();
    }

    /**
     * The message is rebuilt from actionName on every call, and confirming dismisses the dialog
     * before executeExport runs on imageInfo.
     */
    public final void showExportConfirmDialog() {
        String tipMsg = new StringBuilder().append("确认").append(actionName).append("该张照片吗?").toString();
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog2(mActivity, tipMsg, "取消", "确认");
        }
        exportConfirmDialog.setMessage(tipMsg);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                exportConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exportConfirmDialog.dismiss();
                mPresenter.executeExport(imageInfo);
            }
        });
        exportConfirmDialog.show();
    }

    /**
     * Hides only the hint bar; the watermark overlay stays until the user's state changes.
     */
    private void onCloseClick(View view) {
        hitLayout.setVisibility(View.GONE);
    }

    public int retryCount;
    public FeedbackDialog feedbackDialog;
    /**
     * An empty feedback text shows a toast and keeps the dialog open. Non-empty text closes it and
     * sends the contact first and the feedback second to the presenter.
     */
    private void onFeedbackSubmit(String feedback, String contactString) {
        if (TextUtils.isEmpty(feedback)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismissDialog();
        mPresenter.feedBackAdd(contactString, feedback);
    }


    public TextView recoverText;
    /**
     * Uses the same payment, login and quota gate as sharing, but every path that is allowed opens
     * the export confirm dialog instead of acting at once.
     */
    private void onExportClick(View v) {
        umEventTag = "引导弹框_照片预览详情_导出";
        actionType = "导出";
        ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "照片");
        if ((SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
            if (!SimplifyUtil.needLogin() || SimplifyUtil.checkLogin()) {
                if (isFree) {
                    showExportConfirmDialog();
                } else {
                    if (SimplifyUtil.isAdRecoverAllFree()) {
                        showExportConfirmDialog();
                    } else if (SimplifyUtil.checkIsGoh()) {
                        showExportConfirmDialog();
                    } else {
                        SimplifyUtil.checkMode();
                        SimplifyAccountNumUtil.getRecoverFreeNum();
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() >= 1) {//有免费次数
                            showExportConfirmDialog();
                        } else {
                            if (SimplifyUtil.isShowAdFreeReorecover()) {
                                showAdDialog("", 4);
                            } else {
                                showAdDialog("", 4);
                            }
                        }
                    }
                }
            } else {
                //登录
                String url = SchemeLinks.getLoginUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

        } else {
            showExportConfirmDialog();
        }
    }
    private void onBackClick(View view) {
        finish();
    }
    public LinearLayout watermarkLayout;
    public LinearLayout hitLayout;
    public ImageView hServiceIcon;
    @Override
    public void onPause() {
        super.onPause();
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The release task is queued on the background executor and then hops to the main
        // executor, so the bitmap is recycled on the main thread after the lifecycle call has
        // returned.
        AppExecutors.getInstance().getExecutor().execute(new ReleaseBitmapTask());
    }

    public ExportAdDialog confirmDialog;

    /**
     * Shared confirm dialog whose text and source type follow actionType. An unmatched actionType
     * keeps whatever content the dialog had before.
     */
    public final void showActionConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ExportAdDialog(this);
        }
        switch (actionType) {
            case "导出":
                confirmDialog.setContent("确认导出这张照片吗？");
                break;
            case "删除":
                confirmDialog.setContent("确认删除这张照片吗？");
                break;
            case "分享":
                confirmDialog.setContent("确认分享该照片吗？");
                break;
        }
        confirmDialog.setFromType(actionType);
        confirmDialog.setOnColseListener(new ExportAdDialog.BasePresenter() {

            @Override
            public void onCloseClick() {
                //点击关闭
                ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                // Closing reopens the membership dialog only under the new export config with the
                // guide popup off and close-click set to 1, while payment is shown, recovery is
                // not free and adDialog has already been created.
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0 && exportConfigNewBean.getAd_guidePopup_closeClick() == 1 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && adDialog != null) {
                    adDialog.show();
                }
            }

            // Config 3 with is_show equal to 1 shows the countdown dialog; otherwise the
            // membership URL tagged with umEventTag is opened, or nothing happens when that URL is
            // empty.
            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(3);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showVipCountdown(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(umEventTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        confirmDialog.showDialog();
    }

    /**
     * The "导出" label shares its branch with default, so any actionType outside the three labels
     * exports.
     */
    public final void executeAction() {
        switch (actionType) {
            case "导出":
            default:
                mPresenter.executeExport(imageInfo);
                break;
            case "删除":
                mPresenter.executeDelete(imageInfo);
                break;
            case "分享":
                mPresenter.executeShare(imageInfo);
                break;
        }
    }
    /**
     * The award dialog is created even when it is not used: under the new export config the
     * pending action runs right away, and otherwise the dialog shows num with type 4.
     */
    public final void showWatchAdDialog(int num) {
        if (watchAdDialog == null) {
            watchAdDialog = new AwardHitDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            executeAction();
            return;
        }
        watchAdDialog.updateContent(num, 4, "recover_photo");
        watchAdDialog.show();
    }

    public GuideCommentDialog praiseDialog;
    /**
     * Setting is_show_praise to 1 before showing makes the isShowPraise == 0 check in showAdDialog
     * fail from then on. Cancelling sets the experience flag. Confirming clears showPraise and
     * calls showAdDialog again with the same arguments, which then skips the praise branch.
     */
    public final void showPraiseDialog(String selectedFile, int type) {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }

            @Override
            public void onConfirm() {
                showPraise = false;
                showAdDialog(selectedFile, type);
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        praiseDialog.show();
    }

    /**
     * Re-checks checkIsGoh after the user's info changes: when it is true, the watermark and hint
     * are hidden and the praise and first-VIP popups are dismissed; otherwise both overlays are
     * shown again.
     */
    @Override
    public void refreshUserInfo() {
        if (vipGuidePop != null) {
            vipGuidePop.refreshAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
            if (praiseDialog != null) {
                praiseDialog.dismissDialog();
            }
            if (vipGuidePop != null) {
                vipGuidePop.dismiss();
            }
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
    }

    public RatingDialog ratingDialog;
    public ImageView imageView;
    /**
     * The int parameter actionType hides the String field of the same name; the int is handed only
     * to vipDialog.setCallback. Both dialogs are created once and reused, and their listeners are
     * set again on every call.
     */
    public final void showAdDialog(final String url, final int actionType) {
        if (adDialog == null) {
            adDialog = new VipDialog(mActivity, umEventTag);
        }
        if (vipDialog == null) {
            vipDialog = new VipGuideDialog(mActivity);
        }
        // The praise branch returns early and replaces the ad flow when the user has watched at
        // least the configured number of ads and the app start time falls inside the retention
        // window. For example, with a minimum of 60 and a maximum of 600 seconds, a start 120000
        // ms ago lies between 60000 and 600000 and qualifies.
        if (showPraise && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfit = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfit != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfigBean = praiseCloseConfit.getFunction_praise_config();
                if (functionPraiseConfigBean != null) {
                    int open_num = functionPraiseConfigBean.getWatch_ad_num();
                    int watch_ad_num = (int) SPCommonUtil.get("watch_ad_num", 0);
                    int user_time_min = praiseCloseConfit.getRetention_user_time_min();
                    int user_time_max = praiseCloseConfit.getRetention_user_time_max();
                    long start_app_time = (long) SPCommonUtil.get("start_app_time", 0L);
                    int isShowPraise = (int) SPCommonUtil.get("is_show_praise", 0);
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar() && praiseCloseConfit.getFunction_praise_close() == 1) {
                        if (watch_ad_num >= open_num) {
                            if (System.currentTimeMillis() - start_app_time > user_time_min * 1000 && System.currentTimeMillis() - start_app_time < user_time_max * 1000) {
                                if (isShowPraise == 0) {
                                    showPraiseDialog(url, actionType);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Five-star for a logged-in user sets the experience flag and time and then opens the
        // market, so onPause records the time; without a login, a toast is shown and the login URL
        // is opened.
        vipDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onFiveStar() {
                if (SimplifyUtil.checkLogin()) {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    AgreementDialog.gotoAppMarket(mActivity);
                } else {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(umEventTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
            }

            @Override
            public void cancel() {
            }

        }, actionType, "recover_photo");
        // Cancel does nothing under the new config with the guide popup off and close-click set to
        // 1; otherwise the export guide follows when watching ads is allowed and ad-free recovery
        // mode is on.
        adDialog.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void cancel() {
                ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0 && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showExportGuide();
                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(3);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showVipCountdown(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(umEventTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }

            }
        });
        adDialog.setSource(umEventTag);
        // With payment hidden or recovery free, the method acts only in ad-free recovery mode. If
        // watching ads is not allowed, a toast explains why, chosen by whether free exports
        // remain; otherwise the export guide opens.
        if (!SchemeLinks.canShowPay() || SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    showExportGuide();
                }
            }
        } else {
            // With payment shown: a nonzero saved-success ad count, together with ad-free mode and
            // ad watching allowed, goes to the guide. Without ad-free mode the membership dialog
            // opens. Otherwise the new config or a nonzero first_guide_popup_show flag, together
            // with ad watching allowed, goes to the guide, and all remaining cases open the
            // membership dialog.
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showExportGuide();
            } else {
                int firstGuidePopupShow = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adDialog.show();
                } else {
                    if ((SimplifyUtil.isNewExportConfig() || firstGuidePopupShow != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                        showExportGuide();
                    } else {
                        adDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Created once and shown each time it is called; its close callback is empty, so closing it
     * starts no further step.
     */
    public final void showFirstVipGuide() {
        if (vipGuidePop == null) {
            vipGuidePop = new FirstVipGuidePop(this);
        }
        vipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        vipGuidePop.showPopupWindow();
    }



    public ComboWarningDialog textPop;
    @Override
    public void showAwardResult(Context context, int num) {
        if (context.getClass().getName().equals(this.getClass().getName())) {
            showWatchAdDialog(num);
        }
    }
    /**
     * Reuses one countdown dialog; OK opens the membership URL tagged with umEventTag, and closing
     * does nothing.
     */
    public final void showVipCountdown(String content, int countdown) {
        if (textPop == null) {
            textPop = new ComboWarningDialog(this);
        }
        textPop.setContent(content);
        textPop.setShowClose(true);
        textPop.setCountDown(countdown);
        textPop.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String url = SchemeLinks.buildVipComboUrl(umEventTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onClose() {

            }
        });
        textPop.showDialog();
    }
    @Override
    public void showExportResult(String outPath) {
        File file = FileUtils.getFileByPath(outPath);
        if (file.exists()) {
            Intent refreshIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outPath)));
            sendBroadcast(refreshIntent);

            String msg = new StringBuilder().append("成功").append(actionName).append("该张照片").toString();
            if (!SimplifyUtil.checkIsGoh()) {
                SimplifyUtil.subtractOneWatchAdFreeExportNum(1);
            }
            SimplifyUtil.addExportFileNum();
            PhotoGridView.getInstance().showNotice(mActivity, 1, msg, "recover_success_recover", 1, ratingDialog);
        }
    }

    @Override
    public void refreshList() {
        finish();
    }
    /**
     * Under the new export config: with payment shown, recovery not free, ad-free mode on and
     * guide_popup_show equal to 1, the first-VIP popup opens; otherwise the confirm dialog opens
     * if ad watching is allowed, else a limit toast is shown. Under the old config, the
     * RecoverAdGuideHelper is shown instead.
     */
    public final void showExportGuide() {
        if (guideDialog == null) {
            guideDialog = new RecoverAdGuideHelper(this);
        }
        ExportConfigNewBean exportConfigNew = ConfigManager.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfigNew != null && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover() && exportConfigNew.getGuide_popup_show() == 1) {
                showFirstVipGuide();
            } else {
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    showActionConfirmDialog();
                } else {
                    showToast("您当前使用次数已达上限");
                }
            }
        } else {
            // Listener is set again on every call; open-VIP hides the helper's layout before
            // following the same countdown-or-URL rule as the other VIP buttons.
            guideDialog.setListener(new RecoverAdGuideHelper.Listener() {
                @Override
                public void onClose() {
                }
                @Override
                public void onOpenVip() {
                    guideDialog.hideLayout();
                    VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(3);
                    if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                        showVipCountdown(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                    } else {
                        String url = SchemeLinks.buildVipComboUrl(umEventTag);
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                }
                @Override
                public void onWatchAd() {
                    guideDialog.hideLayout();
                }
            });
            guideDialog.updateHint();
            guideDialog.showDialog();
        }

    }

    /**
     * The image arrives as JSON and is rebuilt with Gson; isFree defaults to false when the extra
     * is absent.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        String imgInfo = bundle.getString(KEY_IMAGE_INFO);
        exportType = bundle.getInt(KEY_TYPE);
        isFree = bundle.getBoolean(KEY_IS_FREE, false);
        imageInfo = GsonUtils.fromJson(imgInfo, ImageInfo.class);
        FileUtils.getFileExtension(imageInfo.getImgPath());
    }

    /**
     * Written on the worker thread and read by the main-thread apply and recycle tasks; volatile
     * makes those writes visible across the threads.
     */
    public volatile Bitmap bitmap;
    public LinearLayout rootLayout2;
    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    public void onUriPicked(Uri uri) {
    }

    public static interface OnResultListener {
        public void onResult(boolean granted, int type);
    }

    /**
     * Runs on the background executor and does nothing once the activity is finishing. Ordinary
     * images either load on the UI thread or are decoded at reduced size here; cached images are
     * decoded from the byte range between the head and tail indexes at ARGB_8888 with a sample
     * size of 1.
     */
    public class LoadImageTask implements Runnable {
        @Override
        public void run() {
            if (!isFinishing()) {
                if (imageInfo.getImageType() == ImageType.IMAGE) {
                    if (ScanStateHolder.useSystemLoader()) {
                        runOnUiThread(() -> loadImageIntoView());
                    } else {
                        bitmap = decodeSampledBitmap(imageInfo.getImgPath());
                    }
                } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    if (ScanStateHolder.useSystemLoader()) {
                        bitmap = BitmapUtils.decodeRegion(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                    } else {
                        bitmap = BitmapUtils.decodeRegion(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                    }
                }
                // Posted whenever the activity is not finishing; when no bitmap was produced, for
                // example after the Glide path, the apply task does nothing.
                AppExecutors.getInstance().getMainExecutor().execute(new ApplyBitmapTask());
            }
        }

        /**
         * Paths containing "Android/data" are loaded by Glide from their DocumentFile URI with a
         * placeholder; other paths are decoded into the shared bitmap on the calling thread.
         */
        private void loadImageIntoView() {
            if (imageInfo.getImgPath().contains("Android/data")) {
                DocumentFile documentFile = DocumentFileHelper.getDocumentFile(PhotoPreviewNewActivity.this, imageInfo.getImgPath());
                Glide.with(imageView).load(documentFile.getUri()).placeholder(R.mipmap.ic_def).into(imageView);
            } else {
                bitmap = decodeSampledBitmap(imageInfo.getImgPath());
            }
        }

        /**
         * Sets the bitmap only when both the bitmap and the view exist, then creates a
         * u9bf5u7b41_2 around imageView and keeps it in mZoomImage.
         */
        public class ApplyBitmapTask implements Runnable {
            @Override
            public void run() {
                if (bitmap != null && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    mZoomImage = new u9bf5u7b41_2(imageView);
                }
            }
        }


    }

    public final void loadImageInBackground() {
        AppExecutors.getInstance().getExecutor().execute(new LoadImageTask());
    }

    // Releases the decoded bitmap on the main thread once the activity is gone.
    public class ReleaseBitmapTask implements Runnable {
        @Override
        public void run() {
            AppExecutors.getInstance().getMainExecutor().execute(new RecycleBitmapTask());
        }

        /**
         * Recycles the bitmap and sets the field to null so a second run skips it, then clears the
         * view so it no longer holds the recycled bitmap.
         */
        public class RecycleBitmapTask implements Runnable {
            @Override
            public void run() {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                }
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
            }
        }
    }

    /**
     * First reads only the dimensions, then divides the longer side by the matching screen side.
     * For example, 4000x3000 on a 1080x2340 screen gives 4000/1080 = 3, which BitmapFactory rounds
     * down to a power of two, 2, so the result is 2000x1500. If the bounds cannot be read,
     * outWidth and outHeight are -1 and the sample size stays 1.
     */
    public final Bitmap decodeSampledBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;
        DisplayMetrics displayMetrics = PhotoPreviewNewActivity.this.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        options.inSampleSize = 1;
        // Square images take the height branch; integer division means an image under twice the
        // screen size keeps a sample size of 1.
        if (bitmapWidth > bitmapHeight) {
            if (bitmapWidth > screenWidth) {
                options.inSampleSize = bitmapWidth / screenWidth;
            }
        } else {
            if (bitmapHeight > screenHeight) {
                options.inSampleSize = bitmapHeight / screenHeight;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
    public u9bf5u7b41_2 mZoomImage;

    /**
     * The dialog is created with the first activity passed in and reused afterwards; its config is
     * bound again on every call.
     */
    public final void showTruePraise(BaseActivity activity) {
        if (truePraisePop == null) {
            truePraisePop = new PraiseDialog(activity);
        }
        truePraisePop.bindConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        truePraisePop.show();
    }
    /**
     * In supported packages, progress is sent as a RecoverProgressAdEvent with size 100 and false
     * to close it, instead of through the base dialog.
     */
    @Override
    public void closeWheelProgressDialog() {
        if (SchemeLinks.isPackageSupported()) {
            int size = 100;
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, size, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * In supported packages, progress updates go out as events with true in place of the base
     * wheel dialog.
     */
    @Override
    public void showWheelProgressDialog(int size, String msg) {
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, size, msg, true));
        } else {
            super.showWheelProgressDialog(size, msg);
        }
    }
}
