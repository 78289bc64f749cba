package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import app.dialog.AwardHitDialog;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.recover.callback.SelectionListener;
import listener.ClickListener;
import app.free.FreeUseNumUtil;
import app.dialog2.ConfirmDialog2;
import app.dialog2.MaxNumVipDialog;

import app.banner.BannerAdapter;

import search.FileSearchView;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    /**
     * Used in the toast and tip messages about exporting.
     */
    public String exportLabel = "导出";
    public TextView adFreeText, filterTitleRight, shareTextLabel, filterTitleLeft;
    public FileScanViewModel scanViewModel;
    public ImageView ivBottomShare, deleteIcon;
    public LinearLayout extraLayout, listHeaderLayout, filterBottomRight, filterBottomLeft;
    public MarqueeView marqueeNotice, marqueeView;
    public TextView shareTextView, selectCountLeft, selectCountRight;
    public int selectedCount, freeExportNum;
    public Dialog loadingDialog;
    public AwardHitDialog mediaHelper;
    public ConfirmDialog2 listener;

    public LottieAnimationView scanAnimation, loadingAnimation;
    /**
     * Both are passed to FreeUseNumUtil.getFreeNum and start empty.
     */
    public String adFreeSpType = "", adFreeSpKey = "";

    @Override
    public void onFileSelected(FileSelectBean file, int pos) {
        ((FileFilterPresenter) mPresenter).countSelected(fileAdapter.getData());
    }


    public FileSelectAdapter fileAdapter;
    public int pendingCount = 0;

    @Override
    public void setTotalCount(int total) {
        this.pendingCount = total;
    }

    public List<FilterSelectBean> typeFilterList = new ArrayList<>();

    public FilteOnlyOneSelectDatepicker datepicker;

    public final void showFilterPicker() {
        // Built once and reused, keeping the list it was given.
        if (datepicker == null) {
            datepicker = new FilteOnlyOneSelectDatepicker(this, typeFilterList, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean t, int posit) {
                    // The footer is marked selected for every id; only the clearing id turns it
                    // off again. An unknown id changes neither bound but still marks the footer
                    // and refreshes.
                    setViewSelected(ZipRecoverListNewActivity.this, getTvFooter(ZipRecoverListNewActivity.this), true);
                    int filterId = t.getFilterId();
                    // 2021061 clears the size filter; the other ids pick a size range in bytes (-1: no upper bound)
                    switch (filterId) {
                        case 2021061:
                            setViewSelected(ZipRecoverListNewActivity.this, getTvFooter(ZipRecoverListNewActivity.this), false);
                            setLastScanTime(ZipRecoverListNewActivity.this, 0L);
                            setScanDeadline(ZipRecoverListNewActivity.this, -1L);
                            break;
                        case 2021066:
                            setLastScanTime(ZipRecoverListNewActivity.this, 0L);
                            // 1048576 is 1024 * 1024 bytes (1 MiB), so the four ranges are 0–1
                            // MiB, 1–5 MiB, 5–10 MiB and 10 MiB upward.
                            setScanDeadline(ZipRecoverListNewActivity.this, 1048576L);
                            break;
                        case 2021067:
                            setLastScanTime(ZipRecoverListNewActivity.this, 1048576L);
                            setScanDeadline(ZipRecoverListNewActivity.this, 5242880L);
                            break;
                        case 2021068:
                            setLastScanTime(ZipRecoverListNewActivity.this, 5242880L);
                            setScanDeadline(ZipRecoverListNewActivity.this, 10485760L);
                            break;
                        case 2021069:
                            setLastScanTime(ZipRecoverListNewActivity.this, 10485760L);
                            setScanDeadline(ZipRecoverListNewActivity.this, -1L);
                            break;
                    }
                    // Runs after both bounds are set, for every id including the clearing one.
                    resetFilters(ZipRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }
            });
            datepicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // 80 is Gravity.BOTTOM.
        datepicker.setPopupGravity(80);
        // Each call toggles the picker: dismiss if showing, else show anchored to extraLayout.
        if (datepicker.isShowing()) {
            datepicker.dismiss();
        } else {
            datepicker.setOutSideTouchable(true);
            datepicker.setBackPressEnable(true);
            datepicker.showPopupWindow(extraLayout);
        }
    }

    public MaxNumVipDialog adFreeTipDialog;

    public final void showAdFreeTip(String content) {
        // Built once, so the listener and "RECOVER_zip" are bound on the first call; later calls
        // only change the text.
        if (adFreeTipDialog == null) {
            adFreeTipDialog = new MaxNumVipDialog(this);
            adFreeTipDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void onConfirm() {
                    String uri = SchemeLinks.buildVipComboUrl(ZipRecoverListNewActivity.getStatsEventName(ZipRecoverListNewActivity.this));
                    // An empty link opens nothing.
                    if (TextUtils.isEmpty(uri)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }

                @Override
                public void onAdWatched() {
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // The loading dialog is shown only for these two ad types and is closed after
                    // 5000 ms, whatever the ad result.
                    if ("video_full".equals(type) ||
                            "video_incentive".equals(type)) {
                        showLoadingDialog();
                        Handler handler = new Handler();
                        handler.postDelayed(() -> hideLoading(), 5000);
                    }
                }

                private void hideLoading() {
                    dismissLoadingDialog();
                }
            }, "RECOVER_zip");

        }
        adFreeTipDialog.setContent(content);
        adFreeTipDialog.show();
    }


    public final void showRescanDialog() {
        if (listener == null) {
            listener = new ConfirmDialog2(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        // The dialog is reused, but its click listener is set again on every call.
        listener.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                ZipRecoverListNewActivity.getListener(ZipRecoverListNewActivity.this).dismissDialog();
            }

            @Override
            public void onConfirm() {
                ZipRecoverListNewActivity.getListener(ZipRecoverListNewActivity.this).dismissDialog();
                // The dialog is dismissed before the views are set up again.
                ZipRecoverListNewActivity.callSetupViews(ZipRecoverListNewActivity.this);
            }
        });
        listener.show();
    }

    public final void removeScanObserver() {
        // The observer is removed before the scan is cancelled, so it gets no further results.
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.cancelScan();
    }

    public Observer<ImageScan> scanObserver = new ImageScanObserver();

    @Override
    public void onExportSelected(List<FileSelectBean> selecList) {
        // A null or empty selection only shows a toast; nothing is exported.
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + exportLabel + "的压缩包");
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            // When this check passes, export always starts with no free-number limit.
            if (!SimplifyUtil.checkIsGoh()) {
                // The limit is strict: with a free number of 3, selecting 3 exports at once and
                // selecting 4 shows the tip. The tip also needs the ad-free flag on and mode off.
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdFreeTip("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    startRecover(selecList);
                }
            } else {
                startRecover(selecList);
            }
        }
    }


    public final void refreshFreeExportCount() {
        freeExportNum = FreeUseNumUtil.getFreeNum(adFreeSpType, adFreeSpKey);
        fileAdapter.setFreeCount(freeExportNum);
        listHeaderLayout.setVisibility(View.VISIBLE);
        // The header was just made visible; refreshAdFreeTip decides whether it stays or is hidden
        // again.
        refreshAdFreeTip();
    }

    public final void refreshAdFreeTip() {
        VipGuideConfigBean vipConfig = ConfigManager.getVipGuideConfig(2);
        // The header stays visible only if all four checks pass and the config has is_show == 1;
        // otherwise it is hidden.
        if (!SimplifyUtil.checkIsGoh() && freeExportNum > 0 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (vipConfig != null && vipConfig.getIs_show() == 1) {
                listHeaderLayout.setVisibility(View.VISIBLE);

                String showText = vipConfig.getText();
                // Fills the "max_num" placeholder, e.g. "最多max_num个" with freeExportNum 2 becomes
                // "最多2个".
                showText = showText.replace("max_num", freeExportNum + "");
                adFreeText.setText(showText);

                listHeaderLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // is_click is read when tapped from the config captured at this refresh.
                        // Each refresh sets a new listener in place of the old one.
                        if (vipConfig.getIs_click() == 1) {
                            String uri = SchemeLinks.buildVipComboUrl(ZipRecoverListNewActivity.getStatsEventName(ZipRecoverListNewActivity.this));
                            if (TextUtils.isEmpty(uri)) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            startActivity(intent);
                        }
                    }
                });
            } else {
                listHeaderLayout.setVisibility(View.GONE);
            }
        } else {
            listHeaderLayout.setVisibility(View.GONE);
        }
    }

    public final void showWatchAdDialog(int count) {
        if (mediaHelper == null) {
            mediaHelper = new AwardHitDialog(ZipRecoverListNewActivity.this);
        }
        // With the new export config, the selected files are handled directly and no dialog is
        // shown.
        if(SimplifyUtil.isNewExportConfig()){
            handleSelectedFiles();
        }else {
            mediaHelper.updateContent(count, 4, "RECOVER_zip");
            mediaHelper.show();
        }


    }

    public final void showScanFinishedAnim() {
        scanAnimation.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // The image folder is set before the json is loaded, so any images it refers to come from
        // assets/images.
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_finsh_anim.json");
        loadingAnimation.playAnimation();

    }

    @Override
    public void onSelectCountChanged(int count) {
        selectedCount = count;
        // scanHelper may still be null here, so the bar update is skipped then.
        if (scanHelper != null) {
            scanHelper.updateBottomBar(count, this);
        }
        // Zero or a negative count sets the bottom bar to its unselected look; a positive count is
        // shown as "(n)" on both sides.
        if (count <= 0) {
            selectCountLeft.setText("");
            selectCountLeft.setVisibility(View.GONE);
            selectCountRight.setVisibility(View.GONE);
            shareTextView.setTextColor(getResources().getColor(R.color.text_rec_n));
            filterTitleRight.setTextColor(getResources().getColor(R.color.text_rec_n));
            filterBottomLeft.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            filterBottomRight.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            filterTitleLeft.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            shareTextLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectCountLeft.setVisibility(View.VISIBLE);
            selectCountRight.setVisibility(View.VISIBLE);
            shareTextView.setTextColor(getResources().getColor(R.color.text_rec_s));
            filterTitleRight.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectCountLeft.setText("(" + count + ")");
            selectCountRight.setText("(" + count + ")");
            filterBottomLeft.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            filterBottomRight.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            filterTitleLeft.setTextColor(getResources().getColor(R.color.text_gray_333333));
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareTextLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }
    }



    public FileSearchView scanHelper;

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void handleNewExportConfig() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        // With no export config, both marquees are hidden.
        if (exportConfig == null) {
            marqueeNotice.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
            return;
        }
        // Text for both marquees; the free-export line below is appended to it.
        List<String> stringList = (List<String>) exportConfig.getFind_banner_txt();

        int num = SimplifyUtil.getOneWatchAdFreeExportNum();
        // The line is added before the empty check, so it alone can keep the marquees shown.
        if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && num > 0) {
            stringList.add("剩余免费导出" + num + "个文件");
        }

        if (ListUtils.isNullOrEmpty(stringList)) {
            marqueeNotice.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
            return;
        }

        // Both marquees share one adapter and flip the same lines.
        BannerAdapter adapter = new BannerAdapter(stringList);
        marqueeNotice.setAdapter(adapter);
        marqueeNotice.startFlipping();


        marqueeView.setAdapter(adapter);
        marqueeView.startFlipping();
    }
}
