package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;
import app.dialog.GuideCommentDialog;
import app.dialog.ComboWarningDialog;
import app.dialog.RecoverSuccessDialog;

import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import scan.ScanResultCallback;

import filters.FilterDataUtil;
import bus.RxBus;

import app.storage.CollapsingToolbarHelper;

/**
 * Document scan result screen. startScan resets every scan field and view, then resumes scanning.
 * Selection, scan and click callbacks come back through the implemented interfaces.
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, ScanResultCallback, View.OnClickListener {

    public FilteOnlyOneSelectDatepicker datePicker;
    public LinearLayout anchorLayout;
    public LinearLayout bottomLayout;
    public FilteOnlyOneSelectDatepicker docTypePopup;
    public RelativeLayout scanningLayout;
    public TextView dateFilterText;
    public TextView countText;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public RecyclerView recyclerView;
    public TextView selectAllText2;
    public ImageView backImageView;
    public TextView scanTitleText;
    public TextView bottomSelectAllTextView;
    public RelativeLayout bottomBarLayout;
    public GuideCommentDialog praiseDialog;
    public TextView emptyHintText;
    public TextView bottomSubText;
    public TextView deleteCountText;
    public TextView selectAllLabel;
    public FilteOnlyOneSelectDatepicker dateFilterPopup;
    public LinearLayout bottomSelectAllLayout;
    public TextView nameText;
    public FileSelectAdapter adapter;
    public Dialog dialog;
    public TextView bottomTextView;
    public RecoverSuccessDialog recoverSuccessDialog;
    public MarqueeView marqueeView2;
    public TextView fileCountText2;
    public FileScanViewModel scanViewModel;
    public CollapsingToolbarLayout collapsingToolbar;
    public ProgressBar progressBar;
    public TextView scanCountText;
    public ComboWarningDialog comboWarningDialog;
    public TextView bottomTipText;
    public FilteSortSelectDatepicker sortFilterPicker;
    public int fileType = 3;
    public String actionTitle = "导出";
    public int totalCount = 0;
    public boolean mHasPermission = false;
    public List<FilterSelectBean> filterList2 = new ArrayList<>();
    public List<FilterSelectBean> filterListBySize = new ArrayList<>();
    public List<FilterSelectBean> filterList = new ArrayList<>();
    public List<FilterSelectBean> filterBeans = new ArrayList<>();
    public List<FilterSelectBean> filterListBySort = new ArrayList<>();
    public long lastClickTime = 0L;
    public long startTime = System.currentTimeMillis();
    public long executeTime = 0L;
    /**
     * resetScanState puts -1 back here on each new scan.
     */
    public long currentMaxSize = -1L;
    public int currentScanCount = 0;
    /**
     * -1 is also the index that sort id 2023001 selects.
     */
    public int currentIndex = -1;
    public String allString = "全部";
    public boolean isShowPraise = true;

    public final void startScan() {
        // The scan result ad event is posted only when all three checks pass.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }

        updateTextColor(fileCountText2, false);
        updateTextColor(selectAllLabel, false);
        updateTextColor(nameText, false);
        updateTextColor(bottomTipText, false);

        // This must run before resetScanState and setupViews, which rebuild the pickers and views
        // from these lists.
        FilterDataUtil.initFilterData(fileType, filterList2, filterListBySize, filterList, filterBeans, filterListBySort);

        resetScanState();
        setupViews();
        if (marqueeView2 != null) {
            marqueeView2.setVisibility(View.VISIBLE);
        }
        // Scanning resumes only after the state, views and marquee are reset.
        resumeScan();
    }

    public final void resetScanState() {
        currentScanCount = 0;
        lastClickTime = 0L;
        startTime = System.currentTimeMillis();
        executeTime = 0L;
        currentMaxSize = -1L;
        currentIndex = -1;
        allString = "全部";
        // The pickers are dropped so the show methods create new ones on their next open. These
        // read the filter lists prepared in startScan.
        datePicker = null;
        dateFilterPopup = null;
        docTypePopup = null;
        timeFilterPopup = null;
        sortFilterPicker = null;
        scanCountText.setText("0");
        countText.setText("已扫描到0%");
        progressBar.setProgress(0);
        mHasPermission = false;
        // This runs on the main thread about 200 ms later, after the rest of this reset has
        // finished.
        selectAllText2.postDelayed(() -> setStopScanText(), 200L);
        selectAllText2.setVisibility(View.VISIBLE);
        scanTitleText.setText("正在扫描中");
        // This overrides the title set just above for one package, so it must stay after it.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanTitleText.setText("正在深度扫描文档...");
        }

        scanViewModel.clearResults();
        recyclerView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        dateFilterText.setVisibility(View.GONE);
        backImageView.setVisibility(View.GONE);
        anchorLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.GONE);
        scanningLayout.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        bottomTextView.setText("立即" + actionTitle);
        bottomSubText.setText("立即" + actionTitle);
        deleteCountText.setText("");
        deleteCountText.setVisibility(View.GONE);
        emptyHintText.setVisibility(View.GONE);
        updateSelectedCount(0);
        scanViewModel.clearCache();
        scanViewModel.clearResults();
        // The adapter may still be null on the first scan, before setupViews has run.
        if (adapter != null) {
            adapter.setDataCount(0);
            adapter.notifyDataSetChanged();
            adapter.removeAllFooterView();
        }
        CollapsingToolbarHelper.attach(collapsingToolbar);
        if (recoverSuccessDialog != null) {
            recoverSuccessDialog.dismiss();
        }

        // Select-all is hidden entirely for this package.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomSelectAllLayout.setVisibility(View.GONE);
        }

        // This app variant does not allow selecting all items while scanning
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            bottomSelectAllTextView.setAlpha(0.4f);
            bottomSelectAllTextView.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        updateScanUi();
    }


    @Override
    public void dismissLoadingDialog() {
        // This is safe to call when no loading dialog was ever created.
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public final void showCountDownDialog(String msg, int count) {
        // One dialog is reused. Its content and countdown are refreshed on each call.
        if (comboWarningDialog == null) {
            comboWarningDialog = new ComboWarningDialog(this);
        }
        comboWarningDialog.setContent(msg);
        comboWarningDialog.setCountDown(count);
        // The listener is replaced on every call, so only the latest call's handlers apply to the
        // reused dialog.
        comboWarningDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String url = SchemeLinks.buildVipComboUrl(getExportTitle(DocRecoverListNewActivity.this));
                // TextUtils.isEmpty also covers null, so no intent is started without a URL.
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                DocRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onClose() {

            }
        });
        comboWarningDialog.showDialog();
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        // Every toggle recounts the whole adapter data. position is not used.
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public void setTotalCount(int count) {
        // This is kept across rescans, because resetScanState does not clear it.
        this.totalCount = count;
    }

    public final void showSortFilterPopup() {

        if (sortFilterPicker == null) {
            sortFilterPicker = new FilteSortSelectDatepicker(this, filterListBySort, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    // Sort option ids map to currentIndex -1..3, for example 2023003 gives 1. Any
                    // other id leaves currentIndex unchanged.
                    switch (filterSelectBean.getFilterId()) {
                        case 2023001:
                            setCurrentIndex(DocRecoverListNewActivity.this, -1);
                            break;
                        case 2023002:
                            setCurrentIndex(DocRecoverListNewActivity.this, 0);
                            break;
                        case 2023003:
                            setCurrentIndex(DocRecoverListNewActivity.this, 1);
                            break;
                        case 2023004:
                            setCurrentIndex(DocRecoverListNewActivity.this, 2);
                            break;
                        case 2023005:
                            setCurrentIndex(DocRecoverListNewActivity.this, 3);
                            break;
                    }
                    // The list is rebuilt after every pick, including ids that match no case.
                    invokeOnScanEnd(DocRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }
            });
        }

        // The height is set on every call, before either branch runs.
        sortFilterPicker.setPopupHeight(85);
        // A second tap on the sort icon closes the open popup instead of reopening it.
        if (sortFilterPicker.isShowing()) {
            sortFilterPicker.dismiss();
        } else {
            sortFilterPicker.setFocusable(true);
            sortFilterPicker.setOutsideTouchable(true);
            sortFilterPicker.setYOffset(0);
            sortFilterPicker.showAsDropDown(findViewById(R.id.iv_sort_filter));
        }
    }

    public final void showPraiseDialog(String msg, int count) {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            // On cancel the caller's msg and count go to showAdInfo. The praise dialog itself
            // never uses them.
            @Override
            public void onCancel() {
                isShowPraise = false;
                showAdInfo(DocRecoverListNewActivity.this, msg, count);

            }
        });
        // The flag is saved before showing, so the prompt counts as shown whether it is confirmed,
        // cancelled or dismissed.
        SPCommonUtil.set("is_show_praise", 1);
        praiseDialog.show();
    }

}
