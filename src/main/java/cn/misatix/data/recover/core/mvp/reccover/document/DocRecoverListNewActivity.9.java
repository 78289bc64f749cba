package cn.misatix.data.recover.core.mvp.reccover.document;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.blankj.utilcode.util.u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import app.dialog.RecoverFinishDialog;
import app.dialog.RecoverSuccessDialog;
import app.dialog2.ConfirmDialog2;
import app.wechat.SchemeLinks;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.recover.callback.SelectionListener;
import app.file.AdapterHeaderUtil;
import bus.RxBus;
import freeuse.FreeUseNumUtil;

public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public List<String> fileList2 = new ArrayList<>();
    public String folderName = null;
    public TextView titleText;
    public MarqueeView marqueeView2;
    public FileSelectAdapter fileAdapter;
    /**
     * Holds the last value read from FreeUseNumUtil for configKey, not a file type;
     * refreshItemsIfChanged compares new values against it.
     */
    public int fileTypeCode;
    public List<FilterSelectBean> filterBeans = new ArrayList<>();
    public LinearLayout anchorLayout;
    public LinearLayout adLayout;
    public FilteOnlyOneSelectDatepicker docTypePopup;
    public FilteOnlyOneSelectDatepicker dateFilterPopup;
    public FilteSortSelectDatepicker sortFilterPicker;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public FilteOnlyOneSelectDatepicker datePicker;
    public RecoverFinishDialog exitDialog;
    public RecoverSuccessDialog fileSizePopup;
    public FileScanViewModel scanViewModel;

    public String scanDoneText= "扫描完成，共扫描到";
    public String filterHintTip= "如果您的文档较多，可点击右上角【筛选】按钮查找.";

    public String configKey = "";
    public String configDefault = "";
    public final void showDocTypePopup() {
        // Created lazily and reused, so filterBeans is read only on the first call.
        if(docTypePopup==null) {
            docTypePopup = new FilteOnlyOneSelectDatepicker(this, filterBeans, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean event, int position) {
                    DocRecoverListNewActivity activity = DocRecoverListNewActivity.this;
                    int id = event.getFilterId();
                    // Marks the status text selected first. Only the "全部" id clears it again, so
                    // any id not listed leaves it selected with the filter name unchanged.
                    DocRecoverListNewActivity.invokeSetSelected(activity, DocRecoverListNewActivity.getStatusText(activity), true);
                    switch (id) {
                        case 2024001: {
                            DocRecoverListNewActivity.invokeSetSelected(activity, DocRecoverListNewActivity.getStatusText(activity), false);
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "全部");
                            break;
                        }
                        case 2024002: {
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "doc,docx");
                            break;
                        }
                        case 2024003: {
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "xls,xlsx");
                            break;
                        }
                        case 2024004: {
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "ppt,pptx");
                            break;
                        }
                        case 2024005: {
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "pdf");
                            break;
                        }
                        case 2024006: {
                            DocRecoverListNewActivity.setSelectedFilterName(activity, "txt");
                            break;
                        }
                    }
                    // Reapplies the list after every selection, including the unlisted ids.
                    DocRecoverListNewActivity.invokeOnScanEnd(activity);
                }

                @Override
                public void dismiss() {

                }
            });
            docTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        docTypePopup.灯浞蟧喋語躯棫鴕槔忉魱紪(80);
        // A second tap on the anchor closes the popup instead of reopening it.
        if (docTypePopup.isShowing()) {
            docTypePopup.dismiss();
        } else {
            docTypePopup.疺槽譶軼蠳腪磿诣櫁(true);
            docTypePopup.蘝吏(true);
            docTypePopup.showPopupWindow(anchorLayout);
        }
    }



    @Override
    public void onAdFreeExport(Context context, int adFreeExportNum) {
        updateFreeExportEntry();
        updateAdFreeExportNum(adFreeExportNum);
        // Only the exact value 1000000 hides the ad layout and footer; any other value just
        // updates the counters.
        if (adFreeExportNum == 1000000) {
            adLayout.setVisibility(View.GONE);
            hideAdFooter();
        }
    }

    /**
     * Every popup may still be null because each is created on first use. Keep this list in step
     * with isAnyPopupShowing and showExitDialog.
     */
    public final void dismissAllPopups() {
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        }
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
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
    }




    public final void showExitDialog() {
        // Closes any open popup before the dialog so that none stays above it.
        setWindowAlpha(this,false);
        if(datePicker!=null&&datePicker.isShowing()){
            datePicker.dismiss();
        }
        if(timeFilterPopup!=null&&timeFilterPopup.isShowing()){
            timeFilterPopup.dismiss();
        }
        if(dateFilterPopup!=null&&dateFilterPopup.isShowing()){
            dateFilterPopup.dismiss();
        }
        if(docTypePopup!=null&&docTypePopup.isShowing()){
            docTypePopup.dismiss();
        }
        if(sortFilterPicker!=null&&sortFilterPicker.isShowing()){
            sortFilterPicker.dismiss();
        }
        if(exitDialog==null){
            exitDialog=new RecoverFinishDialog(mActivity);
        }
        // The listener is set again on each show, even though the dialog itself is reused.
        exitDialog.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                DocRecoverListNewActivity.getSourcePopup(DocRecoverListNewActivity.this).dismissDialog();
                // No ad event is posted when either SimplifyUtil check is true. Source type 1
                // posts code 7, type 3 posts code 9, and all others post code 8.
                if (!SimplifyUtil.checkIsGoh()  && !SimplifyUtil.checkMode() ){
                    if (DocRecoverListNewActivity.getSourceType(DocRecoverListNewActivity.this) == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                    }else  if (DocRecoverListNewActivity.getSourceType(DocRecoverListNewActivity.this) == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                    }else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }

                // Runs before finish() so the list is set up while the activity is still alive.
                DocRecoverListNewActivity.invokeSetupList(DocRecoverListNewActivity.this);
                DocRecoverListNewActivity.this.finish();

            }

            @Override
            public void onCancel() {
                DocRecoverListNewActivity.getSourcePopup(DocRecoverListNewActivity.this).dismissDialog();
            }
        });
        exitDialog.showDialog();

    }

    public final void showScanResult() {
        if(marqueeView2 !=null){
            marqueeView2.setVisibility(View.GONE);
        }

        fileAdapter.addFooterView(AdapterHeaderUtil.createAdView(this, u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315.罰邔躻楓藃埻薒挕(200.0F)));
        // The spacer footer is added before this check, so it is added on every call whatever the
        // branch.
        if(adHitFlag){
            addAdFooter();
            return;
        }

        if(SchemeLinks.isPackageSupported()) {
            int fileSized = fileAdapter.getData().size();

            if(getPackageName().equals("cn.zhixiaohui.phone.recovery")){
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成",
                        this, "共扫描到" + fileSized + "个文档"));
            }else {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, scanDoneText + fileSized + "个文档",
                        this, filterHintTip));
            }


        }else {


            if(fileSizePopup==null){
                fileSizePopup = new RecoverSuccessDialog(this);
                fileSizePopup.setNewVersion(true);
            }

            int fileSized = fileAdapter.getData().size();
            // The title count is refreshed only on this branch and only when folderName is
            // non-empty.
            if (!TextUtils.isEmpty(folderName)) {
                titleText.setText(folderName+"("+fileSized+")");
            }
            fileSizePopup.setContent(scanDoneText +fileSized+"个文档");
            fileSizePopup.setHitText(filterHintTip);
            if(getPackageName().equals("com.zlj.picture.recover.restore.master")){
                fileSizePopup.setContent("扫描完成");
                fileSizePopup.setHitText(scanDoneText +fileSized+"个文档");
            }


            // The result dialog cannot be closed with Back; a button must dismiss it.
            fileSizePopup.setCancelable(false);
            fileSizePopup.show();
        }


    }

    /**
     * Checks the same five popups that dismissAllPopups closes.
     */
    public final boolean isAnyPopupShowing() {
        return (timeFilterPopup != null && timeFilterPopup.isShowing()) ||
                (datePicker != null && datePicker.isShowing()) ||
                (dateFilterPopup != null && dateFilterPopup.isShowing()) ||
                (docTypePopup != null && docTypePopup.isShowing()) ||
                (sortFilterPicker != null && sortFilterPicker.isShowing());
    }

    /**
     * Set by resumeScan when a pause ad is scheduled. While it is true, showScanResult only adds
     * the ad footer and shows no result event or dialog.
     */
    public boolean adHitFlag=false;

    /**
     * Notifies rows 0 up to the larger of the old and new free counts, because every row whose
     * free state flips lies below that bound. With an old count of 3 and a new count of 5, rows 0
     * to 4 refresh; with 5 and then 2, rows 0 to 4 refresh as well. The stored count is updated
     * even when the adapter is null.
     */
    public final void refreshItemsIfChanged() {
        int newFileTypeCode = FreeUseNumUtil.getFreeUseNum(configKey, configDefault);
        if (newFileTypeCode != fileTypeCode && fileAdapter != null) {
            int maxItems = Math.max(newFileTypeCode, fileTypeCode);
            fileAdapter.setFreeCount(newFileTypeCode);
            for (int i = 0; i < maxItems; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        fileTypeCode = newFileTypeCode;
    }

    public void resumeScan() {
        resetScanState();
        scanViewModel.addPaths(fileList2);
        scanViewModel.refreshResults();
        // Resets the cap to 0 on every resume; it is raised below only when the pause ad applies.
        scanViewModel.setMaxCount(0);
        if(marqueeView2 !=null){
            marqueeView2.setVisibility(View.VISIBLE);
        }
        showScanProgress();
        fileAdapter.resetSelectedCount();
        boolean showScanPause = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);
        if(!SimplifyUtil.checkIsGoh() &&SchemeLinks.isPackageSupported() && SimplifyUtil.isShowScanPuaseAd() &&showScanPause){
            int showTime= (int)SPCommonUtil.get("ad_scan_pause_time",3);
            adHitFlag=true;

            int showMaxCount= (int)SPCommonUtil.get("scan_max_show_count",0);

            scanViewModel.setMaxCount(showMaxCount);

            // showTime is in seconds; the default of 3 gives a 3000 ms delay.
            adLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked when the timer fires, so clearing adHitFlag before then
                    // skips the pause.
                    if(!adHitFlag){
                        return;
                    }

                    pauseProgress = DocRecoverListNewActivity.getProgressBar(DocRecoverListNewActivity.this).getProgress();
                    // Clamps the shown pause point. Below 10 it becomes a random 1 to 9, since
                    // Math.random()*9 truncates to 0..8. Above 30 it becomes a random 20 to 29.
                    // Values from 10 to 30 are kept.
                    if (pauseProgress < 10) {
                        pauseProgress = (int) (Math.random()*9) + 1;
                    }
                    if (pauseProgress > 30) {
                        pauseProgress = (int) (Math.random()*10) + 20;
                    }

                    DocRecoverListNewActivity.invokeShowTitle(DocRecoverListNewActivity.this, "扫描暂停");
                    if(!DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).isScanning()) {
                        DocRecoverListNewActivity.invokeUpdateView(DocRecoverListNewActivity.this);
                        DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).cancelScan();
                    }

                }
            }, showTime*1000);
        }else {
            adHitFlag = false;
        }
        // The ad hint row is hidden on every resume, whether or not a pause ad was scheduled.
        LinearLayout adHit=  (LinearLayout) findViewById(R.id.ll_ad_hit);
        if(adHit!=null){
            adHit.setVisibility(View.GONE);
        }


    }
    public int pauseProgress = 0;


}
