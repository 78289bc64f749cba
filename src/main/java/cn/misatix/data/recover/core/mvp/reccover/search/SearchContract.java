/*
 * Sets out what the search-result screen and its presenter ask of each other. The presenter takes
 * whole lists of FileSelectBean and answers through View2 callbacks: a filtered file list, the
 * selected files, a selected count, an export result, or feedback success.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

import java.util.List;

import mvp.BaseView;

import mvp.MvpPresenter;

public interface SearchContract {
    interface View2 extends BaseView {

        /**
         * 显示文件列表
         */
        void showFileInfos(final List<FileSelectBean> selectedInfos);

        /**
         * 显示选中的文件
         */
        void showSelectedFiles(List<FileSelectBean> selectedFiles);

        /**
         * 选中的文件数量
         */
        void updateSelectedCount(int count);

        /**
         * 显示结果
         */
        void showResult(int fileCount);

        /**
         * In SearchResultPresenter this receives files that have just been deleted. It gets either
         * the whole batch from deleteSelectedFiles or a one-file list built from a FileDelEvent.
         */
        void showFilesForExport(List<FileSelectBean> files);

        /**
         * 提交反馈成功
         */
        void onFeedbackSuccess();

    }

    /**
     * Each method takes the full list and acts on the entries whose isSelected is true. Results
     * come back through the matching View2 callback, never as return values.
     */
    interface Presenter extends MvpPresenter<View2> {

        /**
         * 读取选中的文件
         * @param fileInfos
         */
        void loadSelectedFiles(List<FileSelectBean> fileInfos);

        /**
         * 读取选中的文件
         * @param fileInfos
         */
        void loadSelectedInfos(List<FileSelectBean> fileInfos);

        /**
         * 导出文件
         *  @param selectedInfos
         * @param copyType
         */
        void exportFiles(List<FileSelectBean> selectedInfos, int copyType);

        /**
         * 选中的文件数量
         *
         * @param fileInfos
         */
        void countSelectedFiles(List<FileSelectBean> fileInfos);
    }
}
