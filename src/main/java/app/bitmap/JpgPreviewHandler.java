/*
 * Handles JPEG files on top of BitmapDecoder, working from the file path stored on each entry
 * rather than from the disk device. It registers one FileInfo for image/jpeg. storeEntry fills in
 * size and modification time from the file system, and readMetadata and loadThumbnail decode the
 * file only when it is under 10,000,000 bytes. createEntry returns null, so raw-buffer detection
 * never matches here.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import app.io.DiskDevice;
import app.request.FinallyBean;

import java.io.File;

public class JpgPreviewHandler extends BitmapDecoder {
    public JpgPreviewHandler() {
        entries.add(new FileInfo(this, 256, true, true, 100, false, R.mipmap.ic_def, "JPG", "Images from digital cameras and the web.", "image/jpeg"));
    }

    // --------------------------------------------------------------------
    // OVERRIDES
    // --------------------------------------------------------------------
    @Override
    public Bundle readMetadata(DiskDevice device, FinallyBean entry) {
        Bundle rMD = new Bundle();
        String infoStr = "File name: " + entry.getPath() + "\nFile size: " + Long.toString(entry.getFileSize()) + " bytes";

        try {
            decodeStreamDimensions(null);
            try {
                if (entry.getFileSize() < 10000000L) {
                    // Only files under 10,000,000 bytes are decoded, so a 12 MB photo reports just
                    // its name and size.
                    String dimStr = decodeFileDimensions(new File(entry.getPath()), 0L);
                    // Dimensions are added only when the decoder returned a non-empty string and
                    // still holds a bitmap.
                    if (dimStr.length() > 0 && getLastBitmap() != null)
                        infoStr += "\nDimensions: " + dimStr;
                }
            } catch (Throwable ex) {
                // Catching Throwable also covers errors such as OutOfMemoryError, and clearing the
                // bitmap leaves the info at name and size.
                ex.printStackTrace();
                clearLastBitmap();
            }
        } catch (Exception ex) {}

        rMD.putString("info", infoStr);
        return(rMD);
    }
    @Override
    public FileInfo createEntry(byte[] data, DiskDevice device, long imageOffset) {
        // No signature detection for this type, so it is never matched from a sector buffer.
        return(null);
    }
    @Override
    public void storeEntry(DiskDevice device, FinallyBean entry) {
        try {
            // Size is reset to 0 first, so an exception before the next assignment leaves it at 0
            // rather than a stale value.
            entry.setFileSize(0L);
            File f = new File(entry.getPath());
            entry.setFileSize(f.length());
            // The entry's length field receives the file's last-modified time in milliseconds, not
            // a byte count.
            entry.setLength(f.lastModified());
        } catch (Exception ex) {}
    }
    @Override
    public Bitmap loadThumbnail(DiskDevice device, FinallyBean entry) {
        Bitmap thumb = null;
        try {
            if (entry.getFileSize() < 10000000L) {
                File f = new File(entry.getPath());
                // Oversized files and any decode failure both return null.
                thumb = decodeFileSampled(f, 0L);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            thumb = null;
        }
        return(thumb);
    }
}
