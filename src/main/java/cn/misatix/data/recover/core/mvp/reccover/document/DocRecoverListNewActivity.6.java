package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import java.util.List;

import app.dialog.GuideCommentDialog;
import app.dialog.AwardHitDialog;
import app.dialog.ScanPauseAdDialog;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverPresenter;
import app.files.PhotoRecoverView;
import app.dialog2.VipDialog;
import app.dialog2.RecoverAdGuideHelper;

import BannerAdapter.BannerAdapter;
import listener.ClickListener;

public class DocRecoverListNewActivity extends BaseServiceActivity<DocRecoverPresenter> implements PhotoRecoverView.AdView, PermissionCallback.SelectionListener, View.OnClickListener {
    public VipDialog vipLimitDialog;
    public FirstVipGuidePop vipGuidePop;
    public LinearLayout firstFilterLayout;
    public GuideCommentDialog praiseDialog;
    public ScanPauseAdDialog adManager;
    public AwardHitDialog filterPopupWindow;
    public ImageView firstFilterArrow;
    public LottieAnimationView loadingAnimation;
    public TextView thirdFilterText;
    public ImageView thirdFilterArrow;
    public TextView firstFilterText;
    public FileSelectAdapter fileAdapter;
    public int fileTypeCode;
    public Dialog loadingDialog;
    public LottieAnimationView scanAnimation;
    public MarqueeView marqueeView;
    public MarqueeView marqueeView2;
    public LinearLayout thirdFilterLayout;
    public LinearLayout adFooterLayout;
    public TextView secondFilterText;
    public TextView vipGuideText;
    public FileScanViewModel scanViewModel;
    public ImageView secondFilterArrow;
    public LinearLayout vipGuideLayout;
    public RecoverAdGuideHelper sortPop;
    public LinearLayout secondFilterLayout;
    /**
     * This label is put into the empty-selection and limit messages, so changing it changes that
     * wording.
     */
    public String actionName = "导出";
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    public boolean needRefresh = true;
    public String operationType = "导出";
    public int pauseProgress = 0;
    public boolean adHitFlag = false;

