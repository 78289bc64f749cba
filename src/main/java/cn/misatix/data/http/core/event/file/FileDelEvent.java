/*
 * Event wrapping the FileSelectBean that was deleted, stored by reference at construction.
 */
package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

/**
 * 文件已删除
 */
public class FileDelEvent {

    private FileSelectBean file;

    public FileDelEvent(FileSelectBean file) {
        this.file = file;
    }

    public FileSelectBean getFile() {
        return file;
    }

}
