package cn.misatix.data.recover.core.mvp.reccover.aduio;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.dialog.ExportAdDialog;

import audiorecover.AudioRecoverPresenter;
import app.files.FileSelectListener;
import dialog.ConfirmDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RecoverAdGuideHelper;

import app.recover.callback.SelectionListener;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import banner.BannerAdapter;

public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public String exportLabel = "导出";
    public int selectedCount;
    public ConfirmDialog deleteConfirmDialog;
    public ConfirmDialog2 exportConfirmDialog;
    public ExportAdDialog actionPopup;
    public String clickAction = "导出";

    public FirstVipGuidePop firstVipGuidePop;
    public FilteTimeSelectPopNewWindow timeFilterWindow;
    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;
    public FilteOnlyOneSelectDatepicker durationFilterPicker;

    public FilteOnlyOneSelectDatepicker datePicker;
    public FilteSortSelectDatepicker sortDatepicker;

    public boolean adHitShown = false;

    public RecoverAdGuideHelper emptyViewHolder;

    public List<FilterSelectBean> sizeFilters = new ArrayList<>();

    public MarqueeView noticeMarquee;
    public MarqueeView marqueeView;

    public LottieAnimationView scanFinishAnim, loadingAnimation;

    public LinearLayout bottomLayout;

    public final void handleExportClick() {
        if (emptyViewHolder == null) {
            emptyViewHolder = new RecoverAdGuideHelper(this);
        }
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        // Under the new export config, the method returns early and the RecoverAdGuideHelper below
        // is never shown. It is still created above on every call.
        if (SimplifyUtil.isNewExportConfig()) {
            // The first VIP guide needs all five checks. Otherwise the ad popup opens only if
            // watching an ad is still allowed, and if not the limit-reached toast shows.
            if (exportConfig != null && SchemeLinks.canShowPay()
                    && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()
                    && exportConfig.getGuide_popup_show() == 1) {
                showFirstVipGuide();
            } else {
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    showActionPopup();
                } else {
                    showToast("您当前使用次数已达上限");
                }
            }
            return;
        }
        // The listener is attached again on every call, replacing the previous one, before reset
        // and show.
        emptyViewHolder.setListener(new RecoverAdGuideHelper.ViewListener() {
            @Override
            public void onOpenLink() {
                AudioRecoverListNewActivity.getEmptyViewHolder(AudioRecoverListNewActivity.this).hide();
                // Same VIP guide config (4) as onVipClick in showActionPopup. When it is shown,
                // the countdown replaces opening the combo link.
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    AudioRecoverListNewActivity.showCountDown(AudioRecoverListNewActivity.this,
                            vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String link = SchemeLinks.buildVipComboUrl(AudioRecoverListNewActivity.getExportDialogTitle(AudioRecoverListNewActivity.this));
                    // With an empty link nothing opens. The helper was already hidden above.
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

            @Override
            public void onClose() {
                AudioRecoverListNewActivity.getEmptyViewHolder(AudioRecoverListNewActivity.this).hide();
            }

            @Override
            public void onDismiss() {
            }
        });
        emptyViewHolder.reset();
        emptyViewHolder.setFromType(clickAction);
        emptyViewHolder.show();
    }


    /**
     * 大小过滤弹窗
     */
    public final void showSizeFilter() {
        // The picker is built once and reused. The listener and dismiss hook are attached only on
        // that first build.
        if (durationFilterPicker == null) {
            durationFilterPicker = new FilteOnlyOneSelectDatepicker(this, sizeFilters, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int selectedFilterId) {
                    // The subtitle is first styled as filtered, and only the 'all' choice turns it
                    // back to plain, so every other id (even an unknown one) leaves it styled as
                    // filtered.
                    AudioRecoverListNewActivity.setSubtitleStyle(AudioRecoverListNewActivity.this,
                            AudioRecoverListNewActivity.getTvSubtitleView(AudioRecoverListNewActivity.this), true);
                    switch (filterSelectBean.getFilterId()) {
                        // 全部
                        case 2021061:
                            AudioRecoverListNewActivity.setSubtitleStyle(AudioRecoverListNewActivity.this,
                                    AudioRecoverListNewActivity.getTvSubtitleView(AudioRecoverListNewActivity.this), false);
                            AudioRecoverListNewActivity.setSizeMin(AudioRecoverListNewActivity.this, 0);
                            // -1 is the max for the open-ended choices ('all' and '10 MB and up'),
                            // while the min is 0 or the lower bound.
                            AudioRecoverListNewActivity.setSizeMax(AudioRecoverListNewActivity.this, -1);
                            break;
                        // 3M以内
                        case 2021070:
                            AudioRecoverListNewActivity.setSizeMin(AudioRecoverListNewActivity.this, 0);
                            // 3 * 1024 * 1024 = 3,145,728 bytes. The 3 MB value is both this max
                            // and the next range's min, and 10 * 1024 * 1024 = 10,485,760 is
                            // shared the same way.
                            AudioRecoverListNewActivity.setSizeMax(AudioRecoverListNewActivity.this, 3 * 1024 * 1024);
                            break;
                        // 3-10MB
                        case 2021071:
                            AudioRecoverListNewActivity.setSizeMin(AudioRecoverListNewActivity.this, 3 * 1024 * 1024);
                            AudioRecoverListNewActivity.setSizeMax(AudioRecoverListNewActivity.this, 10 * 1024 * 1024);
                            break;
                        // 10MB以上
                        case 2021069:
                            AudioRecoverListNewActivity.setSizeMin(AudioRecoverListNewActivity.this, 10 * 1024 * 1024);
                            AudioRecoverListNewActivity.setSizeMax(AudioRecoverListNewActivity.this, -1);
                            break;
                        // An unknown id keeps the previous min and max but still reaches the reset
                        // below.
                        default:
                            break;
                    }
                    // The reset runs after both bounds are set, so it sees the new range.
                    AudioRecoverListNewActivity.callResetFilter(AudioRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }

            });
            durationFilterPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        durationFilterPicker.setPopupGravity(Gravity.BOTTOM);
        // Calling this again while the picker is open closes it, so the size button toggles the
        // popup.
        if (durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        } else {
            durationFilterPicker.疺槽譶軼蠳腪磿诣櫁(true);
            durationFilterPicker.蘝吏(true);
            durationFilterPicker.showPopupWindow(bottomLayout);
        }
    }

    @Override
    public void onShowAd(String content, int code) {
        showRecoverAdDialog(content, code);
    }

    public final void confirmExport(List<FileSelectBean> beans) {
        // The text is rebuilt on each call because exportLabel can change. The constructor's
        // message only applies to the first dialog, so setContent refreshes it on reuse.
        String message = "确认" + exportLabel + "选中音频吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        exportConfirmDialog.setMessage(message);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                AudioRecoverListNewActivity.getExportDialog(AudioRecoverListNewActivity.this).dismissDialog();
            }

            @Override
            public void onConfirm() {
                // The dialog is dismissed before the export call, so it closes even if the
                // presenter fails.
                AudioRecoverListNewActivity.getExportDialog(AudioRecoverListNewActivity.this).dismissDialog();
                ((AudioRecoverPresenter) AudioRecoverListNewActivity.getOwnerPresenter(AudioRecoverListNewActivity.this))
                        .exportSelected(beans, AudioRecoverListNewActivity.getPageIndex(AudioRecoverListNewActivity.this), "音频");
            }
        });
        exportConfirmDialog.show();
    }

    public final void setupBanner() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        if (exportConfig != null) {
            List<String> banners = exportConfig.getFind_banner_txt();
            int alreadyExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && alreadyExportNum > 0) {
                // The remaining-free-export line is added to the config's banner list only when
                // the count is above zero, the new config is on and checkIsGoh is false.
                banners.add("剩余免费导出" + alreadyExportNum + "个文件");
            }
            // Both marquees share one adapter. A null or empty list hides both, and so does a
            // missing config.
            if (!ListUtils.isNullOrEmpty(banners)) {
                BannerAdapter adapter = new BannerAdapter(banners);
                noticeMarquee.setAdapter(adapter);
                noticeMarquee.startFlipping();
                marqueeView.setAdapter(adapter);
                marqueeView.startFlipping();
            } else {
                noticeMarquee.setVisibility(View.GONE);
                marqueeView.setVisibility(View.GONE);
            }
        } else {
            noticeMarquee.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    public final void confirmDelete(List<FileSelectBean> beans) {
        // selectedCount is read now, so the count shown is the one at the time the dialog opens.
        String message = "确认删除这" + selectedCount + "个音频吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog(mActivity, message, "取消", "确认");
        }
        deleteConfirmDialog.setContent(message);
        deleteConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                AudioRecoverListNewActivity.getDeleteDialog(AudioRecoverListNewActivity.this).dismissDialog();
            }

            @Override
            public void onConfirm() {
                AudioRecoverListNewActivity.getDeleteDialog(AudioRecoverListNewActivity.this).dismissDialog();
                ((AudioRecoverPresenter) AudioRecoverListNewActivity.getPresenter(AudioRecoverListNewActivity.this))
                        .getSelectedFileBean(beans);
            }
        });
        deleteConfirmDialog.show();
    }

    public final void showFirstVipGuide() {
        if (firstVipGuidePop == null) {
            firstVipGuidePop = new FirstVipGuidePop(this);
        }
        // The close listener is set again on every show and does nothing.
        firstVipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        firstVipGuidePop.show();
    }

    /**
     * 关闭正在显示的筛选弹窗
     */
    public final void showRecoverHint() {
        // Each popup is created lazily, so each one is checked for null before its showing state.
        if (null != timeFilterWindow && timeFilterWindow.isShowing()) {
            timeFilterWindow.dismiss();
        }
        if (null != onlyOneSelectPicker && onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        }
        if (null != durationFilterPicker && durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        }
        if (null != datePicker && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (null != sortDatepicker && sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        }
    }

    public final void showActionPopup() {
        if (actionPopup == null) {
            actionPopup = new ExportAdDialog(this);
        }
        // Any other clickAction leaves the text from the previous call.
        switch (clickAction) {
            case "删除":
                actionPopup.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "导出":
                actionPopup.setContent("确认导出选中文件吗？");
                break;
            case "分享":
                actionPopup.setContent("确认分享该文件吗？");
                break;
        }
        actionPopup.setFromType(clickAction);
        actionPopup.setOnColseListener(new ExportAdDialog.OperationListener() {
            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    AudioRecoverListNewActivity.showCountDown(AudioRecoverListNewActivity.this,
                            vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String link = SchemeLinks.buildVipComboUrl(AudioRecoverListNewActivity.getExportDialogTitle(AudioRecoverListNewActivity.this));
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

            @Override
            public void onCloseClick() {
                ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
                // guide_popup_show == 0 is the opposite of the guide check in handleExportClick.
                // The reload happens only when closing without that guide and with the close-click
                // flag on.
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null
                        && exportConfig.getGuide_popup_show() == 0 && exportConfig.getAd_guidePopup_closeClick() == 1
                        && SchemeLinks.canShowPay()
                        && !SimplifyUtil.isRecoverFree()
                        && AudioRecoverListNewActivity.getScanPhotoLoader(AudioRecoverListNewActivity.this) != null) {
                    AudioRecoverListNewActivity.getScanPhotoLoader(AudioRecoverListNewActivity.this).reload();
                }
            }
        });
        actionPopup.showDialog();
    }

    /**
     * 开始扫描动画
     */
    public final void startScanAnim() {
        loadingAnimation.setVisibility(View.VISIBLE);
        // Only the looping scan animation is visible. A finish animation that is still running is
        // cancelled below.
        scanFinishAnim.setVisibility(View.GONE);

        // Lottie loads images referenced by scan_anim.json from this assets folder. The parsed
        // composition is cached for later plays.
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_anim.json");
        loadingAnimation.setCacheComposition(true);
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();
        if (scanFinishAnim != null && scanFinishAnim.isAnimating()) {
            scanFinishAnim.cancelAnimation();
        }
    }

    @Override
    public void onAdHitHidden() {
        // The layout may lack ll_ad_hit. The flag is cleared and the content refreshed either way.
        LinearLayout llAdHit = (LinearLayout) findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.GONE);
        }
        adHitShown = false;
        refreshContent();
    }
}
