/*
 * Reads the mode, folder list and file type from the launch extras, builds the grid, and asks the
 * presenter for storage permission; showRegisterReadWritePermissionsSuccess then starts a scan in
 * the image or file ViewModel for this mode. Scan states arrive through LiveData in onScanChanged,
 * which updates the counters and, when the scan ends or stops, passes the result with the chosen
 * time, size and sort to the presenter. The overrides that follow fill the list, keep the
 * selection count, and finish recovery or deletion. recoveringCount carries a pending free-count
 * deduction from onRecoverClick or grantFreeExport to showRecoverComplete.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewActivity;
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewActivity;
import cn.misatix.data.recover.core.mvp.ui.adapter.ImgOrVideoZxhAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;


import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;
import app.filescan.config.FileExtensions;
import app.media.ImageInfoUtils;
import app.wechat.GuideDialogHelper;
import app.photo.recover.FilterTypeBean;
import app.recover.callback.SelectionListener;
import listener.ClickListener;

/**
 * Photo recovery: scans the storage for images and images inside cache files, lists them with
 * time and size filters, and recovers, deletes or previews the chosen ones. With KEY_VIDEO it is
 * the video recovery: it lists the videos in the formats the scan settings allow, by date, and a
 * row opens the video's preview, which recovers or deletes it.
 */
