package cn.misatix.data.recover.core.mvp.reccover.zip;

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

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import app.files.SelectionCallback;

import app.dialog2.GoAppStoreDialog;
import app.dialog2.RatingDialog;

import app.media.RecyclerUtils;

import app.file.AdapterHeaderUtil;

import color.ColorUtil;

import listener.ClickListener;

/**
 * Result screen for scanned zip archives. initView binds the views, builds the rating, store and
 * feedback dialogs, sets up the file list, and applies per-package texts and layout.
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionListener, SelectionCallback, View.OnClickListener {

    public LinearLayout filterTypeLayout;
    public FrameLayout frameContainer;
    public LinearLayout emptyLayout;
    public TextView tvRescan;
    public RelativeLayout resultLayout;
    public TextView tvFilter;
    public LinearLayout bottomLayout;
    public TextView scanTip;
    public TextView fileCountText;
    public TextView filterTitleLeft;
    public LinearLayout layoutFilter;
    public RecyclerView recyclerView;
    public TextView actionText;
    public TextView sourceFilterText;
    public TextView statusText;
    public TextView tabTitleText;
    public TextView sortFilterText;
    public TextView allSelectText;
    public RelativeLayout toolbarTwoLayout;
    public ImageView ivBack;
    public LinearLayout watchAdLayout;
    /**
     * Passed to the adapter once in initView, so it must be set before initView runs. It defaults
     * to 0.
     */
    public int freeExportNum;
    public TextView tvTimeLabel;
    public ImageView dragHandle;
    public TextView filterTitleRight;
    public ImageView ivSourceFilter;
    public LottieAnimationView loadingAnimation;
    public TextView countText;
    public TextView selectCountLeft;
    public ProgressBar progressBar;
    public ImageView ivClose;
    public TextView mainFilterLabel;
    public ImageView ivNavback;
    public RatingDialog bannerHelper;
    public ImageView ivSizeFilter;
    public TextView shareTextLabel;
    public LinearLayout newFilterLayout;
    public LottieAnimationView scanAnimation;
    public TextView sizeFilterText;
    public ImageView deleteIcon;
    public LinearLayout layoutSearch;
    public TextView shareTextView;
    public MarqueeView marqueeNotice;
    public GoAppStoreDialog confirmDialog2;
    public MarqueeView marqueeView;
    public LinearLayout layoutTop;
    public FileSelectAdapter fileAdapter;
    public TextView fileCountText2;
    public TextView selectCountRight;
    public LinearLayout filterBottomLeft;
    public TextView tvGoVip;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView ivBanner;
    public AppBarLayout appBarLayout;
    public ImageView ivBottomShare;
    public TextView countText2;
    public TextView adFreeText;
    public LinearLayout filterBottomRight;
    public ImageView ivIcon;
    public ImageView ivCheck;
    public LinearLayout layoutRoot;
    public FeedbackDialog feedbackDialog;

    public String exportLabel = "导出";
    /**
     * The list given to the adapter as its initial data.
     */
    public List<FileSelectBean> selectedFiles = new ArrayList<>();
    /**
     * Null by default, so both title views keep their layout text unless this is set before
     * initView.
     */
    public String sortOrder = null;
    public String scanFinished = "扫描完成，共扫描到";
    /**
     * Default hint text, replaced for some package names in initView.
     */
    public String b_packageTip = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmText = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * Scroll-to-end prompting is off until this is set to true.
     */
    public boolean hasShownVipGuide = false;

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");

        collapsingToolbarLayout = findViewById(R.id.collapsingtoolbarLayout);
        // Posting runs updateBottomHeight from the message queue after initView returns, so the
        // collapsing toolbar has been laid out and measured by then.
        collapsingToolbarLayout.post(() -> updateBottomHeight());

        appBarLayout = findViewById(R.id.app_bar_layout);
        resultLayout = findViewById(R.id.rl_toolbar);
        ivNavback = findViewById(R.id.iv_navback);
        tvTimeLabel = findViewById(R.id.tv_title);
        tabTitleText = findViewById(R.id.tv_title_two);
        actionText = findViewById(R.id.tv_right);
        allSelectText = findViewById(R.id.tv_right_two);
        bottomLayout = findViewById(R.id.ll_top_bottom);
        filterBottomLeft = findViewById(R.id.ll_recover);
        shareTextView = findViewById(R.id.tv_recover);
        ivIcon = findViewById(R.id.scrollbar);
        scanAnimation = findViewById(R.id.lottieAnimationView);
        loadingAnimation = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        statusText = findViewById(R.id.tv_scan_status);
        countText2 = findViewById(R.id.tv_progress);
        selectCountLeft = findViewById(R.id.tv_selec_num);
        fileCountText2 = findViewById(R.id.tv_picNum);
        tvRescan = findViewById(R.id.tv_rescan);
        scanTip = findViewById(R.id.tv_percent_str);
        countText = findViewById(R.id.tv_picNum1);
        filterBottomRight = findViewById(R.id.ll_recover2);
        filterTitleRight = findViewById(R.id.tv_recover2);
        shareTextLabel = findViewById(R.id.tv_share);
        filterTitleLeft = findViewById(R.id.tv_delete);
        dragHandle = findViewById(R.id.iv_search);
        fileCountText = findViewById(R.id.tv_progress2);
        selectCountRight = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        filterTitleLeft.setOnClickListener(this);
        dragHandle.setOnClickListener(this);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        mainFilterLabel = findViewById(R.id.tv_size_filter);
        sizeFilterText = findViewById(R.id.tv_time_filter);
        sortFilterText = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);
        toolbarTwoLayout = findViewById(R.id.rl_toolbar_two);
        toolbarTwoLayout.setOnClickListener(this);
        frameContainer = findViewById(R.id.frameLayout_data);
        frameContainer.setOnClickListener(this);
        ivSourceFilter = findViewById(R.id.iv_source_filter);
        layoutSearch = findViewById(R.id.ll_rescan);
        ivBanner = findViewById(R.id.iv_time_filter);
        ivSizeFilter = findViewById(R.id.iv_size_filter);
        ivClose = findViewById(R.id.iv_type_filter);
        ivCheck = findViewById(R.id.iv_sort_filter);
        ivBottomShare = findViewById(R.id.iv_bottom_share);
        deleteIcon = findViewById(R.id.iv_bottom_delete);
        shareTextLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterTitleLeft.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvFilter = findViewById(R.id.tv_filter);
        filterTypeLayout = findViewById(R.id.ll_source_filter);
        layoutFilter = findViewById(R.id.ll_time_filter);
        layoutTop = findViewById(R.id.ll_size_filter);
        layoutRoot = findViewById(R.id.ll_bottom);
        ivBack = findViewById(R.id.iv_h_service);

        tvTimeLabel.setOnClickListener(this);
        tabTitleText.setOnClickListener(this);
        layoutSearch.setOnClickListener(this);
        ivCheck.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        // A max of 100 makes progress values read as percentages.
        progressBar.setMax(100);

        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(sortOrder)) {
            tvTimeLabel.setText(sortOrder);
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            tabTitleText.setText(sortOrder);
        }
        bannerHelper = new RatingDialog(this);
        bannerHelper.setOnDialogClickListener(new RatingDialog.OnRateListener() {
            @Override
            public void onRate(float rate) {
                // A rating of 0 only shows a toast and leaves the dialog open. Ratings above 0 up
                // to 4 close it and open feedback. Anything above 4, for example 4.5, closes it
                // and opens the comment dialog.
                if (rate == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rate > 0 && rate <= 4) {
                    getBannerHelper(ZipRecoverListNewActivity.this).dismissDialog();
                    getFeedbackHelper(ZipRecoverListNewActivity.this).showFeedbackTip();
                } else {
                    getBannerHelper(ZipRecoverListNewActivity.this).dismissDialog();
                    getFileAdapter(ZipRecoverListNewActivity.this).showCommentDialog();
                }
            }

            @Override
            public void cancel() {
            }
        });
        confirmDialog2 = new GoAppStoreDialog(this);
        confirmDialog2.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AdapterHeaderUtil.onExportSelected(getActivity(ZipRecoverListNewActivity.this));
            }

            @Override
            public void cancel() {
            }
        });
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        feedbackDialog.setOnDialogClickListener((title, content) -> submitFeedback(title, content));

        // Both export buttons build their text from exportLabel, so changing the label changes
        // both.
        shareTextView.setText("立即" + exportLabel);
        filterTitleRight.setText("立即" + exportLabel);
        fileAdapter = new FileSelectAdapter();
        fileAdapter.setDelegate(this);

        // Linear list by default. One package name switches to a 4-column grid. The layout manager
        // is set before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        }

        recyclerView.setAdapter(fileAdapter);
        // The free count is given to the adapter before its data.
        fileAdapter.setFreeCount(freeExportNum);
        fileAdapter.setNewData(selectedFiles);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onFileItemClick(adapter, view, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);

        ivNavback.setOnClickListener(this);
        actionText.setOnClickListener(this);
        allSelectText.setOnClickListener(this);
        tvRescan.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses, so alpha is the collapsed distance in pixels. Dividing by the total
                // scroll range gives a 0..1 fraction: range 300 and offset -150 give 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    getProgressLayout(ZipRecoverListNewActivity.this).setBackgroundColor(ColorUtil.evaluateColor(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout.getTotalScrollRange()));
                }

                // The bottom bar is shown once the bar is within 10px of fully collapsed, and
                // hidden once it is more than 10px away. With a range of 300 the switch point is
                // 290px. Which branch runs depends on the isStopped state.
                if (!isStopped(ZipRecoverListNewActivity.this)) {
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        setDialogShowing(ZipRecoverListNewActivity.this,true);
                        getBottomLayout(ZipRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        setDialogShowing(ZipRecoverListNewActivity.this,false);
                        getBottomLayout(ZipRecoverListNewActivity.this).setVisibility(View.INVISIBLE);
                    }
                }


            }
        });
        filterBottomRight.setClickable(false);
        filterBottomLeft.setClickable(false);
        filterBottomLeft.setOnClickListener(this);
        filterBottomRight.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当停止滚动时检查是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling goes idle, so the end-of-list test runs once per
                    // gesture rather than on every frame. It also requires hasShownVipGuide and a
                    // non-null result dialog.
                    if (hasShownVipGuide && getResultDialog(ZipRecoverListNewActivity.this) != null && RecyclerUtils.isAtEnd(recyclerView)) {
                        callSetStatus(ZipRecoverListNewActivity.this,"解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires on every scroll step, so updateViews must stay cheap.
                updateViews(ZipRecoverListNewActivity.this);
            }
        });

        ivIcon.setOnTouchListener((v, event) ->
                onDragTouch(v, event));
        watchAdLayout = findViewById(R.id.ll_hit);
        adFreeText = findViewById(R.id.tv_free_num_hit);
        tvGoVip = findViewById(R.id.tv_go_vip);
        tvGoVip.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // Runs after watchAdLayout, adFreeText and tvGoVip are bound, since those are the views
        // the tip can use.
        refreshAdFreeTip();
        initRecyclerView();

        // Overrides the default texts for known package names. Any other package keeps the field
        // defaults. This runs before handleNewExportConfig, so that call sees the final texts.
        switch (getPackageName()) {
            case "cn.yunzhimi.topspeed.recovery":
                b_packageTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;

            case "com.zlj.picture.recover.restore.master":
                scanFinished = "已成功扫描出";
                break;

            case "cn.jalberix.photo.recovery.restore.diskdigger":
                b_packageTip = "文件太多不好找？试试筛选功能";
                exitConfirmText = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
        }

        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            b_packageTip = "如果您的压缩包较多，可点击右上角【过滤】按钮查找.";
            // The empty handler makes the collapsing toolbar take taps without doing anything for
            // this package.
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                }
            });
        }
        // The delete entry is hidden whenever checkMode returns true.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

        marqueeNotice = findViewById(R.id.mq_notice);
        marqueeView = findViewById(R.id.mq_notice1);

        handleNewExportConfig();
    }
}
