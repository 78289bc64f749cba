/*
 * Runs a search overlay inside a host BaseActivity for one file category (audio, document or
 * archive). It binds views from the activity's layout and keeps its own copy of the file list. As
 * the user types, it filters that copy by file name and shows the matches in a FileSearchAdapter.
 * Selection changes go to the FileFilterPresenter through countSelected, and updateBottomBar
 * switches the header between search mode and multi-select mode by selected count. The export,
 * delete and share buttons pass the adapter's current list to the presenter, or post a
 * ShareFileEvent on RxBus, after login and membership checks that may open a login link or VIP
 * dialogs first. The usual order is: constructor, then showSearchBar and showSearch, then
 * resetSearchState and hideSearchBar to close, and release at teardown.
 */
package search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSearchAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.files.FileFilterPresenter;

import app.recover.callback.SelectionListener;

import app.dialog2.VipGuideDialog;
import app.dialog2.VipDialog;

import app.file.AgreementDialog;
import app.file.ToastUtils;

import app.storage.ScanStateHolder;

import bus.RxBus;

import app.presenter.BasePresenter;

import app.filescan.config.ScanConfig;

import app.wechat.SchemeLinks;

import app.dialog.AuditionDialog;

/**
 * 文件搜索窗口View（音频/文档/压缩包通用）
 */
public class FileSearchView implements SelectionListener, View.OnClickListener {
    /**
     * Host whose layout must contain every view id looked up in initViews; stays null when the
     * constructor returns early.
     */
    public BaseActivity activity;
    /**
     * Set only when the presenter passed to the constructor is a FileFilterPresenter;
     * onImageChecked and onFileSelected skip the call when it is null.
     */
    public FileFilterPresenter listener;

    // ==== 常量定义 ====
    public static final int CLICK_INTERVAL = 300;
    public static final String KEY_ALL_LIST = "key_all_list";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_TYPE = "key_type";

    //搜索栏UI组件
    // 搜索图标
    public ImageView ivSearchIcon;   public TextView tvCancel;
    // 搜索框布局
    public LinearLayout llSearchInput;
    // 底部操作布局
    public LinearLayout llBottom;
    // 分享图标
    public ImageView ivShare;
    // 删除图标
    public ImageView ivDelete;
    // 分享文字
    public TextView tvShare;
    // 删除文字
    public TextView tvDelete;
    // 恢复按钮布局
    public LinearLayout llRecover;
    // 恢复按钮文字
    public TextView tvRecover;


    /**
     * Switched to "恢复" by the constructor when the mode is 0; it feeds the button text ("立即" +
     * label) and the empty-list toast in recoverSelected.
     */
    public String actionLabel = "导出"; // 根据模式决定（导出/恢复）


    //核心数据组件
    public String fileTypeName = "音频";           // 文件类型名称（音频/文档/压缩包）
    /**
     * Chosen in initViews from fileType and handed to VipGuideDialog.setCallback; stays null if
     * fileType is not one of the three TYPE_ codes.
     */
    public String recoverKey;             // 按文件类型区分的 key
    public int recoverMode = 1;           // 模式（0 时操作为恢复）


    //状态管理组件
    public boolean inSelectMode = false;
    // 是否全选
    public boolean allSelected = false;
    /**
     * Filled once by showSearch with new FileSelectBean objects that share the caller's File but
     * start unselected. Selection flags set here do not touch the caller's beans. filterFiles
     * searches this list and deleteSelected removes from it.
     */
    public List<FileSelectBean> allFiles = new ArrayList<>();    // 全量文件
    /**
     * Rebuilt on each keystroke and passed to adapter.setNewInstance; its indices are used as
     * adapter positions in notifyItemChanged.
     */
    public List<FileSelectBean> filteredFiles = new ArrayList<>(); // 过滤后文件

