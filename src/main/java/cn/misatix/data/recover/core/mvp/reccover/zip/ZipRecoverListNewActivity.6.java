package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import app.dialog.GuideCommentDialog;
import app.dialog.ScanPauseAdDialog;

import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.recover.callback.SelectionListener;
import app.dialog2.ConfirmDialog2;
import listener.ClickListener;
import bus.RxBus;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    // UI组件
    public LinearLayout watchAdLayout, extraLayout;
    public LottieAnimationView scanAnimation;

    // Adapter和数据
    public FileSelectAdapter fileAdapter;
    public List<FilterSelectBean> filterBeans = new ArrayList<>();

    // 弹窗
    public FilteOnlyOneSelectDatepicker datepicker, oneSelectPopupC, filterPopup;
    public FilteSortSelectDatepicker sortPicker;
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public GuideCommentDialog exportRewardPopup;
    public ScanPauseAdDialog adHelper;
    public ConfirmDialog2 exitDialog;

    public int retryTimes = 0;
    public boolean isEnabled = true;
    public boolean isAdEnabled = true;
    public int freeExportNum;
    public int recoverType;

    /**
     * 显示广告命中区域
     */
    public final void showAdHitLayout() {
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.VISIBLE);
            TextView tvAdProgress = findViewById(R.id.tv_ad_progress);
            TextView tvWatchAd = findViewById(R.id.tv_watch_ad);

            if (tvAdProgress != null) {
                // Example: retryTimes 42 shows "已扫描42%".
                tvAdProgress.setText("已扫描" + retryTimes + "%");
            }
            // The listener goes on the whole strip, but only when tv_watch_ad exists in the
            // layout.
            if (tvWatchAd != null) {
                llAdHit.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this,
                                "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType",
                                "解锁浮条",
                                "Um_Key_SureWatchAD",
                                "确定");
                        RxBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this,
                                "RECOVER_zip"));
                    }
                });
            }
        }
    }

    /**
     * 结束扫描动画，显示扫描完成状态
     */
    public final void hideAdAnimation() {
        // Stop only a running animation. The finished state is shown either way.
        if (scanAnimation != null && scanAnimation.isAnimating()) {
            scanAnimation.南穲聙璫鋦鲝跠遶();
        }
        showScanFinishedAnim();
    }

    /**
     * 显示类型筛选弹窗
     */
    public final void showTypeFilterPopup() {
        if (oneSelectPopupC == null) {
            oneSelectPopupC = new FilteOnlyOneSelectDatepicker(this, filterBeans,
                    new FilteOnlyOneSelectDatepicker.SelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            // Mark the label selected first; only 2021191 turns it off again. Any
                            // other unlisted id keeps the previous scan count.
                            setViewSelected(ZipRecoverListNewActivity.this, getTvDateRange(ZipRecoverListNewActivity.this), true);
                            switch (filterSelectBean.getFilterId()) {
                                case 2021191:
                                    setViewSelected(ZipRecoverListNewActivity.this, getTvDateRange(ZipRecoverListNewActivity.this), false);
                                    setScanCount(ZipRecoverListNewActivity.this, 0);
                                    break;
                                case 2021192:
                                    setScanCount(ZipRecoverListNewActivity.this, 7);
                                    break;
                                case 2021193:
                                    setScanCount(ZipRecoverListNewActivity.this, 6);
                                    break;
                                case 2021194:
                                    setScanCount(ZipRecoverListNewActivity.this, 9);
                                    break;
                                case 2021195:
                                    setScanCount(ZipRecoverListNewActivity.this, 2);
                                    break;
                            }
                            // Re-filter after the switch so the new count applies. The analytics
                            // label is read afterwards, so it holds the updated text.
                            resetFilters(ZipRecoverListNewActivity.this);
                            ZldMobclickAgent.onEventOfNeesUserId(ZipRecoverListNewActivity.this, "Um_Event_Screen",
                                    "Um_Key_SourceSelect",
                                    "压缩包_" + getTvDateRange(ZipRecoverListNewActivity.this).getText().toString());
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
            oneSelectPopupC.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // 80 is Gravity.BOTTOM.
        oneSelectPopupC.setPopupGravity(80);
        // The popup is built once and reused, so a second tap while it is open closes it.
        if (oneSelectPopupC.isShowing()) {
            oneSelectPopupC.dismiss();
        } else {
            oneSelectPopupC.疺槽譶軼蠳腪磿诣櫁(true);
            oneSelectPopupC.蘝吏(true);
            oneSelectPopupC.showPopupWindow(extraLayout);
        }
    }

    /**
     * 显示好评弹窗
     */
    public final void showPraiseDialog(String adPosition, int adType) {
        if (exportRewardPopup == null) {
            exportRewardPopup = new GuideCommentDialog(this);
        }
        // The config and listener are rebound on every call, so the callbacks use this call's
        // adPosition and adType.
        exportRewardPopup.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        exportRewardPopup.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void onCancel() {
                // Ads are disabled before callShowAd runs.
                isAdEnabled = false;
                callShowAd(ZipRecoverListNewActivity.this, adPosition, adType);
            }
        });
        // The flag is stored before the dialog opens, whichever button is later pressed.
        SPCommonUtil.set("is_show_praise", 1);
        exportRewardPopup.show();
    }

    /**
     * 显示时间筛选弹窗
     */
    public final void showTimeFilterPopup() {
        if (timeFilterPop == null) {
            timeFilterPop = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectListener() {
                @Override
                public void refresh(int filterId) {
                    setViewSelected(ZipRecoverListNewActivity.this, getTvSearchHint(ZipRecoverListNewActivity.this), true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The L suffix makes the product long. 86,400,000 ms a day; 365 days is
                    // 31,536,000,000 ms, beyond int range.
                    long DAY_MILLIS = 24 * 60 * 60 * 1000L;

                    // An unknown id leaves the label selected and the time range unchanged, but
                    // the list is still re-filtered below.
                    switch (filterId) {
                        case 2022001:
                            setViewSelected(ZipRecoverListNewActivity.this, getTvSearchHint(ZipRecoverListNewActivity.this), false);
                            // A start time of 0 with an end of now leaves no lower bound. This is
                            // the only case that sets isEnabled back to true.
                            setStartTime(ZipRecoverListNewActivity.this, 0);
                            setLastClickTime(ZipRecoverListNewActivity.this, currentTimeMillis);
                            isEnabled = true;
                            break;
                        case 2022002:
                            setStartTime(ZipRecoverListNewActivity.this, currentTimeMillis - DAY_MILLIS * 7);
                            setLastClickTime(ZipRecoverListNewActivity.this, currentTimeMillis);
                            isEnabled = false;
                            break;
                        case 2022003:
                            setStartTime(ZipRecoverListNewActivity.this, currentTimeMillis - DAY_MILLIS * 30);
                            setLastClickTime(ZipRecoverListNewActivity.this, currentTimeMillis);
                            isEnabled = false;
                            break;
                        case 2022004:
                            setStartTime(ZipRecoverListNewActivity.this, currentTimeMillis - DAY_MILLIS * 365);
                            setLastClickTime(ZipRecoverListNewActivity.this, currentTimeMillis);
                            isEnabled = false;
                            break;
                    }
                    resetFilters(ZipRecoverListNewActivity.this);
                }

                @Override
                public void onTimeSelected(long startTime, long endTime) {
                    setViewSelected(ZipRecoverListNewActivity.this, getTvSearchHint(ZipRecoverListNewActivity.this), true);
                    setStartTime(ZipRecoverListNewActivity.this, startTime);
                    // The chosen end time is stored through setLastClickTime, the same setter the
                    // presets use for "now". isEnabled is left as it was.
                    setLastClickTime(ZipRecoverListNewActivity.this, endTime);
                    resetFilters(ZipRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }
            });
            timeFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // Same toggle and bottom gravity as the type filter popup.
        timeFilterPop.setPopupGravity(80);
        if (timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        } else {
            timeFilterPop.疺槽譶軼蠳腪磿诣櫁(true);
            timeFilterPop.蘝吏(true);
            timeFilterPop.showPopupWindow(extraLayout);
        }
    }

    @Override
    public void onWatchAdFreeExport(Context context, int freeExportNum) {
        updateExportButtonState();
        showWatchAdDialog(freeExportNum);
        // The check is on the argument, but hideAdLayouts reads the field, so the field decides
        // how many rows are refreshed.
        if (freeExportNum == 1000000) {
            watchAdLayout.setVisibility(View.GONE);
            hideAdLayouts();
        }
    }

    /**
     * 清零免费导出数并刷新受影响的条目
     */
    public final void hideAdLayouts() {
        // Keep the old count before zeroing, because the loop needs it to know which rows showed a
        // free export. Example: 3 gives items 0, 1 and 2. A count of 0 or less refreshes nothing.
        int oldFreeExportNum = freeExportNum;
        freeExportNum = 0;
        fileAdapter.setFreeCount(freeExportNum);
        for (int i = 0; i < oldFreeExportNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
    }

    /**
     * 退出页面前的处理：发送广告事件或弹出退出确认框
     */
    public final void showRecoverFinishAd() {
        if (SchemeLinks.isPackageSupported()) {
            // Event code follows recoverType here (1 gives 7, 3 gives 9, anything else 8). The
            // exit dialog below picks its code from getSortMode instead.
            if (recoverType == 1) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "RECOVER_zip"));
            } else if (recoverType == 3) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "RECOVER_zip"));
            } else {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "RECOVER_zip"));
            }
        } else {
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                    || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                    || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                dismissAllPopups();
            } else if (getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
                dismissAllPopups();
            } else {
                // Close every open popup first so none stays above the exit dialog.
                setWindowDim(this, false);
                if (oneSelectPopupC != null && oneSelectPopupC.isShowing()) {
                    oneSelectPopupC.dismiss();
                }
                if (timeFilterPop != null && timeFilterPop.isShowing()) {
                    timeFilterPop.dismiss();
                }
                if (datepicker != null && datepicker.isShowing()) {
                    datepicker.dismiss();
                }
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                if (sortPicker != null && sortPicker.isShowing()) {
                    sortPicker.dismiss();
                }
                if (exitDialog == null) {
                    // Created once and reused. The listener is replaced on each call.
                    exitDialog = new ConfirmDialog2(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
                }
                exitDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        // Both buttons stop the scan, but only confirm leaves the page.
                        getScanListener(ZipRecoverListNewActivity.this).stopScan();
                    }

                    @Override
                    public void onConfirm() {
                        getScanListener(ZipRecoverListNewActivity.this).stopScan();
                        // The ad event is skipped when either SimplifyUtil check returns true.
                        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                            if (getSortMode(ZipRecoverListNewActivity.this) == 1) {
                                RxBus.getDefault().post(new ShowAdEvent(7, "RECOVER_zip"));
                            } else if (getSortMode(ZipRecoverListNewActivity.this) == 3) {
                                RxBus.getDefault().post(new ShowAdEvent(9, "RECOVER_zip"));
                            } else {
                                RxBus.getDefault().post(new ShowAdEvent(8, "RECOVER_zip"));
                            }
                        }
                        // The result is handed on before finish() closes the activity.
                        showScanResult(ZipRecoverListNewActivity.this);
                        finish();
                    }
                });
                exitDialog.show();
            }
        }
    }

    /**
     * 显示扫描暂停广告弹窗
     */
    public final void showClickPopup(String clickPosition) {
        if (adHelper == null) {
            adHelper = new ScanPauseAdDialog(this, "RECOVER_zip");
        }
        // retryTimes is the same value shown as a percentage in showAdHitLayout.
        adHelper.setProgress(retryTimes);
        adHelper.setClickPosition(clickPosition);
        adHelper.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                callInitResult(ZipRecoverListNewActivity.this);
            }
        });
        adHelper.show();
    }
}
