package cn.misatix.data.recover.core.mvp.reccover.document;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import core.AppContext;
import bus.RxBus;
import app.recover.callback.SelectionListener;
import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.blankj.utilcode.util.u8879u7639u9bb3u8253u57efu62e9u7a5d_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.filescan.config.FileExtensions;
import app.dialog.GuideCommentDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.RatingDialog;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import numutil.FreeUseNumUtil;
import app.storage.CollapsingToolbarHelper;
import storage.FileUtil;
import app.wechat.SchemeLinks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public ImageView ivScan;
    public TextView tvTitle;
    public int fileType = 3;
    public int fileTypeCode;
    public List<String> fileList2 = new ArrayList<>();
    public String folderName = null;
    public String allLabel = "全部";
    public int pageIndex = 1;
    public int recoverType;

    public String childType;

    public RelativeLayout layoutProgress;
    public SingleBtnDialog dialogSingleBtn;
    public TextView tvProgressPercent;
    public TextView tvSubtitle;
    public TextView tvScanTime;
    public LinearLayout layoutHeader;
    public LinearLayout layoutBottomBar;
    public LinearLayout layoutNoResult;

    public TextView tvFileCount, tvStopScan;

    public LinearLayout layoutFooter;
    public TextView tvFooterHint;

    public RecyclerView recyclerView;
    public boolean isFirstLoad = false;
    public int scanCount = 0;

    public CollapsingToolbarLayout toolbarLayout;
    public String operationType = "导出";
    public boolean hasPermission = false;
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    public FileSelectAdapter fileAdapter;
    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    public List<FilterSelectBean> filterBeans = new ArrayList<>();

    public String configKey = "";
    public String configDefault = "";
    public boolean darkMode;

    public long lastClickTime = 0L;
    public TextView tvStatus;
    public FeedbackDialog feedbackDialog;
    /**
     * This is set when the activity object is created, not when the scan starts.
     */
    public long startTime = System.currentTimeMillis();
    public long end_time = 0;

    private void adjustToolbarHeight() {
        CollapsingToolbarHelper.setToolbarHeight(toolbarLayout.getHeight());
    }

    public GoAppStoreDialog oneFunctionDialog;
    public RatingDialog ratingDialog;
    public ConfirmDialog2 confirmDialog2;
    public GuideCommentDialog commentDialog;

    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While scanning, items cannot be opened
        if (isScanning()) {
            showScanningTip();
            return;
        }
        // An item that resolves to null is ignored and no file is opened.
        FileSelectBean item = (FileSelectBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        FileUtil.openFile(this, item.getFile());
    }

    /**
     * Every key written here must match the one read in getBundleData. "key_for_dark" is not
     * written here, so darkMode stays false unless a caller adds it.
     */
    public static Bundle buildBundle(List<String> listPath, String title, int type, int fileType, int sourceType, String childFileType, String file_type, String file_path, List<FilterSelectBean> filterList) {
        Bundle instance = new Bundle();
        instance.putSerializable("key_for_paths", (Serializable) listPath);
        instance.putString("key_title", title);
        instance.putInt("key_file_type", fileType);
        instance.putInt("key_source_type", sourceType);
        instance.putInt("key_type", type);
        instance.putString("key_child_type", childFileType);
        instance.putString("key_type_file", file_type);
        instance.putString("key_path_file", file_path);
        instance.putSerializable("key_fileter", (Serializable) filterList);
        return instance;
    }

    private void setAdapterData(List list) {
        fileAdapter.setNewInstance(list);
    }

    private void updateStopScanText() {
        tvStopScan.setText("停止扫描");
    }

    private void submitFeedback(String content, String contact) {
        // Null or empty content shows a toast and leaves the dialog open. Only non-empty content
        // dismisses it and is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismissDialog();
        // The presenter takes contact first and content second, the reverse of this method's
        // parameters.
        mPresenter.feedBackAdd(contact, content);
    }

    /**
     * Dims the activity window when showAlpha is true, restores it otherwise.
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, boolean showAlpha) {
        if (activity != null) {
            if (showAlpha) {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 0.7F;
                // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND; it is added together with
                // the 0.7 alpha and cleared together with the 1.0 restore, so both states stay
                // paired. A null activity is ignored.
                activity.getWindow().addFlags(2);
                activity.getWindow().setAttributes(attributes);
            } else {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().clearFlags(2);
                activity.getWindow().setAttributes(attributes);
            }
        }
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable returns null for a missing key, which replaces the empty default
            // list. The same applies to filterBeans.
            fileList2 = (List<String>) bundle.getSerializable("key_for_paths");
            folderName = bundle.getString("key_title");
            // "key_type" carries the type argument of buildBundle. If it is absent, pageIndex
            // becomes 0, not the field's initial 1. If the whole bundle is null, all fields keep
            // their initial values.
            pageIndex = bundle.getInt("key_type", 0);
            fileType = bundle.getInt("key_file_type", 3);
            darkMode = bundle.getBoolean("key_for_dark", false);
            recoverType = bundle.getInt("key_source_type", 2);
            childType = bundle.getString("key_child_type", "clear_all");
            filterBeans = (List<FilterSelectBean>) bundle.getSerializable("key_fileter");
            configKey = bundle.getString("key_type_file");
            configDefault = bundle.getString("key_path_file");
            // configKey and configDefault are plain getString results, so they are null when their
            // keys are absent.
            fileTypeCode= FreeUseNumUtil.getFileTypeCode(configKey,configDefault);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    public final void init() {
        //准备工作
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not bound to the activity lifecycle. scanObserver keeps receiving
        // results until it is removed with removeObserver.
        scanViewModel.getScanResult().observeForever(scanObserver);
        scanViewModel.reset();
        // The file type is set after reset, so the reset does not clear it.
        scanViewModel.setFileType("doc",childType);
        List<String> fileTypes = new ArrayList<>();
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")){
            fileTypes.addAll(u8879u7639u9bb3u8253u57efu62e9u7a5d_2.坄蹙躚農饈裉宯(FileExtensions.DOCUMENT_TYPES));
        }else {
            fileTypes.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        if (FileUtil.isPermissionGranted()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.startScan();
        }
    }

    @Override
    public void closeWheelProgressDialog() {
        // When the package check passes, the dialog is not closed here. Instead a 100% "scan
        // finished" progress event is posted on the bus.
        if (SchemeLinks.isPackageSupported()){
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        }else{
            super.closeWheelProgressDialog();
        }
    }

}
