/*
 * Pairs a File with a selected flag and flattens both into a Parcel, so the bean can be put into
 * an Intent or Bundle.
 */
package cn.misatix.data.http.core.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 列表中的一个文件及其选中状态
 */
public class FileSelectBean implements Parcelable {

    private File file;
    private boolean selected;

    public FileSelectBean() {
    }

    /**
     * Reads in the same order writeToParcel writes, path string first and then one byte; changing
     * either side alone misreads the data. A null path gives a null file, and any nonzero byte
     * means selected.
     */
    protected FileSelectBean(Parcel in) {
        String path = in.readString();
        file = path == null ? null : new File(path);
        selected = in.readByte() != 0;
    }

    /**
     * Android builds instances from a Parcel through this static CREATOR.
     */
    public static final Creator<FileSelectBean> CREATOR = new Creator<FileSelectBean>() {
        @Override
        public FileSelectBean createFromParcel(Parcel in) {
            return new FileSelectBean(in);
        }

        @Override
        public FileSelectBean[] newArray(int size) {
            return new FileSelectBean[size];
        }
    };

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file == null ? null : file.getPath());
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
