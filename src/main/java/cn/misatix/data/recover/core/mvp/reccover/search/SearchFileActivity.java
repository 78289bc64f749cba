/*
 * Runs a search screen over a file list passed in through intent extras, with a selection mode
 * whose export, delete and share actions go through a presenter and through login, member and ad
 * dialogs. readIntentExtras fills allFiles and sets the type and action labels, which initView
 * reads when it builds the screen. Each debounced text change makes filterList refill
 * filteredList, the single list instance the adapter displays, from allFiles. Checking rows asks
 * the presenter to recount, and updateSelectedCount then switches the header and bottom bar
 * between browsing and select mode using the shared isSelectMode, isAllSelected and selectedCount
 * flags. The presenter calls back into showFileInfos, showSelectedFiles, showResult and
 * showFilesForExport to continue each action.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSearchAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import com.blankj.utilcode.util.FileUtils;
import com.xw.repo.XEditText;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog.AuditionDialog;
import app.dialog.RecoverSuccessDialog;
import notice.PhotoGridView;
import app.dialog2.ConfirmDialog2;
import app.dialog2.ConfirmDialog2;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.RatingDialog;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;

import io.reactivex.functions.Consumer;

import app.file.AgreementDialog;
import input.KeyboardHelper;
import app.file.ToastUtils;

import app.storage.ScanStateHolder;

import app.filescan.config.ScanConfig;

import binding.ProbeHelperThree;
import binding.TextChangeEvent;

import app.wechat.SchemeLinks;

import bus.RxBus;

import app.recover.callback.SelectionListener;

/**
 * Serves as the presenter's view, as the adapter's selection listener and as the single click
 * handler for the header and bottom-bar buttons, telling them apart by view id.
 */
public class SearchFileActivity extends BaseActivity<SearchResultPresenter> implements SearchContract.View2, SelectionListener, View.OnClickListener {
    /**
     * Extra key for recoverType: the value 0 makes the action label "恢复", and any other value
     * keeps "导出".
     */
    public static final String KEY_TYPE = "key_type";
    /**
     * Extra key for fileType; readIntentExtras maps 4, 3 and 5 to the audio, document and archive
     * labels and event names.
     */
    public static final String KEY_FILE_TYPE = "key_file_type";
    /**
     * Extra key for the parcelable list that becomes allFiles, the full set that searches run
     * against.
     */
    public static final String KEY_ALL_LIST = "key_all_list";
    public RecyclerView searchRecyclerView;
    public MaxNumVipDialog maxNumVipDialog;
    public VipDialog vipDialog;
    public GoAppStoreDialog goAppStoreDialog;
    public FeedbackDialog feedbackDialog;
    public ConfirmDialog2 confirmDialog;
    public ConfirmDialog2 deleteConfirmDialog;
    public RatingDialog ratingDialog;
    public RecoverSuccessDialog recoverSuccessDialog;
    public FileSearchAdapter fileAdapter;
    /**
     * Action word used in button text, toasts and confirm titles; readIntentExtras changes it to
     * "恢复" when recoverType is 0.
     */
    public String actionName = "导出";
    public AuditionDialog auditionDialog;
    public VipGuideDialog vipGuideDialog;
    /*顶部搜索*/
    public XEditText searchEdit;
    public int recoverType = 1;
    public boolean isSelectMode = false;
    public boolean isAllSelected = false;
    public LinearLayout searchInputLayout;
    public LinearLayout bottomLayout;
    public TextView selectCountText;
    public TextView rightText;
    public TextView leftText;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    /**
     * Last count passed to updateSelectedCount; the delete confirm message reads it rather than
     * the size of the list it is given.
     */
    public int selectedCount;
    public ImageView shareImage, deleteImage;
    public TextView shareText, deleteText;
    public ImageView searchIcon;
    /**
     * Held so onDestroy can end the text-change subscription.
     */
    public Disposable searchDisposable;
    /**
     * Complete search source; filterList only reads it, and showFilesForExport removes items from
     * it so later searches no longer find them.
     */
    public List<FileSelectBean> allFiles = new ArrayList<>();
    /**
     * The one list instance given to the adapter; filterList clears and refills it in place
     * instead of replacing it.
     */
    public List<FileSelectBean> filteredList = new ArrayList<>();
    public int fileType = 4;
    public String recoverEvent;
    public String typeName = "音频";
    /**
     * Built once from the default typeName; onClick rebuilds it for each action so the VIP dialogs
     * receive the type read from the extras.
     */
    public String statTag = "引导弹框_" + typeName + "查找列表_导出";

