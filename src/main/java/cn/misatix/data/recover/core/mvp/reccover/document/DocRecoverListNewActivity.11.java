package cn.misatix.data.recover.core.mvp.reccover.document;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import bus.RxBus;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RatingDialog;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverPresenter;
import app.files.FileSelectListener;
import java.util.List;
import media.PhotoGridView;
import popup.ActionPopup;
import search.FileSearchView;

public class DocRecoverListNewActivity extends BaseServiceActivity<DocRecoverPresenter> implements FileSelectListener.SelectionCallback, PermissionCallback.SelectionListener, View.OnClickListener {

    public FilteOnlyOneSelectDatepicker datePicker;
    public LinearLayout emptyLayout;
    public FilteOnlyOneSelectDatepicker docTypePopup;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public RecyclerView recyclerView;
    public TextView selectAllText2;
    public TextView titleText;
    public TextView bottomSelectAllTextView;
    public FileSearchView adBanner;
    public TextView pathText;
    public FilteOnlyOneSelectDatepicker dateFilterPopup;
    public FileSelectAdapter fileAdapter;
    public int selectedCount;
    public int recoverType;
    public RatingDialog adParam;
    public MarqueeView marqueeView2;
    public TextView fileCountLabel;
    public ActionPopup lottieBinder;
    public ConfirmDialog2 confirmDialog2;
    public FileScanViewModel scanViewModel;
    public FilteSortSelectDatepicker sortFilterPicker;
    public int fileType = 3;

    public String folderName = null;

    public boolean isAllSelected = false;

    public long lastClickTime = 0;
    public long startTime = System.currentTimeMillis();
    public long elapsedTime = 0;
    /**
     * -1 is the unfiltered value that showFileList checks for.
     */
    public long maxSize = -1;
    public int scannedFileCount = 0;
    public boolean isAscending = true;

    /**
     * -1 means no option is picked. Any other value marks the list as filtered.
     */
    public int currentIndex = -1;
    /**
     * showFileList treats only this exact text as the default.
     */
    public String allLabel = "全部";
    public String exitConfirmTip = "退出后再次进入需重新扫描，确认退出吗？";
    public String operationType = "导出";
    public boolean allTimeSelected = true;

