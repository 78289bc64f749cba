/*
 * Shows a reward confirmation stating how many files can now be exported, deleted or shared, with
 * an optional entry offering another ad for more. The constructor inflates the layout, wires the
 * confirm text and creates the dialog. updateContent must then run before show to fill the texts
 * and attach the watch-ad handler, which closes the dialog and posts a ShowAdEvent on RxBus. show
 * fixes the width at 80% of the screen and turns off dismissal by tapping outside.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;

import bus.RxBus;

import listener.ClickListener;

public class AwardHitDialog {

    public AlertDialog dialog;

    public TextView contentText;
    public TextView watchAdText;

    public LinearLayout watchAdLayout;
    public Context context;

    public int exportNum;

    public AwardHitDialog(Context context) {
        this.context = context;
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_award_hit, null);
        ((TextView) dialogView.findViewById(R.id.tv_sure)).setText("我知道了");
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        // The close icon is hidden, so the visible way to dismiss is the confirm text.
        dialogView.findViewById(R.id.iv_close).setVisibility(View.GONE);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                close();
            }
        });
        contentText = dialogView.findViewById(R.id.tv_content);
        watchAdText = dialogView.findViewById(R.id.tv_watch_ad);
        watchAdLayout = dialogView.findViewById(R.id.ll_watch_ad);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 更新提示语
     */
    public void updateContent(int exportNum, int adId, String adTag) {
        // 1000000 selects the unlimited wording and hides the watch-ad entry.
        if (exportNum == 1000000) {
            contentText.setText("已领取奖励，无限(导出/删除/分享)文件");
            watchAdLayout.setVisibility(View.GONE);
        } else {
            contentText.setText("已领取奖励，免费(导出/删除/分享)" + exportNum + "个文件");
        }
        // Reward levels are stored as a comma-separated string, for example "5,10,1000000", which
        // gives three entries. An empty value splits into one empty entry, does not end with
        // 1000000, and so falls to the else branch.
        String value = (String) SPCommonUtil.get("ad_recover_export_num_level", "");
        String[] mylist = value.split(",");//以逗号分隔字符串
        // 档位数未超过最大观看次数，且最后一档为无限
        if (mylist.length <= SimplifyUtil.getAdMaxwatchAdNum() && value.endsWith("1000000")) {
            // With fewer than three ads watched the next reward is shown. Otherwise the remaining
            // count is levels minus ads watched: with 4 levels and 3 watched the text says 1 more.
            // The subtraction runs before the string concatenation because it is evaluated from
            // the left.
            if (SimplifyUtil.getAdNumFromSaveSuccess() < 3) {
                watchAdText.setText("(可获得免费导出" + SimplifyUtil.getWatchAdExportNum() + "张)");
                // Overwrites the count text when the next reward is the unlimited value.
                if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                    watchAdText.setText("看广告可领取无限使用福利");
                }
            } else {
                watchAdText.setText("(再看" + (mylist.length - SimplifyUtil.getAdNumFromSaveSuccess() + "次广告，可获无限导出福利)"));
            }
        } else {
            watchAdText.setText("(可获得免费导出" + SimplifyUtil.getWatchAdExportNum() + "张)");
            if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                watchAdText.setText("看广告可领取无限使用福利");
            }
        }
        // Checked after the texts are set, so the entry is hidden whatever the level logic chose.
        if (!SimplifyUtil.isCanWatchAdRecover()) {
            watchAdLayout.setVisibility(View.GONE);
        }
        // Replaced on every call so the handler uses the latest adId and adTag. It casts context
        // to Activity, so this dialog needs an Activity context.
        watchAdLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                close();
                RxBus.getDefault().post(new ShowAdEvent(adId, (Activity) context, adTag));
            }
        });
    }

    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (screenWidth * 0.8);
        // Outside taps do not dismiss, so the user must press the confirm text or use the watch-ad
        // entry.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void close() {
        dialog.dismiss();
    }

}