    /**
     * On each ACTION_DOWN, hides the keyboard when KeyboardHelper judges the touch to be away from
     * the focused view; the event is passed to super in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardHelper.isShouldHideInput(v, ev)) {
                KeyboardHelper.hideInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_file;
    }

    @Override
    public void initToolbar() {
        readIntentExtras();
    }

    @Override
    public void initEventAndData() {
        initView();
    }

    /**
     * Binds views, wires click listeners, starts the debounced search and builds the rating,
     * app-store and feedback dialogs.
     */
    public final void initView() {
        searchRecyclerView = findViewById(R.id.recycler_search_view);
        searchEdit = findViewById(R.id.searchstock_edit);
        searchIcon = findViewById(R.id.iv_search_two);
        searchInputLayout = findViewById(R.id.ll_searchstock_inlayout);
        shareImage = findViewById(R.id.iv_search_bottom_share);
        deleteImage = findViewById(R.id.iv_search_bottom_delete);
        shareText = findViewById(R.id.tv_search_share);
        deleteText = findViewById(R.id.tv_search_delete);
        recoverLayout = findViewById(R.id.ll_search_recover);
        bottomLayout = findViewById(R.id.ll_search_bottom);
        // Stays hidden until updateSelectedCount sees at least one selected row.
        bottomLayout.setVisibility(View.GONE);
        recoverText = findViewById(R.id.tv_search_recover);
        // actionName has to be set before this runs, so the label matches recoverType, for example
        // "立即恢复" when recoverType is 0.
        recoverText.setText("立即" + actionName);
        rightText = findViewById(R.id.tv_search_right);
        leftText = findViewById(R.id.tv_search_left);
        selectCountText = findViewById(R.id.tv_search_selec_num);
        // Share and delete start greyed out because nothing is selected yet.
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        rightText.setOnClickListener(this);
        leftText.setOnClickListener(this);
        findViewById(R.id.ll_search_share).setOnClickListener(this);
        findViewById(R.id.ll_search_delete).setOnClickListener(this);
        recoverLayout.setOnClickListener(this);
        //搜索逻辑
        showSearchKeyboard();
        initSearchInput();
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new FileSearchAdapter();
        fileAdapter.setSelectionListener(this);
        searchRecyclerView.setAdapter(fileAdapter);
        // The adapter is handed filteredList itself, so later refills made by filterList show up
        // once the adapter is notified.
        fileAdapter.setNewData(filteredList);
        // For audio, plays the tapped file unless it is an AMR file under one of
        // ScanConfig.WECHAT_PATHS, which only shows a toast; for documents, passes the file to
        // ScanStateHolder; other types do nothing on tap.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSelectBean fileInfo = (FileSelectBean) adapter.getItem(position);
            if (fileType == 4) {
                List<String> wechatAppList = new ArrayList<>(Arrays.asList(ScanConfig.WECHAT_PATHS));
                boolean exists = false;
                // The loop does not stop at the first hit; exists ends up true if any configured
                // path is a substring of the absolute path.
                for (String s : wechatAppList) {
                    if (fileInfo.getFile().getAbsolutePath().contains(s)) {
                        exists = true;
                    }
                }
                // The extension is compared in upper case, so ".amr" and ".AMR" both count; both
                // the AMR test and the path test must pass before playback is refused.
                if (FileUtils.getFileExtension(fileInfo.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && exists) {
                    ToastUtils.showBoldToast("该音频已加密，不能播放");
                } else {
                    playAudioFile(fileInfo.getFile());
                }
            } else if (fileType == 3) {
                ScanStateHolder.trackClick(this, fileInfo.getFile());
            }
        });
        ratingDialog = new RatingDialog(this);
        // A rating of 0 only shows a toast; above 0 and up to 4 opens feedback; above 4 opens the
        // store dialog. For example 3.5 opens feedback and 5 opens the store dialog.
        ratingDialog.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float rating) {
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismiss();
                    // feedbackDialog and goAppStoreDialog are created further down, but this
                    // callback only runs after initView has finished, when both are set.
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    goAppStoreDialog.show();
                }
            }

            @Override
            public void cancel() {
            }
        });
        goAppStoreDialog = new GoAppStoreDialog(this);
        goAppStoreDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AgreementDialog.gotoAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        });
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        // The dialog passes content first and contact second; submitFeedback keeps that order.
        feedbackDialog.setOnDialogClickListener((content, contact) -> submitFeedback(content, contact));
    }

    /**
     * Each extra is optional and a missing one leaves the field default, so with no extras the
     * screen searches an empty list of audio files in export mode.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(KEY_ALL_LIST)) {
            allFiles = extras.getParcelableArrayList(KEY_ALL_LIST);
        }
        if (extras != null && extras.containsKey(KEY_TYPE)) {
            recoverType = extras.getInt(KEY_TYPE);
        }
        if (extras != null && extras.containsKey(KEY_FILE_TYPE)) {
            fileType = extras.getInt(KEY_FILE_TYPE);
        }
        // A fileType other than 3, 4 or 5 keeps the "音频" label and leaves recoverEvent null.
        if (fileType == 4) {
            typeName = "音频";
            recoverEvent = "recover_audio";
        } else if (fileType == 3) {
            typeName = "文档";
            recoverEvent = "recover_doc";
        } else if (fileType == 5) {
            typeName = "压缩包";
            recoverEvent = "RECOVER_zip";
        }
        if (recoverType == 0) {
            actionName = "恢复";
        }
    }

    public final void initSearchInput() {
        // debounce(100 ms) emits only after typing pauses, so a burst of keystrokes causes one
        // filterList run on the final text.
        searchDisposable = ProbeHelperThree.textChanges(searchEdit)
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<TextChangeEvent>() {
                    @Override
                    public void accept(TextChangeEvent textViewTextChangeEvent) throws Exception {
                        filterList();
                    }
                });
    }

    /**
     * 搜索框获取焦点并延时弹出软键盘
     */
    public final void showSearchKeyboard() {
        if (searchEdit == null) {
            return;
        }
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(searchEdit);
                searchEdit.setSelection(searchEdit.getText().length());
            }
        }, 200L);
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new SearchResultPresenter();
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    public void hideLoading() {

    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    /**
     * isFastRepeatClick drops rapid repeat taps before any branch runs, so a double tap cannot
     * open two dialogs or send two requests.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.ll_search_recover) {//启用导出或恢复
            statTag = "引导弹框_" + typeName + "查找列表_导出";
            onRecoverClick();
        } else if (v.getId() == R.id.tv_search_right) {//全选
            // Outside select mode the right button shows "取消" (set by updateSelectedCount), so
            // pressing it closes the screen.
            if (isSelectMode) {//已处理选中状态
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    rightText.setText("全不选");
                    // Only rows whose state actually changes are notified, which avoids redrawing
                    // the whole list.
                    for (int i = 0; i < filteredList.size(); i++) {
                        FileSelectBean item = filteredList.get(i);
                        if (item != null) {
                            if (!item.isSelected()) {
                                item.setSelected(true);
                                fileAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else {
                    rightText.setText("全选");
                    for (int i = 0; i < filteredList.size(); i++) {
                        FileSelectBean item = filteredList.get(i);
                        if (item != null) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                fileAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            } else {//没有处理选中状态
                finish();
            }
            // Asks the presenter to recount selected rows, which brings the count label and bottom
            // bar in line with the toggle just made.
            onImageChecked(null, 0);
        } else if (v.getId() == R.id.tv_search_left) {//取消
            // Clearing isSelectMode before updateSelectedCount(0) makes that call restore the "取消"
            // header and the search bar instead of showing "全选".
            isSelectMode = false;
            isAllSelected = !(isAllSelected);
            for (int i = 0; i < filteredList.size(); i++) {
                FileSelectBean item = filteredList.get(i);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        fileAdapter.notifyItemChanged(i);
                    }
                }
            }
            updateSelectedCount(0);
        } else if (v.getId() == R.id.ll_search_share) {
            statTag = "引导弹框_" + typeName + "查找列表_分享";
            // Sharing takes exactly one selected row: none gives a hint toast, two or more give
            // "仅支持分享一个…", and one goes on to the login and member checks.
            List<FileSelectBean> fileAdapterData = fileAdapter.getData();
            if (ListUtils.isNullOrEmpty(fileAdapterData)) {
                showToast("暂无" + typeName + "可分享");
                return;
            } else {
                List<FileSelectBean> shareData = new ArrayList<>();
                for (int i = 0; i < fileAdapterData.size(); i++) {
                    if (fileAdapterData.get(i) != null && fileAdapterData.get(i).isSelected()) {
                        shareData.add(fileAdapterData.get(i));
                    }
                }
                if (shareData.size() == 0) {
                    showToast("请先选中需要分享的" + typeName + "（仅支持分享一个" + typeName + "）");
                } else if (shareData.size() == 1) {
                    // A user who is not logged in is sent to the login URL through ACTION_VIEW,
                    // and nothing happens if that URL is empty.
                    if (!SimplifyUtil.checkLogin()) {
                        String url = SchemeLinks.getLoginUrl();
                        if (TextUtils.isEmpty(url)) return;
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent2);

                    } else if (SimplifyUtil.checkIsGoh()) {
                        // When checkIsGoh passes, the share is handed off as a ShareFileEvent on
                        // RxBus with the file path; otherwise the VIP guide opens with ad location
                        // 0.
                        RxBus.getDefault().post(new ShareFileEvent(this, shareData.get(0).getFile().getPath()));
                    } else {
                        showVipGuide("", 0);
                    }
                } else {
                    showToast("仅支持分享一个" + typeName);
                }
            }
        } else if (v.getId() == R.id.ll_search_delete) {
            statTag = "引导弹框_" + typeName + "查找列表_删除";
            onDeleteClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    public void showSelectedFiles(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选中需要删除的" + typeName);
            return;
        }
        if (selecList.size() > 0) {
            if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdDelete()) {
                showDeleteConfirm(selecList);
            } else {//校验未登录
                if (!SimplifyUtil.checkLogin()) {
                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent2);

                } else if (SimplifyUtil.getNoTViPCanDeleteCount() > 0) {
                    showDeleteConfirm(selecList);
                } else {//开通会员
                    showVipGuide("", 4);
                }
            }
        }
    }

    @Override
    public void showFileInfos(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + actionName + "的" + typeName);
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdFreeDialog("您当前最多可免费" + actionName + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirm(selecList);
                }
            } else {
                showExportConfirm(selecList);
            }
        }
    }

    @Override
    public void onImageSelected(ImageInfo imageInfo, int position) {

    }

    /**
     * Both selection callbacks ignore their arguments and recount over all adapter data.
     */
    @Override
    public void onImageChecked(ImageInfo imageInfo, int position) {
        ((SearchResultPresenter) mPresenter).countSelectedFiles(fileAdapter.getData());
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int recoverType) {
        ((SearchResultPresenter) mPresenter).countSelectedFiles(fileAdapter.getData());
    }

    @Override
    public void updateSelectedCount(int count) {
        if (count <= 0) {
            selectCountText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            if (!isSelectMode) {
                rightText.setText("取消");
                leftText.setVisibility(View.GONE);
                searchInputLayout.setVisibility(View.VISIBLE);
            } else {
                rightText.setText("全选");
            }
        } else {
            // Any positive count enters select mode, hides the search input and shows the bottom
            // bar with the count, for example "(3个)".
            selectCountText.setVisibility(View.VISIBLE);
            searchInputLayout.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectCountText.setText("(" + count + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            // Share stays greyed unless exactly one row is selected, which matches the single-file
            // rule in onClick.
            if (count > 1) {
                shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            } else {
                shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            }
            deleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            isSelectMode = true;
            // isAllSelected is set true here when every shown row is selected, for example 5 of 5,
            // so the header reads "全不选"; this method never sets it back to false.
            if (count == filteredList.size()) {
                isAllSelected = true;
            }
            bottomLayout.setVisibility(View.VISIBLE);
            if (!isAllSelected) {
                rightText.setText("全选");
            } else {
                rightText.setText("全不选");
            }
        }
        selectedCount = count;
    }

    /**
     * Passes the whole shown list, selected or not, to the presenter; an empty list only shows a
     * toast.
     */
    public final void exportSelectedFiles() {
        if (ListUtils.isNullOrEmpty(filteredList)) {
            showToast("暂无" + typeName + "可" + actionName);
            return;
        }
        ((SearchResultPresenter) mPresenter).loadSelectedFiles(filteredList);
    }

    @Override
    public void showResult(int count) {
        // Builds the success text from the returned count, for example "成功导出3个音频".
        String showMsg = "成功" + actionName + count + "个" + typeName;
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        isAllSelected = false;
        // Called while isSelectMode is still true, so the header shows "全选" and the search bar
        // stays hidden.
        updateSelectedCount(0);
        // 更新适配器数据
        for (int i = 0; i < filteredList.size(); i++) {
            FileSelectBean item = filteredList.get(i);
            if (item != null) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    fileAdapter.notifyItemChanged(i);
                }
            }
        }
        // The rating dialog is passed along with the count, which lets the notice lead on to it.
        PhotoGridView.getInstance().showNotice(mActivity, fileType, showMsg, "recover_success_recover", count, ratingDialog);
    }

    @Override
    public void showFilesForExport(List<FileSelectBean> deletedFiles) {
        deletedFiles.size();
        // Resets the count label before the rows go; removal compares items as objects, so each
        // one must be an instance already held in the lists.
        updateSelectedCount(0);
        for (FileSelectBean deletedItem : deletedFiles) {
            fileAdapter.remove(deletedItem);
            allFiles.remove(deletedItem);
        }
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Empty content keeps the dialog open with a toast; otherwise it closes and the presenter
     * receives contact before content.
     */
    private void submitFeedback(String content, String contact) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }

    /**
     * The dialog is built on first use and reused, with its hint text cleared each time.
     */
    public final void showRecoverSuccess(String content) {
        if (recoverSuccessDialog == null) {
            recoverSuccessDialog = new RecoverSuccessDialog(this);
        }
        recoverSuccessDialog.setContent(content);
        recoverSuccessDialog.setHitText("");
        recoverSuccessDialog.show();
    }

    /**
     * Opens the VIP dialog; cancelling it leads to the VIP guide. Both dialogs are created once,
     * but the guide's callback, ad location and event are set again on each call so they follow
     * the current action.
     */
    public final void showVipGuide(String tip, int ad_locaion) {
        if (vipDialog == null) {
            vipDialog = new VipDialog(mActivity, statTag);
        }

        if (vipGuideDialog == null) {
            vipGuideDialog = new VipGuideDialog(mActivity);
        }
        vipGuideDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(statTag);
                if (TextUtils.isEmpty(url)) return;
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent2);
            }

            @Override
            public void onWatchAd() {

            }

            @Override
            public void onFiveStar() {
                // Five-star needs a login first; when logged in it records the experience-VIP flag
                // and the current time before opening the app market.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent2);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    AgreementDialog.gotoAppMarket(mActivity);
                }
            }

            @Override
            public void cancel() {
            }
        }, ad_locaion, recoverEvent);
        vipDialog.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void cancel() {
                vipGuideDialog.showDialog();
            }

            @Override
            public void onConfirm() {
                String url = SchemeLinks.buildVipComboUrl(statTag);
                if (TextUtils.isEmpty(url)) return;
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent2);
            }
        });
        vipDialog.setTitle(tip);
        // The VIP dialog keeps the statTag it was built with, so setSource passes the tag of the
        // current action.
        vipDialog.setSource(statTag);
        vipDialog.show();
    }

    /**
     * If canShowPay is false, export goes ahead with no checks. Otherwise the user must be logged
     * in, then export is allowed by checkMode with free recoveries left, by checkIsGoh, or by
     * getOneWatchAdFreeExportNum above 0; in every other case the VIP guide opens with location 4.
     */
    public final void onRecoverClick() {
        if (!SchemeLinks.canShowPay()) {
            exportSelectedFiles();
        } else {
            if (!SimplifyUtil.checkLogin()) {
                String url = SchemeLinks.getLoginUrl();
                if (TextUtils.isEmpty(url)) return;
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent2);
                // Returns after opening the login page so no export starts before the user has
                // logged in.
                return;
            }
            int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
            if (SimplifyUtil.checkMode() && recoverFreeNum > 0) {
                exportSelectedFiles();
            } else {
                if (!SimplifyUtil.checkIsGoh()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        exportSelectedFiles();
                    } else {
                        showVipGuide("", 4);
                    }
                } else {
                    exportSelectedFiles();
                }
            }
        }
    }

    /**
     * Passes all adapter rows to the presenter, which picks the selection; only an empty list
     * stops here, with a toast.
     */
    public final void onDeleteClick() {
        List<FileSelectBean> fileAdapterData = fileAdapter.getData();
        if (ListUtils.isNullOrEmpty(fileAdapterData)) {
            showToast("暂无" + typeName + "可删除");
        } else {
            ((SearchResultPresenter) mPresenter).loadSelectedInfos(fileAdapterData);
        }
    }

    /**
     * Shows the free-limit dialog with the given text. Its listener is attached only when the
     * dialog is first built, so it keeps the recoverEvent value from that first call.
     */
    public final void showAdFreeDialog(String tip) {
        if (maxNumVipDialog == null) {
            maxNumVipDialog = new MaxNumVipDialog(this);
            maxNumVipDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void onAdWatched() {
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // Only the "video_full" and "video_incentive" ad types stored in SPCommonUtil
                    // show a loading dialog, which closes 5000 ms later on the looper of the
                    // thread that created the Handler.
                    if ("video_full".equals(type) || "video_incentive".equals(type)) {
                        showLoadingDialog();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000);
                    }
                }

                @Override
                public void onConfirm() {
                    String url = SchemeLinks.buildVipComboUrl(statTag);
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent2);
                }

                @Override
                public void cancel() {
                }
            }, recoverEvent);
        }
        maxNumVipDialog.setContent(tip);
        maxNumVipDialog.show();
    }

    /**
     * The dialog is built once, with setMessage refreshing the title. The listener is replaced on
     * every call so that confirming exports the list from this call, together with the current
     * recoverType.
     */
    public final void showExportConfirm(List<FileSelectBean> selectData) {
        String title = "确认" + actionName + "选中" + typeName + "吗？";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(mActivity, title, "取消", "确认");
        }
        confirmDialog.setMessage(title);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getConfirmDialog().dismiss();
            }

            @Override
            public void onConfirm() {
                getConfirmDialog().dismiss();
                ((SearchResultPresenter) mPresenter).exportFiles(selectData, getRecoverType());
            }
        });
        confirmDialog.show();
    }

    private ConfirmDialog2 getConfirmDialog() {
        return confirmDialog;
    }

    private int getRecoverType() {
        return recoverType;
    }

    public final void showDeleteConfirm(List<FileSelectBean> selectData) {
        // The count in the text comes from selectedCount, for example "确认删除这2个音频吗？" after two rows
        // are checked.
        String selectCount = "确认删除这" + selectedCount + "个" + typeName + "吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog2(mActivity, selectCount, "取消", "确认");
        }
        deleteConfirmDialog.setMessage(selectCount);
        // The listener is swapped on each call so confirming deletes the list from this call and
        // not an earlier one.
        deleteConfirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getDeleteConfirmDialog().dismiss();
            }

            @Override
            public void onConfirm() {
                getDeleteConfirmDialog().dismiss();
                ((SearchResultPresenter) mPresenter).deleteSelectedFiles(selectData);
            }
        });
        deleteConfirmDialog.show();
    }

    private ConfirmDialog2 getDeleteConfirmDialog() {
        return deleteConfirmDialog;
    }

    /**
     * 过滤列表，更新显示的文件列表
     */
    public final void filterList() {
        String searchText = searchEdit.getText().toString();
        filteredList.clear(); // 清空已过滤列表

        if (TextUtils.isEmpty(searchText)) {
            bottomLayout.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.GONE);
            fileAdapter.setNewInstance(filteredList);
            searchIcon.setImageResource(R.mipmap.ic_title_search_eidtext);
            return;
        } else if (searchRecyclerView.getVisibility() == View.GONE) {
            searchRecyclerView.setVisibility(View.VISIBLE);
            searchIcon.setImageResource(R.mipmap.ic_title_search_eidtext_select);
        }

        // Matching is a case-sensitive substring test on the file name: "rec" matches "record.mp3"
        // but not "Rec.mp3". Every entry in allFiles must have a non-null file.
        for (FileSelectBean file : allFiles) {
            if (file.getFile().getName().contains(searchText)) {
                filteredList.add(file);
            }
        }

        if (fileAdapter != null) {
            // The list is told of the refill at once, and gets it again after 10 ms, posted to
            // the view's own queue.
            fileAdapter.notifyDataSetChanged();
            // The runnable reads filteredList when it runs, so a refill that happens in the 10 ms
            // before it runs is still shown.
            searchRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fileAdapter.setNewData(filteredList);
                    fileAdapter.notifyDataSetChanged();
                }
            }, 10);
        }
    }

    /**
     * 播放文件
     */
    public void playAudioFile(File file) {
        if (auditionDialog == null) {
            auditionDialog = new AuditionDialog(this);
        }
        auditionDialog.playAudio(file.getName(), file.getAbsolutePath(), "");
    }

}
