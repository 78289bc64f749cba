package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import java.util.ArrayList;
import java.util.List;

import app.dialog.GuideCommentDialog;
import app.dialog.PraiseDialog;
import app.dialog.ScanPauseAdDialog;

import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import app.recover.callback.SelectionListener;
import bus.RxBus;
import filters.FormatHelperOne;
import listener.ClickListener;
import app.dialog2.VipDialog;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public TextView mainFilterLabel, sizeFilterText, sourceFilterText, sortFilterText;

    // 底部按钮
    public LinearLayout  watchAdLayout;
    public TextView tvAdFreeTip;


    // 列表适配器
    public FileSelectAdapter fileAdapter;
    public RecyclerView recyclerView;
    public ImageView dragImage;

    public List<FilterSelectBean> filterBeans = new ArrayList<>();
    public List<FilterSelectBean> selectedSizes = new ArrayList<>();
    public List<FilterSelectBean> typeFilterList = new ArrayList<>();
    public List<FilterSelectBean> sortFilterList = new ArrayList<>();
    public List<FilterSelectBean> allFilterList = new ArrayList<>();


    // 广告组件
    public ScanPauseAdDialog adHelper;
    public LinearLayout adBottomLayout;
    public GuideCommentDialog exportRewardPopup;
    public VipDialog dataCache;

    public boolean allowRefresh = true;

    public String exportText = "导出";

    public Dialog loadingDialog;
    public int exportType;
    public int currentPage = 1;

    // 各类筛选弹窗
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public FilteOnlyOneSelectDatepicker filterPopup, oneSelectPopupC, datepicker;
    public FilteSortSelectDatepicker sortPicker;

    public PraiseDialog dataHelper;

    public SingleBtnDialog singleBtnDialog;

    public FirstVipGuidePop vipGuidePop;

    @Override
    public void onVipStatusUpdate() {
        if (vipGuidePop != null) {
            vipGuidePop.refreshAgreementVisibility();
        }
        // Everything below runs only when checkIsGoh is true. Otherwise only the guide popup is
        // refreshed.
        if (SimplifyUtil.checkIsGoh()) {
            hideAdLayouts();
            View llAdHit = findViewById(R.id.ll_ad_hit);
            if (llAdHit != null) {
                llAdHit.setVisibility(View.GONE);
            }
            if (adHelper != null && adHelper.isShowing()) {
                adHelper.dismiss();
            }
            if (adBottomLayout != null) {
                adBottomLayout.setVisibility(View.GONE);
            }
            if (exportRewardPopup != null) {
                exportRewardPopup.dismissDialog();
            }
            if (vipGuidePop != null) {
                vipGuidePop.綺礖峦();
            }
            hasShownVipGuide = false;
        }
    }

    public boolean hasShownVipGuide = false;

    @Override
    public void onImageChecked(ImageInfo imageInfo, int i) {
        ((FileFilterPresenter) mPresenter)
                .countSelected(fileAdapter.getData());
    }

    public final void syncScrollThumb() {
        // 总内容高度
        int rangeY = recyclerView.computeVerticalScrollRange();
        // 可视区域
        int extentY = recyclerView.computeVerticalScrollExtent();
        // 当前偏移
        int offsetY = recyclerView.computeVerticalScrollOffset();
        // 可用空间 = 可视区域 - 滑块高度
        int usableHeight = extentY - dragImage.getHeight();
        // 计算滑块偏移
        float thumbY = usableHeight * 1.0f / (rangeY - extentY) * offsetY;
        dragImage.setY(thumbY);
    }

    public final void enableRefresh() {
        allowRefresh = true;
    }

    public final void initData() {
        // The scan-result ad event is posted only when checkIsGoh and checkMode are both false and
        // isShowAdRecoverComplete is true.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
            if (SimplifyUtil.isShowAdRecoverComplete()) {
                RxBus.getDefault().post(new InitScanResultAdEvent(14, ZipRecoverListNewActivity.this));
            }
        }
        setTextColorByState(mainFilterLabel, false);
        setTextColorByState(sizeFilterText, false);
        setTextColorByState(sourceFilterText, false);
        setTextColorByState(sortFilterText, false);
        // The filter lists are filled here, before the popups, list and scroll thumb are set up
        // below.
        FormatHelperOne.applyFilters(exportType, filterBeans, selectedSizes, typeFilterList, sortFilterList, allFilterList);
        initFilterPopups();
        initRecyclerView();
        setupScrollThumb();
    }

    public final void showPraiseDialog(BaseActivity activity) {
        if (dataHelper == null) {
            dataHelper = new PraiseDialog(activity);
        }
        // The praise config is bound again on every call, including when the dialog is reused.
        dataHelper.bindConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        dataHelper.show();
    }

    @Override
    public void showFreeExportTip(int watchAdFreeExportNum) {
        showAdPopup("", 4);
        // dataCache is used right after showAdPopup, so it must be non-null by this point.
        dataCache.setTitles("剩余免费使用数量不足", "开通会员无限制使用");
    }


    @Override
    public void onShowExportState() {
        // 刷新已选中的项目
        refreshSelectedItems();
        // 更新导出按钮状态
        updateExportButtonState();
    }

    /**
     * 更新导出按钮的状态
     */
    public final void updateExportButtonState() {
        // Under the new export config the watch-ad layout is always hidden after
        // handleNewExportConfig runs.
        if (SimplifyUtil.isNewExportConfig()) {
            // 调用新导出配置处理方法
            handleNewExportConfig();
            watchAdLayout.setVisibility(View.GONE);
        } else {
            // 如果是 GOH 版本，隐藏广告布局并直接返回
            if (SimplifyUtil.checkIsGoh()) {
                watchAdLayout.setVisibility(View.GONE);
            } else {
                // 全部免费恢复时隐藏广告布局
                boolean adRecoverAllFree = SimplifyUtil.isAdRecoverAllFree();
                watchAdLayout.setVisibility(adRecoverAllFree ? View.GONE : View.VISIBLE);
                // Reads the flag again and returns before the placeholder listener and tip text
                // below are set.
                if (SimplifyUtil.isAdRecoverAllFree()) {
                    watchAdLayout.setVisibility(View.GONE);
                    return;
                }
                // Replaces any listener left by an earlier call. Only the watch-ad branch below
                // attaches one that acts on a click.
                watchAdLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // 空实现
                    }
                });
                // 获取会员支付状态和免费导出设置
                boolean canShowPay = SchemeLinks.canShowPay();
                boolean isRecoverFree = SimplifyUtil.isRecoverFree();
                boolean isShowAdFreeReorecover = SimplifyUtil.isShowAdFreeReorecover();
                // Entered when paying is offered and recovery isn't free, or when ad-based free
                // recovery is on. Otherwise only refreshAdFreeTip runs.
                if ((canShowPay && !isRecoverFree) || isShowAdFreeReorecover) {
                    // False only when ad-based free recovery is on and the pay condition fails.
                    // That case goes to the watch-ad branch below.
                    if ((canShowPay && !isRecoverFree) || !isShowAdFreeReorecover) {
                        // Both branches set the same tip text and differ only in the
                        // ad-free-recovery flag.
                        if (canShowPay && !isRecoverFree && !isShowAdFreeReorecover) {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                tvAdFreeTip.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                refreshAdFreeTip();
                            }
                        } else if (canShowPay && !isRecoverFree && isShowAdFreeReorecover) {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                tvAdFreeTip.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                refreshAdFreeTip();
                            }
                        }
                    } else {
                        if (SimplifyUtil.isCanWatchAdRecover()) {
                            watchAdLayout.setVisibility(View.VISIBLE);
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                tvAdFreeTip.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                            } else {
                                tvAdFreeTip.setText("观看广告获取免费导出机会 >>");
                            }
                            watchAdLayout.setOnClickListener(new ClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    setExportText(ZipRecoverListNewActivity.this, "底部浮条");
                                    triggerUpdate(ZipRecoverListNewActivity.this);
                                    String str = "看广告可免费获得导出/删除/分享";
                                    String adExportNum = SimplifyUtil.getWatchAdExportNum() + "个";
                                    // A count of exactly 1000000 shows the unlimited message
                                    // instead of a number.
                                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                        adExportNum = "看广告可领取无限导出/删除/分享福利";
                                        getDialog(ZipRecoverListNewActivity.this).setMessage(adExportNum, "");
                                        return;
                                    }
                                    str += adExportNum;
                                    getDialog(ZipRecoverListNewActivity.this).setMessage(str, "");
                                }
                            });
                        } else {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                tvAdFreeTip.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                            } else {
                                refreshAdFreeTip();
                            }
                        }
                    }
                } else {
                    refreshAdFreeTip();
                }
            }
        }
    }

    /**
     * 检查是否有任何弹窗正在显示
     *
     * @return 如果有弹窗正在显示返回true，否则返回false
     */
    public final boolean isAnyPopupShowing() {
        boolean showing = false;
        if (timeFilterPop != null && timeFilterPop.坄蹙躚農饈裉宯()) showing = true;
        if (oneSelectPopupC != null && oneSelectPopupC.坄蹙躚農饈裉宯()) showing = true;
        if (datepicker != null && datepicker.坄蹙躚農饈裉宯()) showing = true;
        if (filterPopup != null && filterPopup.坄蹙躚農饈裉宯()) showing = true;
        if (sortPicker != null && sortPicker.坄蹙躚農饈裉宯()) showing = true;
        return showing;
    }

    /**
     * 处理导出操作时的文件选择逻辑
     */
    public final void handleSelectedFiles() {
        List<FileSelectBean> selectedFiles = new ArrayList<>();
        List<FileSelectBean> items = fileAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            // Null entries in the adapter data are skipped.
            if (items.get(i) != null && items.get(i).isSelected()) {
                selectedFiles.add(items.get(i));
            }
        }
        // Any text other than "分享" or "删除", including the default "导出", takes the export path.
        switch (exportText) {
            case "分享":
                // Sharing needs exactly one selected file. Zero or several selected files both get
                // the toast.
                if (selectedFiles.size() == 1) {
                    String path = selectedFiles.get(0).getFile().getPath();
                    RxBus.getDefault().post(new ShareFileEvent(this, path));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            case "删除":
                // 删除
                ((FileFilterPresenter) mPresenter).deleteFiles(selectedFiles);
                break;
            default:
                // 导出

                ((FileFilterPresenter) mPresenter).exportFiles(selectedFiles, currentPage, "压缩包");

                break;
        }
    }


    @Override
    public void showFilterDialog() {
        // The dialog is built once and reused on later calls. It is not cancelable, so back and
        // outside taps leave it open.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_filter, null);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            loadingDialog = dialog;
            // A ColorDrawable with no color is transparent, so only the inflated layout's own
            // background shows.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }


    public final void showMultiExportTip() {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
        }
        singleBtnDialog.setTitleText("");
        singleBtnDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleBtnDialog.setBtnText("好的，我知道了");
        singleBtnDialog.setConfirmListener(() -> getTipDialog(this).dismiss());
        singleBtnDialog.show();
        // This stored flag is set to false each time the tip is shown.
        SPCommonUtil.set("all_select_hit_zip", false);
    }

}