public class ImageRecoverActivity extends BaseActivity<FilterTypeBean>
        implements MvpView.ScanResultListener, SelectionListener {

    public static final String KEY_TITLE = "key_title";
    /**
     * A Serializable list of folder paths to scan; it is copied into scanPaths.
     */
    public static final String KEY_PATHS = "key_for_paths";
    /**
     * The folder group the list shows: 0 all images, 1 WeChat, 2 QQ, 3 other, 4 cache images.
     */
    public static final String KEY_FILE_TYPE = "key_file_type";
    /**
     * A boolean extra; true switches the screen to video mode. buildBundle never sets it.
     */
    public static final String KEY_VIDEO = "key_video";
    /**
     * The click position the VIP page is told of from this screen's recover gate.
     */
    public static final String VIP_SOURCE = "引导弹框_照片列表_恢复";

    public static final long DAY = 24L * 60 * 60 * 1000;
    public static final String[] TIME_TEXTS = {"全部时间", "近7天", "近30天", "近半年"};
    /**
     * TIME_SPANS[i] is the look-back window of TIME_TEXTS[i]: index 1 keeps items from the last 7
     * days, and 0 sets no lower time bound.
     */
    public static final long[] TIME_SPANS = {0, 7 * DAY, 30 * DAY, 182 * DAY};
    public static final String[] SIZE_TEXTS = {"全部大小", "100K以上", "500K以上", "1M以上"};
    /**
     * Minimum sizes in bytes, parallel to SIZE_TEXTS: 100 * 1024 = 102400 and 1024 * 1024 =
     * 1048576; 0 sets no floor.
     */
    public static final long[] SIZE_MINS = {0, 100 * 1024, 500 * 1024, 1024 * 1024};
    /**
     * The chosen index is kept in sortType and handed to the presenter as is.
     */
    public static final String[] SORT_TEXTS = {"从大到小", "从小到大", "从新到旧", "从旧到新"};

    public TextView tvBack;
    public TextView tvTitle;
    public TextView tvScanState;
    public TextView tvScanCount;
    public TextView tvFilterTime;
    public TextView tvFilterSize;
    public TextView tvFilterSort;
    public RecyclerView recyclerView;
    public LinearLayout llEmpty;
    public TextView tvSelectAll;
    public TextView tvDelete;
    public TextView tvRecover;
    public LinearLayout llBottom;

    /**
     * Only one of viewModel and videoViewModel is created, chosen by isVideo; the other stays
     * null, which onDestroy checks.
     */
    public ImageScanViewModel viewModel;
    /**
     * Created in both modes, since selection, select-all and removal read its data, but attached
     * to the grid only in photo mode.
     */
    public ImageRecoverAnim2Adapter adapter;
    public boolean isVideo;
    public FileScanViewModel videoViewModel;
    /**
     * Set only in video mode, where it shows the rows from found() with date headers.
     */
    public ImgOrVideoZxhAdapter videoAdapter;
    /**
     * The VIP and guide dialogs are built together on the first unpaid recover and reused after
     * that.
     */
    public VipDialog vipDialog;
    public VipGuideDialog vipGuideDialog;
    /**
     * A fresh dialog is made for each delete click.
     */
    public ConfirmDialog2 deleteDialog;
    public List<String> scanPaths = new ArrayList<>();
    /**
     * Folder group from KEY_FILE_TYPE, passed as the last argument of every filter request.
     */
    public int fileType;
    public int timeIndex;
    public int sizeIndex;
    /**
     * Starts at 2, the third sort entry.
     */
    public int sortType = 2;
    /**
     * Kept by selectAllImages and decides whether the select-all button selects or clears.
     */
    public boolean isAllSelected;
    public int selectedCount;
    /**
     * Images in the running recovery, taken from the free count when it completes.
     */
    public int recoveringCount;

    /**
     * The paths list is cast to Serializable, so it must be a serializable list such as ArrayList
     * or the cast throws.
     */
    public static Bundle buildBundle(String title, List<String> paths, int fileType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        bundle.putInt(KEY_FILE_TYPE, fileType);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_recover;
    }

    @Override
    public void inject() {
        // mPresenter takes this screen's permission, filter, selection, recovery and deletion
        // requests.
        mPresenter = new FilterTypeBean();
    }

    @Override
    public void initToolbar() {
        // isVideo, fileType and scanPaths are set here and read by initEventAndData, so this must
        // run before it; a missing bundle leaves photo mode, group 0 and no paths.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fileType = bundle.getInt(KEY_FILE_TYPE, 0);
            isVideo = bundle.getBoolean(KEY_VIDEO);
            List<String> paths = (List<String>) bundle.getSerializable(KEY_PATHS);
            if (paths != null) {
                scanPaths.addAll(paths);
            }
        }
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        // The title extra wins; without it the title falls back to the video or photo recovery
        // label, by mode.
        tvTitle.setText(bundle != null && bundle.getString(KEY_TITLE) != null ? bundle.getString(KEY_TITLE) : isVideo ? "视频恢复" : "照片恢复");
        tvBack.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initEventAndData() {
        tvScanState = findViewById(R.id.tv_scan_state);
        tvScanCount = findViewById(R.id.tv_scan_count);
        tvFilterTime = findViewById(R.id.tv_filter_time);
        tvFilterSize = findViewById(R.id.tv_filter_size);
        tvFilterSort = findViewById(R.id.tv_filter_sort);
        recyclerView = findViewById(R.id.recycler_view);
        llEmpty = findViewById(R.id.ll_empty);
        tvSelectAll = findViewById(R.id.tv_select_all);
        tvDelete = findViewById(R.id.tv_delete);
        tvRecover = findViewById(R.id.tv_recover);
        llBottom = findViewById(R.id.ll_bottom);

        adapter = new ImageRecoverAnim2Adapter(this);
        adapter.setListener(this);
        // Both modes share a four-column grid layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        if (isVideo) {
            videoAdapter = new ImgOrVideoZxhAdapter(this, new ArrayList<>());
            // Only rows with item type 1 open a preview; openVideo ignores any other row.
            videoAdapter.setOnItemClickListener((quickAdapter, view, position) -> openVideo(videoAdapter.getItem(position)));
            recyclerView.setAdapter(videoAdapter);
            // A video is recovered or deleted from its preview.
            llBottom.setVisibility(View.GONE);
        } else {
            recyclerView.setAdapter(adapter);
        }

        tvFilterTime.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each filter picker stores the new index, shows its label, and filters the whole
                // scan result again, so the filters combine instead of narrowing the last result.
                choose(TIME_TEXTS, timeIndex, which -> {
                    timeIndex = which;
                    tvFilterTime.setText(TIME_TEXTS[which]);
                    applyFilter();
                });
            }
        });
        tvFilterSize.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                choose(SIZE_TEXTS, sizeIndex, which -> {
                    sizeIndex = which;
                    tvFilterSize.setText(SIZE_TEXTS[which]);
                    applyFilter();
                });
            }
        });
        tvFilterSort.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                choose(SORT_TEXTS, sortType, which -> {
                    sortType = which;
                    tvFilterSort.setText(SORT_TEXTS[which]);
                    applyFilter();
                });
            }
        });
        tvSelectAll.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the inverse of isAllSelected, so a fully selected list is cleared and any
                // other list is fully selected.
                mPresenter.selectAllImages(!isAllSelected, adapter.getData());
            }
        });
        tvDelete.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onDeleteClick();
            }
        });
        tvRecover.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onRecoverClick();
            }
        });

        if (isVideo) {
            // ViewModelProvider scopes the ViewModel to this activity, so it outlives
            // configuration changes; the factory receives the application.
            videoViewModel = new ViewModelProvider(this, new FileScanViewModel.ImageInfoFactory(getApplication())).get(FileScanViewModel.class);
            videoViewModel.getScanResult().observe(this, this::onScanChanged);
        } else {
            viewModel = new ViewModelProvider(this, new ImageScanViewModel.ImageInfoFactory(getApplication())).get(ImageScanViewModel.class);
            viewModel.getScanResult().observe(this, this::onScanChanged);
        }
        // No scan starts here; it starts only in showRegisterReadWritePermissionsSuccess.
        mPresenter.checkStoragePermission();
    }

    public interface OnChoose {
        void onChoose(int which);
    }

    public final void choose(String[] items, int checked, OnChoose onChoose) {
        // The current index is pre-checked; the dialog closes before the callback runs, and
        // dismissing it without a pick leaves the setting unchanged.
        new AlertDialog.Builder(this).setSingleChoiceItems(items, checked, (dialog, which) -> {
            dialog.dismiss();
            onChoose.onChoose(which);
        }).show();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        startScan();
    }

    /**
     * Both branches clear earlier results before scanning again, so a repeat call does not add to
     * the old list.
     */
    public final void startScan() {
        if (isVideo) {
            String format = SimplifySetConfigUtil.getScanerVideoForamt();
            videoViewModel.reset();
            videoViewModel.clearResults();
            videoViewModel.setFileType("video", "clear_all");
            // The "全部" setting scans every extension in FileExtensions.VIDEO_TYPES; any other
            // value is a single extension in lower case, so "MP4" becomes ["mp4"].
            videoViewModel.setFileFormats(new ArrayList<>(format.equals("全部") ? Arrays.asList(FileExtensions.VIDEO_TYPES)
                    : Collections.singletonList(format.toLowerCase())));
            videoViewModel.addPaths(scanPaths);
            videoViewModel.refreshResults();
            return;
        }
        viewModel.clearResults();
        viewModel.reset();
        viewModel.setScanPaths(scanPaths);
        viewModel.setFileType(0);
        // The setting is multiplied by 1024, so it is read as kilobytes: 50 becomes 51200 bytes.
        viewModel.dao.setMinSize(SimplifySetConfigUtil.getScanerPicMinSzie() * 1024);
        viewModel.startScan();
    }

    /**
     * What the scan found: the images, or the videos as rows of the grid.
     */
    public final List<ImageInfo> found() {
        // Photo mode returns the ViewModel's image list, which addFoundImage adds to; applyFilter
        // passes a copy.
        if (!isVideo) {
            return viewModel.getImages();
        }
        List<ImageInfo> videos = new ArrayList<>();
        // Video mode builds new rows on each call from a copy of the selected files, with type 1
        // so openVideo accepts them, and the file's modified time and length as time and size for
        // the filters.
        for (FileSelectBean bean : new ArrayList<>(videoViewModel.getSelectedFiles())) {
            File file = bean.getFile();
            ImageInfo info = new ImageInfo();
            info.setItemType(1);
            info.setImageType(ImageType.IMAGE);
            info.setImgPath(file.getAbsolutePath());
            info.setName(file.getName());
            info.setCreateTime(file.lastModified());
            info.setImgSize(file.length());
            videos.add(info);
        }
        return videos;
    }

    public final void openVideo(ImageInfo info) {
        if (info.getItemType() == 1) {
            startActivity(VideoPreviewActivity.class, VideoPreviewActivity.createPathIntent(info.getImgPath()));
        }
    }

    public final void onScanChanged(ImageScan imageScan) {
        if (imageScan == null || imageScan.getState() == null) {
            return;
        }
        // START_SCAN and SCANNING only show progress; CHANGE and ADD_DATA update the count;
        // END_SCAN and STOP both finish, so a stopped scan still shows and filters what it found.
        switch (imageScan.getState()) {
            case START_SCAN:
            case SCANNING:
                tvScanState.setText("正在扫描...");
                break;
            case CHANGE:
            case ADD_DATA:
                tvScanCount.setText("已扫描到" + found().size() + (isVideo ? "个视频" : "张照片"));
                break;
            case END_SCAN:
            case STOP:
                tvScanState.setText("扫描完成");
                tvScanCount.setText("已扫描到" + found().size() + (isVideo ? "个视频" : "张照片"));
                applyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Filters the whole scan result by the chosen time span and minimum size, in the path group of
     * this screen's file type.
     */
    public final void applyFilter() {
        long now = System.currentTimeMillis();
        // With timeIndex 1 and now at T, minTime is T minus 604800000 ms; index 0 gives 0, so no
        // time bound. The upper bound is a day after now, so items stamped up to a day ahead still
        // pass.
        long minTime = TIME_SPANS[timeIndex] == 0 ? 0 : now - TIME_SPANS[timeIndex];
        // A copy of the scan result is passed, so work on it leaves found()'s list as is.
        mPresenter.applyFilter(new ArrayList<>(found()), sortType, minTime, now + DAY,
                SIZE_MINS[sizeIndex], -1, "全部", true, false, fileType);
    }

    public final List<ImageInfo> getSelected() {
        // Reads the adapter, so only items that pass the current filter can be selected, in
        // display order.
        List<ImageInfo> selected = new ArrayList<>();
        for (ImageInfo info : adapter.getData()) {
            if (info.isSelect()) {
                selected.add(info);
            }
        }
        return selected;
    }

    /**
     * Recovering is free for VIP users and when recovery is free for everyone; otherwise each
     * image takes one of the user's free recoveries, and with too few left nothing is written and
     * the gate offers VIP or a reward ad.
     */
    public final void onRecoverClick() {
        // With 3 selected and 5 free recoveries, recoveringCount becomes 3 and recovery starts;
        // with 2 left the gate opens and nothing is recovered. The count is taken off only in
        // showRecoverComplete.
        int count = getSelected().size();
        if (count == 0) {
            showToast("请您至少选择一张恢复");
            return;
        }
        if (SimplifyUtil.isRecoverFree() || SimplifyUtil.isAdRecoverAllFree() || SimplifyUtil.checkIsGoh()) {
            // Free cases set 0, so nothing is deducted on completion.
            recoveringCount = 0;
        } else if (SimplifyUtil.getOneWatchAdFreeExportNum() >= count) {
            recoveringCount = count;
        } else {
            showVipDialog();
            return;
        }
        mPresenter.recoverOrExport(adapter.getData(), 0);
    }

    /**
     * The gate of an unpaid recover, as the photo preview has it: the VIP dialog, and on its
     * cancel the guide that offers a reward ad (location 4) or VIP.
     */
    public final void showVipDialog() {
        // Built once; later calls reuse the same dialogs and listeners.
        if (vipDialog == null) {
            vipDialog = new VipDialog(this, VIP_SOURCE);
            vipGuideDialog = new VipGuideDialog(this);
            vipGuideDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
                @Override
                public void onOpenVip() {
                    GuideDialogHelper.showGuideDialog(ImageRecoverActivity.this, VIP_SOURCE);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void onWatchAd() {
                }

                @Override
                public void onFiveStar() {
                }
            }, 4, "recover_photo");
            vipDialog.setOnDialogClickListener(new VipDialog.Listener() {
                @Override
                public void onConfirm() {
                    GuideDialogHelper.showGuideDialog(ImageRecoverActivity.this, VIP_SOURCE);
                }

                @Override
                public void cancel() {
                    // Cancelling the VIP dialog opens the guide dialog rather than closing the
                    // gate.
                    vipGuideDialog.showDialog();
                }
            });
        }
        vipDialog.show();
    }

    /**
     * After a reward ad watched here: under the new export config the ad grants no count and the
     * recover goes through at once; otherwise the count it added pays for it.
     */
    @Override
    public void grantFreeExport(Context context, int watchAdFreeExportNum) {
        // Grants made for other screens are ignored.
        if (context != this) {
            return;
        }
        if (SimplifyUtil.isNewExportConfig()) {
            recoveringCount = 0;
            mPresenter.recoverOrExport(adapter.getData(), 0);
        } else {
            // Re-runs the count check with the granted count; if there are still too few, the gate
            // opens again.
            onRecoverClick();
        }
    }

    @Override
    public void addFoundImage(ImageInfo info) {
        // Ignored in video mode, whose rows come from the file ViewModel instead.
        if (!isVideo) {
            viewModel.getImages().add(info);
        }
    }

    public final void onDeleteClick() {
        List<ImageInfo> selected = getSelected();
        if (selected.isEmpty()) {
            showToast("请您至少选择一张删除");
            return;
        }
        // selected is captured here, so confirming deletes exactly the items counted in the
        // message, even if the selection changes meanwhile.
        deleteDialog = new ConfirmDialog2(this, "确认删除选中的" + selected.size() + "张照片吗?", "取消", "删除");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.deleteImages(selected);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    @Override
    public void showAllSelected(List<ImageInfo> infos) {
        // Redraws the checks, then asks for a recount of the selection.
        adapter.notifyDataSetChanged();
        mPresenter.updateSelectedCount(adapter.getData());
    }

    @Override
    public void selectAllImages(int count) {
        selectedCount = count;
        // With 4 of 4 selected it is true; an empty list, 0 of 0, is never all selected.
        isAllSelected = count > 0 && count == adapter.getData().size();
        tvSelectAll.setText(isAllSelected ? "取消全选" : "全选");
        tvRecover.setText(count > 0 ? "恢复(" + count + ")" : "恢复");
    }

    @Override
    public void showFilterLoading() {
        showLoadingDialog();
    }

    @Override
    public void filterType() {
        dismissLoadingDialog();
    }

    @Override
    public void showFilteredImages(List<ImageInfo> infos) {
        if (isVideo) {
            // Video rows get date headers inserted before display; photos are shown as filtered.
            videoAdapter.setImageList(ImageInfoUtils.insertDateHeaders(infos));
        } else {
            adapter.setList(infos);
        }
        // The empty view and the count follow the filtered list, not the whole scan.
        llEmpty.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
        mPresenter.updateSelectedCount(infos);
    }

    @Override
    public void showSelectedImages(List<ImageInfo> selected, int sortType) {
    }

    @Override
    public void showRecoverComplete(int count) {
        // The deduction is reset to 0 after use, so a later completion of a free recovery takes
        // nothing.
        if (recoveringCount > 0) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(recoveringCount);
            recoveringCount = 0;
        }
        SimplifyUtil.addExportFileNum();
        showToast("恢复成功，已保存到相册");
    }

    @Override
    public void onImagesDeleted(List<ImageInfo> deleted) {
        // Deleted items leave both the scan result and the shown list, so a later filter does not
        // bring them back.
        mPresenter.removeImages(viewModel.getImages(), adapter, deleted);
    }

    @Override
    public void removeImagesComplete() {
        llEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        mPresenter.updateSelectedCount(adapter.getData());
    }

    @Override
    public void showTotalSize(int total) {
    }

    @Override
    public void showFirstPhotoGuide() {
    }

    @Override
    public void feedBackAddSuccess() {
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onImageSelected(ImageInfo information, int position) {
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        // The preview receives the item as a JSON string.
        intent.putExtra(PhotoPreviewActivity.KEY_IMAGE_INFO, GsonUtils.toJson(information));
        startActivity(intent);
    }

    @Override
    public void onImageChecked(ImageInfo information, int position) {
        // Each check toggle recounts the selection over the shown list.
        mPresenter.updateSelectedCount(adapter.getData());
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Stops whichever scan this mode started; the null checks cover the ViewModel that was
        // never made.
        if (viewModel != null) {
            viewModel.stopSearch();
        }
        if (videoViewModel != null) {
            videoViewModel.cancelScan();
        }
        super.onDestroy();
    }
}
