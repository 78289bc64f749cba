package cn.misatix.data.recover.core.mvp.reccover.document;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;

import app.recover.callback.SelectionListener;
import color.ColorBlender;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.RatingDialog;
import app.file.AdapterHeaderUtil;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverPresenter;
import app.files.FileSelectListener;
import listener.ClickListener;
import app.media.RecyclerUtils;

/**
 * Screen listing recovered documents for DocRecoverPresenter. It receives selection callbacks and
 * handles clicks for every view registered in initView.
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<DocRecoverPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public ImageView hServiceIcon;
    public LinearLayout newFilterLayout;
    public LinearLayout emptyLayout;
    public TextView rescanText;
    public RelativeLayout toolbarLayout;
    public TextView filterText;
    public LinearLayout topBottomLayout;
    public TextView percentText;
    public TextView progressText2;
    public TextView deleteText;
    public LinearLayout sourceFilterLayout;
    public RecyclerView recyclerView;
    public TextView rightText;
    public ImageView searchIcon;
    public TextView scanStatusText;
    public TextView titleText2;
    public TextView shareText;
    public TextView rightText2;
    public RelativeLayout toolbarLayout2;
    public FeedbackDialog feedbackHelper;
    public TextView goVipText;
    public TextView titleText;
    public TextView selectNumText2;
    public TextView recoverText2;
    public ImageView sourceFilterIcon;
    public LottieAnimationView animationView2;
    public TextView picNumText1;
    public TextView selectNumText;
    public TextView timeFilterText;
    public ImageView typeFilterIcon;
    public ImageView bottomShareIcon;
    public ImageView backImageView;
    public LinearLayout bottomLayout;
    public ImageView sizeFilterIcon;
    public TextView sourceFilterText;
    public FileSelectAdapter fileAdapter;
    public int fileTypeCode;
    public FrameLayout dataLayout;
    public LottieAnimationView scanningAnimation;
    public ImageView deleteIcon;
    public ImageView scrollThumb;
    public LinearLayout rescanLayout;
    public TextView recoverText;
    public MarqueeView marqueeView;
    public RatingDialog ratingDialog;
    public MarqueeView marqueeView2;
    public LinearLayout timeFilterLayout;
    public TextView picNumText;
    public TextView sizeFilterText;
    public LinearLayout recoverLayout;
    public TextView freeNumHitText;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView timeFilterIcon;
    public AppBarLayout appBarLayout;
    public ProgressBar progressBar;
    public TextView scanProgressText;
    public LinearLayout hitLayout;
    public LinearLayout recoverLayout2;
    public TextView typeFilterText;
    public ImageView sortFilterIcon;
    public LinearLayout sizeFilterLayout;
    public GoAppStoreDialog appStoreDialog;
    /**
     * These defaults stay in effect unless initView replaces them for one of the package names it
     * checks.
     */
    public String actionName = "导出";
    public String folderName = null;
    public List<FileSelectBean> fileList = new ArrayList<>();
    public String scanDoneText = "扫描完成，共扫描到";
    public String filterHintTip = "如果您的文档较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmTip = "退出后再次进入需重新扫描，确认退出吗？";

    /**
     * Binds views, wires listeners, builds the dialogs and the adapter, and then calls loadData()
     * and initScanState(). Only after those calls does it apply the per-package text and load the
     * ad.
     */
    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        // Queued with post() instead of being called directly, so it runs after the current layout
        // pass, once the toolbar has its measured size.
        collapsingToolbar.post(() -> adjustToolbarHeight());
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        backImageView = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        titleText2 = findViewById(R.id.tv_title_two);
        rightText = findViewById(R.id.tv_right);
        rightText2 = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollThumb = findViewById(R.id.scrollbar);
        scanningAnimation = findViewById(R.id.lottieAnimationView);
        animationView2 = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        emptyLayout.setOnClickListener(this);
        scanStatusText = findViewById(R.id.tv_scan_status);
        scanProgressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNumText1 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);
        searchIcon = findViewById(R.id.iv_search);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        searchIcon.setOnClickListener(this);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        typeFilterText = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);
        toolbarLayout2 = findViewById(R.id.rl_toolbar_two);
        toolbarLayout2.setOnClickListener(this);
        dataLayout = findViewById(R.id.frameLayout_data);
        dataLayout.setOnClickListener(this);
        sourceFilterIcon = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);
        timeFilterIcon = findViewById(R.id.iv_time_filter);
        sizeFilterIcon = findViewById(R.id.iv_size_filter);
        typeFilterIcon = findViewById(R.id.iv_type_filter);
        sortFilterIcon = findViewById(R.id.iv_sort_filter);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        deleteIcon = findViewById(R.id.iv_bottom_delete);
        shareText = findViewById(R.id.tv_share);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = findViewById(R.id.tv_filter);
        hServiceIcon = findViewById(R.id.iv_h_service);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout = findViewById(R.id.ll_bottom);
        titleText.setOnClickListener(this);
        titleText2.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterIcon.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        // With a maximum of 100, the value given to the bar reads as a percentage.
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        // A null or empty folderName leaves the title text from the layout in place.
        if (!TextUtils.isEmpty(folderName)) {
            titleText.setText(folderName);
        }
        if (!TextUtils.isEmpty(folderName)) {
            titleText2.setText(folderName);
        }
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float starCount) {
                // There are three outcomes. Zero stars only shows a toast. More than 0 and at most
                // 4 closes the wheel dialog and opens feedback. Anything above 4 closes it and
                // refreshes.
                if (starCount == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (starCount <= 4 && starCount > 0) {
                    //评论弹出
                    DocRecoverListNewActivity.getWheelDialog(DocRecoverListNewActivity.this).dismiss();
                    DocRecoverListNewActivity.getFeedbackHelper(DocRecoverListNewActivity.this).show();
                } else {
                    DocRecoverListNewActivity.getWheelDialog(DocRecoverListNewActivity.this).dismiss();
                    DocRecoverListNewActivity.getScanResultModel(DocRecoverListNewActivity.this).refresh();
                }
            }

            @Override
            public void cancel() {

            }
        });
        appStoreDialog = new GoAppStoreDialog(this);
        appStoreDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AdapterHeaderUtil.resetHeader(DocRecoverListNewActivity.getHostActivity(DocRecoverListNewActivity.this));
            }

            @Override
            public void cancel() {

            }
        });
        feedbackHelper = new FeedbackDialog(this);
        feedbackHelper.setTitle("意见反馈");
        feedbackHelper.setOnDialogClickListener((title, content) -> submitFeedback(title, content));
        // The labels are built from actionName at this moment, so changing actionName later does
        // not update them.
        recoverText.setText("立即" + actionName);
        recoverText2.setText("立即" + actionName);
        fileAdapter = new FileSelectAdapter();
        fileAdapter.setDelegate(this);
        // The list layout is the default. Only the one package checked below switches to a
        // 4-column grid before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(DocRecoverListNewActivity.this));

        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setFreeCount(fileTypeCode);
        // Binds the adapter to the same list the activity holds in fileList.
        fileAdapter.setNewData(fileList);
        fileAdapter.setOnItemClickListener((adapter, view1, position) -> onFileItemClick(adapter, view1, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        backImageView.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 获取滑动偏移量
                float scrollY = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    // The blend fraction runs from 0 with the bar expanded to 1 with it collapsed.
                    // For example, a range of 200 and an offset of -50 give 0.25.
                    DocRecoverListNewActivity.getHeaderLayout(DocRecoverListNewActivity.this).setBackgroundColor(ColorBlender.blend(getResources().getColor(R.color.bg_scan_navbar), scrollY / appBarLayout.getTotalScrollRange()));
                }
                // Show the footer once the app bar is almost fully collapsed, hide it again when it expands
                if (!DocRecoverListNewActivity.isStopped(DocRecoverListNewActivity.this)) {
                    // The stopped flag makes this a two-state toggle that only flips on crossing
                    // the threshold, not on every offset change. With a range of 300, the footer
                    // appears once scrollY passes 290. It hides again only below 290, and exactly
                    // 290 changes nothing.
                    if (scrollY > appBarLayout.getTotalScrollRange() - 10) {
                        DocRecoverListNewActivity.setStopped(DocRecoverListNewActivity.this, true);
                        DocRecoverListNewActivity.getLayoutFooter(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (scrollY < appBarLayout.getTotalScrollRange() - 10) {
                        DocRecoverListNewActivity.setStopped(DocRecoverListNewActivity.this, false);
                        DocRecoverListNewActivity.getLayoutFooter(DocRecoverListNewActivity.this).setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Clickability is cleared before the listeners are attached.
        recoverLayout2.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling has settled. All of these must hold: adHitFlag is set,
                // the ad helper exists, and the list is at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adHitFlag && DocRecoverListNewActivity.getRecoverAdHelper(DocRecoverListNewActivity.this) != null && RecyclerUtils.isAtBottom(recyclerView)) {
                    DocRecoverListNewActivity.invokeShowTitle(DocRecoverListNewActivity.this, "解锁全部图片");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, so one fling calls invokeStopScan many times.
                DocRecoverListNewActivity.invokeStopScan(DocRecoverListNewActivity.this);
            }
        });
        scrollThumb.setOnTouchListener(this::onScrollThumbTouch);
        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // loadData() and initScanState() run before the package-specific text below is applied.
        // Anything they read synchronously from scanDoneText, filterHintTip or exitConfirmTip
        // still sees the defaults.
        loadData();
        initScanState();
        String packageName = getPackageName();
        // Each package name replaces only the texts listed under it. Any other package keeps the
        // defaults.
        switch (packageName) {
            case "cn.jalberix.photo.recovery.restore.diskdigger":
                filterHintTip = "文件太多不好找？试试筛选功能";
                exitConfirmTip = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneText = "已成功扫描出";
                break;
            case "cn.yunzhimi.topspeed.recovery":
                filterHintTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }
        // This check is separate from the switch above. It changes filterHintTip only for this
        // package and also attaches the empty toolbar click handler.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            filterHintTip = "如果您的文档较多，可点击右上角【过滤】按钮查找.";
            // Consumes clicks on the collapsing toolbar without doing anything
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
        }
        // The delete entry is removed from layout entirely, not just hidden, whenever
        // SimplifyUtil.checkMode() returns true.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        marqueeView = findViewById(R.id.mq_notice);
        marqueeView2 = findViewById(R.id.mq_notice1);
        // The ad is loaded last, after every view it might use has been bound.
        loadAd();
    }
}
