/*
 * Plays one local video file named in the launching bundle, shows its modification time and size,
 * and lets the user export or recover it, or delete it. getBundleData reads the path and an action
 * type, and has to run before init, which opens that path. The MediaPlayer callbacks size the view
 * and start a 100 ms Rx interval that copies the playback position into a seek bar and a time
 * label. The export button runs a chain of mode, login and free-count checks that ends in either a
 * confirm dialog or a VIP/ad dialog. Confirmed deletion removes the file, posts a deletion event
 * on RxBus and closes the screen.
 */
package cn.misatix.data.recover.core.mvp.reccover.videopreview;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import notice.PhotoGridView;
import app.media.RecyclerUtils;

import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;

import core.AppContext;

import app.file.TimeFormatUtils;
import app.file.StatusBarUtils;

import app.storage.DateUtils;

import app.wechat.SchemeLinks;

import listener.ClickListener;

import schedulers.RxSchedulers;

import bus.RxBus;

public class VideoPreviewActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout navigationBar;
    public TextView titleText;
    public ImageView backButton;
    public TextView recoverText;
    public VideoView videoView;
    public ImageView playButton;
    /**
     * Absolute path of the video. It is set only from the bundle and is read by init, initView,
     * doExport and delete.
     */
    public String filePath;
    public TextView hitText;
    public TextView deleteText;
    public LinearLayout hitLayout;
    public LinearLayout watermarkRoot;

    /**
     * Verb shown in the button, hint, confirm and success texts. getBundleData switches it to the
     * recover label when the type is 0.
     */
    public String actionName = "导出";

    /**
     * 1 keeps the export label. The value is overwritten whenever a bundle exists, so a bundle
     * made with createPathIntent, which has no type key, yields 0 because Bundle.getInt defaults
     * to 0.
     */
    public int recoverType = 1;

    public TextView scheduleText;
    public TextView totalTimeText;
    public SeekBar seekBar;
    /**
     * Handle of the running position ticker. It is disposed before every restart so that only one
     * interval updates the UI.
     */
    public Disposable progressDisposable;
    /**
     * Subscription to AwardEvent, held until onDestroy.
     */
    public Disposable awardDisposable;
    public TextView dimensText;
    public TextView sizeText;
    public ConfirmDialog2 recoverDialog;
    public VipDialog adDialog;
    public VipGuideDialog adHelper;

    public ConfirmDialog2 deleteDialog;

    /**
     * Source label passed to the VIP dialogs. It is reset to the export label on each export click
     * and switched to the delete label on a delete click.
     */
    public String eventLabel = "引导弹框_视频预览详情_导出";

    public static final String keyForType = "key_for_type";
    public static final String keyForPath = "key_for_path";


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {
        init();
        // Events arrive on the main thread because the dialog they open touches views.
        awardDisposable = RxBus.getDefault().toObservable(AwardEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onAwardEvent);
    }

    /**
     * A reward ad watched from this screen's gate pays for the recover, which is offered at once:
     * under the new export config the ad grants no count to come back with.
     */
    private void onAwardEvent(AwardEvent event) {
        // Only rewards raised with this activity as their context count, so an ad watched from
        // another screen does not open this dialog.
        if (event.getContext() == this) {
            showRecoverDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // awardDisposable is null if initEventAndData never ran.
        if (awardDisposable != null) {
            awardDisposable.dispose();
        }
    }


    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(mActivity);
        getBundleData();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = bundle.getString(keyForPath);
            // A bundle without this key gives 0 here, not the field's default of 1.
            recoverType = bundle.getInt(keyForType);
            if (recoverType == 0) {
                actionName = "恢复";
            }
        }
    }

    public final void init() {
        initView();
        File file = new File(filePath);
        if (file.exists()) {
            // The returned Uri is not kept. Playback uses the raw path below.
            FileProvider.getUriForFile(this, AppContext.getContext().getPackageName() + ".fileprovider", file);
            videoView.setVideoPath(filePath);
            videoView.start();
        }
    }

    public final void initView() {
        videoView = findViewById(R.id.videoview);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        recoverText = findViewById(R.id.tv_recover);
        hitText = findViewById(R.id.tv_hit);
        hitLayout = findViewById(R.id.ll_hit);
        watermarkRoot = findViewById(R.id.ll_shuiyin_root);
        backButton = findViewById(R.id.iv_navigation_bar_left);
        playButton = findViewById(R.id.iv_play);
        deleteText = findViewById(R.id.tv_delete);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        seekBar = findViewById(R.id.seekbar_schedule);
        scheduleText = findViewById(R.id.tv_schedule);
        totalTimeText = findViewById(R.id.tv_total_time);

        recoverText.setText("立即" + actionName);
        hitText.setText("视频" + actionName + "后自动去除水印");
        if (!SchemeLinks.canShowPay()) {
            watermarkRoot.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.checkIsGoh()) {
                watermarkRoot.setVisibility(View.GONE);
                hitLayout.setVisibility(View.GONE);
            } else {
                watermarkRoot.setVisibility(View.VISIBLE);
                hitLayout.setVisibility(View.VISIBLE);
            }
        }

        dimensText = findViewById(R.id.tv_video_dimens);
        sizeText = findViewById(R.id.tv_video_size);


        titleText.setText("视频预览");
        titleText.setTextColor(getResources().getColor(
                R.color.white));
        navigationBar.setBackgroundResource(R.color.black);
        backButton.setImageResource(R.mipmap.navback);
        // A missing file makes lastModified() and length() return 0, so the labels still render.
        String lastModifyDate = DateUtils.formatDateTime(new File(filePath).lastModified());

        sizeText.setText("创建时间：" + lastModifyDate);
        dimensText.setText("文件大小：" + ConvertUtils.byte2FitMemorySize(new File(filePath).length(), 2));


        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);

        findViewById(R.id.tv_recover).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // For three specific package names the delete action is hidden, so deleteText's listener
        // is unreachable there.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery") ||
                AppUtils.getAppPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
            deleteText.setVisibility(View.GONE);
        }


        videoView.setOnCompletionListener(mp -> onVideoCompletion(mp));
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp,what,extra));
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp,what, extra));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because setMax received the duration. Dragging to
                // 45000 of 90000 seeks to the 45 s mark.
                videoView.seekTo(seekBar.getProgress());
            }
        });
        playButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.mipmap.ic_video_paly);
                } else {
                    videoView.start();
                    // The old ticker is stopped first so that a resumed play does not run two
                    // intervals.
                    stopProgressTimer();
                    startProgressTimer(videoView);
                    playButton.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        });
        deleteText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                eventLabel = "引导弹框_视频预览详情_删除";
                showDeleteDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 返回
        if (id == R.id.iv_navigation_bar_left) {
            videoView.stopPlayback();
            stopProgressTimer();
            finish();
        } else if (id == R.id.tv_recover) {
            eventLabel = "引导弹框_视频预览详情_导出";
            // Gate order matters. Each branch that opens the confirm dialog returns early, so
            // later login, free-count and ad checks are skipped. A user who is not logged in is
            // sent to the login URL and sees no dialog. When the URL is empty, the click does
            // nothing.
            if (SimplifyUtil.checkMode() && AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")) {
                showRecoverDialog();
                return;
            }
            if (!SchemeLinks.canShowPay()) {
                showRecoverDialog();
                return;
            }
            if (!SimplifyUtil.checkLogin()) {
                String url = SchemeLinks.getLoginUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return;
            }

            // In check mode a remaining free recover count bypasses the ad gate. onExportResult
            // records the use after a successful export.
            if (SimplifyUtil.checkMode() && SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
                showRecoverDialog();
                return;
            }

            if (!SimplifyUtil.checkIsGoh()) {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showRecoverDialog();
                } else {
                    // With no free ad-granted exports left, the VIP/ad dialog opens with ad
                    // location 4.
                    showAdDialog("", 4);
                }
            } else {
                showRecoverDialog();
            }
        } else if (id == R.id.iv_close) {
            hitLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog is built once and reused. Message and listener are reset on every call, so
     * confirm always runs doExport on the current filePath.
     */
    public final void showRecoverDialog() {
        String msg = "确认" + actionName + "该视频吗?";
        if (null == recoverDialog) {
            recoverDialog = new ConfirmDialog2(mActivity, msg, "取消", "确认");
        }
        recoverDialog.setMessage(msg);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                doExport();
            }

            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }
        });
        recoverDialog.show();
    }

    public final void doExport() {
        File file = new File(filePath);
        // The result arrives as a boolean through onExportResult. A failed export shows nothing.
        RecyclerUtils.exportFile(this, file, (b) -> onExportResult(b));
    }

    private void onVideoCompletion(MediaPlayer mp) {
        playButton.setImageResource(R.mipmap.ic_video_paly);
        stopProgressTimer();
        // Resets the bar and label to the start so the next play begins visually from 0.
        seekBar.setProgress(0);
        scheduleText.setText(TimeFormatUtils.formatMsAuto(0));
    }

    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        playButton.setImageResource(R.mipmap.ic_video_paly);
        // Returning true tells VideoView the error is handled, which suppresses its default error
        // dialog and the completion callback.
        return true;
    }

    private void onExportResult(boolean b) {
        if (b) {
            // The free count is recorded only after a successful export, so a failed export does
            // not use one.
            if (SimplifyUtil.checkMode()) {
                //记录免费次数
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }

            String name = "成功";
            String msg = actionName + name;
            PhotoGridView.getInstance().showNotice(mActivity, 2, msg, "recover_success_recover", 1, null);
        }
    }

    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        scheduleText.setText(TimeFormatUtils.formatMsAuto(videoView.getCurrentPosition()));
        seekBar.setProgress(videoView.getCurrentPosition());
        // Returning false leaves the info event unconsumed.
        return false;
    }

    private void updateProgress(VideoView videoView, Long aLong) throws Exception {
        // A position of 0 is skipped, so the label does not flash back to zero while the player is
        // stopped or restarting.
        if (videoView != null && videoView.getCurrentPosition() != 0) {
            scheduleText.setText(TimeFormatUtils.formatMsHms(videoView.getCurrentPosition()));
            seekBar.setProgress(videoView.getCurrentPosition());
        }
    }

    public final void startProgressTimer(VideoView videoView) {
        // Ticks are produced on an io thread but observed on the main thread, because they update
        // views. Errors are only logged.
        progressDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(aLong -> updateProgress(videoView, aLong), throwable -> handleError(throwable));

    }

    public final void stopProgressTimer() {
        // Guards against a null handle before the first prepare and against disposing twice.
        if (null != progressDisposable && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    public static void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void onVideoPrepared(MediaPlayer mp) {
        try {
            int Bwidth = mp.getVideoWidth();
            int Bheight = mp.getVideoHeight();
            int cH = 0;
            int cW = 0;
            cW = videoView.getWidth();
            // Keeps the video's aspect ratio at the view's width. A 1920×1080 video in a 1080 px
            // wide view gives 1080*1080/1920 = 607 px, since integer division drops the remainder.
            // A zero video width throws ArithmeticException, which the catch logs, leaving the
            // layout unchanged.
            cH = cW * Bheight / Bwidth;
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.width = cW;
            params.height = cH;
            videoView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets the seek bar range to the duration in milliseconds, matching the positions written
        // by updateProgress and read by onStopTrackingTouch.
        seekBar.setMax(mp.getDuration());
        totalTimeText.setText(TimeFormatUtils.formatMsHms(mp.getDuration()));
        // Preparing restarts the ticker, which also starts it on first load, when no play click
        // has happened yet.
        stopProgressTimer();
        startProgressTimer(videoView);
    }

    @Override
    public void onPause() {
        // stopPlayback releases the player. The ticker is stopped with it so no tick reads a
        // released player.
        videoView.stopPlayback();
        stopProgressTimer();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        videoView.stopPlayback();
        stopProgressTimer();
        super.onBackPressed();
    }

    public final void showDeleteDialog() {
        if (null == deleteDialog) {
            deleteDialog = new ConfirmDialog2(mActivity, "确认删除该张视频吗?", "取消", "确认");
        }
        deleteDialog.setMessage("确认删除该张视频吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                delete();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    private void delete() {
        // The file is deleted before the event is posted. The bean is marked selected and points
        // at the same path so subscribers can match and drop it.
        FileUtils.delete(filePath);
        FileSelectBean fileSelectBean = new FileSelectBean();
        fileSelectBean.setFile(new File(filePath));
        fileSelectBean.setSelected(true);
        RxBus.getDefault().post(new FileDelEvent(fileSelectBean));
        finish();
    }

    /**
     * Carries no type key, so the screen opens in recover mode (type 0).
     */
    public static Bundle createPathIntent(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(keyForPath, path);
        return bundle;
    }

    public static Bundle createPathTypeIntent(String path, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(keyForPath, path);
        bundle.putInt(keyForType, type);
        return bundle;
    }

    public final void showAdDialog(String info, int adLocation) {
        if (null == adDialog) {
            // The label is fixed only when the dialog is first built. setSource below keeps it
            // current on later shows.
            adDialog = new VipDialog(mActivity, eventLabel);
        }
        if (null == adHelper) {
            adHelper = new VipGuideDialog(mActivity);
        }
        adHelper.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                // Only the two stored ad types listed show a loading dialog. It is dismissed after
                // 5000 ms whatever the ad does; the reward itself arrives as an AwardEvent.
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adType) || "video_incentive".equals(adType) ){
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    },5000);
                }
            }

            @Override
            public void onOpenVip() {
                // An empty URL leaves the dialog action doing nothing.
                String url = SchemeLinks.buildVipComboUrl(eventLabel);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onFiveStar() {

            }

            @Override
            public void cancel() {
            }
        }, adLocation, "recover_video");
        adDialog.setOnDialogClickListener(new VipDialog.Listener() {

            @Override
            public void cancel() {
                // Dismissing the VIP dialog falls through to the guide dialog, which offers the ad
                // or VIP options set above.
                adHelper.showDialog();
            }

            @Override
            public void onConfirm() {
                String url = SchemeLinks.buildVipComboUrl(eventLabel);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        adDialog.setTitle(info);
        adDialog.setSource(eventLabel);
        adDialog.show();
    }
}
