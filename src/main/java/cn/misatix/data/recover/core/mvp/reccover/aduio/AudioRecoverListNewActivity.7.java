package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315;
import java.util.ArrayList;
import java.util.List;
import app.dialog.GuideCommentDialog;
import app.dialog.AwardHitDialog;
import app.dialog.RecoverSuccessDialog;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import app.file.AdapterHeaderUtil;

import app.recover.callback.PermissionCallback;
import listener.ClickListener;

public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, PermissionCallback.SelectionListener, View.OnClickListener {

    public LinearLayout footerAdLayout;
    public LinearLayout listHeaderLayout;

    public RecyclerView recyclerView;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView scanFinishAnim;
    public MarqueeView marqueeView;
    public TextView exportHintView;

    public ImageView scrollThumb;
    public TextView actionCountText;

    public FileSelectAdapter adapter;
    public FileScanViewModel viewModel;
    public Dialog filterDialog;
    public int exportType = 1;
    public String exportLabel = "导出";
    public String titlePrefix = null;
    public int totalCount = 0;
    public AwardHitDialog exportAdManager;

    public int freeNums;

    public Observer<ImageScan> imageScanObserver = new ImageScanObserver();

    public String scanDoneMessage = "扫描完成，共扫描到";
    public String filterTip = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    public String clickAction = "导出";

    public String rangeStart = "";
    public String rangeEnd = "";

    // When set, the scan result shows the "watch ad" footer instead of the result dialog
    public boolean showFooterAd = false;
    public boolean canShowPraise = true;

    public final void updateVipBanner() {
        VipGuideConfigBean bannerConfig = ConfigManager.getVipGuideConfig(2);
        // The banner shows only when every check passes; a freeNums of zero or less hides it, so
        // updateFreeExportNum should run before this.
        if (!SimplifyUtil.checkIsGoh() && freeNums > 0
                && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()
                && bannerConfig != null && bannerConfig.getIs_show() == 1) {
            listHeaderLayout.setVisibility(View.VISIBLE);
            // The config text holds a "max_num" placeholder that is replaced with the free count,
            // e.g. 3 gives "...3...".
            String exportText = bannerConfig.getText().replace("max_num", freeNums + "");
            exportHintView.setText(exportText);
            listHeaderLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Tapping opens a link only when the config marks the banner clickable; an
                    // empty URL is ignored.
                    if (bannerConfig.getIs_click() == 1) {
                        final String url = SchemeLinks.buildVipComboUrl(getExportDialogTitle(AudioRecoverListNewActivity.this));
                        if (TextUtils.isEmpty(url)) return;
                        final Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(launchIntent);
                    }
                }
            });
        } else {
            listHeaderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFileSelected(FileSelectBean data, int position) {
        ((FileFilterPresenter)mPresenter).countSelected(adapter.getData());
    }

    public final void showScanFinishAnim() {
        loadingAnimation.setVisibility(View.GONE);
        scanFinishAnim.setVisibility(View.VISIBLE);

        // The image folder is set before the animation file so the file's image assets resolve
        // from it.
        scanFinishAnim.setImageAssetsFolder("images");
        scanFinishAnim.setAnimation("scan_finsh_anim.json");
        scanFinishAnim.鍯倯();
    }

    @Override
    public void showFilterDialog() {
        // Built once and reused. Because it cannot be cancelled, only dismissFilterDialog closes
        // it.
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            // An empty ColorDrawable is transparent, so only the inflated layout is visible.
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {

        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void onSelectedFilesConfirmed(List<FileSelectBean> selecList) {
        // A null or empty selection stops here with a toast, so nothing below sees an empty list.
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + exportLabel + "的音频");
            return;
        }

        if (selecList != null && selecList.size() > 0) {


            if (!SimplifyUtil.checkIsGoh()) {
                // The free-export dialog replaces the export only when the selection exceeds the
                // one-ad free limit, that limit is enabled and checkMode is off; every other case
                // exports directly.
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    String found = "您当前最多可免费"+exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件";
                    showAdFreeExportDialog(found);
                } else {
                    exportSelectedFiles(selecList);
                }
            } else {
                exportSelectedFiles(selecList);
            }


        }

    }

    @Override
    public void setScanProgress(int count){
        this.totalCount = count;
    }

    public final void updateFreeExportNum() {
        // Keeps the freeNums field and the adapter on the same value, and ends the loading state
        // that the count lookup was covering.
        int freeNum = freeNums = FreeExportNumUtil.getFreeNum(rangeStart, rangeEnd);
        adapter.setFreeNum(freeNum);
        hideLoading();
    }

    public final void exportWithAd(int requiredNum){
        // Created once and reused for later exports.
        if (exportAdManager == null){
            exportAdManager = new AwardHitDialog(this);
        }
        // With the new export config the ad dialog is skipped and the pending action runs at once.
        if (SimplifyUtil.isNewExportConfig()) {//新导出配置

            performOperation();

        } else {
            exportAdManager.updateContent(requiredNum, 4,"recover_audio");
            exportAdManager.show();
        }
    }

    public final void performOperation(){
        List<FileSelectBean> selecList = new ArrayList<>();
        List<FileSelectBean> data = adapter.getData();
        // Rebuilds the selection from the adapter at the moment of acting; null rows are skipped.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).isSelected()) {
                selecList.add(data.get(i));
            }
        }
        switch (clickAction) {
            case "导出":
                mPresenter.exportFiles(selecList, exportType, "音频");
                break;
            case "删除":
                mPresenter.deleteFiles(selecList);
                break;
            case "分享":
                // Sharing needs exactly one file; zero or several only show a toast.
                if (selecList.size() == 1) {
                    RxBus.getInstance().post(new ShareFileEvent(this, selecList.get(0).getFile().getPath()));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            // Any action text not listed falls back to export.
            default:
                mPresenter.exportFiles(selecList, exportType, "音频");

                break;
        }
    }

    public SingleBtnDialog singleBtnDialog;

    public final void showSelectAllHint(){
        if (singleBtnDialog == null){
            singleBtnDialog = new SingleBtnDialog(this);
        }
        singleBtnDialog.setTitleText("");
        singleBtnDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleBtnDialog.setBtnText("好的，我知道了");
        singleBtnDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                AudioRecoverListNewActivity.getSingleBtnDialog(AudioRecoverListNewActivity.this).dismiss();
            }
        });
        singleBtnDialog.show();
        // The flag is written as false right after the hint is shown.
        SPCommonUtil.set("all_select_hit_audio", false);

    }

    public final void updateScrollThumb() {
        int rangeTotal = recyclerView.computeVerticalScrollRange();
        int rangeVisible = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();

        // Calculate the thumb position
        final int thumbHeight = scrollThumb.getHeight();
        // The thumb may travel the visible height minus its own height, scaled by how far the
        // content has scrolled. With extent 1000, thumb 100, range 3000 and offset 1000, y = 900 /
        // 2000 * 1000 = 450. At the end offset of 2000, y = 900 and the thumb's bottom meets the
        // list's bottom.
        final int newTranslation = rangeVisible - thumbHeight;
        float y = (float) newTranslation / (rangeTotal - rangeVisible) * offset;

        scrollThumb.setY(y);
    }

    public GuideCommentDialog praiseDialog;

    public final void showPraiseDialog(String source, int count) {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.PraiseDialogCallBack() {

            @Override
            public void commentConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void commentCancel() {
                // Declining clears canShowPraise before the export goes on.
                AudioRecoverListNewActivity activity = AudioRecoverListNewActivity.this;
                activity.canShowPraise = false;
                AudioRecoverListNewActivity.exportAfterPraise(activity, source, count);
            }
        });
        // The shown flag is stored before the dialog opens.
        SPCommonUtil.set("is_show_praise", 1);
        praiseDialog.show();
    }

    public RecoverSuccessDialog scanResultDialog;

    public final void showScanResult() {
        // Hide the scanning tip bar
        ViewFlipper flipper = marqueeView;
        if (flipper != null) {
            flipper.setVisibility(View.GONE);
        }
        // This spacer footer is added before the ad-footer check. addFooterAdView removes all
        // footers, so in that branch the spacer is replaced.
        adapter.addFooterView(AdapterHeaderUtil.createEmptyView(this,
                u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315.罰邔躻楓藃埻薒挕(200.0F)));

        if (showFooterAd) {
            addFooterAdView();
            return;
        }

        // These branches post an event and return, so actionCountText is not updated on this path.
        if (SchemeLinks.isPackageSupported()) {
            int count = adapter.getData().size();
            if (getPackageName().equals("com.example.phone.recovery")) {
                RxBus.getInstance().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + count + "个音频"));
                return;
            }
            RxBus.getInstance().post(new ShowScanResultAdEvent(14, scanDoneMessage + count + "个音频", this, filterTip));
            return;
        }

        if (scanResultDialog == null) {
            scanResultDialog = new RecoverSuccessDialog(this);
            scanResultDialog.setNewVersion(true);
        }
        int count = adapter.getData().size();
        if (!TextUtils.isEmpty(titlePrefix)) {
            actionCountText.setText(titlePrefix + "(" + count + ")");
        }
        scanResultDialog.setContent(scanDoneMessage + count + "个音频");
        scanResultDialog.setHitText(filterTip);
        // For this package the lines are swapped: a short title as content and the count as the
        // hint.
        if (getPackageName().equals("com.example.picture.recover.restore.master")) {
            scanResultDialog.setContent("扫描完成");
            scanResultDialog.setHitText(scanDoneMessage + count + "个音频");
        }
        // The result dialog must be closed through its own controls.
        scanResultDialog.setCancelable(false);
        scanResultDialog.show();
    }

    public final void addFooterAdView() {
        if (adapter != null) {
            // Clearing footers first keeps repeated calls from stacking ad footers.
            adapter.removeAllFooterView();
            View footerView = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            footerAdLayout = footerView.findViewById(R.id.ll_ad_footer);
            TextView tvContent = footerView.findViewById(R.id.tv_content);
            tvContent.setText("观看广告，解锁深度扫描，查看全部图片");
            adapter.addFooterView(footerView);
            footerAdLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Watch ad analytics
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");

                    // The click is logged first and then the pause-ad event is posted with this
                    // screen's source tag.
                    RxBus.getInstance().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this, "recover_audio"));
                }
            });
        }
    }

    public final void detachScanObserver() {
        // The observer is removed before cancelling, so no further scan results reach this
        // activity once cancelling starts.
        viewModel.getScanResult().removeObserver(imageScanObserver);
        viewModel.cancelScan();
    }

}