    /**
     * 扫描筛选结果
     */
    @Override
    public void showFileList(List<FileSelectBean> recoverDocumentImages) {
        // 清空之前的选择
        fileAdapter.resetSelectedCount();
        if (marqueeView2 != null) {
            marqueeView2.setVisibility(View.GONE);
        }
        // 任一筛选条件不是默认值时显示已筛选状态
        if (currentIndex != -1 || !allTimeSelected || elapsedTime != 0 || maxSize != -1 || scannedFileCount != 0 || !allLabel.equals("全部")) {
            showFilteredState();
        } else {
            loadFilterType();
        }
        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();
        // A null or empty list shows the empty layout instead of the list.
        if (ListUtils.isNullOrEmpty(recoverDocumentImages)) {
            // 没有数据
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                // The list is handed to the adapter on a later pass of the view's queue, after the
                // visibility change above. The try covers only the post call itself.
                recyclerView.post(() -> setAdapterList(recoverDocumentImages));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The adapter's selection was reset at the top, so the select-all flag and both labels
        // return to their unselected state.
        isAllSelected = false;
        fileCountLabel.setText(recoverDocumentImages.size() + "");
        pathText.setText(recoverDocumentImages.size() + "");
        if (!TextUtils.isEmpty(folderName))
            titleText.setText(folderName + "(" + recoverDocumentImages.size() + ")");

        selectAllText2.setText("全选");
        bottomSelectAllTextView.setText("全选");
        // Only these packages swap the select-all icon back, and only they look up iv_all_select.
        if (getPackageName().equals("com.example.app.alpha")
                || (getPackageName().equals("com.example.app.bravo"))
                || (getPackageName().equals("com.example.app.charlie"))
                ||getPackageName().equals("com.example.app.delta")
                || getPackageName().equals("com.example.app.echo")) {
            ImageView iv_all_select = findViewById(R.id.iv_all_select);
            iv_all_select.setImageResource(R.mipmap.allselect_n);
        }

        // This runs last, after the cache is cleared, and reports a count of 0 so the
        // selection-dependent views start from nothing checked.
        scanViewModel.clearCache();
        onImageChecked(null, 0);
    }

    public final void showOperationDialog() {
        // The popup is created once and reused, so an operationType other than the three cases
        // below keeps the text set by the previous call.
        if (lottieBinder == null) {
            lottieBinder = new ActionPopup(this);
        }
        switch (operationType) {
            case "分享":
                lottieBinder.setContent("确认分享该文件吗？");
                break;
            case "导出":
                lottieBinder.setContent("确认导出选中文件吗？");
                break;
            case "删除":
                // The count is inserted as it stands, so 5 selected files give "确认删除这5个文件吗？".
                lottieBinder.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
        }


        lottieBinder.setFromType(operationType);

        lottieBinder.setOnColseListener(new ActionPopup.OperationListener() {
            @Override
            public void onCloseClick() {
                ExportConfigNewBean configNewBean = ConfigManager.getExportConfig();
                // The filter popup's selection is cleared only when every one of these conditions
                // holds and the export config exists.
                if (SimplifyUtil.isNewExportConfig() && configNewBean != null && configNewBean.getGuide_popup_show() == 0 && configNewBean.getAd_guidePopup_closeClick() == 1 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                    if (getFilterPopup(DocRecoverListNewActivity.this) != null) {
                        getFilterPopup(DocRecoverListNewActivity.this).clearSelection();
                    }
                }
            }

            @Override
            public void onVipClick() {
                VipGuideConfigBean configBean = ConfigManager.getVipGuideConfig(4);
                if (configBean != null && configBean.getIs_show() == 1) {
                    showProgressText(DocRecoverListNewActivity.this, configBean.getText(), configBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(getExportTitle(DocRecoverListNewActivity.this));
                    // With no URL there is nothing to open, so no activity is started.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        lottieBinder.showDialog();
    }


    @Override
    public void onFilesDeleted(List<FileSelectBean> images) {
        // The message is built from the list passed in, so 3 deleted files give "成功删除3个文档".
        String tipMsg = "成功删除" + images.size() + "个文档";
        updateSelectedCount(0);

        for (FileSelectBean image : images) {
            fileAdapter.remove(image);
        }
        // The title count is read after the removals, so it shows what is left in the adapter.
        titleText.setText(folderName + "(" + fileAdapter.getData().size() + ")");
        if (adBanner != null) {
            adBanner.deleteSelected();
        }
        // The counter is reduced by the size of the batch, so deleting 3 files subtracts 3.
        // addExportFileNum below runs once per batch, whatever the size.
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(images.size());
        }
        SimplifyUtil.addExportFileNum();

        PhotoGridView.getInstance().showResultDialog(mActivity, 3, tipMsg, "recover_success_delete_files", images.size(), adParam);
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void loadFiles() {
        // Loading is shown before the request. The arguments follow the positional order of
        // applyFilter.
        showLoading();
        mPresenter.applyFilter(scanViewModel.getSelectedFiles(),
                currentIndex,
                lastClickTime,
                startTime,
                elapsedTime,
                maxSize,
                allLabel,
                isAscending,
                fileType,
                scannedFileCount);
    }

    public final void showFinishAd() {
        if (SchemeLinks.isPackageSupported()) {
            // recoverType 1 and 3 each have their own event code. Every other value, including 0,
            // falls through to 8.
            if (recoverType == 1) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "recover_doc"));
            } else if (recoverType == 3) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "recover_doc"));
            } else {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "recover_doc"));
            }
        } else {
            // Both of these package branches show the same exit dialog.
            if (getPackageName().equals("com.example.app.alpha") || getPackageName().equals("com.example.app.bravo") || getPackageName().equals("com.example.app.echo")) {
                showExitDialog();
            } else if (getPackageName().equals("com.example.app.foxtrot")) {
                showExitDialog();
            }  else {
                setWindowAlpha(DocRecoverListNewActivity.this, false);
                // 关闭仍在显示的筛选弹窗
                if (datePicker != null && datePicker.isShowing()) {
                    datePicker.dismiss();
                }
                if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
                    timeFilterPopup.dismiss();
                }
                if (dateFilterPopup != null && dateFilterPopup.isShowing()) {
                    dateFilterPopup.dismiss();
                }
                if (docTypePopup != null && docTypePopup.isShowing()) {
                    docTypePopup.dismiss();
                }
                if (sortFilterPicker != null && sortFilterPicker.isShowing()) {
                    sortFilterPicker.dismiss();
                }
                if (confirmDialog2 == null) {
                    confirmDialog2 = new ConfirmDialog2(mActivity, exitConfirmTip, "取消", "确认");
                }

                // The dialog instance is kept between calls, but the listener is set again each
                // time and replaces the earlier one.
                confirmDialog2.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        getSearchPop(DocRecoverListNewActivity.this).dismissDialog();
                    }

                    @Override
                    public void onConfirmClick() {
                        getSearchPop(DocRecoverListNewActivity.this).dismissDialog();
                        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                            // This uses getSourceType rather than recoverType, with the same
                            // mapping: 1 gives 7, 3 gives 9, and any other value gives 8.
                            if (getSourceType(DocRecoverListNewActivity.this) == 1) {
                                RxBus.getDefault().post(new ShowAdEvent(7, "recover_doc"));
                            } else if (getSourceType(DocRecoverListNewActivity.this) == 3) {
                                RxBus.getDefault().post(new ShowAdEvent(9, "recover_doc"));
                            } else {
                                RxBus.getDefault().post(new ShowAdEvent(8, "recover_doc"));
                            }
                        }
                        // invokeSetupList runs before finish(), and only on confirm. Cancel just
                        // closes the pop.
                        DocRecoverListNewActivity.invokeSetupList(DocRecoverListNewActivity.this);
                        finish();
                    }
                });
                confirmDialog2.showDialog();
            }
        }
    }

    @Override
    public void shareSelectedFile(List<FileSelectBean> recoverDocumentImages) {
        // Exactly one file is shared. Zero or several files only show the toast.
        if (recoverDocumentImages.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(this, recoverDocumentImages.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }
}
