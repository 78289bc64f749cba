package app.storage;

import android.os.Environment;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.io.FileUtils2;

/**
 * Writes, cuts and deletes found images on the device storage.
 */
public class StorageUtils {

    public static void copyFile(File src, File dst) throws IOException {
        FileUtils.copyFile(src, dst);
    }

    /**
     * Writes the JPEG that lies at headIndex of a cache file, imgSize bytes long (cut at the end of
     * the file), to path; false when it can't be read or written.
     */
    public static boolean extractImage(ImageInfo info, String path) {
        RandomAccessFile raf = null;
        FileOutputStream out = null;
        try {
            raf = new RandomAccessFile(info.getImgPath(), "r");
            long length = Math.min(info.getImgSize(), raf.length() - info.getHeadIndex());
            if (length <= 0) {
                return false;
            }
            byte[] data = new byte[(int) length];
            raf.seek(info.getHeadIndex());
            raf.readFully(data);
            out = new FileOutputStream(path);
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            FileUtils2.closeQuietly(raf);
            FileUtils2.closeQuietly(out);
        }
    }

    /**
     * Whole images are deleted; an image inside a cache file is cut out of it, the bytes from
     * headIndex up to tailIndex, so the entries behind it move forward by that much.
     */
    public static void deleteImages(List<ImageInfo> infos) throws IOException {
        List<ImageInfo> ordered = new ArrayList<ImageInfo>(infos);
        // Cut the latest ranges first so the offsets of the remaining entries stay valid.
        Collections.sort(ordered, new Comparator<ImageInfo>() {
            @Override
            public int compare(ImageInfo a, ImageInfo b) {
                return Long.compare(b == null ? 0 : b.getHeadIndex(), a == null ? 0 : a.getHeadIndex());
            }
        });
        for (ImageInfo info : ordered) {
            if (info == null) {
                continue;
            }
            if (info.getImageType() == ImageType.IMAGECACHE) {
                cutRange(new File(info.getImgPath()), info.getHeadIndex(), info.getTailIndex());
            } else {
                FileUtils.deleteQuietly(new File(info.getImgPath()));
            }
        }
    }

    private static void cutRange(File file, long from, long to) throws IOException {
        byte[] data = FileUtils.readFileToByteArray(file);
        int start = (int) Math.max(0, Math.min(from, data.length));
        int end = (int) Math.max(start, Math.min(to, data.length));
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data, 0, start);
            out.write(data, end, data.length - end);
        } finally {
            FileUtils2.closeQuietly(out);
        }
    }

    /**
     * Free bytes on the shared storage that recovered files are written to.
     */
    public static long getInternalAvailableBytes() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
