package cn.misatix.data.recover.core.mvp.reccover.document;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.wechat.SchemeLinks;

import files.FileFilterContract;
import app.files.FileFilterPresenter;
import media.PhotoGridView;
import dialog.DeleteConfirmDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.RatingDialog;
import callback.RecoverListCallback;
import freenum.FreeUseNumUtil;
import bus.RxBus;

import search.FileSearchView;

/**
 * @description :  文档
 */
public class DocRecoverListNewActivity
        extends BaseServiceActivity<FileFilterPresenter>
        implements FileFilterContract.View, RecoverListCallback, View.OnClickListener {
    public int pageIndex = 1;
    public String actionName = "导出";
    public ConfirmDialog2 confirmDialog;
    public DeleteConfirmDialog deleteDialog;
    public RatingDialog adParam;
    public boolean isAllSelected = false;
    public TextView selectAllText2;
    public FilteOnlyOneSelectDatepicker datePicker;
    public ImageView scrollThumb;
    public FileSelectAdapter fileAdapter;
    public List<FilterSelectBean> filterList2 = new ArrayList<>();
    public LinearLayout adLayout;
    public FirstVipGuidePop vipGuidePop;
    public LinearLayout anchorLayout;
    public TextView bottomSelectAllTextView;
    public MaxNumVipDialog adDialog;
    public String operationType = "导出";
    public int selectedCount;
    public RecyclerView recyclerView;
    public String configKey = "";
    public int fileTypeCode;
    public String configDefault = "";
    public boolean adHitFlag = false;
    public FileSearchView adBanner;

    public final void showFilterPopup() {
        if (datePicker == null) {
            datePicker = new FilteOnlyOneSelectDatepicker(this, filterList2,
                    new FilteOnlyOneSelectDatepicker.SelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean bean, int position) {
                            // The footer hint is marked selected for every filter, and only the
                            // first three ids below turn it back off.
                            invokeSetSelected(DocRecoverListNewActivity.this, getTvFooterHint(DocRecoverListNewActivity.this), true);
                            // map the chosen filter to its file type
                            switch (bean.getFilterId()) {
                                case 2021101:
                                case 2021111:
                                case 2021121:
                                    invokeSetSelected(DocRecoverListNewActivity.this, getTvFooterHint(DocRecoverListNewActivity.this), false);
                                    setSelectedCount(DocRecoverListNewActivity.this, 0);
                                    break;
                                case 2020112:
                                case 2021102:
                                    setSelectedCount(DocRecoverListNewActivity.this, 1);
                                    break;
                                case 2021104:
                                case 2021113:
                                case 2021126:
                                    setSelectedCount(DocRecoverListNewActivity.this, 2);
                                    break;
                                case 2021103:
                                case 2021124:
                                    setSelectedCount(DocRecoverListNewActivity.this, 4);
                                    break;
                                case 2021123:
                                    setSelectedCount(DocRecoverListNewActivity.this, 6);
                                    break;
                                case 2021122:
                                    setSelectedCount(DocRecoverListNewActivity.this, 7);
                                    break;
                                case 2021125:
                                    setSelectedCount(DocRecoverListNewActivity.this, 9);
                                    break;
                                // Unlisted filter ids keep the previous selected count but still
                                // trigger the rescan below.
                                default:
                                    break;
                            }
                            invokeOnScanEnd(DocRecoverListNewActivity.this);
                            ZldMobclickAgent.onEventOfNeesUserId(DocRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "文档_" + getTvFooterHint(DocRecoverListNewActivity.this).getText().toString());
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
            datePicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // The popup is built once and reused, so each call either shows it or, if already open,
        // closes it.
        datePicker.setOffset(80);
        if (datePicker.isShowing()) {
            datePicker.dismiss();
        } else {
            datePicker.setFocusable(true);
            datePicker.setOutsideTouchable(true);
            datePicker.showAsDropDown(anchorLayout);
        }
    }

    @Override
    public void onAdDialogRequest(String message, int ad_location) {
        showAdLimitTip(message, ad_location);
    }

    public final void showAdDialog(String message) {
        if (adDialog == null) {
            adDialog = new MaxNumVipDialog(this);
            // The listener is set only when the dialog is first built; later calls just update the
            // message.
            adDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void onAdWatched() {
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // Only the two video ad types show a loading dialog, closed after 5 seconds.
                    if ("video_full".equals(type) || "video_incentive".equals(type)) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000L);
                    }
                }

                @Override
                public void onConfirm() {
                    String url = SchemeLinks.buildVipComboUrl(DocRecoverListNewActivity.getExportTitle(DocRecoverListNewActivity.this));
                    // An empty link leaves the dialog action with no effect.
                    if (TextUtils.isEmpty(url)) return;
                    Intent schemeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(schemeIntent);
                }

                @Override
                public void cancel() {

                }
            }, "recover_doc");
        }
        adDialog.setContent(message);
        adDialog.show();
    }

    /**
     * 显示导出确认对话框
     */
    public final void showExportConfirmDialog(List<FileSelectBean> selectedFiles) {
        String message = "确认" + actionName + "选中文档吗？";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        confirmDialog.setContent(message);
        // The listener is replaced on every call because it captures this call's selectedFiles;
        // the reused dialog would otherwise act on an old selection.
        confirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getSelectPopup(DocRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                getSelectPopup(DocRecoverListNewActivity.this).dismiss();
                ((FileFilterPresenter) getPresenterForList(DocRecoverListNewActivity.this))
                        .exportFiles(selectedFiles, getPageMode(DocRecoverListNewActivity.this), "文档");
            }
        });
        confirmDialog.show();
    }

    public final void showDeleteConfirmDialog(List<FileSelectBean> selectedFiles) {
        // The count comes from selectedCount, not from selectedFiles.size().
        String message = "确认删除这" + selectedCount + "个文档吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, message, "取消", "确认");
        }
        deleteDialog.setContent(message);
        // Replaced on every call for the same reason: the reused dialog must delete this call's
        // selectedFiles.
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                getTipPopup(DocRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                getTipPopup(DocRecoverListNewActivity.this).dismiss();
                ((FileFilterPresenter) getRecoverPresenter(DocRecoverListNewActivity.this)).deleteFiles(selectedFiles);
            }
        });
        deleteDialog.show();
    }

    /**
     * 执行导出操作
     */
    public final void performOperation() {
        List<FileSelectBean> selectedFiles = new ArrayList<>();
        List<FileSelectBean> allData = fileAdapter.getData();
        for (int i = 0; i < allData.size(); i++) {
            // Null rows are skipped, so an empty or all-null adapter yields an empty selection.
            if ((allData.get(i) != null) && allData.get(i).isSelected()) {
                selectedFiles.add(allData.get(i));
            }
        }
        switch (operationType) {
            case "分享": {
                // Sharing needs exactly one file; zero or several files only show a toast.
                if (selectedFiles.size() == 1) {
                    RxBus.getDefault().post(new ShareFileEvent(this, selectedFiles.get(0).getFile().getPath()));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            }
            case "删除": {
                mPresenter.deleteFiles(selectedFiles);
                break;
            }
            // Any other operation type, including the initial "导出", exports.
            default: {
                mPresenter.exportFiles(selectedFiles, pageIndex, "文档");
                break;
            }
        }
    }

    public final void showFirstVipGuide() {
        if (vipGuidePop == null) {
            vipGuidePop = new FirstVipGuidePop(this);
        }
        vipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {

            }
        });
        vipGuidePop.show();
    }

    public final void scrollRecyclerBy(float offsetY) {
        // The list is not scrolled while RecyclerView is computing a layout; the drag step is
        // dropped instead.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int thumbRange = recyclerView.computeVerticalScrollRange();
        int thumbExtend = recyclerView.computeVerticalScrollExtent();
        // 列表位置 = （列表高度-屏幕高度） * （拖动距离 / （屏幕可滚动高度 - 滚动条高度））
        float scrollY = (thumbRange - thumbExtend) * 1.0f / (thumbExtend - scrollThumb.getHeight()) * offsetY;
        try {
            // The cast binds to scrollY before the division, so this counts whole rows. A zero
            // item height throws here and is swallowed by the catch below, leaving the list where
            // it was.
            int skipCount = (int) scrollY / fileAdapter.getItemHeight();
            // Jumps under 40 rows scroll by pixels. Larger ones jump by adapter position, e.g.
            // scrollY 5000 with 100 px rows moves 50 rows from the first visible one.
            if (Math.abs(skipCount) < 40) {
                recyclerView.scrollBy(0, (int) scrollY);
            } else {
                // 使用skipCount与当前position求和
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstVisibleItemPosition + skipCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadFilterType() {
        // The free-use count read from config also goes to the adapter, which applies the limit.
        fileTypeCode = FreeUseNumUtil.getConfigInt(configKey, configDefault);
        fileAdapter.setFreeCount(fileTypeCode);
        adLayout.setVisibility(View.VISIBLE);
        updateFreeExportEntry();
    }

    @Override
    public void onScanStarted() {
        LinearLayout adHint = findViewById(R.id.ll_ad_hit);
        if (adHint != null) adHint.setVisibility(View.GONE);
        // The hint and its flag are cleared before the scan starts so the new scan begins hidden.
        adHitFlag = false;
        startScan();
    }

    @Override
    public void onExportSuccess(int successCount) {
        String message = "成功" + actionName + successCount + "个文档";
        // Labels are reset only if they currently read "全不选", so other label text is left alone.
        if (selectAllText2.getText().toString().equals("全不选")) {
            selectAllText2.setText("全选");
        }
        if (bottomSelectAllTextView.getText().toString().equals("全不选")) {
            bottomSelectAllTextView.setText("全选");
        }
        isAllSelected = false; // 重置全选标志
        updateSelectedCount(0);

        // Free exports are reduced by the number exported, not by one, and only when checkIsGoh()
        // is false.
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(successCount);
        }
        SimplifyUtil.addExportFileNum();

        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean bean = (FileSelectBean) fileAdapter.getData().get(i);
            CheckBox checkBox = (CheckBox) fileAdapter.getViewByPosition(i, R.id.ck_select);
            if (bean == null) {
                continue;
            }
            // A row counts as selected if either the model or its visible checkbox says so. Rows
            // without a bound view return null, and only their model flag is cleared.
            boolean isSelected = bean.isSelected() || (checkBox != null && checkBox.isChecked());
            if (isSelected) {
                bean.setSelected(false);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
        // The adapter's own counter is reset after every row flag is cleared, keeping both at
        // zero.
        fileAdapter.resetSelectedCount();
        // The select-all icon is reset only in this one package build.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ImageView inflate = findViewById(R.id.iv_all_select);
            inflate.setImageResource(R.mipmap.allselect_n);
        }
        if (adBanner != null) {
            adBanner.clearAdapterSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        PhotoGridView.getInstance().showResultDialog(mActivity, 3, message, "recover_success_recover", successCount, adParam);
    }

}