    //搜索输入框
    // 搜索RecyclerView
    public RecyclerView recyclerView;
    // 搜索输入框
    public XEditText etSearch;
    public FileSearchAdapter adapter;
    /**
     * Created on the first shareFile call and reused afterwards.
     */
    public AuditionDialog fileDialog;
    /**
     * Both guide dialogs are created lazily in showAdDialog and dropped by release.
     */
    public VipDialog adDialog;                  // 引导弹窗1
    public VipGuideDialog recoverDialog;        // 引导弹窗2
    public Disposable disposable;
    /**
     * Makes sure the TextWatcher is attached only once across repeated showSearch calls; a second
     * watcher would run filterFiles twice per keystroke.
     */
    private boolean searchWatcherAdded = false;

    /**
     * Set by onClick just before the recover, share or delete actions; showAdDialog and its
     * callbacks read it, so dialogs carry the tag of the last button pressed.
     */
    public String pageTag;

    // 取消回调接口
    public interface CancelCallback {

        void onCancel();
    }

    /**
     * Category codes matched in initViews for labels and in onItemClicked for tap behaviour;
     * TYPE_ZIP items have no tap action.
     */
    public static final int TYPE_AUDIO = 1, TYPE_DOC = 2, TYPE_ZIP = 3;

    public int fileType = TYPE_AUDIO;

    /**
     * Last count passed to updateBottomBar while the overlay was visible.
     */
    public int selectedCount;

    /**
     * On a null activity or presenter it returns before binding any view; showSearch then returns
     * early because etSearch is null. The mode-0 label is set before initViews because initViews
     * writes the button text from actionLabel.
     */
    public FileSearchView(int mFileType, int type, BaseActivity mActivity, BasePresenter basePresenter) {
        if (mActivity == null || basePresenter == null) {
            return;
        }
        this.activity = mActivity;
        fileType = mFileType;
        recoverMode = type;
        if (basePresenter instanceof FileFilterPresenter) {
            this.listener = (FileFilterPresenter) basePresenter;
        }
        if (type == 0) {
            actionLabel = "恢复";
        }
        initViews();
    }

    /**
     * Expects every referenced id in the activity's layout, since findViewById results are used
     * without null checks. It binds the views, routes all button clicks to onClick, starts the
     * adapter on the empty filteredFiles and maps fileType to its label and key.
     */
    public final void initViews() {
        relSearch = activity.findViewById(R.id.rel_search_file);
        // --- 初始化View ---
        recyclerView = activity.findViewById(R.id.recycler_search_view);
        etSearch = activity.findViewById(R.id.searchstock_edit);
        // Keeps the query to one plain-text line.
        etSearch.setMaxLines(1);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);

        ivSearchIcon = activity.findViewById(R.id.iv_search_two);
        llSearchInput = activity.findViewById(R.id.ll_searchstock_inlayout);

        ivShare = activity.findViewById(R.id.iv_search_bottom_share);
        ivDelete = activity.findViewById(R.id.iv_search_bottom_delete);

        tvShare = activity.findViewById(R.id.tv_search_share);
        tvDelete = activity.findViewById(R.id.tv_search_delete);
        llRecover = activity.findViewById(R.id.ll_search_recover);
        llBottom = activity.findViewById(R.id.ll_search_bottom);
        // The bottom bar stays hidden until updateBottomBar receives a positive count.
        llBottom.setVisibility(View.GONE);

        tvRecover = activity.findViewById(R.id.tv_search_recover);
        // For example, mode 0 gives "立即恢复" and any other mode gives "立即导出".
        tvRecover.setText("立即" + actionLabel);

        tvSelectAll = activity.findViewById(R.id.tv_search_right); // 右侧按钮：取消/全选
        tvCancel = activity.findViewById(R.id.tv_search_left);
        // 左侧按钮
        tvSelectNum = activity.findViewById(R.id.tv_search_selec_num);