    public final void showVipGuideBar() {
        VipGuideConfigBean guideConfig = ConfigManager.getVipGuideConfig(2);
        if (!SimplifyUtil.checkIsGoh() && fileTypeCode > 0 && SchemeLinks.canShowPay()
                && !SimplifyUtil.isRecoverFree() && guideConfig != null && guideConfig.getIs_show() == 1) {
            vipGuideLayout.setVisibility(View.VISIBLE);
            // The config text holds a "max_num" placeholder; with fileTypeCode 3 every "max_num"
            // becomes "3". The bar is only reached when fileTypeCode is above zero.
            String guideText = guideConfig.getText().replace("max_num", "" + fileTypeCode);
            vipGuideText.setText(guideText);
            vipGuideLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // When is_click is not 1 the bar stays visible but a tap does nothing. An
                    // empty scheme link also ends the tap without starting anything.
                    if (guideConfig.getIs_click() == 1) {
                        String schemeUri = SchemeLinks.buildVipComboUrl(getExportTitle(DocRecoverListNewActivity.this));
                        if (TextUtils.isEmpty(schemeUri)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUri));
                        startActivity(intent);
                    }
                }
            });
        } else {
            vipGuideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterDialog() {
        // The dialog is built once and reused on later calls. It cannot be cancelled, so the back
        // key does not close it.
        if (null == loadingDialog) {
            View centerView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            AlertDialog.Builder dialogBuilderTip = new AlertDialog.Builder(this).setView(centerView);
            loadingDialog = dialogBuilderTip.create();
            Window dialogWindow = loadingDialog.getWindow();
            // A ColorDrawable with no color is transparent, which replaces the default dialog
            // frame so only the inflated view shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void onFreeExportNotEnough(int watchAdFreeExportNum) {
        showAdDialog("", 4);
        vipLimitDialog.showLimitTip("剩余免费使用数量不足", "开通会员无限制使用");
    }

    @Override
    public void onFreeExportUpdated() {
        refreshItemsIfChanged();
        updateFreeExportEntry();
    }

    @Override
    public void onVipStatusChanged() {
        if (null != vipGuidePop) {
            vipGuidePop.refreshAgreementVisibility();
        }
        // Only a user who now passes checkIsGoh gets the ad and guide UI torn down. This clears
        // the free-export marks, hides the ad strip and footer, closes open dialogs and resets
        // adHitFlag.
        if (SimplifyUtil.checkIsGoh()) {
            resetFileTypeCode();
            View adHitView = findViewById(R.id.ll_ad_hit);
            if (adHitView != null) {
                adHitView.setVisibility(View.GONE);
            }
            if (adManager != null && adManager.isShowing()) {
                adManager.dismiss();
            }
            if (adFooterLayout != null) {
                adFooterLayout.setVisibility(View.GONE);
            }
            if (null != praiseDialog) {
                praiseDialog.dismissDialog();
            }
            if (null != vipGuidePop) {
                vipGuidePop.dismiss();
            }
            adHitFlag = false;
        }
    }

    @Override
    public void onImageChecked(ImageInfo imageInfo, int adapterPosition) {
        // The checked item and position are not used; the whole adapter list goes to the
        // presenter.
        mPresenter.showAdDialog(fileAdapter.getData());
    }

    public final void unregisterScanObserver() {
        // The observer is removed before the scan is cancelled, so a result posted while
        // cancelling is not delivered to this screen.
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.cancelScan();
    }

    // Drops the free-export marks and redraws the items that carried them
    public final void resetFileTypeCode() {
        // The old count is saved before zeroing because it is the loop bound; only the first
        // fileTypeCode positions are redrawn, so this relies on the marked items being at the
        // front of the list.
        int temp = fileTypeCode;
        fileTypeCode = 0;
        fileAdapter.setFreeCount(0);
        for (int i = 0; i < temp; i++) {
            fileAdapter.notifyItemChanged(i);
        }
    }

    public final void showWatchAdDialog(int count) {
        if (filterPopupWindow == null) {
            filterPopupWindow = new AwardHitDialog(this);
        }
        // Under the new export config the operation runs at once and the award dialog is never
        // shown, although it is still created.
        if (SimplifyUtil.isNewExportConfig()) {
            performOperation();
        } else {
            filterPopupWindow.updateContent(count, 4, "recover_doc");
            filterPopupWindow.show();
        }
    }

    public final void showScanPauseDialog(String clickPostion) {
        if (adManager == null) {
            adManager = new ScanPauseAdDialog(this, "recover_doc");
        }
        // The pause dialog is reused, so the progress, click position and listener are set again
        // on each show to reflect the current scan.
        adManager.setProgress(pauseProgress);
        adManager.setClickPosition(clickPostion);
        adManager.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                invokeSetupView(DocRecoverListNewActivity.this);
            }
        });
        adManager.show();
    }

    public final void enableRefresh() {
        needRefresh = true;
    }

    @Override
    public void onExportSelected(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + actionName + "的文档");
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                // The ad prompt shows only when the selection exceeds the per-ad free count, the
                // ad-free recover option is on and checkMode is off. With a free count of 3 and 5
                // files selected, the prompt states the limit of 3. Otherwise the export
                // confirmation opens directly.
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdDialog("您当前最多可免费" + actionName
                            + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirmDialog(selecList);
                }
            } else {
                showExportConfirmDialog(selecList);
            }
        }
    }

    public final void showExportGuide() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        // The new-config branch always returns here. With payment available and the guide popup
        // enabled it shows the first VIP guide; otherwise the operation dialog opens only while
        // ad-based recovery is still allowed, else a limit toast appears.
        if (SimplifyUtil.isNewExportConfig()) {
            if (null != exportConfig && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                if(SimplifyUtil.isShowAdFreeReorecover()&&
                        exportConfig.getGuide_popup_show() == 1){
                    showFirstVipGuide();
                }else{
                    if(SimplifyUtil.isCanWatchAdRecover()){
                        showOperationDialog();
                    }else{
                        showToast("您当前使用次数已达上限");
                    }

                }
            } else {
                if(SimplifyUtil.isCanWatchAdRecover()){
                    showOperationDialog();
                }else{
                    showToast("您当前使用次数已达上限");
                }
            }
            return;
        } else {
            if (sortPop == null) {
                sortPop = new RecoverAdGuideHelper(this);
            }
            // The helper is reused between calls, so the listener is replaced on every call to
            // keep it bound to this activity.
            sortPop.setListener(new RecoverAdGuideHelper.GuideListener() {
                @Override
                public void onCancel() {
                    getSortPop(DocRecoverListNewActivity.this).dismiss();
                }

                @Override
                public void onConfirm() {
                    getSortPop(DocRecoverListNewActivity.this).dismiss();
                    VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                    // With guide config 4 shown, a countdown text is displayed; otherwise a tap
                    // opens the VIP link, and an empty link does nothing.
                    if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                        showProgressText(DocRecoverListNewActivity.this, vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                    } else {
                        String schemeUri = SchemeLinks.buildVipComboUrl(getExportTitle(DocRecoverListNewActivity.this));
                        if (TextUtils.isEmpty(schemeUri)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUri));
                        startActivity(intent);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
            sortPop.show();
            sortPop.setOperationType(operationType);
            sortPop.showDialog();
        }

    }


    public final void showAdHitLayout() {
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        // The strip is only filled in when the current layout contains ll_ad_hit. With
        // pauseProgress 45 the label reads "已扫描45%".
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.VISIBLE);
            TextView adProgressTv = findViewById(R.id.tv_ad_progress);
            TextView watchAdTv = findViewById(R.id.tv_watch_ad);
            if (adProgressTv != null) {
                adProgressTv.setText("已扫描" + pauseProgress + "%");
            }
            adHitLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ZldMobclickAgent.onEvent(DocRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    AdEventBus.Dispatcher.getInstance().post(new ScanPauseAdEvent(DocRecoverListNewActivity.this, "recover_doc"));
                }
            });
        }
    }

    // 设置横幅广告内容
    public final void setupBannerAds() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        if (exportConfig != null) {
            List<String> bannerTexts = exportConfig.getFind_banner_txt();
            int num = SimplifyUtil.getOneWatchAdFreeExportNum();
            if(SimplifyUtil.isNewExportConfig()&&!SimplifyUtil.checkIsGoh()&&num>0&&bannerTexts!=null){
                // The free-export line is added only under the new export config for non-Goh users
                // with a positive count, for example "剩余免费导出2个文件" for a count of 2. It is appended
                // to the list from the config.
                bannerTexts.add("剩余免费导出"+num+"个文件");
            }
            if (!ListUtils.isNullOrEmpty(bannerTexts)) {
                // One adapter feeds both marquees so they show the same texts. With no texts, or
                // no config, both marquees are hidden.
                BannerAdapter adapter = new BannerAdapter(bannerTexts);
                marqueeView.setAdapter(adapter);
                marqueeView.startFlipping();
                marqueeView2.setAdapter(adapter);
                marqueeView2.startFlipping();
            } else {
                marqueeView.setVisibility(View.GONE);
                marqueeView2.setVisibility(View.GONE);
            }
        } else {
            marqueeView.setVisibility(View.GONE);
            marqueeView2.setVisibility(View.GONE);
        }
    }


    public final void startScanAnimation() {
        scanAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        // The asset folder is set before the animation so that images referenced by the JSON can
        // be resolved. Caching the composition lets later runs reuse the parsed file.
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.loop(true);
        scanAnimation.playAnimation();
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.cancelAnimation();
        }
    }

    // Resets all filter tabs to the plain look, then highlights the given one
    public final void selectFilterTab(TextView tv, ImageView iv, LinearLayout ll) {
        int translucent = R.color.translucent;
        firstFilterLayout.setBackgroundResource(translucent);
        secondFilterLayout.setBackgroundResource(translucent);
        thirdFilterLayout.setBackgroundResource(translucent);
        int textGray = R.color.text_gray_222222;
        firstFilterText.setTextColor(getColor(textGray));
        secondFilterText.setTextColor(getColor(textGray));
        thirdFilterText.setTextColor(getColor(textGray));
        int arrowIcon = R.mipmap.ic_new_filter_jt;
        firstFilterArrow.setImageResource(arrowIcon);
        secondFilterArrow.setImageResource(arrowIcon);
        thirdFilterArrow.setImageResource(arrowIcon);
        // The highlight is applied after every tab is reset, so only the given tab ends up styled
        // as selected.
        ll.setBackgroundResource(R.drawable.shape_filter_b);
        tv.setTextColor(getColor(R.color.white));
        iv.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }
}
