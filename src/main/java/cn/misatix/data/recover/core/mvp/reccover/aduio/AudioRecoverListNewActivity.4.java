package cn.misatix.data.recover.core.mvp.reccover.aduio;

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
import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import colors.ColorBlender;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.RatingDialog;
import app.file.AdapterHeaderUtil;
import listener.ClickListener;
import scanlist.AudioRecoverPresenter;
import app.files.FileSelectListener;
import util.RecyclerViewUtil;

/**
 * This is the audio recovery list screen. It receives file selection callbacks and routes all view
 * clicks through its single onClick.
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public RelativeLayout rlTopBar;
    public ImageView navBackImage;
    public TextView titleText;
    public TextView actionCountText;
    public TextView selectAllText2;
    public TextView selectAllText;
    public TextView countTextBottom;
    public TextView deleteLabel;
    public LinearLayout topBottomLayout;
    public LinearLayout deleteLayout;
    public LinearLayout confirmLayout;
    public LinearLayout deleteLayout2;
    public TextView confirmIconLabel;
    public TextView confirmLabel;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * This is handed to the adapter as its free count during initView.
     */
    public int clickPosition;
    public ImageView scrollThumb;
    public LinearLayout emptyContainer;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView scanFinishAnim;
    public TextView scanStatusText;
    public TextView progressText2;
    public TextView foundCountText;
    public LinearLayout rescanLayout;
    public TextView rescanText;
    public ImageView scanHintIcon;
    public TextView scanTipText;
    public TextView countText;
    public TextView picNumText;
    public LinearLayout bottomLayout2;
    public LinearLayout bottomLayout;
    public RelativeLayout toolbarTwoLayout;
    public ImageView filterArrowA;
    public TextView sourceFilterText;
    public ImageView filterArrowB;
    public TextView timeFilterText;
    public TextView sizeFilterText;
    public ImageView filterArrowC;
    public ImageView typeFilterImage;
    public TextView tvEmpty;
    public ImageView sortFilterImage;
    public ImageView bottomShareImage;
    public TextView shareLabel;
    public ImageView bottomDeleteImage;
    public FrameLayout dataFrame;
    public TextView emptyHintText;

    public MarqueeView noticeMarquee;
    public MarqueeView marqueeView;

    public TextView exportHintView;
    public TextView goVipText;
    public LinearLayout hitLayout;

    public LinearLayout sourceFilterLayout;
    public LinearLayout timeFilterLayout;
    public LinearLayout sizeFilterLayout;
    public String exportLabel = "导出";
    /**
     * When null or empty, the layout titles are left unchanged.
     */
    public String titlePrefix = null;
    // 音频列表数据源
    public List<FileSelectBean> fileList = new ArrayList<>();
    // 适配器
    public FileSelectAdapter adapter;
    /**
     * This default text is replaced for one package in initView. filterTip and exitConfirmMessage
     * below are likewise overridden per package.
     */
    public String scanDoneMessage = "扫描完成，共扫描到";
    public String filterTip = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    public String exitConfirmMessage = "退出后再次进入需重新扫描，确认退出吗？";

    public RatingDialog contentView;
    public GoAppStoreDialog confirmDialog;
    public FeedbackDialog feedbackDialog;

    /**
     * This gates the bottom-of-list text change in the scroll listener.
     */
    public boolean adHitShown = false;

    /**
     * This binds views, dialogs, the adapter and the scroll listeners, then loads data and applies
     * per-package texts. The listeners reference fields assigned here, so it must run before any
     * interaction.
     */
    public final void initView() {
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        // Posting defers the height update until after the first layout pass, when the toolbar has
        // measured sizes.
        collapsingToolbar.post(() -> {
            updateTopBarHeight();
        });
        appBarLayout = findViewById(R.id.app_bar_layout);
        rlTopBar = findViewById(R.id.rl_toolbar);

        navBackImage = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        actionCountText = findViewById(R.id.tv_title_two);
        selectAllText2 = findViewById(R.id.tv_right);
        selectAllText = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        confirmLayout = findViewById(R.id.ll_recover);
        confirmIconLabel = findViewById(R.id.tv_recover);
        scrollThumb = findViewById(R.id.scrollbar);
        loadingAnimation = findViewById(R.id.lottieAnimationView);
        scanFinishAnim = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        emptyContainer.setOnClickListener(this);
        scanStatusText = findViewById(R.id.tv_scan_status);
        foundCountText = findViewById(R.id.tv_progress);
        scanTipText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        countText = findViewById(R.id.tv_picNum1);
        deleteLayout2 = findViewById(R.id.ll_recover2);
        confirmLabel = findViewById(R.id.tv_recover2);
        deleteLabel = findViewById(R.id.tv_delete);
        scanHintIcon = findViewById(R.id.iv_search);
        progressText2 = findViewById(R.id.tv_progress2);
        countTextBottom = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        deleteLabel.setOnClickListener(this);
        scanHintIcon.setOnClickListener(this);

        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        tvEmpty = findViewById(R.id.tv_type_filter);
        bottomLayout = findViewById(R.id.ll_new_filter);

        toolbarTwoLayout = findViewById(R.id.rl_toolbar_two);

        // 添加点击事件
        toolbarTwoLayout.setOnClickListener(this);
        dataFrame = findViewById(R.id.frameLayout_data);
        dataFrame.setOnClickListener(this);
        filterArrowA = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);
        filterArrowB = findViewById(R.id.iv_time_filter);
        filterArrowC = findViewById(R.id.iv_size_filter);
        typeFilterImage = findViewById(R.id.iv_type_filter);
        sortFilterImage = findViewById(R.id.iv_sort_filter);
        bottomShareImage = findViewById(R.id.iv_bottom_share);
        shareLabel = findViewById(R.id.tv_share);

        // Share and delete labels start in the grey text colour.
        shareLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        bottomDeleteImage = findViewById(R.id.iv_bottom_delete);
        emptyHintText = findViewById(R.id.tv_filter);
        deleteLayout = findViewById(R.id.ll_delete);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout2 = findViewById(R.id.ll_bottom);
        titleText.setOnClickListener(this);
        actionCountText.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterImage.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        TextView unitView = findViewById(R.id.tv_unit);
        // This is the unit shown beside the found-file counts.
        unitView.setText("个");
        TextView unitView1 = findViewById(R.id.tv_unit1);
        unitView1.setText("个");
        // A max of 100 means progress values set on this bar are percentages.
        progressBar.setMax(100);
        // 文件列表视图
        recyclerView = findViewById(R.id.recycler_view);

        // titlePrefix defaults to null, so without a non-empty prefix both titles keep their
        // layout text.
        if (!TextUtils.isEmpty(titlePrefix)) {
            titleText.setText(titlePrefix);
        }

        if (!TextUtils.isEmpty(titlePrefix)) {
            actionCountText.setText(titlePrefix);
        }

        // 评分对话框
        contentView = new RatingDialog(this);
        contentView.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRatingSelected(float rating) {
                // A zero rating only shows a toast and does not reach either dialog path below.
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                    return;
                }

                // Ratings in (0, 4] go to the feedback path, and anything above 4 goes to the
                // comment path. Both first call initViews on the same object.
                if (rating <= 4 && rating > 0) {
                    getSelectedFileBean(AudioRecoverListNewActivity.this).initViews();
                    getFeedbackPresenter(AudioRecoverListNewActivity.this).showFeedback();
                } else {
                    getSelectedFileBean(AudioRecoverListNewActivity.this).initViews();
                    getHeaderViewHolder(AudioRecoverListNewActivity.this).loadComment();
                }
            }

            @Override
            public void cancel() {
            }
        });

        // The anonymous offset listener below uses this reference for all its helper calls.
        AudioRecoverListNewActivity activity = this;


        // 应用商店对话框
        confirmDialog = new GoAppStoreDialog(this);
        confirmDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AdapterHeaderUtil.confirmSelection(getActivity(AudioRecoverListNewActivity.this));
            }

            @Override
            public void cancel() {
            }
        });

        // 反馈意见
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitleText("意见反馈");
        feedbackDialog.setOnDialogClickListener((feedbackTitle, feedbackContent) -> {
            submitFeedback(feedbackTitle, feedbackContent);
        });

        // This builds labels such as "立即导出" from exportLabel, so changing exportLabel renames both
        // buttons.
        confirmIconLabel.setText("立即" + exportLabel);
        confirmLabel.setText("立即" + exportLabel);
        // 初始化适配器
        adapter = new FileSelectAdapter();
        // 设置代理
        adapter.setDelegate(this);
        // 配置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            // This replaces the linear manager with a 4-column grid for this package. It must
            // happen before setAdapter so the first layout already uses the grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        // 绑定适配器
        recyclerView.setAdapter(adapter);
        // 更新数据
        adapter.setNewData(fileList);
        // This passes clickPosition as it stands when initView runs, which is 0 unless it was set
        // earlier.
        adapter.setFreeCount(clickPosition);

        // 列表项点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> onFileItemClick(adapter, view, position));

        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        navBackImage.setOnClickListener(this);
        selectAllText2.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Despite the name, this is the absolute collapse offset in pixels, not an alpha.
                // Dividing it by the total scroll range gives the blend fraction: an offset of
                // -150 with a range of 300 blends at 0.5.
                float toolbarAlpha = 1.0f * Math.abs(verticalOffset);
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    getProgressLayout(activity).setBackgroundColor(ColorBlender.blend(activity.getResources().getColor(R.color.bg_scan_navbar), toolbarAlpha / appBarLayout.getTotalScrollRange()));
                }
                if (!isScanning(activity)) {
                    // The scanning flag makes each branch fire only when the threshold is crossed,
                    // not on every offset event. With a range of 300, the collapsed bar appears
                    // once more than 290 px have collapsed.
                    if (toolbarAlpha > appBarLayout.getTotalScrollRange() - 10) {
                        setScanning(activity, true);
                        getCollapsedBar(activity).setVisibility(View.VISIBLE);
                    }
                } else {
                    // This reverses the switch above at the same 10 px margin: the bar hides again
                    // once the offset drops below range minus 10.
                    if (toolbarAlpha < appBarLayout.getTotalScrollRange() - 10) {
                        setScanning(activity, false);
                        getCollapsedBar(activity).setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        deleteLayout2.setClickable(false);
        confirmLayout.setClickable(false);
        confirmLayout.setOnClickListener(this);
        deleteLayout2.setOnClickListener(this);
        emptyHintText.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This acts only when scrolling has settled, the hint is shown, a title bar exists
                // and the list is at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表空闲
                    if (adHitShown && getTitleBar(AudioRecoverListNewActivity.this) != null) {
                        if (RecyclerViewUtil.isAtBottom(recyclerView)) {
                            setPathText(AudioRecoverListNewActivity.this, "解锁全部图片");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll delta, so showScanDoneState is called many times per
                // fling.
                showScanDoneState(AudioRecoverListNewActivity.this);
            }
        });
        scrollThumb.setOnTouchListener((v, event) -> onScrollThumbTouch(v, event));
        hitLayout = findViewById(R.id.ll_hit);
        exportHintView = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);

        updateVipBanner();

        // The per-package text overrides below run after initData, so anything initData reads from
        // these fields still sees the default strings.
        initData();

        // These are per-package text overrides. Unmatched packages keep the field initializer
        // values.
        switch (getPackageName()) {
            case "cn.yunzhimi.topspeed.recovery":
                filterTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            case "cn.jalberix.photo.recovery.restore.diskdigger":
                filterTip = "文件太多不好找？试试筛选功能";
                exitConfirmMessage = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneMessage = "已成功扫描出";
                break;
            default:
                break;
        }

        // Setting even an empty listener makes the collapsing toolbar clickable, so it takes
        // touches that would otherwise reach views behind it.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            filterTip = "如果您的音频较多，可点击右上角【过滤】按钮查找.";
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
        }

        // The delete entry is hidden whenever SimplifyUtil.checkMode() returns true.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

        noticeMarquee = (MarqueeView) findViewById(R.id.mq_notice);
        marqueeView = (MarqueeView) findViewById(R.id.mq_notice1);

        startNoticeMarquee();
    }

}
