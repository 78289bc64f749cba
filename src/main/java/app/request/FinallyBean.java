/*
 * Holds one located image: the decoder that handles it, the FileInfo entry describing its type,
 * the source file path and the byte offset of its header. FileSearcher fills path and position
 * after construction, while fileSize, length and found start at zero or false and change only
 * through their setters.
 */
package app.request;

import app.bitmap.BitmapDecoder;
import app.bitmap.FileInfo;

public class FinallyBean {
    public long fileSize=0l;
    public long length=0l;
    public boolean found=false;
    public String path="";
    public BitmapDecoder fileTypeBase;
    public FileInfo fileInfo;
    /**
     * Byte offset within the file at path; FileSearcher passes 0 to the constructor and sets the
     * real offset afterwards.
     */
    public long position;

    public FinallyBean(BitmapDecoder fileTypeBase, FileInfo fileInfo, long position) {
        this.fileTypeBase = fileTypeBase;
        this.fileInfo = fileInfo;
        this.position = position;

    }

    /**
     * Prints length and found under the keys f2211e and f2212f.
     */
    @Override
    public String toString() {
        return "FinallyBean{" +
                "fileInfo=" + fileInfo +
                ", fileTypeBase=" + fileTypeBase +
                ", postion=" + position +
                ", fileSize=" + fileSize +
                ", f2211e=" + length +
                ", f2212f=" + found +
                ", path='" + path + '\'' +
                '}';
    }

    public String getPath() {
        return path;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public boolean isFound() {
        return found;
    }

    public long getLength() {
        return length;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getPosition() {
        return position;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public BitmapDecoder getFileTypeBase() {
        return fileTypeBase;
    }
}
