package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.ConfigHelper;
import app.wechat.SchemeLinks;
import app.dialog.ExportAdDialog;
import app.dialog.RecoverFinishDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.RatingDialog;
import bus.RxBus;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.media.PhotoGridView;
import app.recover.callback.SelectionListener;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import java.util.List;

import search.FileSearchView;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements FileSelectListener.SelectionCallback, SelectionListener,View.OnClickListener {
    public FileSearchView scanHelper;
    public TextView tabTitleText, allSelectText;
    public RecyclerView recyclerView;
    public FileSelectAdapter fileAdapter;
    public LinearLayout emptyLayout;
    public TextView countText, fileCountText2;
    public FilteOnlyOneSelectDatepicker oneSelectPopupC,datepicker,filterPopup;
    public FilteSortSelectDatepicker sortPicker;
    public TextView actionText;
    public String exportLabel = "导出";
    public int selectedCount;
    public String sortOrder = null;
    public boolean allSelected = false;
    public RecoverFinishDialog exportPopup;
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public MarqueeView marqueeView;
    public FileScanViewModel scanViewModel;

    // 筛选参数
    public long dateFilterStart = 0L;
    /**
     * This is fixed when the activity object is constructed, so it is the time the screen was
     * created, not the time of each filter.
     */
    public long dateFilterEnd = System.currentTimeMillis();
    public long lastScanTime = 0L;
    /**
     * -1 marks no deadline. onFileListLoaded treats it as part of the unfiltered state.
     */
    public long scanDeadline = -1L;
    public int scanCount = 0;
    public int exportType;
    public RatingDialog bannerHelper;

    public boolean firstLoad = true;
    /**
     * -1 means no position is selected. This is part of the unfiltered check.
     */
    public int selectedPosition = -1;
    public String fileTypeFilter = "全部";
    public boolean isEnabled = true;

    /**
     * 显示确认删除对话框
     */
    public final void confirmDelete(final List<FileSelectBean> deleteList) {
        // The count comes from selectedCount, not from deleteList.size(). With 2 selected the text
        // is "确认删除这2个压缩包吗？".
        String message = "确认删除这" + selectedCount + "个压缩包吗？";
        // The dialog is created once and reused, so the content is set again on every call to show
        // the current count.
        if (confirmDialog == null) {
            confirmDialog = new DeleteConfirmDialog(mActivity, message, "取消", "确认");
        }
        confirmDialog.setContent(message);
        // The listener is replaced on each call so that confirming deletes the list passed in this
        // call, not an earlier one.
        confirmDialog.setOnDialogClickListener(new DeleteConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                ZipRecoverListNewActivity.getHelper(ZipRecoverListNewActivity.this).dismissDialog();
            }

            @Override
            public void onConfirm() {
                ZipRecoverListNewActivity.getHelper(ZipRecoverListNewActivity.this).dismissDialog();
                ((FileFilterPresenter) ZipRecoverListNewActivity.getScanPresenter(ZipRecoverListNewActivity.this))
                        .deleteFiles(deleteList);
            }
        });
        confirmDialog.showDialog();
    }

    /**
     * 显示VIP引导弹窗
     */
    public final void showVipGuide() {
        if (vipGuidePop == null) {
            vipGuidePop = new FirstVipGuidePop(this);
        }
        vipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {

            }
        });
        vipGuidePop.showPop();
    }
    public DeleteConfirmDialog confirmDialog;
    public FirstVipGuidePop vipGuidePop;

    /**
     * 加载文件列表，根据条件刷新数据
     */
    public final void loadFileList() {
        ((FileFilterPresenter) mPresenter).filterFiles(scanViewModel.getScanList(),
                selectedPosition, dateFilterStart, dateFilterEnd, lastScanTime, scanDeadline,
                fileTypeFilter, firstLoad, exportType, scanCount);
    }

    public LottieAnimationView scanAnimation;
    public LottieAnimationView loadingAnimation;
    public String exportText = "导出";
    public final void performPendingAction() {
        if (actionPopup == null) {
            actionPopup = new ExportAdDialog(this);
        }

        // Only these three labels set a message. Any other exportText keeps whatever content the
        // reused dialog had before.
        switch (exportText) {
            case "导出":
                actionPopup.setContent("确认导出选中文件吗？");
                break;
            case "删除":
                actionPopup.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "分享":
                actionPopup.setContent("确认分享该文件吗？");
                break;
            default:
                break;
        }

        actionPopup.setOperationType(exportText);
        actionPopup.setOnColseListener(new ExportAdDialog.OperationListener() {
            @Override
            public void onCloseClick() {
                ExportConfigNewBean configNewBean = ConfigHelper.getExportConfig();
                // The ad is shown on close only when all of these hold: the new export config is
                // active, the config exists, guide_popup_show is 0, ad_guidePopup_closeClick is 1,
                // ads are allowed and recovery is not free.
                if (SimplifyUtil.isNewExportConfig() && configNewBean != null && configNewBean.getGuide_popup_show() == 0) {
                    if (configNewBean.getAd_guidePopup_closeClick() == 1 && SchemeLinks.canShowAd() && !SimplifyUtil.isRecoverFree()) {
                        if (ZipRecoverListNewActivity.getDataCache(ZipRecoverListNewActivity.this) != null) {
                            ZipRecoverListNewActivity.getDataCache(ZipRecoverListNewActivity.this).show();
                        }
                    }
                }
            }

            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = ConfigHelper.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    ZipRecoverListNewActivity.callShowCountDown(ZipRecoverListNewActivity.this,
                            vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String vipUrl = SchemeLinks.getLink(
                            ZipRecoverListNewActivity.getStatsEventName(ZipRecoverListNewActivity.this));
                    // If no link is configured for this stats event, nothing is opened.
                    if (TextUtils.isEmpty(vipUrl)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipUrl));
                    startActivity(intent);
                }
            }
        });
        actionPopup.showDialog();
    }

    public final void initRecyclerView() {
        scanAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.驟颸啜饿蟀俦篶噪(true);
        scanAnimation.鍯倯();
        // The loading animation is stopped only if it is currently running.
        if (loadingAnimation != null) {
            if (loadingAnimation.isAnimating()) {
                loadingAnimation.南穲聙璫鋦鲝跠遶();
            }
        }


    }

    @Override
    public void onAdHidden() {

        LinearLayout ll_ad_hit = findViewById(R.id.ll_ad_hit);
        if (ll_ad_hit != null) {
            ll_ad_hit.setVisibility(View.GONE);
        }
        // Resetting the flag lets the VIP guide show again after initData reloads the screen.
        hasShownVipGuide = false;
        initData();
    }

    public boolean hasShownVipGuide = false;

    public ExportAdDialog actionPopup;

    @Override
    public void onRecoverSuccess(int number) {
        // The message uses exportLabel and the returned count. For example, with "导出" and 3 the
        // message is "成功导出3个压缩包".
        String toastMessage = "成功" + exportLabel + number + "个压缩包";

        // Reset selection state
        if (actionText.getText().toString().equals("全不选")) {
            actionText.setText("全选");
        }
        if (allSelectText.getText().toString().equals("全不选")) {
            allSelectText.setText("全选");
        }

        allSelected = false;
        onSelectCountChanged(0);
        // The free watch-ad export quota is reduced by the number recovered only when checkIsGoh
        // is false. The export file counter is always incremented.
        if(!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(number);
        }
        SimplifyUtil.addExportFileNum();
        // Update selection state in adapter data
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean item = fileAdapter.getData().get(i);
            if (item != null && item.isSelected()) {
                item.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
        fileAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")){

            ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Clear selection state in the search view
        if (scanHelper != null) {
            scanHelper.clearAdapterSelection();
        }
        if(SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        PhotoGridView.getInstance().showRecoverSuccess(mActivity,5,toastMessage,"recover_success_recover",number,bannerHelper);

    }

    @Override
    public void onFileListLoaded(List<FileSelectBean> fileList) {
        fileAdapter.resetSelectedCount();
        if (marqueeView != null) {
            marqueeView.setVisibility(View.GONE);
        }
        // No filter applied: refresh the free export count, otherwise hide the ad layouts
        if (selectedPosition == -1 && isEnabled && lastScanTime == 0L && scanDeadline == -1L && scanCount == 0 && fileTypeFilter.equals("全部")) {
            refreshFreeExportCount();
        } else {
            hideAdLayouts();
        }

        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();

        // An empty or null list still goes to the adapter, so the rows from the previous result
        // are replaced.
        if (ListUtils.isNullOrEmpty(fileList)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            fileAdapter.setFileList(fileList);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            try {
                // The adapter is filled in a posted task, so it runs after the header and footer
                // removal above has been applied. The try only covers posting; an exception inside
                // setAdapterData is not caught here.
                recyclerView.post(() -> setAdapterData(fileList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        allSelected = false;
        fileCountText2.setText("" + fileList.size());
        countText.setText("" + fileList.size());

        if (!TextUtils.isEmpty(sortOrder)) {
            tabTitleText.setText(sortOrder + "(" + fileList.size() + ")");
        }

        actionText.setText("全选");
        allSelectText.setText("全选");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")||getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                ||getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                ||getPackageName().equals("cn.zhixiaohui.phone.recovery")
                ||getPackageName().equals("com.zlj.picture.recover.restore.master")){

            ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }

        // The view model cache is cleared only after the counts are shown. onImageChecked(null, 0)
        // then resets the selection display to zero for the new list.
        scanViewModel.clearCache();
        onImageChecked(null, 0);
    }

    public final void dismissAllPopups() {
        // The window dim is removed and every filter popup is closed first, so the finish dialog
        // is not left under an open popup.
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

        // Show the finish dialog
        if (exportPopup == null) {
            exportPopup = new RecoverFinishDialog(mActivity);
        }

        exportPopup.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                ZipRecoverListNewActivity.getTimeFilter(ZipRecoverListNewActivity.this).dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    // The ad event type depends on the sort mode: 1, 3 and any other value each
                    // post a different event. No event is posted in either GOH or check mode.
                    if (ZipRecoverListNewActivity.getSortMode(ZipRecoverListNewActivity.this) == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (ZipRecoverListNewActivity.getSortMode(ZipRecoverListNewActivity.this) == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                ZipRecoverListNewActivity.showScanResult(ZipRecoverListNewActivity.this);
                // The activity closes only on confirm. Cancel just dismisses the dialog.
                finish();
            }

            @Override
            public void onCancel() {
                ZipRecoverListNewActivity.getTimeFilter(ZipRecoverListNewActivity.this).dismissDialog();
            }
        });
        exportPopup.showDialog();
    }

}