        // Share and delete start grey, matching the zero-selection look that updateBottomBar
        // restores.
        tvShare.setTextColor(activity.getResources().getColor(R.color.text_AEAEAE));
        tvDelete.setTextColor(activity.getResources().getColor(R.color.text_AEAEAE));
        // 全选/取消事件处理
        tvSelectAll.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // 给分享按钮添加点击事件
        activity.findViewById(R.id.ll_search_share).setOnClickListener(this);
        activity.findViewById(R.id.ll_search_delete).setOnClickListener(this);
        // 搜索图标
        ivSearchIcon.setOnClickListener(this);
        // 立即导出/恢复按钮点击事件
        llRecover.setOnClickListener(this);
        // --- 初始化列表 ---
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FileSearchAdapter();
        adapter.setSelectionListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(filteredFiles);

        // --- 类型映射 ---
        if (fileType == TYPE_AUDIO) {
            fileTypeName = "音频";
            recoverKey = "recover_audio";
        } else if (fileType == TYPE_DOC) {
            fileTypeName = "文档";
            recoverKey = "recover_doc";
        } else if (fileType == TYPE_ZIP) {
            fileTypeName = "压缩包";
            recoverKey = "RECOVER_zip";
        }
        // The lambda's adapter parameter shadows the field; both refer to the same adapter here.
        adapter.setOnItemClickListener((adapter, itemView, position) -> onItemClicked(adapter, itemView, position));
        // A tap on the overlay background closes the search only when the query is empty (see
        // onClick).
        relSearch.setOnClickListener(this);
    }

    @Override
    public void onImageChecked(ImageInfo ImageInfo, int i) {
        if (listener != null) {
            listener.countSelected(adapter.getData());
        }
    }

    // 根据输入过滤文件
    public final void filterFiles() {
        String key = etSearch.getText().toString();
        // Cleared first so each keystroke rebuilds the result from allFiles instead of narrowing
        // the previous result.
        filteredFiles.clear();

        if (TextUtils.isEmpty(key)) {
            clearSelection();
            // 搜索框为空时，隐藏列表
            relSearch.setBackgroundResource(R.color.color_88000000);
            llBottom.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            adapter.setNewInstance(filteredFiles);
            ivSearchIcon.setImageResource(R.mipmap.ic_title_search_eidtext);
            return;
        } else {
            // The icon changes only on the hidden-to-visible transition, not on every keystroke.
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                ivSearchIcon.setImageResource(R.mipmap.ic_title_search_eidtext_select);
            }
        }
        // 搜索框不为空时，显示列表
        if (!TextUtils.isEmpty(key)) {
            relSearch.setBackgroundResource(R.color.white);
        }

        // Matches keep the order they have in allFiles.
        for (FileSelectBean audio : allFiles) {
            if (audio.getFile().getName().contains(key)) {
                filteredFiles.add(audio);
            }
        }
        if (adapter != null) {
            // The list is already rebuilt; the adapter refresh is posted 10 ms later. The runnable
            // reads the field when it runs, so several quick keystrokes all show the latest
            // result.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    adapter.setNewInstance(filteredFiles);
                    adapter.notifyDataSetChanged();
                }
            }, 10);

        }
    }

    // 删除选中项
    public void deleteSelected() {
        if (relSearch.getVisibility() == View.VISIBLE) {
            List<FileSelectBean> toDelete = new ArrayList<>();
            for (FileSelectBean audio : adapter.getData()) {
                if (audio.isSelected()) {
                    toDelete.add(audio);
                }
            }
            adapter.getData().removeAll(toDelete);
            adapter.notifyDataSetChanged();
            allFiles.removeAll(toDelete);
        }
    }

    /**
     * Despite the name, opens the file in the reused AuditionDialog through playAudio, with its
     * name and absolute path.
     */
    public void shareFile(File file) {
        if (fileDialog == null) {
            fileDialog = new AuditionDialog(activity);
        }
        fileDialog.playAudio(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * Copies mAllList only while allFiles is empty. If the first call brings 5 files and a later
     * call brings 8, the 5 copies are kept. After that it attaches the watcher once, focuses the
     * field, and 200 ms later shows the keyboard with the cursor at the end of the text.
     */
    public void showSearch(BaseActivity baseActivity, List<FileSelectBean> mAllList) {
        if (etSearch == null) {
            return;
        }
        if (allFiles.size() == 0) {
            for (FileSelectBean file : mAllList) {
                FileSelectBean bean = new FileSelectBean();
                bean.setFile(file.getFile());
                bean.setSelected(false);
                allFiles.add(bean);
            }
        }
        // --- 监听搜索输入 ---
        if (!searchWatcherAdded) {
            addSearchWatcher();
            searchWatcherAdded = true;
        }
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                baseActivity.showSoftInput(etSearch);
                etSearch.setSelection(etSearch.getText().length());

            }
        }, 200);
    }

    // ==== 3. 事件处理组件 ====
    // 核心组件
    public RelativeLayout relSearch;
    public TextView tvSelectNum;
    /**
     * The right-hand button: "取消" in search mode, and "全选" or "全不选" in select mode; onClick
     * chooses its meaning from inSelectMode.
     */
    public TextView tvSelectAll;

    /**
     * Time of the last accepted click in ms; it starts at 0, so the first click always passes.
     */
    public long BEFORE_CLICK = 0;

    // 防抖处理
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis() - BEFORE_CLICK) < CLICK_INTERVAL) {
            return true;
        }
        BEFORE_CLICK = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return; // 防抖逻辑
        }
        if (v.getId() == R.id.ll_search_recover) {
            // The tag is set before onRecoverClick so any guide dialog it opens carries it.
            pageTag = "引导弹框_" + fileTypeName + "查找列表_导出";
            onRecoverClick();

        } else if (v.getId() == R.id.tv_search_right) {
            //如果没进入多选模式
            if (!inSelectMode) {
                hideKeyboard();
                resetSearchState();
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
                hideSearchBar();

            } else {
                // Nothing to select; this returns before onImageChecked, so the count is not
                // re-sent.
                if (filteredFiles.size() <= 0) {
                    return;
                }
                allSelected = !allSelected;
                if (allSelected) {
                    tvSelectAll.setText("全不选");
                    // Only rows whose flag actually changes are notified; i serves as both the
                    // filteredFiles index and the adapter position.
                    for (int i = 0; i < filteredFiles.size(); i++) {
                        FileSelectBean audio = filteredFiles.get(i);
                        if (audio != null && !audio.isSelected()) {
                            audio.setSelected(true);
                            adapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    tvSelectAll.setText("全选");
                    for (int i = 0; i < filteredFiles.size(); i++) {
                        FileSelectBean audio = filteredFiles.get(i);
                        if (audio != null && audio.isSelected()) {
                            audio.setSelected(false);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            // Also reached after the close path, so the presenter recounts after a cancel as well.
            onImageChecked(null, 0);
        } else if (v.getId() == R.id.tv_search_left) {
            // The left button appears only when the count is positive. It leaves select mode,
            // clears the flags on filtered items, and calls updateBottomBar(0); because
            // inSelectMode is now false, that restores the search input header.
            inSelectMode = false;
            allSelected = !allSelected;
            for (int i = 0; i < filteredFiles.size(); i++) {
                FileSelectBean audio = filteredFiles.get(i);
                if (audio != null && audio.isSelected()) {
                    audio.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }

            updateBottomBar(0, activity);
        } else if (v.getId() == R.id.ll_search_share) {
            pageTag = "引导弹框_" + fileTypeName + "查找列表_分享";
            // Sharing needs exactly one selected item; zero or several show a toast. A logged-out
            // user is sent to the login link, which is skipped when the link is empty. A failed
            // checkIsGoh opens the guide dialog at location 0. Otherwise a ShareFileEvent with the
            // file path is posted on RxBus.
            List<FileSelectBean> audioList = adapter.getData();
            if (ListUtils.isNullOrEmpty(audioList)) {
                ToastUtils.showBoldToast("暂无" + fileTypeName + "可分享");
                return;
            }
            List<FileSelectBean> selectedList = new ArrayList<>();
            for (int i = 0; i < audioList.size(); i++) {
                FileSelectBean audio = audioList.get(i);
                if (audio != null && audio.isSelected()) {
                    selectedList.add(audio);
                }
            }
            if (selectedList.size() == 0) {
                ToastUtils.showBoldToast("请先选中需要分享的" + fileTypeName + "（仅支持分享一个" + fileTypeName + "）");
            } else if (selectedList.size() == 1) {
                if (!SimplifyUtil.checkLogin()) {
                    String loginUrl = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Uri uri = Uri.parse(loginUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    if (activity != null)
                        activity.startActivity(it);
                    return;
                }
                if (!SimplifyUtil.checkIsGoh()) {
                    showAdDialog("", 0);
                    return;
                }
                ShareFileEvent shareFileEvent = new ShareFileEvent(activity, selectedList.get(0).getFile().getPath());
                RxBus.getDefault().post(shareFileEvent);
            } else {
                ToastUtils.showBoldToast("仅支持分享一个" + fileTypeName);
            }

        } else if (v.getId() == R.id.ll_search_delete) {
            pageTag = "引导弹框_" + fileTypeName + "查找列表_删除";
            onDeleteClick();

        } else if (v.getId() == R.id.rel_search_file) {
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                hideKeyboard();
                resetSearchState();
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
                hideSearchBar();
            }

        } else if (v.getId() == R.id.iv_search_two) {


        }
    }

    @Override
    public void onImageSelected(ImageInfo ImageInfo, int i) {

    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public void onFileSelected(FileSelectBean audio, int position) {
        if (listener != null) {
            listener.countSelected(adapter.getData());
        }
    }

    // 恢复点击处理
    public final void onRecoverClick() {

        if (!SchemeLinks.canShowPay()) {
            recoverSelected();
            return;
        }
        // 未登录引导登录
        if (!SimplifyUtil.checkLogin()) {

            String loginUrl = SchemeLinks.getLoginUrl();
            if (TextUtils.isEmpty(loginUrl)) {
                return;
            }
            Uri uri = Uri.parse(loginUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            if (activity != null)
                activity.startActivity(it);
            return;
        }

        int num = SimplifyAccountNumUtil.getRecoverFreeNum();

        // 还有免费次数时直接恢复
        if (SimplifyUtil.checkMode() && num > 0) {
            recoverSelected();
            return;
        }
        // 非会员用户
        if (!SimplifyUtil.checkIsGoh()) {

            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                recoverSelected();
            } else {
                showAdDialog("", 4);
            }
        } else {
            // 会员用户
            recoverSelected();
        }

    }

    // 删除点击处理
    public final void onDeleteClick() {
        List<FileSelectBean> audioList = adapter.getData();
        if (ListUtils.isNullOrEmpty(audioList)) {
            ToastUtils.showBoldToast("暂无" + fileTypeName + "可删除");

            return;
        }
        listener.loadFileInfos(audioList, 2);
    }

    /**
     * toggleSoftInput flips the keyboard state, so the visibility check keeps it from opening the
     * keyboard when it is already hidden.
     */
    public final void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Dims and shows the overlay and logs an analytics event with the category name; the gated
     * methods do nothing until the overlay is visible.
     */
    public void showSearchBar() {
        if (relSearch != null) {
            relSearch.setBackgroundResource(R.color.color_88000000);
            relSearch.setVisibility(View.VISIBLE);
            ZldMobclickAgent.onEventOfNeesUserId(activity, "Um_Event_Search", "Um_Key_ClickPosition", fileTypeName);
        }
    }

    /**
     * Returns the header to search mode and empties the list. It leaves inSelectMode and
     * allSelected as they are.
     */
    public void resetSearchState() {
        filteredFiles.clear();
        clearSelection();
        // With the watcher attached, this triggers filterFiles, whose empty-query branch hides the
        // same views again.
        etSearch.setText("");

        tvSelectAll.setText("取消");
        tvCancel.setVisibility(View.GONE);
        llSearchInput.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        adapter.setNewInstance(filteredFiles);
        ivSearchIcon.setImageResource(R.mipmap.ic_title_search_eidtext);
    }

    /**
     * Changes visibility only; callers run resetSearchState first to clear the query and
     * selection.
     */
    public void hideSearchBar() {
        if (relSearch != null) {
            relSearch.setVisibility(View.GONE);
        }
    }

    // 资源释放
    public void release() {
        // 释放弹窗
        fileDialog = null;
        adDialog = null;
        recoverDialog = null;
        // 取消订阅
        if (disposable != null && disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Hands the whole adapter list to loadFiles; an empty list shows "暂无" + type + "可" + action
     * instead.
     */
    public final void recoverSelected() {
        List<FileSelectBean> audioList = adapter.getData();
        if (ListUtils.isNullOrEmpty(audioList)) {
            ToastUtils.showBoldToast("暂无" + fileTypeName + "可" + actionLabel);
            return;
        }
        listener.loadFiles(audioList);
    }

    /**
     * For audio, a tap plays the file unless its extension is AMR (any case) and its path contains
     * an entry of ScanConfig.WECHAT_PATHS; in that case a toast says it cannot be played. For
     * documents, a tap opens the file through ScanStateHolder. Archives have no action.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean audio = (FileSelectBean) adapter.getItem(position);
        if (audio == null) return;

        if (fileType == TYPE_AUDIO) {
            List<String> wechatPathList = new ArrayList<>(Arrays.asList(ScanConfig.WECHAT_PATHS));
            boolean isWechat = false;
            // There is no break; any matching entry sets the flag.
            for (String s : wechatPathList) {
                if (audio.getFile().getAbsolutePath().contains(s)) {
                    isWechat = true;
                }
            }
            if (FileUtils.getFileExtension(audio.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && isWechat) {
                ToastUtils.showBoldToast("该音频已加密，不能播放");
            } else {
                shareFile(audio.getFile());
            }
        } else if (fileType == TYPE_DOC) {
            ScanStateHolder.openDocument(activity, audio.getFile());
        }
    }


    // 清空选中项
    public void clearSelection() {

        for (int i = 0; i < allFiles.size(); i++) {
            FileSelectBean audio = allFiles.get(i);
            if (audio != null && audio.isSelected()) {
                audio.setSelected(false);
            }
        }

    }

    // 清空选中项（自己内部的）
    public void clearAdapterSelection() {
        if (relSearch.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FileSelectBean audio = adapter.getData().get(i);
                if (audio != null && audio.isSelected()) {
                    audio.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * With num <= 0 it greys the buttons and hides the count; the header returns to search input
     * unless select mode is on. With num > 0 it shows the bar and "(num)", enables delete, enables
     * share only for exactly one item, and enters select mode. Example: 3 of 3 filtered items
     * gives "全不选"; 2 of 3 gives "全选".
     */
    public void updateBottomBar(int num, AppCompatActivity mActivity) {
        if (relSearch.getVisibility() == View.VISIBLE) {
            //0个的时候显示 右上角文本-取消
            if (num <= 0) {
                tvSelectNum.setVisibility(View.GONE);
                tvRecover.setTextColor(mActivity.getResources().getColor(R.color.text_rec_n));

                llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);

                ivShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                ivDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);

                tvShare.setTextColor(mActivity.getResources().getColor(R.color.text_AEAEAE));
                tvDelete.setTextColor(mActivity.getResources().getColor(R.color.text_AEAEAE));

                if (!inSelectMode) {
                    tvSelectAll.setText("取消");
                    tvCancel.setVisibility(View.GONE);
                    llSearchInput.setVisibility(View.VISIBLE);
                } else {
                    tvSelectAll.setText("全选");
                }
            } else {
                //>0个的时候左上角显示取消
                llBottom.setVisibility(View.VISIBLE);
                tvSelectNum.setVisibility(View.VISIBLE);
                llSearchInput.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvSelectNum.setText("(" + num + ")");
                tvRecover.setTextColor(mActivity.getResources().getColor(R.color.text_rec_s));

                llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);

                tvDelete.setTextColor(mActivity.getResources().getColor(R.color.text_gray_333333));
                //如果选了一个，分享按钮就能用
                if (num > 1) {
                    ivShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                    tvShare.setTextColor(mActivity.getResources().getColor(R.color.text_AEAEAE));
                } else {
                    ivShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                    tvShare.setTextColor(mActivity.getResources().getColor(R.color.text_gray_333333));
                }
                ivDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
                //如果全选中了，全选变成全不选
                inSelectMode = true;
                allSelected = num == filteredFiles.size();

                hideKeyboard();
                if (!allSelected) {
                    tvSelectAll.setText("全选");
                } else {
                    tvSelectAll.setText("全不选");
                }
            }
            selectedCount = num;
        }
    }


    /**
     * Tolerates relSearch being null when the constructor returned early.
     */
    public boolean isSearchBarVisible() {
        return relSearch != null && relSearch.getVisibility() == View.VISIBLE;
    }

    /**
     * Both dialogs are built once and reused, but their callbacks are registered again on each
     * call. The first dialog's confirm opens the VIP combo link; its cancel shows the second
     * dialog, which is set up with ad_location and recoverKey.
     */
    public final void showAdDialog(String content, int ad_location) {

        if (adDialog == null) {
            adDialog = new VipDialog(activity, pageTag);
        }
        if (recoverDialog == null) {
            recoverDialog = new VipGuideDialog(activity);
        }
        recoverDialog.setCallback(new VipGuideDialog.VipGuideCallback() {

            @Override
            public void onOpenVip() {
                // The link is built from pageTag when the user taps, not when the dialog was
                // created.
                String combo = SchemeLinks.buildVipComboUrl(pageTag);
                if (TextUtils.isEmpty(combo)) {
                    return;
                }
                Uri uri = Uri.parse(combo);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                if (getActivity() != null)
                    getActivity().startActivity(it);
            }

            @Override
            public void onWatchAd() {

            }

            @Override
            public void onFiveStar() {
                // A logged-out user gets a toast and the login link. Otherwise the tap time is
                // recorded on the activity before the app market opens.
                if (!SimplifyUtil.checkLogin()) {
                    ToastUtils.showBoldToast(getActivity().getString(R.string.toast_login_give_vip));
                    String loginUrl = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Uri uri = Uri.parse(loginUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    if (getActivity() != null)
                        getActivity().startActivity(it);
                    return;
                }

                if (activity != null) {
                    activity.setClickExperienceVip(true);

                    activity.setClickExperienceVipTime(System.currentTimeMillis());
                }

                AgreementDialog.gotoAppMarket(activity);
            }

            @Override
            public void cancel() {

            }

        }, ad_location, recoverKey);
        adDialog.setOnDialogClickListener(new VipDialog.Listener() {

            @Override
            public void onConfirm() {
                String combo = SchemeLinks.buildVipComboUrl(pageTag);
                if (TextUtils.isEmpty(combo)) {
                    return;
                }
                Uri uri = Uri.parse(combo);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                if (getActivity() != null)
                    getActivity().startActivity(it);
            }

            @Override
            public void cancel() {
                recoverDialog.showDialog();
            }
        });
        adDialog.setTitle(content);
        adDialog.setSource(pageTag);
        adDialog.show();

    }

    /**
     * Filters on every change, including the programmatic clear in resetSearchState; each call
     * adds another watcher, so showSearch calls it only once.
     */
    public final void addSearchWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterFiles();
            }
        });
    }
}
