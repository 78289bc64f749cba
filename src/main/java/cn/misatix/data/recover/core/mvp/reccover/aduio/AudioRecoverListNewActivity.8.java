package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import app.dialog.AuditionDialog;

import app.files.FileFilterPresenter;
import presenter.PermissionCallback;
import app.dialog2.MaxNumVipDialog;
import bottombar.BottomBarController;
import listener.ClickListener;

public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements PermissionCallback.SelectionListener, FileSelectListener.SelectionCallback, View.OnClickListener {
    public int selectedCount;

    public List<FilterSelectBean> fileTypeFilters = new ArrayList<>();
    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;
    public FilteSortSelectDatepicker sortDatepicker;
    public LinearLayout hitLayout;

    public ImageView bottomDeleteImage;
    public TextView deleteLabel;
    public ImageView bottomShareImage;
    public TextView shareLabel;

    public LinearLayout bottomLayout;
    public LinearLayout confirmLayout;
    public TextView confirmIconLabel;
    public TextView confirmLabel;
    public LinearLayout deleteLayout2;
    public TextView countTextBottom;
    public List<FilterSelectBean> sortFilterList = new ArrayList<>();

    public AuditionDialog fileSaveDialog;
    public MaxNumVipDialog adFreeExportDialog;
    public BottomBarController bottomBarController;
    /**
     * Scan percentage shown in the hint bar; it starts at 0.
     */
    public int scanProgress = 0;

    @Override
    public void setSelectedCount(int count) {
        this.selectedCount = count;
        // The bottom bar is updated only once its controller has been set.
        if (bottomBarController != null) {
            bottomBarController.updateBottomBar(count, this);
        }
        if (count > 0) {
            scanTipText.setVisibility(View.VISIBLE);
            countTextBottom.setVisibility(View.VISIBLE);
            confirmIconLabel.setTextColor(getResources().getColor(R.color.text_rec_s));
            confirmLabel.setTextColor(getResources().getColor(R.color.text_rec_s));
            scanTipText.setText("(" + count + ")");
            countTextBottom.setText("(" + count + ")");
            confirmLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomShareImage.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
        } else {
            scanTipText.setText("");
            scanTipText.setVisibility(View.GONE);
            countTextBottom.setVisibility(View.GONE);
            confirmIconLabel.setTextColor(getResources().getColor(R.color.text_rec_n));
            confirmLabel.setTextColor(getResources().getColor(R.color.text_rec_n));
            confirmLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            deleteLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            shareLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            bottomDeleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
        }
    }



    /**
     * Shows the hint bar only if the layout exists in the current view. With scanProgress 45 the
     * label reads "已扫描45%". A new click listener replaces the old one on every call.
     */
    public final void showAdHitHint() {
        LinearLayout linearLayout = findViewById(R.id.ll_ad_hit);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView tvAdProgress = findViewById(R.id.tv_ad_progress);
            TextView tvWatchAd = findViewById(R.id.tv_watch_ad);
            String subProgress = "已扫描" + scanProgress + "%";
            // Shows the hint bar only when its progress label is found.
            if (tvAdProgress != null) {
                tvAdProgress.setText(subProgress);
            }

            linearLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this,"Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    // A click logs the event and then posts a scan-pause ad request tagged
                    // "recover_audio".
                    AdEventBus.Holder.getInstance().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this,"recover_audio"));
                }
            });
        }
    }

    public final void showScanStartedState() {
        // The loading animation is stopped only while it is running. The finish animation is shown
        // either way.
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.南穲聙璫鋦鲝跠遶();
        }
        showScanFinishAnim();
    }

    public LottieAnimationView loadingAnimation;
    public TextView scanTipText;

    public final void showSortDialog() {
        // The picker is built once, on the first call, and reused with the same list and listener
        // afterwards.
        if (sortDatepicker == null) {
            sortDatepicker = new FilteSortSelectDatepicker(this, sortFilterList, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int startPosition) {
                    // Each sort id maps to a select state from -1 to 3. An unlisted id keeps the
                    // current state, but the filter is still reset.
                    switch (filterSelectBean.getFilterId()) {
                        case 2023001:
                            AudioRecoverListNewActivity.setSelectState(AudioRecoverListNewActivity.this, -1);
                            break;
                        case 2023002:
                            AudioRecoverListNewActivity.setSelectState(AudioRecoverListNewActivity.this, 0);
                            break;
                        case 2023003:
                            AudioRecoverListNewActivity.setSelectState(AudioRecoverListNewActivity.this, 1);
                            break;
                        case 2023004:
                            AudioRecoverListNewActivity.setSelectState(AudioRecoverListNewActivity.this, 2);
                            break;
                        case 2023005:
                            AudioRecoverListNewActivity.setSelectState(AudioRecoverListNewActivity.this, 3);
                            break;
                    }
                    AudioRecoverListNewActivity.callResetFilter(AudioRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }
            });

            //监听选择框消失的监听
            sortDatepicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        sortDatepicker.setYOffset(85);
        // Calling this again while the popup is showing closes it, so one method toggles the
        // popup.
        if (sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        } else {
            //相对某个View作为锚点显示
            sortDatepicker.setTouchable(true);
            sortDatepicker.setFocusable(true);
            sortDatepicker.setGravity(Gravity.NO_GRAVITY);
            // The popup is anchored to the sort icon, 85 below it, with no gravity applied.
            sortDatepicker.showAt(findViewById(R.id.iv_sort_filter));
        }
    }


    public void showFileSaveDialog(File file) {
        // The dialog is created once and reused; file must be non-null, since its name and path
        // are read.
        if (fileSaveDialog == null) {
            fileSaveDialog = new AuditionDialog(AudioRecoverListNewActivity.this);
        }
        fileSaveDialog.playAudio(file.getName(), file.getAbsolutePath(),"");
    }

    public final void showOnlyOneFilterPopup() {
        if (onlyOneSelectPicker == null) {
            onlyOneSelectPicker = new FilteOnlyOneSelectDatepicker(this, fileTypeFilters, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int startPosition) {
                    AudioRecoverListNewActivity activity = AudioRecoverListNewActivity.this;
                    AudioRecoverListNewActivity.setSubtitleSelected(activity,
                            AudioRecoverListNewActivity.getTvSubtitle(activity), true);
                    // The subtitle is marked selected first, and only the three ids below switch
                    // it back. An id not listed leaves the source type unchanged, but the filter
                    // is still reset and the event still logged.
                    switch (filterSelectBean.getFilterId()) {
                        case 2021161:
                        case 2021171:
                        case 2021181:
                            AudioRecoverListNewActivity.setSubtitleSelected(activity,
                                    AudioRecoverListNewActivity.getTvSubtitle(activity), false);
                            AudioRecoverListNewActivity.setSourceType(activity, 0);
                            break;
                        case 2020172:
                        case 2021162:
                            AudioRecoverListNewActivity.setSourceType(activity, 1);
                            break;
                        case 2021164:
                        case 2021173:
                        case 2021185:
                            AudioRecoverListNewActivity.setSourceType(activity, 2);
                            break;
                        case 2021163:
                            AudioRecoverListNewActivity.setSourceType(activity, 4);
                            break;
                        case 2021183:
                            AudioRecoverListNewActivity.setSourceType(activity, 6);
                            break;
                        case 2021182:
                            AudioRecoverListNewActivity.setSourceType(activity, 7);
                            break;
                        case 2021184:
                            AudioRecoverListNewActivity.setSourceType(activity, 8);
                            break;
                    }

                    AudioRecoverListNewActivity.callResetFilter(activity);
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this,"Um_Event_Screen",
                            "Um_Key_SourceSelect","音频_"+AudioRecoverListNewActivity.getTvSubtitle(activity).getText().toString());
                }

                @Override
                public void dismiss() {

                }
            });

            //监听选择框消失的监听
            onlyOneSelectPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        onlyOneSelectPicker.setYOffset(80);
        if (onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        } else {
            //相对某个View作为锚点显示
            onlyOneSelectPicker.setTouchable(true);
            onlyOneSelectPicker.setFocusable(true);
            // This popup is anchored to the bottom layout, 80 below it.
            onlyOneSelectPicker.showAt(bottomLayout);
        }
    }

    @Override
    public void onAdFreeExport(Context context, int adExportCount) {
        // The loading state is hidden before the export begins.
        hideLoading();
        exportWithAd(adExportCount);
        // Only an adExportCount of exactly 1000000 also hides the hint bar and clears the
        // selection; any other count just runs the export.
        if (adExportCount == 1000000) {
            hitLayout.setVisibility(View.GONE);
            clearSelection();
        }
    }

    public final void showAdFreeExportDialog(String exportType) {
        // The dialog and its listener are created once, with the "recover_audio" tag. Only the
        // content changes on later calls.
        if (adFreeExportDialog == null) {
            adFreeExportDialog = new MaxNumVipDialog(AudioRecoverListNewActivity.this);
            adFreeExportDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void onAdWatched() {
                    // 视频类广告时显示加载弹窗
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // The loading dialog appears only for these two ad types; the default ""
                    // matches neither, so nothing is shown when no type is stored.
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                        showLoadingDialog();

                        // 5秒后关闭弹窗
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
                    String title = AudioRecoverListNewActivity.getExportDialogTitle(AudioRecoverListNewActivity.this);
                    String schemeUrl = AppHolder.SchemeLinks.buildVipComboUrl(title);
                    // An empty scheme URL ends here, so no ACTION_VIEW intent is started with an
                    // empty Uri.
                    if (TextUtils.isEmpty(schemeUrl)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            }, "recover_audio");
        }
        adFreeExportDialog.setContent(exportType);
        adFreeExportDialog.show();
    }

}
