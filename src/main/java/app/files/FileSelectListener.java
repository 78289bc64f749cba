/*
 * Declares the contract between a file-list screen and its presenter. The presenter takes scan,
 * filter, count, load and export requests. It reports back through SelectionCallback methods for
 * loading state, results, counts, export, delete and recover actions, and free-use, ad and
 * membership prompts. Both sides are plain interfaces, so all behaviour lives in their
 * implementations.
 */
package app.files;

import android.content.Context;

import java.util.List;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * 文件列表（音频/文档/压缩包）的 View 与 Presenter 约定
 */
public interface FileSelectListener {

    interface SelectionCallback extends BaseView {

        //筛选开始 / 结束
        void showFilterLoading();

        void dismissFilterLoading();

        //筛选、扫描结果
        void showFilterResult(List<FileSelectBean> list);

        void showFiles(List<FileSelectBean> list);

        void showInfos(List<FileSelectBean> list, int type);

        void showCount(int total);

        void showSelectedCount(int count);

        void showScanFinished();

        void addScanPath(String path);

        //导出、删除、恢复
        void showExportCount(int count);

        void refreshList();

        void refreshList(List<FileSelectBean> list);

        void performExport(List<FileSelectBean> list);

        void performDelete(List<FileSelectBean> list);

        void performRecover(List<FileSelectBean> list);

        void recoverToOriginal(List<FileSelectBean> list);

        void recoverToGallery(List<FileSelectBean> list);

        void recoverToDownload(List<FileSelectBean> list);

        //免费次数、广告、会员
        void showWatchAdDialog(int watchAdFreeExportNum);

        void showUnlockDialog(String msg, int adLocation);

        /**
         * Takes a Context as well as the count, unlike the other view methods.
         */
        void grantFreeExport(Context context, int watchAdFreeExportNum);

        void refreshFreeUseNum();

        void refreshUserInfo();

        void onScanPauseAdAward();

        void showFirstFileGuide();

        void onFeedbackSent();

        void showRegisterReadWritePermissionsSuccess();
    }

    /**
     * Bound to a SelectionCallback through MvpPresenter, which receives its results.
     */
    interface Presenter extends MvpPresenter<SelectionCallback> {

        void startScan(List<String> paths);

        void checkPermission();

        void scanFiles(List<String> paths, List<String> types);

        /**
         * The time and size bounds come in min/max pairs, and the list to filter is passed in
         * rather than held by the presenter interface.
         */
        void applyFilter(List<FileSelectBean> infos, int type, long timeMin, long timeMax, long sizeMin, long sizeMax,
                         String fileFormat, boolean addTitle, int sourceType, int category);

        void countSelected(List<FileSelectBean> list);

        void loadFileInfos(List<FileSelectBean> list, int type);

        void exportWithProgress(List<FileSelectBean> list, int type, String typeName);
    }
}
