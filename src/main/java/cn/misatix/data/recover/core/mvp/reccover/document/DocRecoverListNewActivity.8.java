package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.AlarmManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;

import razerdp.basepopup.BasePopupWindow;

import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.recover.callback.SelectionListener;
import listener.ClickListener;
import app.dialog2.ConfirmDialog2;

import search.FileSearchView;

/**
 * Document recovery list screen. It keeps the bottom action bar in step with the selection count,
 * shows the free-export and ad entry, and offers a time filter and a rescan prompt.
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public LinearLayout adLayout;

    public SingleBtnDialog dialogSingleBtn;
    public int selectedCount = 0;

    public LinearLayout bottomBarLayout2;
    public TextView selectAllText;

    public TextView bottomTextView;
    public TextView bottomSubText;
    public LinearLayout anchorLayout;

    public FilteTimeSelectPopNewWindow timeFilterPopup;

    public boolean allTimeSelected = true;

    public TextView deleteCountText;
    public TextView emptyHintText;
    public TextView exportText;
    public ImageView deleteIcon;
    public ImageView scrollThumbImageView;
    public FileSearchView adBanner;
    public ConfirmDialog2 listener;

    public TextView footerText;
    public LinearLayout footerLayout;

    @Override
    public void updateSelectedCount(int count) {
        selectedCount = count;
        if (adBanner != null) {
            adBanner.updateBottomBar(count, this);
        }
        if (count <= 0) {
            deleteCountText.setText("");
            deleteCountText.setVisibility(View.GONE);
            emptyHintText.setVisibility(View.GONE);
            bottomTextView.setTextColor(getResources().getColor(R.color.text_rec_n));
            bottomSubText.setTextColor(getResources().getColor(R.color.text_rec_n));
            footerLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomBarLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            scrollThumbImageView.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);

            exportText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            selectAllText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            deleteCountText.setVisibility(View.VISIBLE);
            emptyHintText.setVisibility(View.VISIBLE);
            bottomTextView.setTextColor(getResources().getColor(R.color.text_rec_s));
            bottomSubText.setTextColor(getResources().getColor(R.color.text_rec_s));
            deleteCountText.setText("(" + count + ")");
            emptyHintText.setText("(" + count + ")");
            footerLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            bottomBarLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            selectAllText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            scrollThumbImageView.setImageResource(R.mipmap.ic_filter_bottom_share_select);

            exportText.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }

    }

    public final void showExportTipDialog() {
        // The dialog is built once and reused. The confirm listener is set again on every call and
        // replaces the earlier one.
        if (dialogSingleBtn == null) {
            dialogSingleBtn = new SingleBtnDialog(this);
        }
        dialogSingleBtn.setTitleText("");
        dialogSingleBtn.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        dialogSingleBtn.setBtnText("好的，我知道了");

        dialogSingleBtn.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialogSingleBtn.dismiss();
            }
        });
        dialogSingleBtn.show();
        // The tip flag is stored as false each time this dialog is shown.
        SPCommonUtil.set("all_select_hit_doc", false);
    }

    public final void updateFreeExportEntry() {
        // The checks run in priority order. The new export config hides the entry before any ad or
        // pay state is looked at. The next check hides only the ad layout.
        if (SimplifyUtil.isNewExportConfig()) {
            hideExportEntry();
            adLayout.setVisibility(View.GONE);
        } else if (SimplifyUtil.checkIsGoh()) {
            adLayout.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.isAdRecoverAllFree()) {
                adLayout.setVisibility(View.GONE);
            } else {
                adLayout.setVisibility(View.VISIBLE);
            }
            // When recovery is all free, the method returns here, so the click listener and footer
            // text are left as they were.
            if (SimplifyUtil.isAdRecoverAllFree()) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            adLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
                if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                        // A positive remaining free-export count puts the count into the footer
                        // text. Otherwise the default footer text is used.
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            setDefaultFooterText();
                        }
                    } else if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            setDefaultFooterText();
                        }
                    }
                } else {
                    if (SimplifyUtil.isCanWatchAdRecover()) {
                        adLayout.setVisibility(View.VISIBLE);
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                        } else {
                            footerText.setText("观看广告获取免费导出机会 >>");
                        }
                        adLayout.setOnClickListener(new ClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                adSource = "底部浮条";
                                refreshScan();
                                String tip = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                                // A watch-ad quota of exactly 1000000 switches the tip to the
                                // unlimited-offer wording instead of showing the number.
                                if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                    tip = "看广告可领取无限导出/删除/分享福利";
                                }
                                adDialog.setContent(tip, "");
                            }
                        });
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                        } else {
                            setDefaultFooterText();
                        }
                    }
                }
            } else {
                setDefaultFooterText();
            }
        }
    }

    public final void showTimeFilterPopup() {
        // The popup and its listeners are created on the first call only. Later calls toggle it,
        // dismissing it if it is showing and showing it under the anchor if not.
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeFilterListener() {
                @Override
                public void refresh(int timeType) {
                    // The filter label is marked selected first. Only the "all" case below unmarks
                    // it.
                    setSelected(timeFilterText, true);
                    // Every preset range ends at the current time. Its start is that many days
                    // back, using AlarmManager.INTERVAL_DAY (86,400,000 ms); a week is 7 ×
                    // 86,400,000 = 604,800,000 ms.
                    long currentTime = System.currentTimeMillis();
                    switch (timeType) {
                        case 2022001:
                            //全部
                            setSelected(timeFilterText, false);
                            // A lower bound of 0 lets every file's time through.
                            filterMinTime = 0L;
                            filterMaxTime = currentTime;
                            allTimeSelected = true;
                            break;
                        case 2022002:
                            //最近一周
                            filterMinTime = currentTime - AlarmManager.INTERVAL_DAY * 7;
                            filterMaxTime = currentTime;
                            allTimeSelected = false;
                            break;
                        case 2022003:
                            //最近一个月
                            filterMinTime = currentTime - AlarmManager.INTERVAL_DAY * 30;
                            filterMaxTime = currentTime;
                            allTimeSelected = false;
                            break;
                        case 2022004:
                            //最近一年
                            filterMinTime = currentTime - AlarmManager.INTERVAL_DAY * 365;
                            filterMaxTime = currentTime;
                            allTimeSelected = false;
                            break;
                    }
                    // The list is filtered again even when the type matches no case; the previous
                    // bounds then stay as they were.
                    onScanEnd();
                }

                @Override
                public void onCustomRange(long fromMillis, long toMillis) {
                    // Custom bounds are used as given in milliseconds, and allTimeSelected is not
                    // changed here.
                    setSelected(timeFilterText, true);
                    filterMinTime = fromMillis;
                    filterMaxTime = toMillis;
                    onScanEnd();
                }

                @Override
                public void dismiss() {

                }
            });
            timeFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        timeFilterPopup.灯浞蟧喋語躯棫鴕槔忉魱紪(80);
        if (timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        } else {
            timeFilterPopup.疺槽譶軼蠳腪磿诣櫁(true);
            timeFilterPopup.蘝吏(true);
            timeFilterPopup.showPopupWindow(anchorLayout);
        }
    }

    public final void showRescanDialog() {
        // The dialog is created once. The click listener is set again each time it is shown.
        if (listener == null) {
            listener = new ConfirmDialog2(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        listener.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                listener.cancelScan();
            }

            @Override
            public void onConfirm() {
                // The scan is cancelled before reset runs. Cancel also stops the scan, so both
                // buttons end it.
                listener.cancelScan();
                reset();
            }
        });
        listener.showDialog();

    }

}
